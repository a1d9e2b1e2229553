/*
 * Fills RegisterActivity's seven view fields from the source view, and sends clicks on the send
 * and register text views to onViewClicked. Each lookup fails if the id is missing or the view has
 * another type. unbind nulls every field and removes both click listeners, after which the binding
 * cannot be unbound again.
 */
package com.selsavia.www.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Keeps the clicked views so unbind can detach their listeners after it nulls the target's
   * fields.
   */
  private View regsiterSendClickable;
  private View regsiterReClickable;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without an explicit source, views are searched in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mRegisterPhoneEt = Utils.findRequiredViewAsType(source, R.id.register_phone_et, "field 'mRegisterPhoneEt'", EditText.class);
    target.mRegisterCodeEt = Utils.findRequiredViewAsType(source, R.id.register_code_et, "field 'mRegisterCodeEt'", EditText.class);
    // findRequiredView followed by castView is used where the view also needs a listener, so the
    // uncast view can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.regsiter_send_tv, "field 'mRegsiterSendTv' and method 'onViewClicked'");
    target.mRegsiterSendTv = Utils.castView(view, R.id.regsiter_send_tv, "field 'mRegsiterSendTv'", TextView.class);
    regsiterSendClickable = view;
    // Taps that arrive before the debounce resets are ignored, so a rapid double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRegisterPwdEt = Utils.findRequiredViewAsType(source, R.id.register_pwd_et, "field 'mRegisterPwdEt'", EditText.class);
    target.mLoginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'mLoginPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regsiter_re_tv, "field 'mRegsiterReTv' and method 'onViewClicked'");
    target.mRegsiterReTv = Utils.castView(view, R.id.regsiter_re_tv, "field 'mRegsiterReTv'", TextView.class);
    regsiterReClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Throws if unbind is called again after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mRegisterPhoneEt = null;
    target.mRegisterCodeEt = null;
    target.mRegsiterSendTv = null;
    target.mRegisterPwdEt = null;
    target.mLoginPwdEt = null;
    target.mRegsiterReTv = null;

    regsiterSendClickable.setOnClickListener(null);
    regsiterSendClickable = null;
    regsiterReClickable.setOnClickListener(null);
    regsiterReClickable = null;
  }
}
