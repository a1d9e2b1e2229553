/*
 * Finds the four views DynamicActivity marks with @BindView under a root view and assigns them to
 * its fields; the one-argument constructor uses the activity window's decor view as that root.
 * unbind clears the fields and may run only once.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicActivity_ViewBinding implements Unbinder {
  private DynamicActivity target;

  @UiThread
  public DynamicActivity_ViewBinding(DynamicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicActivity_ViewBinding(DynamicActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected type.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mDynamicRv = Utils.findRequiredViewAsType(source, R.id.dynamic_rv, "field 'mDynamicRv'", RecyclerView.class);
    target.mDynamicGoRl = Utils.findRequiredViewAsType(source, R.id.dynamic_go_rl, "field 'mDynamicGoRl'", RelativeLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mDynamicRv = null;
    target.mDynamicGoRl = null;
    target.mSmartRefreshLayout = null;
  }
}
