/*
 * Wires the profile layout's views into MyFragment's fields and routes their clicks to
 * MyFragment.onViewClicked. The constructor looks up each required id in the inflated view, casts
 * it to the field's declared type and stores it in the target. For the twelve clickable views it
 * also attaches a debouncing listener and keeps the view in a private field. unbind reverses all
 * of this: it nulls every target field and detaches each saved listener, and it can run only once
 * per instance.
 */
package com.selsavia.www.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks this binding as already released.
   */
  private MyFragment target;

  /**
   * Each *Click field keeps the view that received a listener, so unbind can remove exactly those
   * listeners without searching the view hierarchy again.
   */
  private View iconClick;
  private View ddClick;
  private View scClick;
  private View xzClick;
  private View qbClick;
  private View fxClick;
  private View gdClick;
  private View meClick;
  private View kfClick;
  private View szClick;
  private View hyClick;
  private View ljClick;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The string names the field and method that need
    // the view and appears in that error message; because lookups run in order, the first missing
    // id is the one reported.
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'mUserIcon' and method 'onViewClicked'");
    // castView checks that the view is a CircleImageView and throws with the field description
    // otherwise.
    target.mUserIcon = Utils.castView(view, R.id.user_icon, "field 'mUserIcon'", CircleImageView.class);
    iconClick = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous one has been handled,
    // so a quick double tap normally triggers onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged, because onViewClicked tells the rows apart
        // by its id.
        target.onViewClicked(clicked);
      }
    });
    // The name label gets a field but no listener, so it has no *Click entry and unbind only nulls
    // it.
    target.mUserNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'mUserNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_dd_rl, "field 'mUserDdRl' and method 'onViewClicked'");
    target.mUserDdRl = Utils.castView(view, R.id.user_dd_rl, "field 'mUserDdRl'", RelativeLayout.class);
    ddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sc_rl, "field 'mUserScRl' and method 'onViewClicked'");
    target.mUserScRl = Utils.castView(view, R.id.user_sc_rl, "field 'mUserScRl'", RelativeLayout.class);
    scClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_xz_rl, "field 'mUserXzRl' and method 'onViewClicked'");
    target.mUserXzRl = Utils.castView(view, R.id.user_xz_rl, "field 'mUserXzRl'", RelativeLayout.class);
    xzClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_qb_rl, "field 'mUserQbRl' and method 'onViewClicked'");
    target.mUserQbRl = Utils.castView(view, R.id.user_qb_rl, "field 'mUserQbRl'", RelativeLayout.class);
    qbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_fx_rl, "field 'mUserFxRl' and method 'onViewClicked'");
    target.mUserFxRl = Utils.castView(view, R.id.user_fx_rl, "field 'mUserFxRl'", RelativeLayout.class);
    fxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_gd_rl, "field 'mUserGdRl' and method 'onViewClicked'");
    target.mUserGdRl = Utils.castView(view, R.id.user_gd_rl, "field 'mUserGdRl'", RelativeLayout.class);
    gdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_me_rl, "field 'mUserMeRl' and method 'onViewClicked'");
    target.mUserMeRl = Utils.castView(view, R.id.user_me_rl, "field 'mUserMeRl'", RelativeLayout.class);
    meClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_kf_rl, "field 'mUserKfRl' and method 'onViewClicked'");
    target.mUserKfRl = Utils.castView(view, R.id.user_kf_rl, "field 'mUserKfRl'", RelativeLayout.class);
    kfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_sz_rl, "field 'mUserSzRl' and method 'onViewClicked'");
    target.mUserSzRl = Utils.castView(view, R.id.user_sz_rl, "field 'mUserSzRl'", RelativeLayout.class);
    szClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_hy_rl, "field 'mUserHyRl' and method 'onViewClicked'");
    target.mUserHyRl = Utils.castView(view, R.id.user_hy_rl, "field 'mUserHyRl'", RelativeLayout.class);
    hyClick = view;
    // In onViewClicked this row opens the share dialog rather than starting an activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_lj_rl, "field 'mUserLjRl' and method 'onViewClicked'");
    target.mUserLjRl = Utils.castView(view, R.id.user_lj_rl, "field 'mUserLjRl'", RelativeLayout.class);
    ljClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this.target is nulled first, so a second call fails fast
    // with IllegalStateException instead of nulling the fields twice.
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets its asynchronous callbacks detect an unbound view,
    // as the null checks in MyFragment.getUserData do for mUserIcon and mUserNameTv.
    target.mUserIcon = null;
    target.mUserNameTv = null;
    target.mUserDdRl = null;
    target.mUserScRl = null;
    target.mUserXzRl = null;
    target.mUserQbRl = null;
    target.mUserFxRl = null;
    target.mUserGdRl = null;
    target.mUserMeRl = null;
    target.mUserKfRl = null;
    target.mUserSzRl = null;
    target.mUserHyRl = null;
    target.mUserLjRl = null;

    // Listeners are removed before the saved views are dropped. Each anonymous listener holds the
    // fragment, so detaching them stops the views from keeping the fragment reachable.
    iconClick.setOnClickListener(null);
    iconClick = null;
    ddClick.setOnClickListener(null);
    ddClick = null;
    scClick.setOnClickListener(null);
    scClick = null;
    xzClick.setOnClickListener(null);
    xzClick = null;
    qbClick.setOnClickListener(null);
    qbClick = null;
    fxClick.setOnClickListener(null);
    fxClick = null;
    gdClick.setOnClickListener(null);
    gdClick = null;
    meClick.setOnClickListener(null);
    meClick = null;
    kfClick.setOnClickListener(null);
    kfClick = null;
    szClick.setOnClickListener(null);
    szClick = null;
    hyClick.setOnClickListener(null);
    hyClick = null;
    ljClick.setOnClickListener(null);
    ljClick = null;
  }
}
