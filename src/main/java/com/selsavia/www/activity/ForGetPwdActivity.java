/*
 * Single-screen password reset: the user types a phone number, asks for an SMS code, then submits
 * number, code and new password. A send tap validates the number, starts mTimeCount on the send
 * view and chains two posts: getCodeToken obtains a token for the number, and its onSuccess passes
 * that token to sendCode, which requests the SMS. A confirm tap validates all three inputs, and
 * reSetPwd posts them, finishing the activity on success. ForGetPwdActivity_ViewBinding fills the
 * view fields and routes both taps to onViewClicked.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selsavia.www.R;
import com.selsavia.www.bean.ForgetPwdBean;
import com.selsavia.www.bean.SmsCodeBean;
import com.selsavia.www.bean.SmsCodeTokenBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.TimeCount;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

/**
 * 忘记密码页面
 */
public class ForGetPwdActivity extends BaseActivity {
    /**
     * Bound views, assigned by ForGetPwdActivity_ViewBinding and set back to null by its unbind.
     */
    HeadTitleLinearView mTopHeader;
    EditText mForgetPhoneEt;
    EditText mForgetCodeEt;
    TextView mForgetSendTv;
    EditText mRegisterPwdEt;
    TextView mForgetOkTv;
    private TimeCount mTimeCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getResId() {
        return R.layout.activity_for_get_pwd;
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("修改密码");
    }

    @Override
    public void initData() {
        // Created here and cancelled in onDestroy without a null check, so initData must run
        // before the activity is destroyed.
        mTimeCount = new TimeCount(60000, 1000, mForgetSendTv, this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown that a send tap may have started, before the activity is torn
        // down.
        mTimeCount.cancel();
        super.onDestroy();
    }


    /**
     * Shared tap handler for the send and confirm views; the switch picks the branch by view id,
     * and each branch returns after its first failed check, so only one message is shown per tap.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.forget_send_tv://发送
                String phone = mForgetPhoneEt.getText().toString();
                // An empty field gets its own message; the next check rejects only lengths under
                // 11, so e.g. a 10-digit entry stops here while a 12-digit entry goes on to the
                // token request.
                if ("".equals(phone)) {
                    ToastView("请输入手机号码");
                    return;
                }
                if (phone.length() < 11) {
                    ToastView("请输入正确手机号码");
                    return;
                }
                // The countdown starts before getCodeToken is sent, so it runs whatever the
                // outcome of the two requests.
                mTimeCount.start();
                getCodeToken(phone);

                break;
            case R.id.forget_ok_tv://完成
                // The number is read again from the field rather than kept from the send tap, so
                // the reset sends whatever the field holds now.
                String phoneFou = mForgetPhoneEt.getText().toString();
                LogUtils.e("--------->" + phoneFou);
                if ("".equals(phoneFou)) {
                    ToastView("请输入手机号码");
                    return;
                }
                if (phoneFou.length() < 11) {
                    ToastView("请输入正确手机号码");
                    return;
                }
                String code = mForgetCodeEt.getText().toString();
                if ("".equals(code)) {
                    ToastView("请输入验证码");
                    return;
                }

                String newPwd = mRegisterPwdEt.getText().toString();
                if ("".equals(newPwd)) {
                    ToastView("请输入密码");
                    return;
                }

                // Counts characters: '12345' (5) is rejected, '123456' (6) passes.
                if (newPwd.length() < 6) {
                    ToastView("密码不能少于6位");
                    return;
                }
                reSetPwd(phoneFou, code, newPwd);

                break;
        }
    }

    /**
     * 修改密码
     *
     * @param phone   手机号
     * @param code    验证码
     * @param newPwd  新密码
     */
    private void reSetPwd(String phone, String code, String newPwd) {
        // Sends phone, captcha and password as post params; only onSuccess is handled here, and
        // the activity finishes only there, so the screen stays open for another try otherwise.
        OkGo.<ForgetPwdBean>post(ConstantUtils.FORGET_PWD_URL)
                .params("phone", phone)
                .params("captcha", code)
                .params("password", newPwd)
                .execute(new MyBeanCallBack<ForgetPwdBean>(ForgetPwdBean.class, this) {
                    @Override
                    public void onSuccess(ForgetPwdBean pwdBean) {
                        ToastView("修改成功");
                        finish();
                    }

                });
    }

    /**
     * 获取发送验证码的随机token字符串
     **/
    private void getCodeToken(final String phone) {
        // First half of the SMS request: the number goes out as 'str' and the token comes back in
        // data.pwd. sendCode is reached only from this onSuccess, so the code request never goes
        // out without a token.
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
        // Second half: posts the number with the token from getCodeToken. Success only shows a
        // message; the code the user then types is sent later by reSetPwd.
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
