/*
 * Runs the settings screen: toggling push notifications, opening account and info pages, clearing
 * the image cache, sharing an invitation link, checking for a newer APK and logging out. The push
 * switch keeps its state under is_push in SpUitls and mirrors it as a push tag. The other rows are
 * handled in onViewClicked, either by starting an activity or by calling one of the private
 * helpers. checkUpdate hands a response parser to the update library. showShareDialog puts the
 * user's id into the shared link and reports the outcome through umShareListener.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selsavia.www.R;
import com.selsavia.www.app.MyApplication;
import com.selsavia.www.bean.AppUpDateBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.APKVersionCodeUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.UpdateAppHttpUtil;
import com.selsavia.www.view.HeadTitleLinearView;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import java.util.HashMap;

/**
 * 设置: push switch, password, address, blacklist, cache, feedback, about, share, version check
 * and logout. The privacy and message switches are plain switches.
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.push_switch)
    Switch pushSwitch;
    @BindView(R.id.ys_switch)
    Switch ysSwitch;
    @BindView(R.id.message_switch)
    Switch messageSwitch;
    @BindView(R.id.user_pwd_rl)
    RelativeLayout userPwdRl;
    @BindView(R.id.user_dz_rl)
    RelativeLayout userDzRl;
    @BindView(R.id.black_user_rl)
    RelativeLayout blackUserRl;
    @BindView(R.id.celar_rl)
    RelativeLayout celarRl;
    @BindView(R.id.user_wtfk_rl)
    RelativeLayout userWtfkRl;
    @BindView(R.id.about_us_rl)
    RelativeLayout aboutUsRl;
    @BindView(R.id.fx_rl)
    RelativeLayout fxRl;
    @BindView(R.id.user_app_code_tv)
    TextView userAppCodeTv;
    @BindView(R.id.exit_loge_bt)
    Button exitLogeBt;
    @BindView(R.id.update_app)
    RelativeLayout updateApp;

    @Override
    public int getResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        topHeader.setTitle("设置");
        // The version row shows the installed app's version name, the same value checkUpdate sends
        // to the server.
        userAppCodeTv.setText(APKVersionCodeUtils.getVerName(this));
        // Any stored value other than "1", including a missing one, leaves the switch off. Because
        // the change listener is attached in initEvent, this call fires it only if initEvent has
        // already run.
        pushSwitch.setChecked("1".equals(SpUitls.getString(this, "is_push")));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // Stored as MyApplication reads it at start-up: "1" keeps the push tag txcs, "0" drops it.
        pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is written before the tag request, so it holds the user's choice
                // even if the tag call fails.
                SpUitls.setString(SettingActivity.this, "is_push", isChecked ? "1" : "0");
                // The callback ignores the result, so a failed tag change is neither retried nor
                // reported.
                TagManager.TCallBack callBack = new TagManager.TCallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, ITagManager.Result result) {

                    }
                };
                if (isChecked) {
                    PushAgent.getInstance(SettingActivity.this).getTagManager().addTags(callBack, "txcs");
                } else {
                    PushAgent.getInstance(SettingActivity.this).getTagManager().deleteTags(callBack, "txcs");
                }
            }
        });
    }

    public void onViewClicked(View view) {
        // Each case either opens a screen or runs a local action; ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.user_pwd_rl:
                startActivity(new Intent(this, ForGetPwdActivity.class));
                break;
            case R.id.user_dz_rl:
                startActivity(new Intent(this, SiteManageActivity.class));
                break;
            case R.id.black_user_rl:
                startActivity(new Intent(this, BlackUserActivity.class));
                break;
            case R.id.celar_rl:
                // The memory cache is cleared here, on the calling thread.
                Glide.get(this).clearMemory();
                // Glide clears its disk cache only off the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(getApplicationContext()).clearDiskCache();
                    }
                }).start();
                // The toast shows right away, possibly before the background disk clear has
                // finished.
                ToastView("清除成功");
                break;
            case R.id.user_wtfk_rl:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.about_us_rl:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.fx_rl:
                showShareDialog();
                break;
            case R.id.update_app:
                checkUpdate();
                break;
            case R.id.exit_loge_bt:
                // An empty user_id sends the next start to the login screen.
                SpUitls.setString(this, "user_id", "");
                SpUitls.setString(this, "user_vip", "");
                SpUitls.setString(this, "is_white", "");
                startActivity(new Intent(this, LoginsActivity.class));
                MyApplication.getApplication().clearActivityList();
                break;
        }
    }

    /**
     * The same check as HomeActivity's, with a toast when there is nothing newer.
     */
    private void checkUpdate() {
        // The request carries type Android and the current version name, sent as POST parameters
        // to the update endpoint.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "Android");
        map.put("version", APKVersionCodeUtils.getVerName(this));
        new UpdateAppManager
                .Builder()
                .setActivity(this)
                .setHttpManager(new UpdateAppHttpUtil())
                .setUpdateUrl(ConstantUtils.APPUPTED)
                .setPost(true)
                .setParams(map)
                .build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        // Only the data part of the response is used; a missing data block is
                        // treated the same as an update value of "no".
                        AppUpDateBean.DataBean data = new Gson().fromJson(json, AppUpDateBean.class).getData();
                        // Returning null means no UpdateAppBean is built for the library, so this
                        // toast is the only feedback.
                        if (data == null || "no".equals(data.getUpdate())) {
                            ToastView("已是最新版本");
                            return null;
                        }
                        // Any answer other than "no" counts as an update. The version and APK path
                        // come from the server, the path gets "http:" in front of it, and the
                        // update is forced only when constraint is exactly "yes".
                        return new UpdateAppBean()
                                .setUpdate("Yes")
                                .setNewVersion(data.getVersion())
                                .setApkFileUrl("http:" + data.getApk_url())
                                .setUpdateLog("")
                                .setConstraint("yes".equals(data.getConstraint()));
                    }
                });
    }

    /**
     * Bottom share sheet (share_layout) with the invitation link of the home page.
     */
    private void showShareDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        // This share target is hidden, so the sheet offers the five platforms handled below plus
        // cancel.
        inflate.findViewById(R.id.view_share_XCX).setVisibility(View.GONE);
        final Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(inflate);
        dialog.show();
        // The id is read once, when the sheet opens; an empty id still builds a link, just with an
        // empty user_id parameter.
        final String user_id = SpUitls.getString(this, "user_id");
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the switch, so every button, cancel included,
                // closes the sheet.
                dialog.dismiss();
                SHARE_MEDIA platform;
                switch (v.getId()) {
                    case R.id.view_share_weixin:
                        platform = SHARE_MEDIA.WEIXIN;
                        break;
                    case R.id.view_share_weixinfriend:
                        platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        break;
                    case R.id.view_share_QQ:
                        platform = SHARE_MEDIA.QQ;
                        break;
                    case R.id.view_share_QQ_space:
                        platform = SHARE_MEDIA.QZONE;
                        break;
                    case R.id.view_share_weibo:
                        platform = SHARE_MEDIA.SINA;
                        break;
                    // Cancel, and any id not listed, returns without sharing anything.
                    default:
                        return;
                }
                // Example: with user_id 42 the link is ConstantUtils.IP followed by
                // /Share/indexV4?user_id=42.
                UMWeb umWeb = new UMWeb(ConstantUtils.IP + "/Share/indexV4?user_id=" + user_id);
                umWeb.setTitle("人人测：人以纵生  毋测未至  ");
                umWeb.setDescription("测头像、找对象、了解自己、了解客户、了解员工、手机号磁场、名字和性格、穿衣服、聚财位.....");
                new ShareAction(SettingActivity.this).setPlatform(platform).withMedia(umWeb).setCallback(umShareListener).share();
            }
        };
        // One shared listener is set on each of these six buttons, and it tells them apart by id.
        int[] ids = {R.id.view_share_weixin, R.id.view_share_weixinfriend, R.id.view_share_QQ,
                R.id.view_share_QQ_space, R.id.view_share_weibo, R.id.share_cancel_btn};
        for (int id : ids) {
            inflate.findViewById(id).setOnClickListener(click);
        }
        // These window changes are made after show: no decor padding, full screen width and bottom
        // gravity make the dialog sit as a sheet along the bottom edge.
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * The listener is created with the activity, so it exists before any share starts. Only
     * success and failure show a toast; start and cancel stay silent.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastView("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastView("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };
}
