/*
 * Connects ForGetPwdActivity's view fields to the views in its layout and routes taps on the send
 * and confirm views to onViewClicked. The two-argument constructor does the work; the one-argument
 * form searches the activity window's decor view. unbind undoes this exactly once: it nulls the
 * activity's view fields and removes both listeners, and a second call throws.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class ForGetPwdActivity_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, which uses that to detect a repeated call.
     */
    private ForGetPwdActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these views.
     */
    private View viewForgetSendTv;
    private View viewForgetOkTv;

    public ForGetPwdActivity_ViewBinding(ForGetPwdActivity target) {
        // Searching the decor view finds the fields only if the activity's content view is already
        // set; otherwise the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    public ForGetPwdActivity_ViewBinding(final ForGetPwdActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is
        // missing or the view has the wrong type, so a layout mismatch fails here rather than as a
        // later null dereference.
        target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
        target.mForgetPhoneEt = Utils.findRequiredViewAsType(source, R.id.forget_phone_et, "field 'mForgetPhoneEt'", EditText.class);
        target.mForgetCodeEt = Utils.findRequiredViewAsType(source, R.id.forget_code_et, "field 'mForgetCodeEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.forget_send_tv, "field 'mForgetSendTv' and method 'onViewClicked'");
        target.mForgetSendTv = Utils.castView(view, R.id.forget_send_tv, "field 'mForgetSendTv'", TextView.class);
        viewForgetSendTv = view;
        // The debouncing listener drops a rapid second tap, so a double tap does not send two
        // requests. It passes the tapped view on so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRegisterPwdEt = Utils.findRequiredViewAsType(source, R.id.register_pwd_et, "field 'mRegisterPwdEt'", EditText.class);
        // The confirm view uses the same handler; onViewClicked tells the two apart by view id.
        view = Utils.findRequiredView(source, R.id.forget_ok_tv, "field 'mForgetOkTv' and method 'onViewClicked'");
        target.mForgetOkTv = Utils.castView(view, R.id.forget_ok_tv, "field 'mForgetOkTv'", TextView.class);
        viewForgetOkTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ForGetPwdActivity target = this.target;
        // A second unbind fails here instead of silently nulling fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopHeader = null;
        target.mForgetPhoneEt = null;
        target.mForgetCodeEt = null;
        target.mForgetSendTv = null;
        target.mRegisterPwdEt = null;
        target.mForgetOkTv = null;

        // Listeners are removed after the fields are nulled, through the views kept in this class,
        // since the activity fields no longer reach them.
        viewForgetSendTv.setOnClickListener(null);
        viewForgetSendTv = null;
        viewForgetOkTv.setOnClickListener(null);
        viewForgetOkTv = null;
    }
}
