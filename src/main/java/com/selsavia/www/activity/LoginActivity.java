/*
 * Handles phone-and-password sign-in and third-party sign-in through UMShareAPI, and on success
 * stores the returned account and opens HomeActivity. onViewClicked is wired up by
 * LoginActivity_ViewBinding. For the login button it checks both text fields and calls phoneLogin.
 * For the QQ and SINA buttons it shows a loading dialog and asks UMShareAPI for platform info, and
 * umAuthListener then sends the result to QQLogin, SINNALogin or WXLogin. Every request path
 * shares mShowLoading, which is set before the request starts so that each callback can dismiss
 * it. On success the response is written to the "login_info" preference and copied field by field
 * into UserInfo.getInstance(), and then the activity finishes.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsavia.www.R;
import com.selsavia.www.bean.PhoneLoginBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.statice.UserInfo;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * The view fields below have no access modifier so that LoginActivity_ViewBinding, in the same
 * package, can assign them. They are null before binding and again after unbind.
 */
public class LoginActivity extends BaseActivity {

    HeadTitleLinearView mTopHeader;
    EditText mLoginPhoneEt;
    EditText mLoginPwdEt;
    TextView mLoginRegisterTv;
    TextView mLoginForgetTv;
    TextView mLoginLoginTv;
    ImageView mLoginWxIv;
    ImageView mLoginQqIv;
    ImageView mLoginWbIv;
    /**
     * Created in initData and used only by the three third-party success handlers to parse the raw
     * response. Those handlers and phoneLogin create a separate new Gson for serializing.
     */
    private Gson mGson;
    /**
     * Holds the loading dialog from the most recent login click. Each success, error or cancel
     * callback dismisses whatever this field holds at the moment it runs.
     */
    private Dialog mShowLoading;


