/*
 * Collects a phone number, SMS code and password, checks them locally, and posts them to register,
 * closing the screen on success. Requesting a code takes two requests: getCodeToken posts the
 * phone as "str" and takes pwd from the reply, then sendCode posts the phone and that pwd. A
 * TimeCount tied to the send button is created in initData, started on each accepted send click
 * and cancelled in onDestroy.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavia.www.R;
import com.selsavia.www.bean.RegisterBean;
import com.selsavia.www.bean.SmsCodeBean;
import com.selsavia.www.bean.SmsCodeTokenBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.TimeCount;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

/**
 * 注册界面
 */

public class RegisterActivity extends BaseActivity {


    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.register_phone_et)
    EditText mRegisterPhoneEt;
    @BindView(R.id.register_code_et)
    EditText mRegisterCodeEt;
    @BindView(R.id.regsiter_send_tv)
    TextView mRegsiterSendTv;
    @BindView(R.id.register_pwd_et)
    EditText mRegisterPwdEt;
    @BindView(R.id.login_pwd_et)
    EditText mLoginPwdEt;
    @BindView(R.id.regsiter_re_tv)
    TextView mRegsiterReTv;
    /**
     * Created in initData, and onDestroy calls cancel on it, so onDestroy relies on initData
     * having run.
     */
    private TimeCount mTimeCount;

    @Override
    public int getResId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("注册");
    }

    @Override
    public void initData() {
        mTimeCount = new TimeCount(60000, 1000, mRegsiterSendTv, this);
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so that a started TimeCount is not left going after the activity is
        // destroyed.
        mTimeCount.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.regsiter_re_tv, R.id.regsiter_send_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.regsiter_re_tv:
                String phone = mRegisterPhoneEt.getText().toString();
                // An empty phone, or one under 11 characters, is rejected; longer input and
                // non-digits pass. For example, "1234567890" (10 chars) fails and "12345678901"
                // passes.
                if ("".equals(phone)) {
                    ToastView("请输入手机号码");
                    return;
                } else if (phone.length() < 11) {
                    ToastView("请输入正确手机号码");
                    return;
                }
                String code = mRegisterCodeEt.getText().toString();
                if ("".equals(code)) {
                    ToastView("请输入验证码");
                    return;
                }
                String password = mRegisterPwdEt.getText().toString();
                if ("".equals(password)) {
                    ToastView("请输入密码");
                    return;
                } else if (password.length() < 6) {
                    ToastView("密码不能少于6位");
                    return;
                }

                register(phone, code, password);
                break;

            case R.id.regsiter_send_tv:
                String phone1 = mRegisterPhoneEt.getText().toString();
                if ("".equals(phone1)) {
                    ToastView("请输入手机号码");
                    return;
                } else if (phone1.length() < 11) {
                    ToastView("请输入正确手机号码");
                    return;
                }

                // start() runs before the token request, so it is started even if either request
                // later fails.
                mTimeCount.start();

                getCodeToken(phone1);
                break;
        }
    }

    private void register(String phone, final String captcha, final String password) {
        // Sends the raw, untrimmed field values. On success the activity finishes and control
        // returns to whatever screen opened it.
        OkGo.<RegisterBean>post(ConstantUtils.REGISTER_URL)
                .params("phone", phone)
                .params("captcha", captcha)
                .params("password", password)
                .execute(new MyBeanCallBack<RegisterBean>(RegisterBean.class, this) {
                    @Override
                    public void onSuccess(RegisterBean registerBean) {
                        ToastView("注册成功");
                        finish();
                    }
                });
    }

    private void getCodeToken(final String phone) {
        OkGo.<SmsCodeTokenBean>post(ConstantUtils.CODE_TOKEN)
                .params("str", phone)
                .execute(new MyBeanCallBack<SmsCodeTokenBean>(SmsCodeTokenBean.class, this) {
                    @Override
                    public void onSuccess(SmsCodeTokenBean codeTokenBean) {
                        // sendCode needs the pwd field of the token reply, so the code request
                        // happens only once this reply succeeds.
                        String pwd = codeTokenBean.getData().getPwd();
                        sendCode(phone, pwd);
                    }
                });
    }

    /**
     * Second step of the code request. It posts the same phone that was sent to getCodeToken,
     * which the chained call ensures.
     */
    private void sendCode(String phone, String pwd) {
        OkGo.<SmsCodeBean>post(ConstantUtils.GET_SMS_CODE_URL)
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
