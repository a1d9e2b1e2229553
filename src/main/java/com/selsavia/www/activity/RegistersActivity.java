/*
 * Registers an account by phone and SMS code, then links it to a WEIXIN login before closing. The
 * send-code tap starts the countdown and calls getCodeToken, which fetches a value for the number
 * and passes it on to sendCode. The register tap checks the fields into mPhones, mSmsCode and mPwd
 * and posts them in register(). That stores the returned user id in mUser_id and calls goWx(),
 * whose authorization callback posts the WEIXIN profile through registerBingd, which closes the
 * screen on success. onActivityResult must forward results to UMShareAPI for that callback to
 * fire.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavia.www.R;
import com.selsavia.www.bean.RegisterBean;
import com.selsavia.www.bean.SmsCodeBean;
import com.selsavia.www.bean.SmsCodeTokenBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.TimeCount;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class RegistersActivity extends BaseActivity {


    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.forget_code_et)
    EditText forgetCodeEt;
    @BindView(R.id.forget_send_tv)
    TextView forgetSendTv;
    @BindView(R.id.pwd_et)
    EditText pwdEt;
    @BindView(R.id.rg_code_et)
    EditText rgCodeEt;
    @BindView(R.id.register_rl)
    RelativeLayout registerRl;
    @BindView(R.id.look_xy_tv)
    TextView lookXyTv;


    private TimeCount mTimeCount;
    /**
     * Filled from the inputs by the register tap and sent by register(); a tap that stops at a
     * failed check can leave them partly overwritten.
     */
    private String mSmsCode, mPhones, mPwd;
    /**
     * Null until register() succeeds; afterwards registerBingd sends it as user_id.
     */
    private String mUser_id;

    @Override
    public int getResId() {
        return R.layout.activity_registers;
    }

    @Override
    public void initView() {

        topHeader.setTitle("注册");

    }

    @Override
    public void initData() {
        // Created once per activity; started by the send-code tap and cancelled in onDestroy.
        mTimeCount = new TimeCount(60000, 1000, forgetSendTv, this);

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
        // Stops the countdown so it no longer drives forgetSendTv once the screen is gone.
        mTimeCount.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.forget_send_tv, R.id.register_rl, R.id.look_xy_tv})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.look_xy_tv:
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "http://testapi.sample.example/Webpage/userAgreement.html");
                startActivity(intent);
                break;
            // Needs a non-empty number of at least 11 characters, so "1380013800" (10) is refused.
            // The countdown starts before the token request, whether or not the code is later
            // sent.
            case R.id.forget_send_tv:
                String phone = phoneEt.getText().toString();
                if ("".equals(phone)) {
                    ToastView("请输入手机号码");
                    return;
                }
                if (phone.length() < 11) {
                    ToastView("请输入正确手机号码");
                    return;
                }
                mTimeCount.start();
                getCodeToken(phone);
                break;
            // Checks run in order and stop at the first failure: phone present and at least 11
            // characters, code present, password present and at least 6 characters. So "12345" is
            // refused and "123456" passes.
            case R.id.register_rl:
                mPhones = phoneEt.getText().toString();
                if ("".equals(mPhones)) {
                    ToastView("请输入手机号码");
                    return;
                }
                if (mPhones.length() < 11) {
                    ToastView("请输入正确手机号码");
                    return;
                }
                mSmsCode = forgetCodeEt.getText().toString();
                if ("".equals(mSmsCode)) {
                    ToastView("请输入验证码");
                    return;
                }
                mPwd = pwdEt.getText().toString();
                if ("".equals(mPwd)) {
                    ToastView("请输入密码");
                    return;
                }
                if (mPwd.length() < 6) {
                    ToastView("密码不能少于6位");
                    return;
                }
                // Once an earlier register() has set mUser_id, a further tap skips registering the
                // phone again and only repeats the WEIXIN authorization and binding.
                if (mUser_id != null) {
                    goWx();
                } else {
                    register();
                }
                break;
        }
    }

    /**
     * Starts the WEIXIN profile request; its outcome reaches umAuthListener by way of
     * onActivityResult.
     */
    private void goWx() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
//授权开始的回调
            showTAG(platform + "-------------------->>>>回调开始" + platform);
        }

        // Only a WEIXIN result continues: its unionid entry is what gets sent as wx_openid,
        // together with screen_name and profile_image_url. Any other platform completes with no
        // further step.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
//授权成功的回调
            showTAG(platform + "-------------------->>>>成功了" + data.toString());
            String nickName = data.get("screen_name");
            String pictureUrl = data.get("profile_image_url");
            if (platform == SHARE_MEDIA.WEIXIN) {
                String opened = data.get("unionid");
                registerBingd(opened, nickName, pictureUrl);
            }
        }

        // Shows the error text as a toast; mUser_id stays set, so another register tap retries
        // only the authorization.
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
//授权失败的回调
            showTAG("--------------------失败：" + t.getMessage());
            ToastView(t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
//授权取消的回调
            showTAG("--------------------取消了");
        }
    };

    /**
     * Forwarding to UMShareAPI lets it finish the authorization begun in goWx and call
     * umAuthListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    //注册账号
    private void register() {
        // On success the user id is stored before goWx(), so the bind request sent later from
        // onComplete can include it.
        OkGo.<RegisterBean>post(ConstantUtils.REGISTER_URL)//
                .params("phone", mPhones)
                .params("captcha", mSmsCode)
                .params("password", mPwd)
                .execute(new MyBeanCallBack<RegisterBean>(RegisterBean.class, this) {
                    @Override
                    public void onSuccess(RegisterBean registerBean) {
                        mUser_id = registerBean.getData().getUser_id();
                        goWx();
                    }
                });
    }

    //注册绑定
    private void registerBingd(String opened, String nickName, String pictureUrl) {
        // The screen closes only here, after the bind request succeeds; a failed bind leaves the
        // user on the form with mUser_id kept.
        OkGo.<ToastBean>post(ConstantUtils.REGISTER_BIND_URL)//
                .params("nickname", nickName)
                .params("image", pictureUrl)
                .params("user_id", mUser_id)
                .params("wx_openid", opened)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
                    @Override
                    public void onSuccess(ToastBean toastBean) {
                        ToastView("注册成功");
                        finish();
                    }
                });
    }

    /**
     * First step of sending a code: the server returns a value for this phone, read through
     * getPwd, that sendCode must post along with the number. phone is final so the callback can
     * pass it on.
     */
    private void getCodeToken(final String phone) {
        OkGo.<SmsCodeTokenBean>post(ConstantUtils.CODE_TOKEN)//
                .params("str", phone)
                .execute(new MyBeanCallBack<SmsCodeTokenBean>(SmsCodeTokenBean.class, this) {
                    @Override
                    public void onSuccess(SmsCodeTokenBean smsCodeTokenBean) {
                        String pwd = smsCodeTokenBean.getData().getPwd();
                        sendCode(phone, pwd);
                    }
                });
    }

    private void sendCode(String phone, String pwd) {
        OkGo.<SmsCodeBean>post(ConstantUtils.GET_SMS_CODE_URL)//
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
