/*
 * Connects a FansUserFragment to its inflated layout. The constructor looks up the list view and
 * the refresh layout by id and stores them on the fragment, and unbind later sets both fields back
 * to null.
 */
package com.selsavia.www.fragment.friend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FansUserFragment_ViewBinding implements Unbinder {
  private FansUserFragment target;

  public FansUserFragment_ViewBinding(FansUserFragment target, View source) {
    this.target = target;

    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FansUserFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
    target.mSmartRefreshLayout = null;
  }
}
