/*
 * Second step of the recovery: reads phone and SMS code from the launching intent, asks for the
 * new password twice, and posts phone, code and password to FORGET_PWD_URL. initData copies the
 * extras into mPhone and mSms_code, and reSetPwd sends them unchanged. The activity finishes after
 * a successful reset.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.selsavia.www.R;
import com.selsavia.www.bean.ForgetPwdBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

/**
 * 忘记密码第二步
 */
public class ForGetPwdTwoActivity extends BaseActivity {
    /**
     * Intent extra keys, shared with ForGetPwdOneActivity, which puts the values under them.
     */
    public static final String SMS_CODE = "sms_code";
    public static final String PHONE = "phone";

    HeadTitleLinearView topHeader;
    EditText pwdEt;
    EditText pwdTwoEt;
    RelativeLayout okRl;

    private String mSms_code;
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getResId() {
        return R.layout.activity_for_get_pwd_two;
    }

    @Override
    public void initView() {
        topHeader.setTitle("找回密码");
    }

    @Override
    public void initData() {
        // Null when the extra is absent; either value is posted as is by reSetPwd.
        mSms_code = getIntent().getStringExtra(SMS_CODE);
        mPhone = getIntent().getStringExtra(PHONE);
    }

    @Override
    public void initEvent() {

    }

    /**
     * Takes no View because ok_rl is the only view bound to it. Both fields get the same empty and
     * length checks before they are compared; e.g. '123456' and '123457' pass both checks and then
     * fail the match.
     */
    public void onViewClicked() {
        String pwdStr = pwdEt.getText().toString();
        if ("".equals(pwdStr)) {
            ToastView("请输入密码");
            return;
        }

        if (pwdStr.length() < 6) {
            ToastView("密码不能少于6位");
            return;
        }
        String pwdTwoStr = pwdTwoEt.getText().toString();
        if ("".equals(pwdTwoStr)) {
            ToastView("请输入密码");
            return;
        }

        if (pwdTwoStr.length() < 6) {
            ToastView("密码不能少于6位");
            return;
        }
        // Exact, case-sensitive match; since the two strings are then equal, sending the second
        // one is the same as sending the first.
        if (pwdStr.equals(pwdTwoStr)) {
            reSetPwd(pwdTwoStr);
        } else {
            ToastView("请输入相同密码");
        }


    }

    /**
     * 修改密码
     *
     * @param pwdTwoStr 新密码
     */
    private void reSetPwd(String pwdTwoStr) {
        // Posts the carried phone and code with the new password; only onSuccess is handled, and
        // it closes the screen.
        OkGo.<ForgetPwdBean>post(ConstantUtils.FORGET_PWD_URL)
                .params("phone", mPhone)
                .params("captcha", mSms_code)
                .params("password", pwdTwoStr)
                .execute(new MyBeanCallBack<ForgetPwdBean>(ForgetPwdBean.class, this) {
                    @Override
                    public void onSuccess(ForgetPwdBean pwdBean) {
                        ToastView("修改成功");
                        finish();
                    }
                });
    }
}
