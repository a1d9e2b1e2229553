/*
 * Binds IconDownLoadFragment's annotated fields to the views with matching ids in the inflated
 * layout, and sends clicks on three of those views to the fragment's onViewClicked methods. The
 * constructor does all the binding, and unbind undoes it once.
 */
package com.selsavia.www.fragment.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Created by ButterKnife.bind in the fragment's onCreateView and returned there as its Unbinder.
 */
public class IconDownLoadFragment_ViewBinding implements Unbinder {
  private IconDownLoadFragment target;

  /**
   * Kept so unbind can remove these click listeners after the fragment's fields are nulled.
   */
  private View selectUserRlView;
  private View addUserRlView;
  private View hideRlView;

  @UiThread
  public IconDownLoadFragment_ViewBinding(final IconDownLoadFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and the quoted
    // text names the field in the message.
    target.userRc = Utils.findRequiredViewAsType(source, R.id.user_rc, "field 'userRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_user_rl, "field 'selectUserRl' and method 'onViewClicked'");
    target.selectUserRl = Utils.castView(view, R.id.select_user_rl, "field 'selectUserRl'", RelativeLayout.class);
    selectUserRlView = view;
    // The debouncing listener drops a click that comes while an earlier bound click is still being
    // debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_user_rl, "field 'addUserRl' and method 'onViewClicked'");
    target.addUserRl = Utils.castView(view, R.id.add_user_rl, "field 'addUserRl'", RelativeLayout.class);
    addUserRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imangDownloadRv = Utils.findRequiredViewAsType(source, R.id.imang_download_rv, "field 'imangDownloadRv'", RecyclerView.class);
    target.rvBcIv = Utils.findRequiredViewAsType(source, R.id.rv_bc_iv, "field 'rvBcIv'", ImageView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.hide_rl, "field 'hideRl' and method 'onViewClicked'");
    target.hideRl = Utils.castView(view, R.id.hide_rl, "field 'hideRl'", RelativeLayout.class);
    hideRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // hide_rl goes to the no-argument overload; the other two pass the view so the fragment
        // can switch on its id.
        target.onViewClicked();
      }
    });
    target.toastRl = Utils.findRequiredViewAsType(source, R.id.toast_rl, "field 'toastRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconDownLoadFragment target = this.target;
    // A second unbind throws, so the fragment may call unbind only once per bind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so the check above catches any later call.
    this.target = null;

    target.userRc = null;
    target.selectUserRl = null;
    target.addUserRl = null;
    target.imangDownloadRv = null;
    target.rvBcIv = null;
    target.mSmartRefreshLayout = null;
    target.hideRl = null;
    target.toastRl = null;

    selectUserRlView.setOnClickListener(null);
    selectUserRlView = null;
    addUserRlView.setOnClickListener(null);
    addUserRlView = null;
    hideRlView.setOnClickListener(null);
    hideRlView = null;
  }
}
