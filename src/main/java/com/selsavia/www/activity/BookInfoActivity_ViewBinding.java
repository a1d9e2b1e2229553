/*
 * Binds BookInfoActivity's header and WebView fields, looking them up in the activity's decor view
 * unless another source view is given. The views must be bound before the activity touches
 * mTopHeader or mBoolInfoTv. unbind nulls both fields after clearing target, so it can run once; a
 * second call throws IllegalStateException.
 */
package com.selsavia.www.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class BookInfoActivity_ViewBinding implements Unbinder {
  private BookInfoActivity target;

  @UiThread
  public BookInfoActivity_ViewBinding(BookInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookInfoActivity_ViewBinding(BookInfoActivity target, View source) {
    this.target = target;

    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mBoolInfoTv = Utils.findRequiredViewAsType(source, R.id.bool_info_tv, "field 'mBoolInfoTv'", WebView.class);
  }

  @Override
  public void unbind() {
    BookInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mBoolInfoTv = null;
  }
}
