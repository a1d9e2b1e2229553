/*
 * Binds BlackUserActivity's header and RecyclerView fields to views and clears them again. The
 * one-argument constructor searches the activity's decor view. unbind nulls both fields and clears
 * target first, so it works once: a second call throws IllegalStateException.
 */
package com.selsavia.www.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class BlackUserActivity_ViewBinding implements Unbinder {
  private BlackUserActivity target;

  @UiThread
  public BlackUserActivity_ViewBinding(BlackUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlackUserActivity_ViewBinding(BlackUserActivity target, View source) {
    this.target = target;

    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BlackUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.rv = null;
  }
}
