/*
 * Shows the signed-in user's profile page. It loads the avatar and nickname from the server on
 * setup and again on every resume, routes taps on the bound rows to their activities, and opens a
 * bottom sheet for sharing a link or a mini-program card to social platforms. The view fields are
 * filled by MyFragment_ViewBinding when onCreateView calls ButterKnife.bind, and they are cleared
 * in onDestroyView, so any code that touches them must run between those two calls. The user id is
 * read from SpUitls storage under "user_id" on every fetch and every time the share dialog opens.
 * Every share action reports back through the single umShareListener.
 */
package com.selsavia.www.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.activity.AboutUsActivity;
import com.selsavia.www.activity.BlogrollActivity;
import com.selsavia.www.activity.MyCollectActivity;
import com.selsavia.www.activity.MyDownloadActivity;
import com.selsavia.www.activity.MyOrderActivity;
import com.selsavia.www.activity.MyWalletActivity;
import com.selsavia.www.activity.NotescontactActivity;
import com.selsavia.www.activity.SettingActivity;
import com.selsavia.www.activity.ShareholderActivity;
import com.selsavia.www.activity.SharingCenterActivity;
import com.selsavia.www.activity.UserInfoActivity;
import com.selsavia.www.bean.UserDataBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.CircleImageView;
import com.lzy.okgo.OkGo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class MyFragment extends BaseFragment {


    // Bound by MyFragment_ViewBinding
    CircleImageView mUserIcon;
    TextView mUserNameTv;
    /**
     * Each RelativeLayout is a tappable row. Its clicks reach onViewClicked through listeners set
     * by the binding class, not through code that uses this field.
     */
    RelativeLayout mUserDdRl;
    RelativeLayout mUserScRl;
    RelativeLayout mUserXzRl;
    RelativeLayout mUserQbRl;
    RelativeLayout mUserFxRl;
    RelativeLayout mUserGdRl;
    RelativeLayout mUserMeRl;
    RelativeLayout mUserKfRl;
    RelativeLayout mUserSzRl;
    RelativeLayout mUserLjRl;
    RelativeLayout mUserHyRl;
    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it to null the
     * view fields and remove the click listeners.
     */
    Unbinder unbinder;

    @Override
    public void initData() {
        // onResume repeats this fetch, so the header also refreshes after the user returns from
        // another activity such as the user-info screen.
        getUserData();
    }

    @Override
    protected int setLayoutId() {
        // This layout must contain every id the binding class looks up, because each lookup there
        // is required and throws if the id is missing.
        return R.layout.fragment_my;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onResume() {
        // The fetch is asynchronous, so calling it before super.onResume only decides when the
        // request is queued, not when the views change.
        getUserData();
        super.onResume();

    }

    /**
     * Posts the stored user id to the profile endpoint. On success it loads the avatar with Glide
     * and sets the nickname text.
     */
    private void getUserData() {
        // The stored value is a string parsed to int here; a value that is not a decimal number
        // makes Integer.valueOf throw NumberFormatException.
        int user_id = Integer.valueOf(SpUitls.getString(getActivity(), "user_id"));

        OkGo.<UserDataBean>post(ConstantUtils.GET_USER_DATA_URL)
                .params("user_id", user_id)
                .execute(new MyBeanCallBack<UserDataBean>(UserDataBean.class,getActivity()) {

                    @Override
                    public void onSuccess(UserDataBean loginBean) {
                        // The response can arrive after the fragment is detached or its views are
                        // unbound. In that case getActivity() or the bound fields are null, so the
                        // update is dropped instead of crashing.
                        if (getActivity() == null || mUserIcon == null || mUserNameTv == null) {
                            return;
                        }
                        String image_url = loginBean.getData().getImage_url();
                        // image_url is joined to ConstantUtils.IMG_IP by plain string
                        // concatenation, so the server value must be the part that follows that
                        // prefix.
                        Glide.with(getActivity()).load(ConstantUtils.IMG_IP + image_url).into(mUserIcon);
                        mUserNameTv.setText(loginBean.getData().getNickname());
                    }

                });

    }

    @Override
    public void initPresenter() {

    }

    /**
     * Dispatch target for every bound click listener. Each row id maps to one activity started
     * with an empty intent, except user_hy_rl, which opens the share dialog. Ids not listed match
     * no case and do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_icon:
                Intent icon = new Intent(getContext(), UserInfoActivity.class);
                startActivity(icon);
                break;
            case R.id.user_dd_rl:
                Intent dd = new Intent(getContext(), MyOrderActivity.class);
                startActivity(dd);
                break;
            case R.id.user_sc_rl:
                Intent sc = new Intent(getContext(), MyCollectActivity.class);
                startActivity(sc);
                break;
            case R.id.user_xz_rl:
                Intent xz = new Intent(getContext(), MyDownloadActivity.class);
                startActivity(xz);
                break;
            case R.id.user_qb_rl:
                Intent qb = new Intent(getContext(), MyWalletActivity.class);
                startActivity(qb);
                break;
            case R.id.user_fx_rl:
                Intent fx = new Intent(getContext(), SharingCenterActivity.class);
                startActivity(fx);
                break;
            case R.id.user_gd_rl:
                Intent gd = new Intent(getContext(), ShareholderActivity.class);
                startActivity(gd);
                break;
            case R.id.user_me_rl:
                Intent me = new Intent(getContext(), AboutUsActivity.class);
                startActivity(me);
                break;
            case R.id.user_kf_rl:
                Intent kf = new Intent(getContext(), NotescontactActivity.class);
                startActivity(kf);
                break;
            case R.id.user_sz_rl:
                Intent sz = new Intent(getContext(), SettingActivity.class);
                startActivity(sz);
                break;
            case R.id.user_lj_rl:
                Intent lj = new Intent(getContext(), BlogrollActivity.class);
                startActivity(lj);
                break;
            case R.id.user_hy_rl:
                showShareDialog();
                break;

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view first; binding then fills the fields and attaches
        // listeners, and it throws if the layout lacks any required id.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields and removes the listeners. A second call on the same
        // Unbinder throws IllegalStateException, so each bind must pair with exactly one unbind.
        unbinder.unbind();
    }

    /**
     * Builds the share sheet from share_layout. One view sends a WeChat mini-program card, five
     * text buttons share a web link, and one button closes the sheet. The dialog is then shown at
     * full width at the bottom of the screen.
     */
    private void showShareDialog() {


        // Read once per dialog and captured by both click listeners, so every share from this
        // sheet embeds the id that was current when the sheet opened.
        int user_id = Integer.valueOf(SpUitls.getString(getActivity(), "user_id"));

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.share_layout, null);
        View view_share_XCX = inflate.findViewById(R.id.view_share_XCX);
        view_share_XCX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.e("--------点击了-------->");
                LogUtils.e("--------小程序------>");
                String url = "http://share.example/share?user_id=" + user_id;
                // The constructor takes the web URL. The calls below describe the card, and its
                // page path carries the same user id as an id query parameter.
                UMMin umMin = new UMMin(url);
// 小程序消息封面图片
                umMin.setThumb(new UMImage(getActivity(), R.mipmap.icon_logo));
// 小程序消息title
                umMin.setTitle("微信头像测算");
// 小程序消息描述
                umMin.setDescription("微信头像测算");
//小程序页面路径
                umMin.setPath("pages/home/home?id=" + user_id);
// 小程序原始id,在微信平台查询
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                // Unlike the web buttons, this listener never dismisses the dialog, so the sheet
                // stays open after a mini-program share.
                new ShareAction(getActivity())
                        .withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();

            }
        });

        // Declared final so the anonymous listener below can dismiss it.
        final Dialog dialog = new Dialog(getContext(), R.style.common_dialog);
        dialog.setContentView(inflate);
        dialog.show();
        // One listener serves all six buttons and picks the platform from the clicked view's id.
        // Every share button sends the same UMWeb link, title and description.
        View.OnClickListener shareWebLIstener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String url = "http://share.example/share?user_id=" + user_id;
                String title = "免费领取微信头像测算券";
                String description = "测一测你的微信头像磁场能量好不好?财运、缘分、感情、事业、合作......转运从微信头像开始";

                UMWeb web = new UMWeb(url);
                web.setTitle(title);//标题
                web.setDescription(description);//描述
                switch (v.getId()) {
                    case R.id.view_share_weixinfriend://微信朋友圈
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weixin:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weibo:

                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_QQ:

                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(web)
                                .setCallback(umShareListener).share();


                        break;
                    case R.id.view_share_QQ_space:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;

                    case R.id.share_cancel_btn:
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    default:
                        break;
                }

                // Runs for every button, so the sheet closes once any share is launched or cancel
                // is tapped.
                dialog.dismiss();
            }
        };

        // Each lookup is cast to TextView. Each id must exist in share_layout as a TextView, or
        // the cast or the setOnClickListener call below fails.
        TextView weixin = (TextView) inflate.findViewById(R.id.view_share_weixin);
        TextView pyq = (TextView) inflate.findViewById(R.id.view_share_weixinfriend);
        TextView qqfriend = (TextView) inflate.findViewById(R.id.view_share_QQ);
        TextView qq = (TextView) inflate.findViewById(R.id.view_share_QQ_space);
        TextView weibo = (TextView) inflate.findViewById(R.id.view_share_weibo);
        TextView quxiao = (TextView) inflate.findViewById(R.id.share_cancel_btn);


        weixin.setOnClickListener(shareWebLIstener);
        pyq.setOnClickListener(shareWebLIstener);
        qqfriend.setOnClickListener(shareWebLIstener);
        qq.setOnClickListener(shareWebLIstener);
        weibo.setOnClickListener(shareWebLIstener);
        quxiao.setOnClickListener(shareWebLIstener);


        Window window = dialog.getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges instead of
        // stopping at the window's default inset.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        //设置dialog在屏幕底部
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

    }

    /**
     * Shared callback for every ShareAction in this fragment. Start and cancel are only logged,
     * while result and error also show a short toast through getContext().
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e("分享开始的回调" + share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getContext(), "分享成功", Toast.LENGTH_SHORT).show();
            LogUtils.e("分享成功" + share_media);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(getContext(), "分享失败", Toast.LENGTH_SHORT).show();
            LogUtils.e("分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtils.e("取消了");
        }
    };

}
