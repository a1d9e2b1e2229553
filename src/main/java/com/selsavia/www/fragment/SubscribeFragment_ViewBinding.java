/*
 * Looks up four views by id in the given root view and assigns them to SubscribeFragment's fields,
 * and unbind later clears those fields. Each lookup is required, so a missing id or a view of the
 * wrong class makes construction fail instead of leaving a null field.
 */
package com.selsavia.www.fragment;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SubscribeFragment_ViewBinding implements Unbinder {
  private SubscribeFragment target;

  public SubscribeFragment_ViewBinding(SubscribeFragment target, View source) {
    this.target = target;

    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.greatMasteListRv = Utils.findRequiredViewAsType(source, R.id.great_maste_list_rv, "field 'greatMasteListRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    SubscribeFragment target = this.target;
    // The target reference doubles as the bound flag, so a second unbind call throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.greatMasteListRv = null;
    target.mSmartRefreshLayout = null;
    target.tablayout = null;
  }
}
