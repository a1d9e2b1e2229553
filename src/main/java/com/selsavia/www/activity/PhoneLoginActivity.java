/*
 * Shows a phone-and-password login form that, on submit, chains two HTTP posts and an IM
 * connection before opening the home screen. A tap on the login area checks that both fields are
 * non-empty, shows a loading dialog, and posts the credentials. On success it stores the user id,
 * VIP level and whitelist flag in preferences, then requests an IM token for that id. That token
 * feeds connect, which connects the RongIM client only in the main app process; once connected it
 * sets the user info, starts HomeActivity and finishes this screen.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsavia.www.R;
import com.selsavia.www.bean.PhoneLoginBean;
import com.selsavia.www.bean.RongBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;

import butterknife.BindView;
import butterknife.OnClick;
import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class PhoneLoginActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.login_phone_et)
    EditText loginPhoneEt;
    @BindView(R.id.login_pwd_et)
    EditText loginPwdEt;
    @BindView(R.id.login_rl)
    RelativeLayout loginRl;
    @BindView(R.id.forget_pwd_tv)
    TextView forgetPwdTv;
    /**
     * The loading dialog covers the login request; each login tap replaces this reference with a
     * new dialog, and phoneLogin's callbacks dismiss it.
     */
    private Dialog mShowLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        topHeader.setTitle("登陆");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getResId() {
        return R.layout.activity_phone_login;
    }

    /**
     * Both ids reach this method through the binding's listeners; the switch on the clicked view's
     * id chooses between login and password recovery.
     */
    @OnClick({R.id.login_rl, R.id.forget_pwd_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_rl:
                String phoneS = loginPhoneEt.getText().toString();
                // Only a completely empty field is rejected; text made of spaces passes this check
                // and is sent as typed.
                if ("".equals(phoneS)) {
                    ToastView("请输入手机号码");
                    return;
                }
                String pwdS = loginPwdEt.getText().toString();
                if ("".equals(pwdS)) {
                    ToastView("请输入密码");
                    return;
                }
                // The dialog is shown before the request starts, so it stays up for the whole
                // network call until one of the callbacks dismisses it.
                mShowLoading = LoadingView.showLoading(PhoneLoginActivity.this, "正在登录中......");
                phoneLogin(phoneS, pwdS);
                break;
            case R.id.forget_pwd_tv:
                startActivity(new Intent(this, ForGetPwdOneActivity.class));
                break;
        }
    }

    /**
     * Sends the phone and password as request parameters, and passes PhoneLoginBean.class to
     * MyBeanCallBack as the result type.
     */
    private void phoneLogin(String phoneS, String pwdS) {
        OkGo.<PhoneLoginBean>post(ConstantUtils.PHONE_LOGIN_URL)
                .params("phone", phoneS)
                .params("password", pwdS)
                .execute(new MyBeanCallBack<PhoneLoginBean>(PhoneLoginBean.class, PhoneLoginActivity.this) {
                    @Override
                    public void onSuccess(PhoneLoginBean phoneLoginBean) {
                        LoadingView.dismissLoading(mShowLoading);
                        // The user id and whitelist flag are turned into strings by concatenation,
                        // so a numeric id such as 42 is stored as the text 42.
                        PhoneLoginBean.DataBean data = phoneLoginBean.getData();
                        //保存用户的id
                        SpUitls.setString(PhoneLoginActivity.this, "user_id", data.getUser_id() + "");
                        LogUtils.e("------------VIP--------->"+data.getVip_level());
                        SpUitls.setString(PhoneLoginActivity.this, "user_vip", data.getVip_level());
                        SpUitls.setString(PhoneLoginActivity.this, "is_white", data.getWhitelist() + "");
                        // The loading dialog is already dismissed at this point, so the token
                        // request and the IM connection run with no progress shown.
                        getRomToken(data.getUser_id() + "");
                    }

                    @Override
                    public void onError() {
                        LoadingView.dismissLoading(mShowLoading);
                    }
                });
    }

    /**
     * The avatar URL passed to connect is ConstantUtils.IMG_IP followed by the image path from the
     * token response.
     */
    private void getRomToken(String userId) {
        OkGo.<RongBean>post(ConstantUtils.GET_RONG_TOKEN_URL)
                .params("user_id", userId)
                .execute(new MyBeanCallBack<RongBean>(RongBean.class, PhoneLoginActivity.this) {
                    @Override
                    public void onSuccess(RongBean rongBean) {
                        RongBean.DataBean data = rongBean.getData();
                        connect(data.getToken(), data.getNickname(), ConstantUtils.IMG_IP + data.getImage_url());
                    }
                });
    }

    private void connect(final String token, final String nickName, final String imgUrl) {
        // The connection happens only when the current process name equals the package name; in
        // any other process nothing happens and the screen stays open.
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    PhoneLoginActivity.this.ToastView("--------------------Token相关问题");
                }

                // The user info is set as both current and cached, and user info is attached to
                // messages, before HomeActivity starts; finishing this screen keeps back
                // navigation from returning to the login form.
                @Override
                public void onSuccess(String userId) {
                    Log.e("tag", "--------------------融云登录成功>>>用户id: " + userId);
                    if (RongIM.getInstance() != null) {
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, nickName, Uri.parse(imgUrl)));
                    }
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId, nickName, Uri.parse(imgUrl)));
                    startActivity(new Intent(PhoneLoginActivity.this,HomeActivity.class));
                    finish();
                }

                // Token and connection errors only show a toast, so the user stays on this screen
                // and can tap login again.
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    PhoneLoginActivity.this.ToastView("--------------------登录失败" + errorCode);
                }
            });
        }
    }
}
