/*
 * Fills PerformanceActivity's four view fields from its layout and clears them again on unbind; it
 * adds no click listeners. When only the activity is given, the window's decor view is searched. A
 * missing or wrongly typed view makes the lookup fail.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Description: 业绩
 */

public class PerformanceActivity_ViewBinding implements Unbinder {
  private PerformanceActivity target;

  public PerformanceActivity_ViewBinding(PerformanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PerformanceActivity_ViewBinding(PerformanceActivity target, View source) {
    this.target = target;

    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.shareholderRv = Utils.findRequiredViewAsType(source, R.id.shareholder_rv, "field 'shareholderRv'", RecyclerView.class);
    target.rvBcIv = Utils.findRequiredViewAsType(source, R.id.rv_bc_iv, "field 'rvBcIv'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PerformanceActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.shareholderRv = null;
    target.rvBcIv = null;
    target.mSmartRefreshLayout = null;
  }
}
