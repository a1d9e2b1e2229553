/*
 * Binds the two clickable RelativeLayouts of LoginsActivity from a view tree into the activity's
 * fields. Clicks on both go to its single onViewClicked handler, which must tell them apart by
 * view id. The constructor must run before the activity touches those fields, and unbind reverses
 * every assignment exactly once.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;

public class LoginsActivity_ViewBinding implements Unbinder {
  private LoginsActivity target;

  /**
   * Held here so unbind can still reach the view to detach its listener after the activity's field
   * has been set to null.
   */
  private View wxloginRlView;

  private View otherloginRlView;

  /**
   * Searches from the window's decor view, so the activity's layout must already be in place or
   * the required lookups throw.
   */
  public LoginsActivity_ViewBinding(LoginsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginsActivity_ViewBinding(final LoginsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.wxlogin_rl, "field 'wxloginRl' and method 'onViewClicked'");
    target.wxloginRl = Utils.castView(view, R.id.wxlogin_rl, "field 'wxloginRl'", RelativeLayout.class);
    wxloginRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.otherlogin_rl, "field 'otherloginRl' and method 'onViewClicked'");
    target.otherloginRl = Utils.castView(view, R.id.otherlogin_rl, "field 'otherloginRl'", RelativeLayout.class);
    otherloginRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginsActivity target = this.target;
    // A second call fails here rather than on the already nulled views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxloginRl = null;
    target.otherloginRl = null;

    wxloginRlView.setOnClickListener(null);
    wxloginRlView = null;
    otherloginRlView.setOnClickListener(null);
    otherloginRlView = null;
  }
}
