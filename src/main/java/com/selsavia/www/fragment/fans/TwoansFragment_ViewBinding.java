/*
 * Connects TwoansFragment's rc and mSmartRefreshLayout fields to views looked up by id in the
 * given root, and sets them back to null on unbind.
 */
package com.selsavia.www.fragment.fans;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TwoansFragment_ViewBinding implements Unbinder {
  private TwoansFragment target;

  @UiThread
  public TwoansFragment_ViewBinding(TwoansFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the requested type.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TwoansFragment target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references stops the fragment from keeping destroyed views.
    target.rc = null;
    target.mSmartRefreshLayout = null;
  }
}
