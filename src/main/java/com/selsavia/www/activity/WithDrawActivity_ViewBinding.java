/*
 * Binds WithDrawActivity's seven view fields by id. It sends clicks on four of them, the two
 * payout choices, the fill-all label and the submit button, to the activity's onViewClicked along
 * with the clicked view. Each listening view is also kept in a binder field so unbind can detach
 * its listener after nulling the activity's fields. The constructor must run after the activity's
 * layout is set, and unbind may run only once.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class WithDrawActivity_ViewBinding implements Unbinder {
    private WithDrawActivity target;

    /**
     * These four hold the same views as the activity fields but belong to the binder, so unbind
     * can still reach them after clearing the activity's references.
     */
    private View mViewPayAlipayView;
    private View mViewPayWeichatView;
    private View mWithAllmoneyView;
    private View mWithdrawSaveView;

    public WithDrawActivity_ViewBinding(WithDrawActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithDrawActivity_ViewBinding(final WithDrawActivity target, View source) {
        this.target = target;

        View view;
        target.mMHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mMHeadView'", HeadTitleLinearView.class);
        // findRequiredView checks that the id exists, then castView checks the type. The
        // description names both the field and the method, so a missing view reports every use of
        // it.
        view = Utils.findRequiredView(source, R.id.view_pay_alipay, "field 'mViewPayAlipay' and method 'onViewClicked'");
        target.mViewPayAlipay = Utils.castView(view, R.id.view_pay_alipay, "field 'mViewPayAlipay'", AppCompatCheckedTextView.class);
        mViewPayAlipayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passing v lets the single onViewClicked switch on the view id to tell the four
                // sources apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_pay_weichat, "field 'mViewPayWeichat' and method 'onViewClicked'");
        target.mViewPayWeichat = Utils.castView(view, R.id.view_pay_weichat, "field 'mViewPayWeichat'", AppCompatCheckedTextView.class);
        mViewPayWeichatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mWithMoneyTv = Utils.findRequiredViewAsType(source, R.id.with_money_tv, "field 'mWithMoneyTv'", EditText.class);
        target.mWithUserMoneyTv = Utils.findRequiredViewAsType(source, R.id.with_user_money_tv, "field 'mWithUserMoneyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.with_allmoney_tv, "field 'mWithAllmoneyTv' and method 'onViewClicked'");
        target.mWithAllmoneyTv = Utils.castView(view, R.id.with_allmoney_tv, "field 'mWithAllmoneyTv'", TextView.class);
        mWithAllmoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.withdraw_save_bt, "field 'mWithdrawSaveBt' and method 'onViewClicked'");
        target.mWithdrawSaveBt = Utils.castView(view, R.id.withdraw_save_bt, "field 'mWithdrawSaveBt'", Button.class);
        mWithdrawSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WithDrawActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMHeadView = null;
        target.mViewPayAlipay = null;
        target.mViewPayWeichat = null;
        target.mWithMoneyTv = null;
        target.mWithUserMoneyTv = null;
        target.mWithAllmoneyTv = null;
        target.mWithdrawSaveBt = null;

        // Removing each listener drops the reference to target that the listener captured, so the
        // views no longer keep the activity reachable.
        mViewPayAlipayView.setOnClickListener(null);
        mViewPayAlipayView = null;
        mViewPayWeichatView.setOnClickListener(null);
        mViewPayWeichatView = null;
        mWithAllmoneyView.setOnClickListener(null);
        mWithAllmoneyView = null;
        mWithdrawSaveView.setOnClickListener(null);
        mWithdrawSaveView = null;
    }
}
