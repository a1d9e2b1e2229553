/*
 * Connects the fragment's annotated fields to views looked up by id in its inflated layout, and
 * sends taps on five of those views to onViewClicked. It is created once per inflated view, and
 * unbind reverses all of it. unbind sets the fragment fields to null and removes the listeners,
 * and it may run only once.
 */
package com.selsavia.www.fragment.content;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;

public class MoneyMeasureFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null to mark the bindings as cleared.
   */
  private MoneyMeasureFragment target;

  /**
   * These click views are kept separately so unbind can still remove their listeners after the
   * fragment's fields are set to null.
   */
  private View selectUserRlView;
  private View addUserRlView;
  private View resultEightDigitTvView;
  private View resultEightStarTvView;
  private View dsYyLlView;

  @UiThread
  public MoneyMeasureFragment_ViewBinding(final MoneyMeasureFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws here, and the description string names the field in
    // the error.
    target.userRc = Utils.findRequiredViewAsType(source, R.id.user_rc, "field 'userRc'", RecyclerView.class);
    // Looked up as a plain View first so that the same instance can be cast for the field, kept
    // for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.select_user_rl, "field 'selectUserRl' and method 'onViewClicked'");
    target.selectUserRl = Utils.castView(view, R.id.select_user_rl, "field 'selectUserRl'", RelativeLayout.class);
    selectUserRlView = view;
    // The debouncing listener ignores taps that arrive in quick succession before forwarding the
    // tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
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
    target.resultItemOneTv = Utils.findRequiredViewAsType(source, R.id.result_item_one_tv, "field 'resultItemOneTv'", TextView.class);
    target.resultItemTwoTv = Utils.findRequiredViewAsType(source, R.id.result_item_two_tv, "field 'resultItemTwoTv'", TextView.class);
    target.moneyResultIv = Utils.findRequiredViewAsType(source, R.id.money_result_iv, "field 'moneyResultIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.result_eight_digit_tv, "field 'resultEightDigitTv' and method 'onViewClicked'");
    target.resultEightDigitTv = Utils.castView(view, R.id.result_eight_digit_tv, "field 'resultEightDigitTv'", TextView.class);
    resultEightDigitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.result_eight_star_tv, "field 'resultEightStarTv' and method 'onViewClicked'");
    target.resultEightStarTv = Utils.castView(view, R.id.result_eight_star_tv, "field 'resultEightStarTv'", TextView.class);
    resultEightStarTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ds_yy_ll, "field 'dsYyLl' and method 'onViewClicked'");
    target.dsYyLl = Utils.castView(view, R.id.ds_yy_ll, "field 'dsYyLl'", LinearLayout.class);
    dsYyLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyMeasureFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null releases the fragment's hold on the views, and pending callbacks
    // see the null values.
    target.userRc = null;
    target.selectUserRl = null;
    target.addUserRl = null;
    target.resultItemOneTv = null;
    target.resultItemTwoTv = null;
    target.moneyResultIv = null;
    target.resultEightDigitTv = null;
    target.resultEightStarTv = null;
    target.dsYyLl = null;

    // Removing each listener drops the views' references back to the fragment.
    selectUserRlView.setOnClickListener(null);
    selectUserRlView = null;
    addUserRlView.setOnClickListener(null);
    addUserRlView = null;
    resultEightDigitTvView.setOnClickListener(null);
    resultEightDigitTvView = null;
    resultEightStarTvView.setOnClickListener(null);
    resultEightStarTvView = null;
    dsYyLlView.setOnClickListener(null);
    dsYyLlView = null;
  }
}
