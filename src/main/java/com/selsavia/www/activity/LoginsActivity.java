/*
 * Offers a WEIXIN sign-in through UMShareAPI or a link to OtherLoginActivity, and ends by
 * connecting to RongIM before opening HomeActivity. A WEIXIN click shows a loading dialog and
 * requests platform info. umAuthListener saves the login type, icon and sex to preferences and
 * then calls WXLogin. If the backend answers "202", register runs and then calls WXLogin again.
 * Any other answer saves the user id, vip level and whitelist flag and calls getRomToken. That
 * method fetches a token and profile, which connect hands to RongIM; its success callback sets the
 * current user and switches to HomeActivity.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsavia.www.R;
import com.selsavia.www.bean.PhoneLoginBean;
import com.selsavia.www.bean.RegisterBean;
import com.selsavia.www.bean.RongBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Unlike LoginActivity, this screen does not fill the app's UserInfo singleton. The UserInfo
 * imported here is RongIM's model class.
 */
public class LoginsActivity extends BaseActivity {


    RelativeLayout otherloginRl;
    RelativeLayout wxloginRl;
    private Gson mGson;
    /**
     * Dismissed in WXLogin's callbacks and in the listener's onError and onCancel. This happens
     * before the token request and the RongIM connect, so no dialog is shown during those steps.
     */
    private Dialog mShowLoading;

    @Override
    public int getResId() {
        return R.layout.activity_logins;
    }

