/*
 * Signs a user in through WeChat, QQ or Weibo, or sends them to phone login or registration. A
 * platform tap shows a loading dialog and asks the UMeng social SDK for the user's profile;
 * umAuthListener takes the platform id from the returned map and posts it to the shared login
 * endpoint. Reply code "202" makes register create the account and repeat the same login; any
 * other reply is read as a PhoneLoginBean whose ids are saved to SpUitls. The user id then fetches
 * a RongCloud token, and connect signs in to RongIM and opens HomeActivity.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsavia.www.R;
import com.selsavia.www.bean.PhoneLoginBean;
import com.selsavia.www.bean.RegisterBean;
import com.selsavia.www.bean.RongBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.lang.reflect.Type;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Description: 第三方登陆
 */

public class OtherLoginActivity extends BaseActivity {

    HeadTitleLinearView topHeader;
    ImageView loginWxIv;
    ImageView loginQqIv;
    ImageView loginWbIv;
    RelativeLayout phoneLoginRl;
    RelativeLayout phoneRgRl;
    /**
     * Built in initData and used by every login reply to parse PhoneLoginBean, so initData has to
     * have run before a login reply arrives.
     */
    private Gson mGson;
    /**
     * Dialog shown on each platform tap. Each later step that ends the attempt (SDK error or
     * cancel, login reply or request failure) dismisses it through LoadingView.dismissLoading; a
     * second tap replaces the reference with a new dialog.
     */
    private Dialog mShowLoading;

    @Override
    public int getResId() {
        return R.layout.activity_other_login;
    }

    @Override
    public void initView() {
        topHeader.setTitle("登陆");
    }

    @Override
    public void initData() {
        mGson = new Gson();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and click listeners set up in OtherLoginActivity_ViewBinding to
        // this activity.
        ButterKnife.bind(this);
    }

    @Override
    public void initEvent() {
    }

