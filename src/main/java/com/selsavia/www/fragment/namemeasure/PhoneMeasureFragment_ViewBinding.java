/*
 * Connects PhoneMeasureFragment's fields to views found in the given root view, and forwards
 * clicks on four of them to onViewClicked. The constructor looks up each view by id and fails if
 * the view is missing or of the wrong type. It keeps the four clickable views in its own fields.
 * unbind undoes all of this exactly once: it nulls the fragment's fields and removes the
 * listeners, and a second call throws.
 */
package com.selsavia.www.fragment.namemeasure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;

public class PhoneMeasureFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a repeated call.
   */
  private PhoneMeasureFragment target;

  /**
   * These four fields keep the clickable views, so unbind can still reach them after the
   * fragment's own fields have been nulled.
   */
  private View view2131297599;

  private View view2131296306;

  private View view2131296495;

  private View view2131296493;

  @UiThread
  public PhoneMeasureFragment_ViewBinding(final PhoneMeasureFragment target, View source) {
    this.target = target;

    View view;
    target.userRc = Utils.findRequiredViewAsType(source, R.id.user_rc, "field 'userRc'", RecyclerView.class);
    // findRequiredView and castView are split so the untyped view can also be stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.select_user_rl, "field 'selectUserRl' and method 'onViewClicked'");
    target.selectUserRl = Utils.castView(view, R.id.select_user_rl, "field 'selectUserRl'", RelativeLayout.class);
    view2131297599 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_user_rl, "field 'addUserRl' and method 'onViewClicked'");
    target.addUserRl = Utils.castView(view, R.id.add_user_rl, "field 'addUserRl'", RelativeLayout.class);
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.phoneYsTv = Utils.findRequiredViewAsType(source, R.id.phone_ys_tv, "field 'phoneYsTv'", TextView.class);
    target.phoneJwsTv = Utils.findRequiredViewAsType(source, R.id.phone_jws_tv, "field 'phoneJwsTv'", TextView.class);
    target.phoneTyLl = Utils.findRequiredViewAsType(source, R.id.phone_ty_ll, "field 'phoneTyLl'", LinearLayout.class);
    target.phoneSqLl = Utils.findRequiredViewAsType(source, R.id.phone_sq_ll, "field 'phoneSqLl'", LinearLayout.class);
    target.phoneYnLl = Utils.findRequiredViewAsType(source, R.id.phone_yn_ll, "field 'phoneYnLl'", LinearLayout.class);
    target.phoneFwLl = Utils.findRequiredViewAsType(source, R.id.phone_fw_ll, "field 'phoneFwLl'", LinearLayout.class);
    target.phoneJmLl = Utils.findRequiredViewAsType(source, R.id.phone_jm_ll, "field 'phoneJmLl'", LinearLayout.class);
    target.phoneWgLl = Utils.findRequiredViewAsType(source, R.id.phone_wg_ll, "field 'phoneWgLl'", LinearLayout.class);
    target.phoneLsLl = Utils.findRequiredViewAsType(source, R.id.phone_ls_ll, "field 'phoneLsLl'", LinearLayout.class);
    target.phoneHhLl = Utils.findRequiredViewAsType(source, R.id.phone_hh_ll, "field 'phoneHhLl'", LinearLayout.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    // ds_yy_tv and ds_name_ll share one case in onViewClicked, so both lead to the same screen.
    view = Utils.findRequiredView(source, R.id.ds_yy_tv, "field 'dsYyTv' and method 'onViewClicked'");
    target.dsYyTv = Utils.castView(view, R.id.ds_yy_tv, "field 'dsYyTv'", TextView.class);
    view2131296495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_name_ll, "field 'dsNameLl' and method 'onViewClicked'");
    target.dsNameLl = Utils.castView(view, R.id.ds_name_ll, "field 'dsNameLl'", LinearLayout.class);
    view2131296493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // result_tv gets no listener and is only stored.
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneMeasureFragment target = this.target;
    // Stops a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    // After this, the fragment's view fields are null. A result reply that arrives later checks
    // phoneYsTv for exactly this state.
    target.userRc = null;
    target.selectUserRl = null;
    target.addUserRl = null;
    target.phoneYsTv = null;
    target.phoneJwsTv = null;
    target.phoneTyLl = null;
    target.phoneSqLl = null;
    target.phoneYnLl = null;
    target.phoneFwLl = null;
    target.phoneJmLl = null;
    target.phoneWgLl = null;
    target.phoneLsLl = null;
    target.phoneHhLl = null;
    target.contentLl = null;
    target.dsYyTv = null;
    target.dsNameLl = null;
    target.resultTv = null;

    // Removing the listeners drops their reference to the fragment, so the views no longer keep it
    // reachable.
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}
