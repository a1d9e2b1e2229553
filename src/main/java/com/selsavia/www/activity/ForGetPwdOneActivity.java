/*
 * First step of the two-screen password recovery: collects the phone number, requests an SMS code,
 * and passes number and typed code on to ForGetPwdTwoActivity. A send tap stores the number in
 * mPhone, validates it, starts mTimeCount and chains getCodeToken into sendCode, as the
 * single-screen reset does. A next tap checks only that a code was typed, puts code and mPhone
 * into the intent under ForGetPwdTwoActivity's keys and finishes this screen. The reset request
 * itself is made by the second step.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsavia.www.R;
import com.selsavia.www.bean.SmsCodeBean;
import com.selsavia.www.bean.SmsCodeTokenBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.TimeCount;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

/**
 * 忘记密码第一步
 */
public class ForGetPwdOneActivity extends BaseActivity {
    HeadTitleLinearView topHeader;
    EditText phoneEt;
    EditText forgetCodeEt;
    TextView forgetSendTv;
    RelativeLayout nextRl;
    private TimeCount mTimeCount;
    /**
     * Number from the last send tap, whether or not it passed the checks; it stays null until send
     * is tapped.
     */
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getResId() {
        return R.layout.activity_for_get_pwd_one;
    }

    @Override
    public void initView() {
        topHeader.setTitle("找回密码");

    }

    @Override
    public void initData() {
        // onDestroy cancels this without a null check, so initData must run first.
        mTimeCount = new TimeCount(60000, 1000, forgetSendTv, this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onDestroy() {
        mTimeCount.cancel();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_send_tv:
                // Assigned before the checks, so a rejected entry (e.g. 10 digits) still replaces
                // mPhone and would be forwarded by a later next tap.
                mPhone = phoneEt.getText().toString();
                if ("".equals(mPhone)) {
                    ToastView("请输入手机号码");
                    return;
                }
                if (mPhone.length() < 11) {
                    ToastView("请输入正确手机号码");
                    return;
                }
                // The countdown starts before the token request, whatever its outcome.
                mTimeCount.start();
                getCodeToken(mPhone);

                break;
            case R.id.next_rl:
                // Only an empty code is rejected here; the phone is not re-read, so the field's
                // current text is ignored and mPhone goes through as the last send tap left it.
                String code = forgetCodeEt.getText().toString();
                if ("".equals(code)) {
                    ToastView("请输入验证码");
                    return;
                }

                // The extras use keys defined in ForGetPwdTwoActivity, which reads them back in
                // its initData.
                Intent intent = new Intent(this, ForGetPwdTwoActivity.class);
                intent.putExtra(ForGetPwdTwoActivity.SMS_CODE, code);
                intent.putExtra(ForGetPwdTwoActivity.PHONE, mPhone);
                startActivity(intent);

                // Finishing drops this step, so backing out of the second step skips past it.
                finish();
                break;
        }
    }

    /**
     * 获取发送验证码的随机token字符串
     **/
    private void getCodeToken(final String phone) {
        // Token request: sendCode runs only from its onSuccess, with the token read from data.pwd.
        OkGo.<SmsCodeTokenBean>post(ConstantUtils.CODE_TOKEN)
                .params("str", phone)
                .execute(new MyBeanCallBack<SmsCodeTokenBean>(SmsCodeTokenBean.class, this) {
                    @Override
                    public void onSuccess(SmsCodeTokenBean tokenBean) {
                        String pwd = tokenBean.getData().getPwd();
                        sendCode(phone, pwd);
                    }

                });
    }

    /**
     * 发送验证码
     *
     * @param phone 手机号码
     * @param pwd   验证码随机token
     */
    private void sendCode(final String phone, String pwd) {
        // Posts the number with the token. Success only shows a message; the code is not kept
        // here, the user types it into forgetCodeEt.
        OkGo.<SmsCodeBean>post(ConstantUtils.GET_PWD_SMS_CODE_URL)
                .params("phone", phone)
                .params("pwd", pwd)
                .execute(new MyBeanCallBack<SmsCodeBean>(SmsCodeBean.class, this) {
                    @Override
                    public void onSuccess(SmsCodeBean smsCodeBean) {
                        ToastView("发送成功");
                    }

                });
    }

}
