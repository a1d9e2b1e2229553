/*
 * Wires NameMeasureFragment's views to its fields and click handler. The constructor looks up
 * every bound id in the inflated layout. For the six clickable ids, it also keeps the view in a
 * field of its own and installs a DebouncingOnClickListener that forwards to target.onViewClicked.
 * unbind reverses both steps: it nulls the fragment's view fields, then removes each listener and
 * drops the kept view.
 */
package com.selsavia.www.fragment.namemeasure;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;

public class NameMeasureFragment_ViewBinding implements Unbinder {
  private NameMeasureFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view after the fragment's own
   * field has been cleared.
   */
  private View selectUserRlView;

  private View addUserRlView;

  private View qeLuckTvView;

  private View jobLuckTvView;

  private View dsYyTvView;

  private View dsNameLlView;

  /**
   * Each lookup throws if its id is missing from the layout, and the quoted text names the field,
   * and the method where one applies, that needed it.
   */
  public NameMeasureFragment_ViewBinding(final NameMeasureFragment target, View source) {
    this.target = target;

    target.userRc = Utils.findRequiredViewAsType(source, R.id.user_rc, "field 'userRc'", RecyclerView.class);
    View view;
    // Uses findRequiredView plus castView instead of findRequiredViewAsType, because the untyped
    // view is also needed to install the listener.
    view = Utils.findRequiredView(source, R.id.select_user_rl, "field 'selectUserRl' and method 'onViewClicked'");
    target.selectUserRl = Utils.castView(view, R.id.select_user_rl, "field 'selectUserRl'", RelativeLayout.class);
    selectUserRlView = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners route to the same method, which tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_user_rl, "field 'addUserRl' and method 'onViewClicked'");
    target.addUserRl = Utils.castView(view, R.id.add_user_rl, "field 'addUserRl'", RelativeLayout.class);
    addUserRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.xgjsTv = Utils.findRequiredViewAsType(source, R.id.xgjs_tv, "field 'xgjsTv'", TextView.class);
    target.goodTv = Utils.findRequiredViewAsType(source, R.id.good_tv, "field 'goodTv'", TextView.class);
    target.qdTv = Utils.findRequiredViewAsType(source, R.id.qd_tv, "field 'qdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qe_luck_tv, "field 'qeLuckTv' and method 'onViewClicked'");
    target.qeLuckTv = Utils.castView(view, R.id.qe_luck_tv, "field 'qeLuckTv'", RelativeLayout.class);
    qeLuckTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.jobTv = Utils.findRequiredViewAsType(source, R.id.job_tv, "field 'jobTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.job_luck_tv, "field 'jobLuckTv' and method 'onViewClicked'");
    target.jobLuckTv = Utils.castView(view, R.id.job_luck_tv, "field 'jobLuckTv'", RelativeLayout.class);
    jobLuckTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ds_yy_tv, "field 'dsYyTv' and method 'onViewClicked'");
    target.dsYyTv = Utils.castView(view, R.id.ds_yy_tv, "field 'dsYyTv'", TextView.class);
    dsYyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_name_ll, "field 'dsNameLl' and method 'onViewClicked'");
    target.dsNameLl = Utils.castView(view, R.id.ds_name_ll, "field 'dsNameLl'", LinearLayout.class);
    dsNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NameMeasureFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRc = null;
    target.selectUserRl = null;
    target.addUserRl = null;
    target.nameTv = null;
    target.xgjsTv = null;
    target.goodTv = null;
    target.qdTv = null;
    target.qeLuckTv = null;
    target.jobTv = null;
    target.jobLuckTv = null;
    target.contentLl = null;
    target.dsYyTv = null;
    target.dsNameLl = null;

    // Listeners are removed through the kept views, because the fragment's matching fields have
    // already been set to null above.
    selectUserRlView.setOnClickListener(null);
    selectUserRlView = null;
    addUserRlView.setOnClickListener(null);
    addUserRlView = null;
    qeLuckTvView.setOnClickListener(null);
    qeLuckTvView = null;
    jobLuckTvView.setOnClickListener(null);
    jobLuckTvView = null;
    dsYyTvView.setOnClickListener(null);
    dsYyTvView = null;
    dsNameLlView.setOnClickListener(null);
    dsNameLlView = null;
  }
}
