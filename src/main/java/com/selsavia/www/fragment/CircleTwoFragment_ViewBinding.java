/*
 * Binds CircleTwoFragment's four view fields to the layout by id and expected type, and nulls them
 * again on unbind. No click listeners are attached here, because the fragment sets its own in
 * initPresenter. Each lookup throws if its id is missing from the layout or the view has a
 * different type.
 */
package com.selsavia.www.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CircleTwoFragment_ViewBinding implements Unbinder {
  private CircleTwoFragment target;

  public CircleTwoFragment_ViewBinding(CircleTwoFragment target, View source) {
    this.target = target;

    target.aboutMyIv = Utils.findRequiredViewAsType(source, R.id.about_my_iv, "field 'aboutMyIv'", ImageView.class);
    target.circleRv = Utils.findRequiredViewAsType(source, R.id.circle_rv, "field 'circleRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.sendIv = Utils.findRequiredViewAsType(source, R.id.send_iv, "field 'sendIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    CircleTwoFragment target = this.target;
    // A second unbind throws here instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboutMyIv = null;
    target.circleRv = null;
    target.mSmartRefreshLayout = null;
    target.sendIv = null;
  }
}
