/*
 * Connects OneFansFragment's rc and mSmartRefreshLayout fields to views looked up by id in the
 * given root, and sets them back to null when unbound.
 */
package com.selsavia.www.fragment.fans;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OneFansFragment_ViewBinding implements Unbinder {
  private OneFansFragment target;

  @UiThread
  public OneFansFragment_ViewBinding(OneFansFragment target, View source) {
    this.target = target;

    // The required lookup throws if the id is missing or the view has another type, so the layout
    // must hold both views.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OneFansFragment target = this.target;
    // Clearing target makes a second unbind throw, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its view is destroyed.
    target.rc = null;
    target.mSmartRefreshLayout = null;
  }
}