    @Override
    public void initView() {
        setSwipeBackEnable(false);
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
     * otherlogin_rl opens the other login screen without finishing this one. wxlogin_rl shows the
     * dialog first, so every later callback has a dialog to dismiss.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.otherlogin_rl:
                startActivity(new Intent(LoginsActivity.this, OtherLoginActivity.class));
                break;
            case R.id.wxlogin_rl:
                mShowLoading = LoadingView.showLoading(LoginsActivity.this, "正在登录中......");
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
        }
    }

    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showTAG(share_media + "-------------------->>>>回调开始" + share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, final Map<String, String> data) {
            showTAG(share_media + "-------------------->>>>成功了" + data.toString());

            String nickname = data.get("screen_name");        //昵称
            String iconUrl = data.get("profile_image_url");    //头像

            if (share_media == SHARE_MEDIA.WEIXIN) {
                String wxUnionId = data.get("unionid");
                String wxIconUrl = data.get("iconurl");//头像
                String wxName = data.get("name");//昵称
                String wxGender = data.get("gender"); //性别

                // Any gender value other than exactly "男", including null for a missing key, maps
                // to "2".
                String wxSex = "";
                if ("男".equals(wxGender)) {
                    wxSex = "1"; // 1是男 2是女
                } else {
                    wxSex = "2"; // 1是男 2是女
                }
                // replaceAll treats its first argument as a regex, and "$" anchors the match to
                // the end of the string. For example ".../abc/132" becomes ".../abc/0", while a
                // URL ending in anything else is left unchanged.
                String s = wxIconUrl.replaceAll("132$","0");

                LogUtils.e("---------------->" + s);

                // These three values are saved before the backend call, so they stay stored even
                // if the login later fails.
                SpUitls.setString(LoginsActivity.this,"login_type","1");
                SpUitls.setString(LoginsActivity.this,"wx_icon",s);
                SpUitls.setString(LoginsActivity.this,"wx_sex",wxSex);


                // The adjusted URL s is passed on, not the raw wxIconUrl.
                WXLogin(wxUnionId, s, wxName);

            }

        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            LoadingView.dismissLoading(mShowLoading);
            showTAG("--------------------失败：" + throwable.getMessage());
            ToastView(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            LoadingView.dismissLoading(mShowLoading);
            showTAG("--------------------取消了");
        }
    };

    /**
     * This is also the re-entry point after register. openid and name are final because the
     * callback passes them to register.
     */
    private void WXLogin(final String openid, final String icon, final String name) {

        PostRequest stringPostRequest = OkGo.post(ConstantUtils.WX_QQ_LOGIN_URL).params("wx_openid", openid);
        stringPostRequest.execute(new StringCallback() {


                                      @Override
                                      public void onSuccess(String s, Call call, Response response) {
                                          LoadingView.dismissLoading(mShowLoading);
                                          JSONObject jsonObject = JSON.parseObject(s);
                                          String code = jsonObject.getString("code");
                                          // Each "202" answer triggers one register call, whose
                                          // success runs WXLogin again with the same id.
                                          if (code.equals("202")) {
                                              register(name, openid);
                                          } else {



                                              PhoneLoginBean bean = mGson.<PhoneLoginBean>fromJson(s, new TypeToken<PhoneLoginBean>() {
                                              }.getType());

                                              PhoneLoginBean.DataBean data = bean.getData();
                                              // A response with no data ends the flow with a
                                              // failure toast and never reaches getRomToken.
                                              if (data == null) {
                                                  ToastView("登录失败");
                                                  return;
                                              }

                                              // user_id and whitelist are concatenated with "" to
                                              // make strings for setString. getVip_level() is
                                              // stored as it is returned.
                                              SpUitls.setString(LoginsActivity.this,"user_id",data.getUser_id()+"");
                                              SpUitls.setString(LoginsActivity.this,"user_vip",data.getVip_level());
                                              SpUitls.setString(LoginsActivity.this,"is_white",data.getWhitelist()+"");

                                              getRomToken(data.getUser_id() + "");
                                          }
                                      }

                                      @Override
                                      public void onError(Call call, Response response, Exception e) {
                                          LoadingView.dismissLoading(mShowLoading);
                                          ToastView("登录失败");
                                      }

                                  }

        );

    }

    /**
     * Posts the nickname together with the same id under "wx_openid", then retries WXLogin with an
     * empty icon.
     */
    private void register(final String name, final String unionid) {

        PostRequest params = OkGo.post(ConstantUtils.OTHER_REGISTER_URL).params("nickname", name)
                .params("wx_openid", unionid);

        params.execute(new MyBeanCallBack<RegisterBean>(RegisterBean.class, this) {
            @Override
            public void onSuccess(RegisterBean registerBean) {
                WXLogin(unionid, "", name);
            }
        });

    }


    /**
     * The returned image_url is appended to ConstantUtils.IMG_IP to build the avatar URL. For
     * example, a value of "a.png" becomes IMG_IP + "a.png".
     */
    private void getRomToken(final String user_id) {

        PostRequest rongBeanPostRequest = OkGo.post(ConstantUtils.GET_RONG_TOKEN_URL).params("user_id", user_id);
        rongBeanPostRequest.execute(new MyBeanCallBack<RongBean>(RongBean.class, this) {
            @Override
            public void onSuccess(RongBean rongBean) {
                RongBean.DataBean data = rongBean.getData();
                connect(data.getToken(), data.getNickname(), ConstantUtils.IMG_IP + data.getImage_url());
            }
        });


    }

    /**
     * 融云连接
     *
     * @param token
     */
    private void connect(String token, final String nickName, final String avatarUrl) {

        // The package name equals the process name only in the app's default process, so a call
        // from any other process does nothing.
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(getApplicationContext()))) {

            /**
             * 建立与服务器的连接
             */
            RongIM.connect(token, new RongIMClient.ConnectCallback() {

                /**
                 * Token 错误
                 */
                @Override
                public void onTokenIncorrect() {
                    ToastView("--------------------Token相关问题");
                }

                /**
                 * 连接融云成功
                 *
                 * @param userid
                 *            当前用户 id
                 */
                @Override
                public void onSuccess(String userid) {
                    Log.e("tag", "--------------------融云登录成功>>>用户id: " + userid);
                    Log.e("tag", "--------------------融云登录成功>>>用户id: " + avatarUrl);
                    if (RongIM.getInstance() != null) {
                        // The same UserInfo, built from the RongIM user id, the nickname and the
                        // avatar Uri, is set as the current user and then pushed into the
                        // user-info cache. Attaching user info to messages is switched on in
                        // between.
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo(userid, nickName, Uri.parse(avatarUrl)));
                    }
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(userid, nickName, Uri.parse(avatarUrl)));


                    // Navigation to HomeActivity happens only here. A token error or connect
                    // failure leaves the user on this screen with a toast.
                    startActivity(new Intent(LoginsActivity.this, HomeActivity.class));
                    finish();

                }

                /**
                 * 连接融云失败
                 *
                 * @param errorCode
                 *            错误码
                 */
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    ToastView("--------------------登录失败" + errorCode);
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, and then the result is also passed to UMShareAPI so that the WEIXIN
        // authorization can complete.
        super.onActivityResult(requestCode, resultCode, data);
        // 授权结果交给友盟处理
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
