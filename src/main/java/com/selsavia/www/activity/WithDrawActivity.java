/*
 * Lets the user request a withdrawal from their balance. initData shows the balance passed in the
 * USER_MONEY extra. onViewClicked handles the two mutually exclusive payout choices, the fill-all
 * shortcut and the submit button, and submit checks the amount before opening an account-entry
 * dialog. That dialog's confirm button passes the payout type, amount and account to putData,
 * which posts them with the stored user id and finishes the activity on success. The fill-all
 * shortcut copies mMoney, which initData sets, so initData must run before that button is used.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selsavia.www.R;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

public class WithDrawActivity extends BaseActivity {
    /**
     * Intent extra key read in initData; the caller must supply the balance as a String, because
     * it is read with getStringExtra.
     */
    public static final String USER_MONEY="user_money";

    HeadTitleLinearView mMHeadView;
    AppCompatCheckedTextView mViewPayAlipay;
    AppCompatCheckedTextView mViewPayWeichat;
    EditText mWithMoneyTv;
    TextView mWithUserMoneyTv;
    TextView mWithAllmoneyTv;
    Button mWithdrawSaveBt;

    /**
     * Balance text taken from the intent; if the extra is absent this is null and string
     * concatenation turns it into "null".
     */
    private String mMoney;
    /**
     * Holds the most recent reply dialog so its button listeners can dismiss it; each
     * showReplyDiglog call replaces it.
     */
    private Dialog dialog;

    @Override
    public int getResId() {
        return R.layout.activity_with_draw;
    }

    @Override
    public void initView() {
        mMHeadView.setTitle("提现");
    }

    @Override
    public void initEvent() {
    }

    @Override
    public void initData() {
        mMoney = getIntent().getStringExtra(USER_MONEY);
        mWithUserMoneyTv.setText("当前余额" + mMoney+"元");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_pay_alipay:
                // Toggling one choice and unchecking the other keeps at most one checked. Starting
                // with neither checked, a click here checks this one, and a second click unchecks
                // it again, leaving neither.
                mViewPayAlipay.toggle();
                mViewPayWeichat.setChecked(false);
                break;
            case R.id.view_pay_weichat:
                mViewPayWeichat.toggle();
                mViewPayAlipay.setChecked(false);
                break;
            case R.id.with_allmoney_tv:
                // Copies the balance text into the amount field as it is, without parsing or
                // formatting it.
                mWithMoneyTv.setText(mMoney + "");
                break;
            case R.id.withdraw_save_bt:
                String money = mWithMoneyTv.getText().toString();
                // Checks run in order: empty text, then text that does not parse, then an amount
                // below 100. The first failure shows a toast and stops. For example, "abc" fails
                // parsing, "99.5" fails the minimum, and "100" goes on to the payout check.
                if (money.length() == 0) {
                    //输入为空
                    ToastView("请输入提现金额");
                    return;
                }
                double amount;
                try {
                    amount = Double.valueOf(money);
                } catch (NumberFormatException e) {
                    ToastView("请输入提现金额");
                    return;
                }
                if(amount<100){
                    ToastView("提现金额最低为100");
                    return;
                }
                //支付方式
                if (mViewPayAlipay.isChecked()) {
                    //支付宝

                    showReplyDiglog(1, Double.valueOf(money));

                } else if (mViewPayWeichat.isChecked()) {
                    //微信
                    showReplyDiglog(2, Double.valueOf(money));

                } else {
                    // Reached only when neither payout choice is checked, so no dialog opens.
                    ToastView("请选择支付方式");
                    return;
                }
                break;
        }
    }


    /**
     * Asks for confirmation and, if the user confirms, opens showReplyDiglog with the same type
     * and money. The dialog is a local variable, so only its own buttons can dismiss it.
     */
    public void showToastDiglog(int type, double money) {
        Dialog nameDialog = new Dialog(this, R.style.DialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_toast_layout, null);
        Button button = (Button) inflate.findViewById(R.id.btn_no);
        button.setText("取消");
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameDialog.dismiss();
            }
        });
        Button button1 = (Button) inflate.findViewById(R.id.btn_ok);
        button1.setText("确定");
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReplyDiglog(type, money);
                nameDialog.dismiss();
            }
        });


        nameDialog.setContentView(inflate);
        Window window = nameDialog.getWindow();
        // Without a window the dialog is returned without being shown.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        nameDialog.show();
    }


    /**
     * 1、提现到支付宝
     * 2、提现到微信
     *
     * @param type
     * @param money
     */
    public void showReplyDiglog(int type, double money) {
        // Type 1 selects one account hint and any other value selects the other; otherwise the
        // type is passed unchanged to putData.
        dialog = new Dialog(this, R.style.DialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);

        TextView mTipTitle = (TextView) inflate.findViewById(R.id.mTipTitle);
        mTipTitle.setText("到账帐号");
        final EditText info = (EditText) inflate.findViewById(R.id.info);
        info.setInputType(InputType.TYPE_CLASS_TEXT);
        if (type == 1) {
            info.setHint("输入您的支付宝账户");
        } else {
            info.setHint("输入您的微信账户");
        }

        TextView mNegativeButton = (TextView) inflate.findViewById(R.id.btn_no);
        mNegativeButton.setText("取消");
        mNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        TextView mPositiveButton = (TextView) inflate.findViewById(R.id.btn_ok);
        mPositiveButton.setText("确定");
        mPositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = info.getText().toString();
                // An empty account shows a toast and returns before dismiss, so the dialog stays
                // open for another try; only a non-empty account reaches putData.
                if (name.length() == 0) {
                    ToastView("请输入您的账户");
                    return;
                }

                putData(type, money, name);
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }


    private void putData(int type, double money, String info) {
        // Expects the stored user_id to be an integer string; Integer.valueOf throws
        // NumberFormatException for any other text.
        int user_id = Integer.valueOf(SpUitls.getString(this, "user_id"));
        PostRequest<ToastBean> request = OkGo.<ToastBean>post(ConstantUtils.PUT_USER_MONEY_URL)
                .params("user_id", user_id)
                .params("amount", money)
                .params("type", type)
                .params("account", info);
        // The activity closes only from onSuccess; nothing in this override handles other
        // outcomes.
        request.execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
            @Override
            public void onSuccess(ToastBean toastBean) {
                ToastView("提现申请已提交,请等待后台确认打款!");
                finish();
            }
        });
    }


}
