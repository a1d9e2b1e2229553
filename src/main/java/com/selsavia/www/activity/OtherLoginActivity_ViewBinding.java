/*
 * Connects OtherLoginActivity's layout to its fields and clicks. The constructor finds each view
 * by id and stores it in the activity's field. For the five tappable views it also adds a listener
 * that forwards to onViewClicked, and keeps the view here so unbind can detach that listener and
 * clear the references on both sides.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * Description: 第三方登陆
 */

public class OtherLoginActivity_ViewBinding implements Unbinder {
  private OtherLoginActivity target;

  private View view2131296919;
  private View view2131296915;
  private View view2131296918;
  private View view2131297181;
  private View view2131297184;

  public OtherLoginActivity_ViewBinding(OtherLoginActivity target) {
    // When only the activity is given, its window's decor view is the root searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public OtherLoginActivity_ViewBinding(final OtherLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks the id, naming the quoted field in its message;
    // castView fails if the view is not of the expected class.
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    view = Utils.findRequiredView(source, R.id.login_wx_iv, "field 'loginWxIv' and method 'onViewClicked'");
    target.loginWxIv = Utils.castView(view, R.id.login_wx_iv, "field 'loginWxIv'", ImageView.class);
    view2131296919 = view;
    // DebouncingOnClickListener ignores taps that arrive before the main thread has finished with
    // the previous one, so a double tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq_iv, "field 'loginQqIv' and method 'onViewClicked'");
    target.loginQqIv = Utils.castView(view, R.id.login_qq_iv, "field 'loginQqIv'", ImageView.class);
    view2131296915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wb_iv, "field 'loginWbIv' and method 'onViewClicked'");
    target.loginWbIv = Utils.castView(view, R.id.login_wb_iv, "field 'loginWbIv'", ImageView.class);
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_login_rl, "field 'phoneLoginRl' and method 'onViewClicked'");
    target.phoneLoginRl = Utils.castView(view, R.id.phone_login_rl, "field 'phoneLoginRl'", RelativeLayout.class);
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_rg_rl, "field 'phoneRgRl' and method 'onViewClicked'");
    target.phoneRgRl = Utils.castView(view, R.id.phone_rg_rl, "field 'phoneRgRl'", RelativeLayout.class);
    view2131297184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OtherLoginActivity target = this.target;
    // unbind may run only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.loginWxIv = null;
    target.loginQqIv = null;
    target.loginWbIv = null;
    target.phoneLoginRl = null;
    target.phoneRgRl = null;

    // Listeners are removed from the kept views so those views no longer call into the activity.
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296915.setOnClickListener(null);
    view2131296915 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
  }
}
