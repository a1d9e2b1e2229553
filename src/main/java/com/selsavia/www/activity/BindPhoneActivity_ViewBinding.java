/*
 * Looks up a BindPhoneActivity's views and stores them in its fields. Taps on the send-code text
 * and the bind row go to the activity's onViewClicked. unbind clears the fields and removes both
 * listeners, and a second unbind throws.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's field is nulled.
   */
  private View forgetSendTv;

  private View bindRl;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.forgetCodeEt = Utils.findRequiredViewAsType(source, R.id.forget_code_et, "field 'forgetCodeEt'", EditText.class);
    // Both the send text and the bind row call the same onViewClicked, which switches on the view
    // id.
    view = Utils.findRequiredView(source, R.id.forget_send_tv, "field 'forgetSendTv' and method 'onViewClicked'");
    target.forgetSendTv = Utils.castView(view, R.id.forget_send_tv, "field 'forgetSendTv'", TextView.class);
    forgetSendTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_rl, "field 'bindRl' and method 'onViewClicked'");
    target.bindRl = Utils.castView(view, R.id.bind_rl, "field 'bindRl'", RelativeLayout.class);
    bindRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets no listener here; BindPhoneActivity attaches its own checked-change listener
    // in initEvent.
    target.authSwitch = Utils.findRequiredViewAsType(source, R.id.auth_switch, "field 'authSwitch'", Switch.class);
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.phoneEt = null;
    target.forgetCodeEt = null;
    target.forgetSendTv = null;
    target.bindRl = null;
    target.authSwitch = null;

    // Listeners are removed through the binding's own references, because the activity fields are
    // already null.
    forgetSendTv.setOnClickListener(null);
    forgetSendTv = null;
    bindRl.setOnClickListener(null);
    bindRl = null;
  }
}
