/*
 * Binds the two views of a SiteManageActivity, found under a root view that defaults to the
 * window's decor view, into its fields, and clears them again on unbind. Each lookup is required,
 * so a layout missing either id fails at construction. unbind may run only once, because a second
 * call throws.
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

public class SiteManageActivity_ViewBinding implements Unbinder {
  private SiteManageActivity target;

  @UiThread
  public SiteManageActivity_ViewBinding(SiteManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteManageActivity_ViewBinding(SiteManageActivity target, View source) {
    this.target = target;

    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mSiteManageRv = Utils.findRequiredViewAsType(source, R.id.site_manage_rv, "field 'mSiteManageRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the fields are, so any later unbind call fails the check above
    // instead of clearing twice.
    this.target = null;

    target.mTopHeader = null;
    target.mSiteManageRv = null;
  }
}
