/*
 * Connects MyTwoFragment to its layout. The constructor looks up each required view inside the
 * inflated root, stores it in the fragment's fields, and sends clicks on thirteen of them to the
 * fragment's onViewClicked. Those clickable views are also kept here, so that unbind can nulls the
 * fragment's fields, detach the listeners and refuse a second call.
 */
package com.selsavia.www.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;

/**
 * Created by ButterKnife.bind in MyTwoFragment.onCreateView and returned to it as the Unbinder
 * used in onDestroyView.
 */
public class MyTwoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. It is set to null by unbind, and that null is the sign that the bindings
   * are already cleared.
   */
  private MyTwoFragment target;

  /**
   * Each field below keeps a clickable view so that unbind can remove its listener after the
   * fragment's own fields are nulled.
   */
  private View mySettingIvView;
  private View myIconView;
  private View myVipView;
  private View myMonenyRlView;
  private View myDdRlView;
  private View myScRlView;
  private View myXzRlView;
  private View myHyRlView;
  private View myXxRlView;
  private View myDaRlView;
  private View myLmRlView;
  private View myInfoIvView;
  private View myQyView;

  public MyTwoFragment_ViewBinding(final MyTwoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description names the
    // field and method in that error. castView then checks the type, so a layout that changes the
    // widget type fails here, at bind time.
    view = Utils.findRequiredView(source, R.id.my_setting_iv, "field 'mySettingIv' and method 'onViewClicked'");
    target.mySettingIv = Utils.castView(view, R.id.my_setting_iv, "field 'mySettingIv'", ImageView.class);
    mySettingIvView = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // dispatched, so a quick double tap starts one activity instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_icon, "field 'myIcon' and method 'onViewClicked'");
    target.myIcon = Utils.castView(view, R.id.my_icon, "field 'myIcon'", ImageView.class);
    myIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only show data (name, id, sign and message count) are bound without a listener,
    // so they have no entry in the field list above.
    target.myName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'myName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_vip, "field 'myVip' and method 'onViewClicked'");
    target.myVip = Utils.castView(view, R.id.my_vip, "field 'myVip'", TextView.class);
    myVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myId = Utils.findRequiredViewAsType(source, R.id.my_id, "field 'myId'", TextView.class);
    target.mySex = Utils.findRequiredViewAsType(source, R.id.my_sex, "field 'mySex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_moneny_rl, "field 'myMonenyRl' and method 'onViewClicked'");
    target.myMonenyRl = Utils.castView(view, R.id.my_moneny_rl, "field 'myMonenyRl'", RelativeLayout.class);
    myMonenyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_dd_rl, "field 'myDdRl' and method 'onViewClicked'");
    target.myDdRl = Utils.castView(view, R.id.my_dd_rl, "field 'myDdRl'", RelativeLayout.class);
    myDdRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_sc_rl, "field 'myScRl' and method 'onViewClicked'");
    target.myScRl = Utils.castView(view, R.id.my_sc_rl, "field 'myScRl'", RelativeLayout.class);
    myScRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_xz_rl, "field 'myXzRl' and method 'onViewClicked'");
    target.myXzRl = Utils.castView(view, R.id.my_xz_rl, "field 'myXzRl'", RelativeLayout.class);
    myXzRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_hy_rl, "field 'myHyRl' and method 'onViewClicked'");
    target.myHyRl = Utils.castView(view, R.id.my_hy_rl, "field 'myHyRl'", RelativeLayout.class);
    myHyRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_xx_rl, "field 'myXxRl' and method 'onViewClicked'");
    target.myXxRl = Utils.castView(view, R.id.my_xx_rl, "field 'myXxRl'", RelativeLayout.class);
    myXxRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_da_rl, "field 'myDaRl' and method 'onViewClicked'");
    target.myDaRl = Utils.castView(view, R.id.my_da_rl, "field 'myDaRl'", RelativeLayout.class);
    myDaRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_lm_rl, "field 'myLmRl' and method 'onViewClicked'");
    target.myLmRl = Utils.castView(view, R.id.my_lm_rl, "field 'myLmRl'", RelativeLayout.class);
    myLmRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_info_iv, "field 'myInfoIv' and method 'onViewClicked'");
    target.myInfoIv = Utils.castView(view, R.id.my_info_iv, "field 'myInfoIv'", ImageView.class);
    myInfoIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageNumberTv = Utils.findRequiredViewAsType(source, R.id.message_number_tv, "field 'messageNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_qy, "field 'myQy' and method 'onViewClicked'");
    target.myQy = Utils.castView(view, R.id.my_qy, "field 'myQy'", TextView.class);
    myQyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Runs from MyTwoFragment.onDestroyView, so the fragment no longer holds views after its view
   * hierarchy is destroyed.
   */
  @Override
  public void unbind() {
    MyTwoFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if a later step fails, this binding counts as
    // used.
    this.target = null;

    // Nulls the same fragment fields the constructor filled. Any async callback that touches them
    // after this point sees null, which is why MyTwoFragment.onSuccess checks getView first.
    target.mySettingIv = null;
    target.myIcon = null;
    target.myName = null;
    target.myVip = null;
    target.myId = null;
    target.mySex = null;
    target.myMonenyRl = null;
    target.myDdRl = null;
    target.myScRl = null;
    target.myXzRl = null;
    target.myHyRl = null;
    target.myXxRl = null;
    target.myDaRl = null;
    target.myLmRl = null;
    target.myInfoIv = null;
    target.messageNumberTv = null;
    target.myQy = null;

    // Removes each listener, so the detached views no longer reference the fragment through
    // target.onViewClicked, and then drops this binding's own reference to the view.
    mySettingIvView.setOnClickListener(null);
    mySettingIvView = null;
    myIconView.setOnClickListener(null);
    myIconView = null;
    myVipView.setOnClickListener(null);
    myVipView = null;
    myMonenyRlView.setOnClickListener(null);
    myMonenyRlView = null;
    myDdRlView.setOnClickListener(null);
    myDdRlView = null;
    myScRlView.setOnClickListener(null);
    myScRlView = null;
    myXzRlView.setOnClickListener(null);
    myXzRlView = null;
    myHyRlView.setOnClickListener(null);
    myHyRlView = null;
    myXxRlView.setOnClickListener(null);
    myXxRlView = null;
    myDaRlView.setOnClickListener(null);
    myDaRlView = null;
    myLmRlView.setOnClickListener(null);
    myLmRlView = null;
    myInfoIvView.setOnClickListener(null);
    myInfoIvView = null;
    myQyView.setOnClickListener(null);
    myQyView = null;
  }
}
