/*
 * Binds ForGetPwdOneActivity's five view fields to its layout and sends taps on the send view and
 * the next layout to its onViewClicked, which tells them apart by view id. unbind nulls those
 * fields and removes both listeners, and may be called only once.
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

public class ForGetPwdOneActivity_ViewBinding implements Unbinder {
    /**
     * Set back to null by unbind, which is how a second call is detected.
     */
    private ForGetPwdOneActivity target;

    /**
     * References kept only so unbind can remove the listeners.
     */
    private View viewForgetSendTv;
    private View viewNextRl;

    public ForGetPwdOneActivity_ViewBinding(ForGetPwdOneActivity target) {
        // Searches the activity's decor view, so the content view must already be set for the
        // lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    public ForGetPwdOneActivity_ViewBinding(final ForGetPwdOneActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type makes these lookups throw IllegalStateException,
        // naming the field.
        target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.forgetCodeEt = Utils.findRequiredViewAsType(source, R.id.forget_code_et, "field 'forgetCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_send_tv, "field 'forgetSendTv' and method 'onViewClicked'");
        target.forgetSendTv = Utils.castView(view, R.id.forget_send_tv, "field 'forgetSendTv'", TextView.class);
        viewForgetSendTv = view;
        // The debounced listener ignores a rapid repeat tap and forwards the tapped view so the
        // switch in onViewClicked can use its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The next layout shares the handler; its branch reads the typed code and starts the
        // second step.
        view = Utils.findRequiredView(source, R.id.next_rl, "field 'nextRl' and method 'onViewClicked'");
        target.nextRl = Utils.castView(view, R.id.next_rl, "field 'nextRl'", RelativeLayout.class);
        viewNextRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForGetPwdOneActivity target = this.target;
        // Guards against clearing the bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topHeader = null;
        target.phoneEt = null;
        target.forgetCodeEt = null;
        target.forgetSendTv = null;
        target.nextRl = null;

        viewForgetSendTv.setOnClickListener(null);
        viewForgetSendTv = null;
        viewNextRl.setOnClickListener(null);
        viewNextRl = null;
    }
}
