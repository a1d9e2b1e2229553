/*
 * Looks up the six views SharingCenterActivity uses and assigns them to its fields: the header,
 * two text views, the list, the refresh layout and the placeholder image. unbind nulls them again.
 * No listener is attached, so unbind has nothing else to release.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SharingCenterActivity_ViewBinding implements Unbinder {
  private SharingCenterActivity target;

  public SharingCenterActivity_ViewBinding(SharingCenterActivity target) {
    // The one-argument form uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public SharingCenterActivity_ViewBinding(SharingCenterActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another type, fails here with an error naming the field.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mSharingAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.sharing_all_money_tv, "field 'mSharingAllMoneyTv'", TextView.class);
    target.mSharingRv = Utils.findRequiredViewAsType(source, R.id.sharing_rv, "field 'mSharingRv'", RecyclerView.class);
    target.mSharingYqmTv = Utils.findRequiredViewAsType(source, R.id.sharing_yqm_tv, "field 'mSharingYqmTv'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvBcIv = Utils.findRequiredViewAsType(source, R.id.rv_bc_iv, "field 'mRvBcIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SharingCenterActivity target = this.target;
    // unbind can succeed once. target is cleared before the fields, so a repeat call stops at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mSharingAllMoneyTv = null;
    target.mSharingRv = null;
    target.mSharingYqmTv = null;
    target.mSmartRefreshLayout = null;
    target.mRvBcIv = null;
  }
}