    @Override
    public int getResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("登录");
        mTopHeader.setLeftIconVisible();
    }

    @Override
    public void initData() {
        mGson = new Gson();
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    /**
     * A single click handler for all six bound views, chosen by view id. Register and forget open
     * their screens without finishing this one. The login button rejects empty fields with a toast
     * before any dialog is shown, so a failed check leaves nothing to dismiss.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_register_tv:
                //注册
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                break;
            case R.id.login_forget_tv:
                startActivity(new Intent(LoginActivity.this, ForGetPwdActivity.class));
                break;
            case R.id.login_login_tv:
                String phone = mLoginPhoneEt.getText().toString();
                // Only an exactly empty string is rejected. Input made only of spaces, such as "
                // ", passes the check and is sent to the server.
                if ("".equals(phone)) {
                    ToastView("请输入手机号码");
                    return;
                }
                String password = mLoginPwdEt.getText().toString();
                if ("".equals(password)) {
                    ToastView("请输入密码");
                    return;
                }
                // The dialog is created before phoneLogin so that its onSuccess and onError always
                // have a dialog to dismiss.
                mShowLoading = LoadingView.showLoading(LoginActivity.this, "正在登录中......");
                phoneLogin(phone, password);
                break;
            case R.id.login_wx_iv:
                break;
            case R.id.login_qq_iv:
                mShowLoading = LoadingView.showLoading(LoginActivity.this, "正在登录中......");
                // getPlatformInfo answers asynchronously through umAuthListener. The dialog stays
                // open until that listener's onError or onCancel, or the later HTTP callback in
                // QQLogin or SINNALogin, dismisses it.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                break;
            case R.id.login_wb_iv:
                mShowLoading = LoadingView.showLoading(LoginActivity.this, "正在登录中......");
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.SINA, umAuthListener);
                break;
        }
    }

    private void phoneLogin(String phone, String password) {

        // Sends phone and password as form parameters. MyBeanCallBack is given
        // PhoneLoginBean.class, so onSuccess receives an already parsed bean rather than the raw
        // string.
        PostRequest phoneLogin = OkGo.post(ConstantUtils.PHONE_LOGIN_URL).params("phone", phone).params("password", password);
        phoneLogin.execute(new MyBeanCallBack<PhoneLoginBean>(PhoneLoginBean.class, this) {
            @Override
            public void onSuccess(PhoneLoginBean phoneLoginBean) {
                // The dialog is dismissed first, so it is already gone if any of the steps below
                // throws.
                LoadingView.dismissLoading(mShowLoading);
                Gson gson = new Gson();
                // The whole bean, not just its data part, is turned back into JSON and stored
                // under "login_info". The third-party success handlers write to the same key.
                String json = gson.toJson(phoneLoginBean);
                SpUitls.setString(LoginActivity.this, "login_info", json);
                UserInfo userInfo = UserInfo.getInstance();
                // Eight fields of data are copied into the shared UserInfo instance. This matches
                // the values just saved to preferences.
                PhoneLoginBean.DataBean data = phoneLoginBean.getData();
                userInfo.setNickname(data.getNickname());
                userInfo.setImage_url(data.getImage_url());
                userInfo.setPhone(data.getPhone());
                userInfo.setGender(data.getGender());
                userInfo.setUser_id(data.getUser_id());
                userInfo.setState(data.getState());
                userInfo.setBirthday(data.getBirthday());
                userInfo.setWhitelist(data.getWhitelist());
                startActivity(new Intent(LoginActivity.this,HomeActivity.class));
                // finish() removes this screen, so pressing back from HomeActivity does not return
                // to the login form.
                finish();
            }

            @Override
            public void onError() {
                // Only the dialog is dismissed here. This method shows no toast.
                LoadingView.dismissLoading(mShowLoading);
            }
        });


    }


    /**
     * One listener instance is passed for both the QQ and SINA clicks. onComplete branches on
     * share_media to pick which backend call to make, and it reads different keys from the result
     * map for each platform.
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showTAG(share_media + "-------------------->>>>回调开始" + share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, final Map<String, String> data) {
            showTAG(share_media + "-------------------->>>>成功了" + data.toString());

            final String nickname = data.get("screen_name");        //昵称
            final String iconUrl = data.get("profile_image_url");    //头像


            // The WEIXIN branch sends the "unionid" value. The QQ branch sends "openid" and the
            // SINA branch sends "id".
            if (share_media == SHARE_MEDIA.WEIXIN) {
                String wxUnionId = data.get("unionid");
                String wxIconUrl = data.get("iconurl");//头像
                String wxName = data.get("name");//昵称
                WXLogin(wxUnionId, wxIconUrl, wxName);

            } else if (share_media == SHARE_MEDIA.QQ) {
                String qqName = data.get("name");
                // A missing name or icon becomes an empty string. The openid is passed on as it
                // is, even when it is null.
                if (qqName == null) {
                    qqName = "";
                }
                String qqIconUrl = data.get("iconurl");//头像
                if (qqIconUrl == null) {
                    qqIconUrl = "";
                }
                String qqOpenId = data.get("openid");


                // QQLogin takes the id as its first argument, while SINNALogin below takes the
                // name first. Keep this difference in mind when editing either call.
                QQLogin(qqOpenId, qqIconUrl, qqName);

            } else if (share_media == SHARE_MEDIA.SINA) {
                String sinaName = data.get("screen_name");
                if (sinaName == null) {
                    sinaName = "";
                }
                String sinaNameicon = data.get("iconurl");//头像
                if (sinaNameicon == null) {
                    sinaNameicon = "";
                }
                String sinaId = data.get("id");

                SINNALogin(sinaName, sinaNameicon, sinaId);
            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // The throwable's own message is used as the toast text. The dialog is dismissed
            // before the toast appears.
            showTAG("--------------------失败：" + throwable.getMessage());
            LoadingView.dismissLoading(mShowLoading);
            ToastView(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            // Cancelling only closes the dialog and shows no toast, leaving the user on this
            // screen.
            showTAG("--------------------取消了");
            LoadingView.dismissLoading(mShowLoading);
        }
    };

    /**
     * Of the three arguments, only sinaId goes into the request, posted as "wb_openid" to the same
     * URL that QQLogin and WXLogin use. Each platform is told apart only by its parameter name.
     */
    private void SINNALogin(final String sinaName, String sinaNameicon, String sinaId) {
        PostRequest stringPostRequest = OkGo.post(ConstantUtils.WX_QQ_LOGIN_URL).params("wb_openid", sinaId);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                // The body is parsed twice: once with fastjson to read "code", and again below
                // with Gson into PhoneLoginBean.
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                LoadingView.dismissLoading(mShowLoading);
                // Any code other than "202" counts as a successful login. For example, "200"
                // stores the account and opens HomeActivity. "202" only closes the dialog and
                // leaves the user on this screen.
                if (!code.equals("202")) {
                    // The empty anonymous TypeToken subclass gives Gson the target type
                    // PhoneLoginBean.
                    PhoneLoginBean homeBean = mGson.<PhoneLoginBean>fromJson(s, new TypeToken<PhoneLoginBean>() {
                    }.getType());
                    Gson gson = new Gson();
                    String json = gson.toJson(homeBean);
                    SpUitls.setString(LoginActivity.this, "login_info", json);
                    UserInfo userInfo = UserInfo.getInstance();
                    PhoneLoginBean.DataBean data = homeBean.getData();
                    userInfo.setNickname(data.getNickname());
                    userInfo.setImage_url(data.getImage_url());
                    userInfo.setPhone(data.getPhone());
                    userInfo.setGender(data.getGender());
                    userInfo.setUser_id(data.getUser_id());
                    userInfo.setState(data.getState());
                    userInfo.setBirthday(data.getBirthday());
                    userInfo.setWhitelist(data.getWhitelist());
                    startActivity(new Intent(LoginActivity.this,HomeActivity.class));
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // An HTTP or network failure dismisses the dialog and shows a generic
                // login-failure toast.
                LoadingView.dismissLoading(mShowLoading);
                ToastView("登录失败");
            }
        });

    }


    /**
     * Follows the same flow as SINNALogin, but only qqOpenId is sent, under "qq_openid". The name
     * and icon are not part of the request.
     */
    private void QQLogin(String qqOpenId, String qqIconUrl, final String qqName) {
        PostRequest stringPostRequest = OkGo.post(ConstantUtils.WX_QQ_LOGIN_URL).params("qq_openid", qqOpenId);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                LoadingView.dismissLoading(mShowLoading);
                if (!code.equals("202")) {
                    PhoneLoginBean homeBean = mGson.<PhoneLoginBean>fromJson(s, new TypeToken<PhoneLoginBean>() {
                    }.getType());
                    Gson gson = new Gson();
                    String json = gson.toJson(homeBean);
                    SpUitls.setString(LoginActivity.this, "login_info", json);
                    UserInfo userInfo = UserInfo.getInstance();
                    PhoneLoginBean.DataBean data = homeBean.getData();
                    userInfo.setNickname(data.getNickname());
                    userInfo.setImage_url(data.getImage_url());
                    userInfo.setPhone(data.getPhone());
                    userInfo.setGender(data.getGender());
                    userInfo.setUser_id(data.getUser_id());
                    userInfo.setState(data.getState());
                    userInfo.setBirthday(data.getBirthday());
                    userInfo.setWhitelist(data.getWhitelist());
                    startActivity(new Intent(LoginActivity.this,HomeActivity.class));
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                LoadingView.dismissLoading(mShowLoading);
                ToastView("登录失败");
            }
        });
    }

    /**
     * Follows the same flow as the QQ and SINA methods, but the union id is posted under the name
     * "wx_openid". Here the dialog is dismissed before the body is parsed rather than after.
     */
    private void WXLogin(String wxUnionId, String wxIconUrl, String wxName) {

        PostRequest stringPostRequest = OkGo.post(ConstantUtils.WX_QQ_LOGIN_URL).params("wx_openid", wxUnionId);
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                LoadingView.dismissLoading(mShowLoading);
                JSONObject jsonObject = JSON.parseObject(s);
                String code = jsonObject.getString("code");
                if (!code.equals("202")) {
                    PhoneLoginBean homeBean = mGson.<PhoneLoginBean>fromJson(s, new TypeToken<PhoneLoginBean>() {
                    }.getType());
                    Gson gson = new Gson();
                    String json = gson.toJson(homeBean);
                    SpUitls.setString(LoginActivity.this, "login_info", json);
                    UserInfo userInfo = UserInfo.getInstance();
                    PhoneLoginBean.DataBean data = homeBean.getData();
                    userInfo.setNickname(data.getNickname());
                    userInfo.setImage_url(data.getImage_url());
                    userInfo.setPhone(data.getPhone());
                    userInfo.setGender(data.getGender());
                    userInfo.setUser_id(data.getUser_id());
                    userInfo.setState(data.getState());
                    userInfo.setBirthday(data.getBirthday());
                    userInfo.setWhitelist(data.getWhitelist());
                    startActivity(new Intent(LoginActivity.this,HomeActivity.class));
                    finish();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                LoadingView.dismissLoading(mShowLoading);
                ToastView("登录失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 授权结果交给友盟处理
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
