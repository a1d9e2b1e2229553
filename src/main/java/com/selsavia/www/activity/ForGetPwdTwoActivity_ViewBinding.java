/*
 * Binds ForGetPwdTwoActivity's four view fields to its layout and forwards taps on ok_rl to the
 * activity's no-argument onViewClicked. unbind nulls the fields and removes the listener, and may
 * run only once.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class ForGetPwdTwoActivity_ViewBinding implements Unbinder {
    private ForGetPwdTwoActivity target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View viewOkRl;

    public ForGetPwdTwoActivity_ViewBinding(ForGetPwdTwoActivity target) {
        // Searches the decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ForGetPwdTwoActivity_ViewBinding(final ForGetPwdTwoActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw IllegalStateException, naming the field, when the id is absent or
        // the type differs.
        target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
        target.pwdEt = Utils.findRequiredViewAsType(source, R.id.pwd_et, "field 'pwdEt'", EditText.class);
        target.pwdTwoEt = Utils.findRequiredViewAsType(source, R.id.pwd_two_et, "field 'pwdTwoEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ok_rl, "field 'okRl' and method 'onViewClicked'");
        target.okRl = Utils.castView(view, R.id.ok_rl, "field 'okRl'", RelativeLayout.class);
        viewOkRl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the no-argument onViewClicked; the tapped view is not passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ForGetPwdTwoActivity target = this.target;
        // A repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topHeader = null;
        target.pwdEt = null;
        target.pwdTwoEt = null;
        target.okRl = null;

        viewOkRl.setOnClickListener(null);
        viewOkRl = null;
    }
}
