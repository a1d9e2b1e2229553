/*
 * Finds HomeGeomanticOmenActivity's header, move-in text view and four RecyclerViews by id and
 * assigns them to its fields. No click listeners are attached here, because the activity sets up
 * its own handlers in initEvent. unbind nulls the six fields and can run only once, since a second
 * call throws IllegalStateException.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class HomeGeomanticOmenActivity_ViewBinding implements Unbinder {
  private HomeGeomanticOmenActivity target;

  /**
   * Searches from the window's decor view, so the layout must already be inflated into the window.
   */
  public HomeGeomanticOmenActivity_ViewBinding(HomeGeomanticOmenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeGeomanticOmenActivity_ViewBinding(HomeGeomanticOmenActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the
    // message names the field.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mHomeGoMoveTv = Utils.findRequiredViewAsType(source, R.id.home_go_move_tv, "field 'mHomeGoMoveTv'", TextView.class);
    target.mHomeGoHomeRv = Utils.findRequiredViewAsType(source, R.id.home_go_home_rv, "field 'mHomeGoHomeRv'", RecyclerView.class);
    target.mHomeGoMoneyRv = Utils.findRequiredViewAsType(source, R.id.home_go_money_rv, "field 'mHomeGoMoneyRv'", RecyclerView.class);
    target.mHomeGoSafetyRv = Utils.findRequiredViewAsType(source, R.id.home_go_safety_rv, "field 'mHomeGoSafetyRv'", RecyclerView.class);
    target.mHomeGoLeakRv = Utils.findRequiredViewAsType(source, R.id.home_go_leak_rv, "field 'mHomeGoLeakRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeGeomanticOmenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mHomeGoMoveTv = null;
    target.mHomeGoHomeRv = null;
    target.mHomeGoMoneyRv = null;
    target.mHomeGoSafetyRv = null;
    target.mHomeGoLeakRv = null;
  }
}
