/*
 * Binds BlogrollActivity's header view and blogroll RecyclerView from a source view, which
 * defaults to the activity's decor view. findRequiredViewAsType fails if an id is missing or the
 * view has another type. unbind releases both fields and clears target first, so a second unbind
 * throws IllegalStateException instead of silently doing nothing.
 */
package com.selsavia.www.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class BlogrollActivity_ViewBinding implements Unbinder {
  private BlogrollActivity target;

  @UiThread
  public BlogrollActivity_ViewBinding(BlogrollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlogrollActivity_ViewBinding(BlogrollActivity target, View source) {
    this.target = target;

    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mBlogrollRv = Utils.findRequiredViewAsType(source, R.id.blogroll_rv, "field 'mBlogrollRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BlogrollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mBlogrollRv = null;
  }
}
