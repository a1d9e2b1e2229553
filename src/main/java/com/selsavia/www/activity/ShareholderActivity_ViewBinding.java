/*
 * Looks up the four views ShareholderActivity uses and assigns them to its fields, and clears
 * those fields again on unbind. None of the views gets a listener, so unbind only nulls fields.
 * unbind can succeed once, and a second call fails with IllegalStateException.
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

public class ShareholderActivity_ViewBinding implements Unbinder {
  private ShareholderActivity target;

  public ShareholderActivity_ViewBinding(ShareholderActivity target) {
    // Ids are looked up within the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShareholderActivity_ViewBinding(ShareholderActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has
    // another type.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mShareholderRv = Utils.findRequiredViewAsType(source, R.id.shareholder_rv, "field 'mShareholderRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvBcIv = Utils.findRequiredViewAsType(source, R.id.rv_bc_iv, "field 'mRvBcIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareholderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mShareholderRv = null;
    target.mSmartRefreshLayout = null;
    target.mRvBcIv = null;
  }
}
