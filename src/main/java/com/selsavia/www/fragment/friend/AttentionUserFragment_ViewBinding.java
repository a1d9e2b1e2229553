/*
 * Connects AttentionUserFragment's list, search field, search button and refresh layout fields to
 * views looked up by id, and routes search button clicks to onViewClicked. unbind clears those
 * fields and detaches the click listener.
 */
package com.selsavia.www.fragment.friend;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AttentionUserFragment_ViewBinding implements Unbinder {
  private AttentionUserFragment target;

  /**
   * Kept so unbind can remove the click listener from the search button.
   */
  private View ssRlView;

  @UiThread
  public AttentionUserFragment_ViewBinding(final AttentionUserFragment target, View source) {
    this.target = target;

    // Required lookups throw if an id is missing or the view has another type.
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.ssEt = Utils.findRequiredViewAsType(source, R.id.ss_et, "field 'ssEt'", EditText.class);
    View view;
    // The same view fills the ssRl field and receives the click listener.
    view = Utils.findRequiredView(source, R.id.ss_rl, "field 'ssRl' and method 'onViewClicked'");
    target.ssRl = Utils.castView(view, R.id.ss_rl, "field 'ssRl'", RelativeLayout.class);
    ssRlView = view;
    // A DebouncingOnClickListener collapses rapid repeat taps, so one burst does not start several
    // searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AttentionUserFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rc = null;
    target.ssEt = null;
    target.ssRl = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the view's reference to the fragment.
    ssRlView.setOnClickListener(null);
    ssRlView = null;
  }
}
