/*
 * Binds PhoneLoginActivity's header, the two input fields, the login area and the forget-password
 * text from a source view, and sends clicks on the last two to the activity's onViewClicked. The
 * two clickable views are kept so unbind can remove their listeners. unbind nulls all five
 * activity fields and throws if it is called a second time.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  private PhoneLoginActivity target;

  private View view7f0903bd;

  private View view7f09025a;

  /**
   * Searches the activity's decor view, so the content layout must already be set or the required
   * lookups throw.
   */
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'loginPhoneEt'", EditText.class);
    target.loginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'loginPwdEt'", EditText.class);
    // Found as a plain view first so that the same reference serves the cast field, the click
    // listener and the later unbind.
    view = Utils.findRequiredView(source, R.id.login_rl, "field 'loginRl' and method 'onViewClicked'");
    target.loginRl = Utils.castView(view, R.id.login_rl, "field 'loginRl'", RelativeLayout.class);
    view7f0903bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd_tv, "field 'forgetPwdTv' and method 'onViewClicked'");
    target.forgetPwdTv = Utils.castView(view, R.id.forget_pwd_tv, "field 'forgetPwdTv'", TextView.class);
    view7f09025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Clearing the target before the fields makes any repeated unbind fail at once instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.loginPhoneEt = null;
    target.loginPwdEt = null;
    target.loginRl = null;
    target.forgetPwdTv = null;

    view7f0903bd.setOnClickListener(null);
    view7f0903bd = null;
    view7f09025a.setOnClickListener(null);
    view7f09025a = null;
  }
}
