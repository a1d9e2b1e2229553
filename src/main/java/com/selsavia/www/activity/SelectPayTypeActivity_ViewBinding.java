/*
 * Binds nine views of SelectPayTypeActivity by id into its fields and routes taps on six of them
 * to its single onViewClicked method: the three pay options, the pay button, recommendfriend and
 * watchtheads. Each clickable view is also kept in its own field, so unbind can detach its
 * listener before all references are dropped. onViewClicked receives the tapped view and must tell
 * the cases apart by that view.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class SelectPayTypeActivity_ViewBinding implements Unbinder {
  private SelectPayTypeActivity target;

  /**
   * Holds the alipay option view only so that unbind can remove its click listener; the five
   * fields below do the same for the other clickable views.
   */
  private View view2131297876;

  private View view2131297878;

  private View view2131297877;

  private View view2131297029;

  private View view2131297531;

  private View view2131297896;

  @UiThread
  public SelectPayTypeActivity_ViewBinding(SelectPayTypeActivity target) {
    // With no root given, views are searched from the activity window's decor view, so the content
    // view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayTypeActivity_ViewBinding(final SelectPayTypeActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found as a plain View, cast to the
    // field's type, stored, and then given a listener.
    View view;
    // Display-only views are found and typed in one step; a missing id or a wrong type makes the
    // constructor throw.
    target.mMHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mMHeadView'", HeadTitleLinearView.class);
    target.mMTeamBattleMoney = Utils.findRequiredViewAsType(source, R.id.mTeamBattleMoney, "field 'mMTeamBattleMoney'", TextView.class);
    target.mMTeamBattlePayState = Utils.findRequiredViewAsType(source, R.id.mTeamBattlePayState, "field 'mMTeamBattlePayState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_pay_alipay, "field 'mViewPayAlipay' and method 'onViewClicked'");
    target.mViewPayAlipay = Utils.castView(view, R.id.view_pay_alipay, "field 'mViewPayAlipay'", AppCompatCheckedTextView.class);
    view2131297876 = view;
    // The debouncing listener drops a tap that arrives right after another, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_pay_weichat, "field 'mViewPayWeichat' and method 'onViewClicked'");
    target.mViewPayWeichat = Utils.castView(view, R.id.view_pay_weichat, "field 'mViewPayWeichat'", AppCompatCheckedTextView.class);
    view2131297878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_pay_consumptionpay, "field 'mViewPayConsumptionpay' and method 'onViewClicked'");
    target.mViewPayConsumptionpay = Utils.castView(view, R.id.view_pay_consumptionpay, "field 'mViewPayConsumptionpay'", AppCompatCheckedTextView.class);
    view2131297877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mSurePay, "field 'mMSurePay' and method 'onViewClicked'");
    target.mMSurePay = Utils.castView(view, R.id.mSurePay, "field 'mMSurePay'", TextView.class);
    view2131297029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommendfriend, "field 'recommendfriend' and method 'onViewClicked'");
    target.recommendfriend = Utils.castView(view, R.id.recommendfriend, "field 'recommendfriend'", TextView.class);
    view2131297531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.watchtheads, "field 'watchtheads' and method 'onViewClicked'");
    target.watchtheads = Utils.castView(view, R.id.watchtheads, "field 'watchtheads'", TextView.class);
    view2131297896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayTypeActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMHeadView = null;
    target.mMTeamBattleMoney = null;
    target.mMTeamBattlePayState = null;
    target.mViewPayAlipay = null;
    target.mViewPayWeichat = null;
    target.mViewPayConsumptionpay = null;
    target.mMSurePay = null;
    target.recommendfriend = null;
    target.watchtheads = null;

    // Listeners are removed before the stored views are dropped, so a later tap cannot call back
    // into the unbound activity.
    view2131297876.setOnClickListener(null);
    view2131297876 = null;
    view2131297878.setOnClickListener(null);
    view2131297878 = null;
    view2131297877.setOnClickListener(null);
    view2131297877 = null;
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131297531.setOnClickListener(null);
    view2131297531 = null;
    view2131297896.setOnClickListener(null);
    view2131297896 = null;
  }
}
