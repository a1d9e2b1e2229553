/*
 * Lets the user bind a phone number. A send tap starts a 60-second countdown, fetches a token for
 * the number, then requests an SMS code with that token. Binding posts phone, code and user id,
 * and on success returns the phone under "data" with result 101. A switch mirrors a server-side
 * phone_secret setting: it is loaded in initData, written on every toggle and reloaded after each
 * write.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.selsavia.www.R;
import com.selsavia.www.bean.BindPhoneBean;
import com.selsavia.www.bean.IsPhonePwdBean;
import com.selsavia.www.bean.SmsCodeBean;
import com.selsavia.www.bean.SmsCodeTokenBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.TimeCount;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

public class BindPhoneActivity extends BaseActivity {

    /**
     * Filled in by BindPhoneActivity_ViewBinding before initView runs.
     */
    HeadTitleLinearView topHeader;
    EditText phoneEt;
    EditText forgetCodeEt;
    TextView forgetSendTv;
    RelativeLayout bindRl;
    Switch authSwitch;
    private TimeCount mTimeCount;


    private String mUser_id;
    private int mPhone_secret;

    @Override
    public void initView() {
        topHeader.setTitle("绑定手机号码");
        // Read in initView, which BaseActivity calls before initData, so mUser_id is set before
        // getIsPwd sends it.
        mUser_id = SpUitls.getString(getActivity(), "user_id");

    }

    @Override
    public void initData() {
        // The countdown runs 60000 ms with 1000 ms ticks and drives the text of forgetSendTv.
        mTimeCount = new TimeCount(60000, 1000, forgetSendTv, this);

        getIsPwd();
    }

    private void getIsPwd() {
        ((PostRequest) OkGo.post(ConstantUtils.GET_IS_PHONE_PWD_URL)
                .params("user_id", mUser_id))
                .execute(new MyBeanCallBack<IsPhonePwdBean>(IsPhonePwdBean.class, this) {
                    @Override
                    public void onSuccess(IsPhonePwdBean bean) {
                        mPhone_secret = bean.getData().getPhone_secret();
                        // A value of 1 checks the switch; anything else unchecks it. The reply
                        // arrives after initEvent has set the listener. If the state changes here,
                        // the listener writes the same value back and reloads, and the reload then
                        // matches and stops.
                        if (mPhone_secret == 1) {
                            authSwitch.setChecked(true);
                        } else {
                            authSwitch.setChecked(false);
                        }

                    }
                });
    }

    @Override
    public void initEvent() {
        authSwitch.setOnCheckedChangeListener(new Switch.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked maps to phone_secret 1 and unchecked to 2.
                if (b) {
                    setIsPwd(1);
                } else {
                    setIsPwd(2);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setIsPwd(int phone_secret) {
        ((PostRequest) OkGo.post(ConstantUtils.SET_IS_PHONE_PWD_URL)
                .params("user_id", mUser_id)
                .params("phone_secret", phone_secret))
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
                    @Override
                    public void onSuccess(ToastBean bean) {
                        // Reloads from the server so that the switch shows the stored value, not
                        // just the user's tap.
                        getIsPwd();

                    }
                });
    }
    @Override
    public int getResId() {
        return R.layout.activity_bind_phone;
    }


    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so that it no longer updates forgetSendTv.
        mTimeCount.cancel();
        super.onDestroy();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_send_tv:
                String trim = phoneEt.getText().toString();
                if ("".equals(trim)) {
                    ToastView("请输入手机号码");
                    return;
                }
                // Only empty input and input shorter than 11 characters are rejected; longer input
                // or input with non-digits passes.
                if (trim.length() < 11){
                    ToastView("请输入正确手机号码");
                    return;
                }
                // The countdown starts before the requests, whether or not they later succeed.
                mTimeCount.start();
                getCodeToken(trim);
                break;
            case R.id.bind_rl:
                String phone = phoneEt.getText().toString();
                if ("".equals(phone)) {
                    ToastView("请输入手机号码");
                    return;
                }
                if (phone.length() < 11){
                    ToastView("请输入正确手机号码");
                    return;
                }
                String code = forgetCodeEt.getText().toString();
                if ("".equals(code)) {
                    ToastView("请输入验证码");
                    return;
                }
                bindPhone(phone, code);
                break;

        }
    }

    private void bindPhone(final String phones, String code) {
        ((PostRequest) OkGo.post(ConstantUtils.BIND_PHONE_URL)
                .params("phone", phones)
                .params("captcha", code)
                .params("user_id", mUser_id)
        ).execute(new MyBeanCallBack<BindPhoneBean>(BindPhoneBean.class, this) {
            @Override
            public void onSuccess(BindPhoneBean bean) {
                ToastView("绑定成功");
                Intent intent = new Intent();
                intent.putExtra("data", phones);
                setResult(101, intent);
                finish();
            }
        });
    }

    /**
     * Two steps: the token reply supplies pwd, and sendCode is called with it only from the
     * success callback.
     */
    private void getCodeToken(final String phone) {

        ((PostRequest) OkGo.post(ConstantUtils.CODE_TOKEN)
                .params("str", phone))
                .execute(new MyBeanCallBack<SmsCodeTokenBean>(SmsCodeTokenBean.class, this) {
                    @Override
                    public void onSuccess(SmsCodeTokenBean bean) {
                        String pwd = bean.getData().getPwd();

                        sendCode(phone, pwd);
                    }
                });

    }

    private void sendCode(String phone, String pwd) {
        PostRequest<SmsCodeBean> phone1 = (PostRequest) OkGo.post(ConstantUtils.GET_BIND_PHONE_SMS_CODE_URL)
                .params("phone", phone)
                .params("pwd", pwd);

        phone1.execute(new MyBeanCallBack<SmsCodeBean>(SmsCodeBean.class, this) {
            @Override
            public void onSuccess(SmsCodeBean bean) {
                ToastView("发送成功");

            }
        });
    }

}
