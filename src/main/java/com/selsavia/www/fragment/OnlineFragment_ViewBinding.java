/*
 * Connects an OnlineFragment to its inflated layout. The constructor looks up each required view
 * by id and stores it in the fragment's field. For the three clickable views it also installs a
 * ButterKnife debouncing click listener that forwards to onViewClicked. It keeps those three views
 * itself so unbind can detach their listeners after clearing the fragment's fields.
 */
package com.selsavia.www.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OnlineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private OnlineFragment target;

  private View searchTvView;
  private View selectUserRlView;
  private View addUserRlView;

  @UiThread
  public OnlineFragment_ViewBinding(final OnlineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source lacks this id, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // The debouncing listener drops taps arriving in quick succession, so a burst of taps does not
    // start the same activity several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_user_rl, "field 'selectUserRl' and method 'onViewClicked'");
    target.selectUserRl = Utils.castView(view, R.id.select_user_rl, "field 'selectUserRl'", RelativeLayout.class);
    selectUserRlView = view;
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
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnlineFragment target = this.target;
    // A second call fails here instead of reaching the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is why OnlineFragment checks
    // mSmartRefreshLayout before finishing a refresh.
    target.searchTv = null;
    target.selectUserRl = null;
    target.addUserRl = null;
    target.rv = null;
    target.mSmartRefreshLayout = null;

    // Listeners are removed so the views stop holding a reference to the fragment.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    selectUserRlView.setOnClickListener(null);
    selectUserRlView = null;
    addUserRlView.setOnClickListener(null);
    addUserRlView = null;
  }
}
