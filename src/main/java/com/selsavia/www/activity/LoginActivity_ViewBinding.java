/*
 * Connects LoginActivity's views and click handling in the ButterKnife Unbinder pattern. The
 * constructor finds each view by id inside a source view and assigns it to the activity's field.
 * Clicks on six of those views are routed to onViewClicked through DebouncingOnClickListener. The
 * clickable views are also kept in fields here so that unbind can detach their listeners. unbind
 * clears everything it set and works only once.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These references exist only so unbind can remove click listeners. The matching activity fields
   * are cleared separately.
   */
  private View registerTvView;
  private View forgetTvView;
  private View loginTvView;
  private View wxIvView;
  private View qqIvView;
  private View wbIvView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mLoginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'mLoginPhoneEt'", EditText.class);
    target.mLoginPwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_et, "field 'mLoginPwdEt'", EditText.class);
    // Clickable views take two steps, findRequiredView and then castView, so that one View
    // reference can be stored, typed for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.login_register_tv, "field 'mLoginRegisterTv' and method 'onViewClicked'");
    target.mLoginRegisterTv = Utils.castView(view, R.id.login_register_tv, "field 'mLoginRegisterTv'", TextView.class);
    registerTvView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, which keeps a double tap from
    // starting two login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_tv, "field 'mLoginForgetTv' and method 'onViewClicked'");
    target.mLoginForgetTv = Utils.castView(view, R.id.login_forget_tv, "field 'mLoginForgetTv'", TextView.class);
    forgetTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_login_tv, "field 'mLoginLoginTv' and method 'onViewClicked'");
    target.mLoginLoginTv = Utils.castView(view, R.id.login_login_tv, "field 'mLoginLoginTv'", TextView.class);
    loginTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wx_iv, "field 'mLoginWxIv' and method 'onViewClicked'");
    target.mLoginWxIv = Utils.castView(view, R.id.login_wx_iv, "field 'mLoginWxIv'", ImageView.class);
    wxIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_qq_iv, "field 'mLoginQqIv' and method 'onViewClicked'");
    target.mLoginQqIv = Utils.castView(view, R.id.login_qq_iv, "field 'mLoginQqIv'", ImageView.class);
    qqIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_wb_iv, "field 'mLoginWbIv' and method 'onViewClicked'");
    target.mLoginWbIv = Utils.castView(view, R.id.login_wb_iv, "field 'mLoginWbIv'", ImageView.class);
    wbIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag. It is read, checked and set to null before anything else,
    // so a second unbind throws before it changes any state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mLoginPhoneEt = null;
    target.mLoginPwdEt = null;
    target.mLoginRegisterTv = null;
    target.mLoginForgetTv = null;
    target.mLoginLoginTv = null;
    target.mLoginWxIv = null;
    target.mLoginQqIv = null;
    target.mLoginWbIv = null;

    // Listeners are removed through the stored views, because the activity's own fields were just
    // set to null.
    registerTvView.setOnClickListener(null);
    registerTvView = null;
    forgetTvView.setOnClickListener(null);
    forgetTvView = null;
    loginTvView.setOnClickListener(null);
    loginTvView = null;
    wxIvView.setOnClickListener(null);
    wxIvView = null;
    qqIvView.setOnClickListener(null);
    qqIvView = null;
    wbIvView.setOnClickListener(null);
    wbIvView = null;
  }
}
