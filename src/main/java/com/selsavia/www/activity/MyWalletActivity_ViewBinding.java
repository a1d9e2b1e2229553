/*
 * Connects MyWalletActivity's annotated fields to views found under a root view and routes taps on
 * eight of them to onViewClicked. The constructor looks up each id, checks its type and stores it
 * in the activity field; for clickable views it also keeps a private reference so unbind can later
 * detach the listener. unbind clears every activity field and listener and may run only once.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private MyWalletActivity target;

  /**
   * Clickable views are also held here, apart from the activity fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View txTvView;
  private View zjRlView;
  private View yjRlView;
  private View glRlView;
  private View vipOneView;
  private View vipTwoView;
  private View zfFriendTvView;
  private View codeTvView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, when the id is missing or the view has another type.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mHeadView'", HeadTitleLinearView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    // Clickable views are fetched and cast in separate steps so the same View object can fill the
    // field and also be stored for unbinding.
    view = Utils.findRequiredView(source, R.id.tx_tv, "field 'txTv' and method 'onViewClicked'");
    target.txTv = Utils.castView(view, R.id.tx_tv, "field 'txTv'", TextView.class);
    txTvView = view;
    // The debouncing listener filters rapid repeat clicks, then forwards the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tcTv = Utils.findRequiredViewAsType(source, R.id.tc_tv, "field 'tcTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.zj_rl, "field 'zjRl' and method 'onViewClicked'");
    target.zjRl = Utils.castView(view, R.id.zj_rl, "field 'zjRl'", RelativeLayout.class);
    zjRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.yjTv = Utils.findRequiredViewAsType(source, R.id.yj_tv, "field 'yjTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yj_rl, "field 'yjRl' and method 'onViewClicked'");
    target.yjRl = Utils.castView(view, R.id.yj_rl, "field 'yjRl'", RelativeLayout.class);
    yjRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.glTv = Utils.findRequiredViewAsType(source, R.id.gl_tv, "field 'glTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gl_rl, "field 'glRl' and method 'onViewClicked'");
    target.glRl = Utils.castView(view, R.id.gl_rl, "field 'glRl'", RelativeLayout.class);
    glRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both VIP images are bound the same way and reach the same case logic in onViewClicked.
    view = Utils.findRequiredView(source, R.id.vip_one, "field 'vipOne' and method 'onViewClicked'");
    target.vipOne = Utils.castView(view, R.id.vip_one, "field 'vipOne'", ImageView.class);
    vipOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vip_two, "field 'vipTwo' and method 'onViewClicked'");
    target.vipTwo = Utils.castView(view, R.id.vip_two, "field 'vipTwo'", ImageView.class);
    vipTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zf_friend_tv, "field 'zfFriendTv' and method 'onViewClicked'");
    target.zfFriendTv = Utils.castView(view, R.id.zf_friend_tv, "field 'zfFriendTv'", TextView.class);
    zfFriendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'codeTv' and method 'onViewClicked'");
    target.codeTv = Utils.castView(view, R.id.code_tv, "field 'codeTv'", TextView.class);
    codeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Not clickable; only the QR handler writes a bitmap into it.
    target.reCodeIv = Utils.findRequiredViewAsType(source, R.id.re_code_iv, "field 'reCodeIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.mHeadView = null;
    target.moneyTv = null;
    target.txTv = null;
    target.tcTv = null;
    target.zjRl = null;
    target.yjTv = null;
    target.yjRl = null;
    target.glTv = null;
    target.glRl = null;
    target.vipOne = null;
    target.vipTwo = null;
    target.zfFriendTv = null;
    target.codeTv = null;
    target.reCodeIv = null;

    // Removing each listener breaks the path from the view back to the activity that the listener
    // captured.
    txTvView.setOnClickListener(null);
    txTvView = null;
    zjRlView.setOnClickListener(null);
    zjRlView = null;
    yjRlView.setOnClickListener(null);
    yjRlView = null;
    glRlView.setOnClickListener(null);
    glRlView = null;
    vipOneView.setOnClickListener(null);
    vipOneView = null;
    vipTwoView.setOnClickListener(null);
    vipTwoView = null;
    zfFriendTvView.setOnClickListener(null);
    zfFriendTvView = null;
    codeTvView.setOnClickListener(null);
    codeTvView = null;
  }
}
