/*
 * Connects greatMasteListActivity's header, grid and refresh layout fields to their views by id,
 * and clears them again in unbind. That clearing is why greatMasteListActivity checks
 * mSmartRefreshLayout for null.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class greatMasteListActivity_ViewBinding implements Unbinder {
  private greatMasteListActivity target;

  @UiThread
  public greatMasteListActivity_ViewBinding(greatMasteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public greatMasteListActivity_ViewBinding(greatMasteListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, with the field name in
    // the message.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mGreatMasteListRv = Utils.findRequiredViewAsType(source, R.id.great_maste_list_rv, "field 'mGreatMasteListRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    greatMasteListActivity target = this.target;
    // Unbinding twice throws, and the target reference is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mGreatMasteListRv = null;
    target.mSmartRefreshLayout = null;
  }
}
