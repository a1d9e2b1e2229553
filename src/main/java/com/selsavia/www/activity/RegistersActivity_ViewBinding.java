/*
 * Connects RegistersActivity's annotated fields to views in its layout and routes taps on the
 * send-code, register and agreement views to its onViewClicked, which tells them apart by id. The
 * constructor finds and casts each view, failing when an id is absent or of the wrong type.
 * unbind() undoes all of it and may run only once.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class RegistersActivity_ViewBinding implements Unbinder {
  private RegistersActivity target;

  /**
   * These three views are kept so unbind() can remove their click listeners after the target's
   * fields have been cleared.
   */
  private View view2131296536;

  private View view2131297537;

  private View view2131296935;

  @UiThread
  public RegistersActivity_ViewBinding(RegistersActivity target) {
    // Searches from the window's decor view, so any view in the activity's hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistersActivity_ViewBinding(final RegistersActivity target, View source) {
    this.target = target;

    View view;
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.forgetCodeEt = Utils.findRequiredViewAsType(source, R.id.forget_code_et, "field 'forgetCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_send_tv, "field 'forgetSendTv' and method 'onViewClicked'");
    target.forgetSendTv = Utils.castView(view, R.id.forget_send_tv, "field 'forgetSendTv'", TextView.class);
    view2131296536 = view;
    // DebouncingOnClickListener drops a click that comes too soon after one it has just passed on,
    // so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditText.class);
    // rgCodeEt is bound as a field only and gets no click listener.
    target.rgCodeEt = Utils.findRequiredViewAsType(source, R.id.rg_code_et, "field 'rgCodeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.register_rl, "field 'registerRl' and method 'onViewClicked'");
    target.registerRl = Utils.castView(view, R.id.register_rl, "field 'registerRl'", RelativeLayout.class);
    view2131297537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_xy_tv, "field 'lookXyTv' and method 'onViewClicked'");
    target.lookXyTv = Utils.castView(view, R.id.look_xy_tv, "field 'lookXyTv'", TextView.class);
    view2131296935 = view;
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
    RegistersActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind() throws instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.phoneEt = null;
    target.forgetCodeEt = null;
    target.forgetSendTv = null;
    target.pwdEt = null;
    target.rgCodeEt = null;
    target.registerRl = null;
    target.lookXyTv = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131297537.setOnClickListener(null);
    view2131297537 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
  }
}