    /**
     * Every bound view routes here. The three platform icons differ only in the SHARE_MEDIA value,
     * so adding a platform means a new case here and a matching branch in
     * umAuthListener.onComplete.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_wx_iv:
                mShowLoading = LoadingView.showLoading(OtherLoginActivity.this, "正在登录中......");
                // getPlatformInfo runs the platform's authorization and reports the outcome to
                // umAuthListener; onActivityResult below passes activity results on to the SDK for
                // this.
                UMShareAPI.get(OtherLoginActivity.this).getPlatformInfo(OtherLoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.login_qq_iv:
                mShowLoading = LoadingView.showLoading(OtherLoginActivity.this, "正在登录中......");
                UMShareAPI.get(OtherLoginActivity.this).getPlatformInfo(OtherLoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
                break;
            case R.id.login_wb_iv:
                mShowLoading = LoadingView.showLoading(OtherLoginActivity.this, "正在登录中......");
                UMShareAPI.get(OtherLoginActivity.this).getPlatformInfo(OtherLoginActivity.this, SHARE_MEDIA.SINA, umAuthListener);
                break;
            case R.id.phone_login_rl:
                startActivity(new Intent(this, PhoneLoginActivity.class));
                break;
            case R.id.phone_rg_rl:
                startActivity(new Intent(this, RegistersActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * 第三方授权回调
     */
    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showTAG(share_media + "-------------------->>>>回调开始" + share_media);
        }

        // The map keys differ per platform: the id is unionid for WeChat, openid for QQ and id for
        // Weibo, and Weibo's nickname comes from screen_name rather than name.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            showTAG(share_media + "-------------------->>>>成功了" + map.keySet());
            String userCityName = map.get("screen_name");
            String profileImageUrl = map.get("profile_image_url");
            if (share_media == SHARE_MEDIA.WEIXIN) {
                //微信登陆
                String unionid = map.get("unionid");
                String iconurl = map.get("iconurl");
                String nickName = map.get("name");
                String gender = map.get("gender");//men=1//nu=2
                // Only a trailing "132" is replaced, because the pattern is anchored with $: an
                // icon URL ending in "/132" ends in "/0" afterwards, while a URL without that
                // ending is stored unchanged.
                String replace = iconurl.replaceAll("132$", "0");
                // Any value other than "男", a missing gender included, is stored as "2".
                if ("男".equals(gender)) {
                    gender = "1";
                } else {
                    gender = "2";
                }
                // login_type "1" marks a WeChat sign-in. The altered icon URL and the gender code
                // are stored before the login request is sent, so they stay stored even if that
                // request fails.
                SpUitls.setString(OtherLoginActivity.this, "login_type", "1");
                SpUitls.setString(OtherLoginActivity.this, "wx_icon", replace);
                SpUitls.setString(OtherLoginActivity.this, "wx_sex", gender);
                WXLogin(unionid, replace, nickName);
            } else if (share_media == SHARE_MEDIA.QQ) {
                //QQ登陆
                String nickName = map.get("name");
                // A missing QQ name or icon becomes an empty string, so the later steps get text
                // rather than null.
                if (nickName == null) {
                    nickName = "";
                }
                String iconurl = map.get("iconurl");
                if (iconurl == null) {
                    iconurl = "";
                }
                String openid = map.get("openid");
                QQLogin(openid, iconurl, nickName);
            } else if (share_media == SHARE_MEDIA.SINA) {
                //微博登陆
                String nickName = map.get("screen_name");
                if (nickName == null) {
                    nickName = "";
                }
                String iconurl = map.get("iconurl");
                if (iconurl == null) {
                    iconurl = "";
                }
                // The Weibo id goes last, matching SINNALogin's (nickName, iconurl, id) order,
                // which is the reverse of QQLogin and WXLogin.
                String id = map.get("id");
                SINNALogin(nickName, iconurl, id);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            showTAG("--------------------失败：" + throwable.getMessage());
            // An SDK failure ends the attempt here: the dialog closes, the error message is shown,
            // and no server request is made.
            LoadingView.dismissLoading(mShowLoading);
            ToastView(throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            showTAG("--------------------取消了");
            // A cancelled authorization only closes the dialog.
            LoadingView.dismissLoading(mShowLoading);
        }
    };

    /**
     * 新浪登陆
     *
     * @param nickName nickName
     * @param iconurl  iconurl
     * @param id       id
     */
    private void SINNALogin(String nickName, String iconurl, String id) {
        // Posts the Weibo id as wb_openid to the same endpoint QQ and WeChat use; only the
        // parameter name tells the platforms apart.
        OkGo.post(ConstantUtils.WX_QQ_LOGIN_URL)
                .params("wb_openid", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        JSONObject jsonObj = JSON.parseObject(body);
                        String code = jsonObj.getString("code");
                        LoadingView.dismissLoading(mShowLoading);
                        // On "202", register runs with type "3": it creates the account and then
                        // calls SINNALogin again, so a successful registration ends up in the
                        // branch below.
                        if (code.equals("202")) {//未注册
                            register(nickName, id, "3");
                        } else {//直接登陆成功
                            Type type = new TypeToken<PhoneLoginBean>() {
                            }.getType();
                            PhoneLoginBean phoneLoginBean = mGson.fromJson(body, type);
                            PhoneLoginBean.DataBean data = phoneLoginBean.getData();
                            // A reply without a data object counts as a failed login and stops
                            // before anything is stored.
                            if (data == null) {
                                ToastView("登录失败");
                                return;
                            }
                            // Other screens read these three keys. PerformanceActivity, for one,
                            // turns user_id back into an int, so the id must be stored as text
                            // that parses as a number.
                            SpUitls.setString(OtherLoginActivity.this, "user_id", data.getUser_id() + "");
                            SpUitls.setString(OtherLoginActivity.this, "user_vip", data.getVip_level());
                            SpUitls.setString(OtherLoginActivity.this, "is_white", data.getWhitelist() + "");
                            // The chat token is requested only after the ids are saved; its reply
                            // leads to connect and the move to HomeActivity.
                            getRomToken(data.getUser_id() + "");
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
     * QQ登陆
     *
     * @param openid   openid
     * @param iconurl  iconurl
     * @param nickName nickName
     */
    private void QQLogin(String openid, String iconurl, String nickName) {
        // Same flow as SINNALogin, with the QQ openid sent as qq_openid and type "2" used for
        // registration.
        OkGo.post(ConstantUtils.WX_QQ_LOGIN_URL)
                .params("qq_openid", openid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        JSONObject jsonObj = JSON.parseObject(body);
                        String code = jsonObj.getString("code");
                        LoadingView.dismissLoading(mShowLoading);
                        if (code.equals("202")) {//未注册
                            register(nickName, openid, "2");
                        } else {//直接登陆成功
                            Type type = new TypeToken<PhoneLoginBean>() {
                            }.getType();
                            PhoneLoginBean phoneLoginBean = mGson.fromJson(body, type);
                            PhoneLoginBean.DataBean data = phoneLoginBean.getData();
                            if (data == null) {
                                ToastView("登录失败");
                                return;
                            }
                            SpUitls.setString(OtherLoginActivity.this, "user_id", data.getUser_id() + "");
                            SpUitls.setString(OtherLoginActivity.this, "user_vip", data.getVip_level());
                            SpUitls.setString(OtherLoginActivity.this, "is_white", data.getWhitelist() + "");
                            getRomToken(data.getUser_id() + "");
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
     * 微信登陆
     *
     * @param unionid  unionid
     * @param iconurl  iconurl
     * @param nickName nickName
     */
    private void WXLogin(String unionid, String iconurl, String nickName) {
        // Same flow, with the WeChat unionid sent as wx_openid and type "1". Here the dialog is
        // closed before the body is parsed; the other two close it after reading the code.
        OkGo.post(ConstantUtils.WX_QQ_LOGIN_URL)
                .params("wx_openid", unionid)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String body, Call call, Response response) {
                        LoadingView.dismissLoading(mShowLoading);
                        JSONObject jsonObj = JSON.parseObject(body);
                        String code = jsonObj.getString("code");
                        if (code.equals("202")) {//未注册
                            register(nickName, unionid, "1");
                        } else {//直接登陆成功
                            Type type = new TypeToken<PhoneLoginBean>() {
                            }.getType();
                            PhoneLoginBean phoneLoginBean = mGson.fromJson(body, type);
                            PhoneLoginBean.DataBean data = phoneLoginBean.getData();
                            if (data == null) {
                                ToastView("登录失败");
                                return;
                            }
                            SpUitls.setString(OtherLoginActivity.this, "user_id", data.getUser_id() + "");
                            SpUitls.setString(OtherLoginActivity.this, "user_vip", data.getVip_level());
                            SpUitls.setString(OtherLoginActivity.this, "is_white", data.getWhitelist() + "");
                            getRomToken(data.getUser_id() + "");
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
     * 第三方注册
     */
    private void register(final String nickName, final String id, final String type) {
        // type picks both the parameter name for the platform id and the login method retried
        // after registering: "1" is WeChat, "2" QQ and "3" Weibo.
        String str = "";
        if (type.equals("1")) {
            str = "wx_openid";
        } else if (type.equals("2")) {
            str = "qq_openid";
        } else if (type.equals("3")) {
            str = "wb_openid";
        }
        // Posts the nickname and the platform id to the register endpoint; MyBeanCallBack parses
        // the reply into a RegisterBean.
        OkGo.post(ConstantUtils.OTHER_REGISTER_URL)
                .params("nickname", nickName)
                .params(str, id)
                .execute(new MyBeanCallBack<RegisterBean>(RegisterBean.class, this) {
                    @Override
                    public void onSuccess(RegisterBean bean) {
                        // A successful registration starts the matching login again with an empty
                        // icon URL. For Weibo the arguments follow SINNALogin's own (nickName,
                        // iconurl, id) order.
                        if (type.equals("1")) {
                            WXLogin(id, "", nickName);
                        } else if (type.equals("2")) {
                            QQLogin(id, "", nickName);
                        } else if (type.equals("3")) {
                            SINNALogin(nickName, "", id);
                        }
                    }
                });
    }

    /**
     * 获取融云token
     */
    private void getRomToken(String userId) {
        // Asks the server for the RongCloud token of the user id that was just stored.
        OkGo.post(ConstantUtils.GET_RONG_TOKEN_URL)
                .params("user_id", userId)
                .execute(new MyBeanCallBack<RongBean>(RongBean.class, this) {
                    @Override
                    public void onSuccess(RongBean bean) {
                        RongBean.DataBean data = bean.getData();
                        // The avatar address is ConstantUtils.IMG_IP followed by the relative
                        // image_url from the reply, so an image_url of "a.png" becomes IMG_IP +
                        // "a.png".
                        connect(data.getToken(), data.getNickname(), ConstantUtils.IMG_IP + data.getImage_url());
                    }
                });
    }

    /**
     * 融云登陆
     */
    private void connect(String token, String nickName, String imageUrl) {
        // RongIM is connected only in the app's main process, the one whose name equals the
        // package name. In any other process nothing happens and the screen stays open.
        if (getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    // A rejected token and a connect error only show a toast. The user stays on
                    // this screen, and the stored login values are left as they are.
                    ToastView("--------------------Token相关问题");
                }

                @Override
                public void onSuccess(String s) {
                    // s is the RongCloud user id. The same name and avatar are set as the current
                    // user and written to the user-info cache, and messages are set to carry that
                    // info.
                    Log.e("tag", "--------------------融云登录成功>>>用户id: " + s);
                    if (RongIM.getInstance() != null) {
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo(s, nickName, Uri.parse(imageUrl)));
                    }
                    RongIM.getInstance().setMessageAttachedUserInfo(true); //设置消息体内是否携带用户信息
                    RongIM.getInstance().refreshUserInfoCache(new UserInfo(s, nickName, Uri.parse(imageUrl)));  //此方法用来刷新缓存里的用户信息。
                    // HomeActivity opens and this screen finishes only after RongIM reports
                    // success.
                    startActivity(new Intent(OtherLoginActivity.this, HomeActivity.class));
                    finish();
                }

                @Override
                public void onError(RongIMClient.ErrorCode e) {
                    ToastView("--------------------登录失败" + e);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands activity results to the UMeng SDK, so it can finish authorizations that return
        // through an activity result and then call umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
