/*
 * Shows the user's wallet. On each resume it posts the stored user id to GET_USER_MONEY_URL and
 * fills the balance, income and reward labels from the MyMoneyBean reply, keeping the balance for
 * the withdraw screen. Taps on the bound views go through onViewClicked, which opens other
 * activities, draws a QR code of the user's share link in place, or opens a bottom share dialog.
 * The share dialog and the QR code build the same link from ConstantUtils.IP and the user id, and
 * every share action reports back through the single umShareListener field.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavia.www.R;
import com.selsavia.www.bean.MyMoneyBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.ZXingUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class MyWalletActivity extends BaseActivity {
    public static final String IMAGE_URL = "image_url";
    @BindView(R.id.mHeadView)
    HeadTitleLinearView mHeadView;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.tx_tv)
    TextView txTv;
    @BindView(R.id.tc_tv)
    TextView tcTv;
    @BindView(R.id.zj_rl)
    RelativeLayout zjRl;
    @BindView(R.id.yj_tv)
    TextView yjTv;
    @BindView(R.id.yj_rl)
    RelativeLayout yjRl;
    @BindView(R.id.gl_tv)
    TextView glTv;
    @BindView(R.id.gl_rl)
    RelativeLayout glRl;
    @BindView(R.id.vip_one)
    ImageView vipOne;
    @BindView(R.id.vip_two)
    ImageView vipTwo;
    @BindView(R.id.zf_friend_tv)
    TextView zfFriendTv;
    @BindView(R.id.code_tv)
    TextView codeTv;
    @BindView(R.id.re_code_iv)
    ImageView reCodeIv;
    /**
     * Last balance string from the server, null until the first successful money request; the
     * withdraw tap forwards it as is.
     */
    private String mBalance;

    /**
     * Numeric user id parsed from preferences in initData; it stays 0 until then, and both
     * getMoneyData and the QR code read it.
     */
    private int mUser_id;

    @Override
    public int getResId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    public void initView() {
        mHeadView.setTitle("VIP");
        // The right-hand header label is the one initEvent wires to FansActivity.
        mHeadView.setRightName("粉丝");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetching on every resume refreshes the amounts whenever the screen returns to the
        // foreground; the request sends mUser_id, which is 0 unless initData has already parsed
        // it.
        getMoneyData();
    }

    @Override
    public void initData() {
        // Integer.valueOf throws NumberFormatException when the stored value is not a decimal
        // integer, so this needs a numeric user_id saved in preferences.
        mUser_id = Integer.valueOf(SpUitls.getString(getActivity(), "user_id"));
    }

    private void getMoneyData() {
        // Sends user_id as a POST parameter; MyBeanCallBack maps the reply into MyMoneyBean and
        // calls onSuccess, where all the labels are updated.
        OkGo.<MyMoneyBean>post(ConstantUtils.GET_USER_MONEY_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<MyMoneyBean>(MyMoneyBean.class, MyWalletActivity.this) {
                    @Override
                    public void onSuccess(MyMoneyBean response) {
                        // Kept in a field, not only shown, because the withdraw tap passes on this
                        // exact string.
                        mBalance = response.getData().getBalance();
                        String income = response.getData().getIncome();
                        String reward = response.getData().getReward();

                        tcTv.setText("￥" + income + "元");
                        // Only the exact string "0" counts as no reward; "0.00" or "12.5" is shown
                        // as an amount, e.g. "12.5" becomes "￥12.5元".
                        if (reward.equals("0")) {
                            yjTv.setText("开通VIP享受该权益");
                        } else {
                            yjTv.setText("￥" + reward + "元");
                        }
                        // This label ignores the response and always shows the same fixed prompt.
                        glTv.setText("成为弟子享受该权益");
                        moneyTv.setText("￥" + mBalance + "元");
                    }

                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing beyond the BaseActivity onCreate.
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initEvent() {
        mHeadView.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyWalletActivity.this, FansActivity.class));
            }
        });
    }

    @OnClick({R.id.tx_tv, R.id.zj_rl, R.id.yj_rl, R.id.gl_rl, R.id.vip_one, R.id.vip_two, R.id.zf_friend_tv, R.id.code_tv})
    public void onViewClicked(View view) {
        // One handler serves every view listed in @OnClick, choosing the action by view id.
        switch (view.getId()) {
            case R.id.tx_tv:
                Intent intent = new Intent(this, WithDrawActivity.class);
                // The balance travels as the display string under "user_money", not as a number,
                // and is null if no money response has arrived yet.
                intent.putExtra("user_money", mBalance);
                startActivity(intent);
                break;
            case R.id.zj_rl:
                startActivity(new Intent(this, SharingCenterActivity.class));
                break;
            case R.id.yj_rl:
                startActivity(new Intent(this, PerformanceActivity.class));
                break;
            case R.id.gl_rl:
                startActivity(new Intent(this, ShareholderActivity.class));
                break;
            case R.id.vip_one:
                startActivity(new Intent(this, VipActivity.class));
                break;
            // Both VIP images open the same screen.
            case R.id.vip_two:
                startActivity(new Intent(this, VipActivity.class));
                break;
            case R.id.zf_friend_tv:
                // Opens the bottom share sheet built in showShareDialogs.
                showShareDialogs("");
                break;
            case R.id.code_tv:
                // Encodes the same share URL the dialog uses into an 800 by 800 pixel QR bitmap,
                // e.g. user 42 yields ConstantUtils.IP + "/Share/indexV4?user_id=42"; it is
                // rebuilt on every tap.
                Bitmap bitmap = ZXingUtils.createQRImage(ConstantUtils.IP + "/Share/indexV4?user_id=" + mUser_id, 800, 800);
                reCodeIv.setImageBitmap(bitmap);
                break;
        }
    }


    private void showShareDialogs(String title) {
        // Rereads and parses user_id instead of using mUser_id; it is final so the click listeners
        // below can capture it, and a non-numeric stored value throws NumberFormatException just
        // as in initData.
        final int user_id = Integer.valueOf(SpUitls.getString(getActivity(), "user_id"));
        // Inflated with a null parent because this view becomes the whole dialog content.
        View view = LayoutInflater.from(this).inflate(
                R.layout.share_layout, null);
        //小程序
        view.findViewById(R.id.view_share_XCX).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("--------点击了-------->");
                LogUtils.e("--------小程序------>");
                // The mini-program share goes only to WEIXIN, carrying the share URL and an
                // in-program path with the same user id; unlike the other buttons this one leaves
                // the dialog open.
                UMMin umMin = new UMMin(ConstantUtils.IP + "/Share/indexV4?user_id=" + user_id);
                umMin.setThumb(new UMImage(MyWalletActivity.this.getActivity(), R.mipmap.icon_logo));
                umMin.setTitle("微信头像测算");
                umMin.setDescription("微信头像测算");
                umMin.setPath("pages/home/home?id=" + user_id);
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(MyWalletActivity.this.getActivity()).withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener).share();

            }
        });


        final Dialog menuDialog;
        // Shown here, before the other buttons get listeners and before the window layout is set;
        // those steps still run before this method returns to the main thread.
        menuDialog = new Dialog(this, R.style.common_dialog);
        menuDialog.setContentView(view);
        menuDialog.show();

        // One listener serves all six sheet buttons: it builds the web share content on each
        // click, even for cancel, then picks the platform by view id.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                UMWeb web = new UMWeb(ConstantUtils.IP + "/Share/indexV4?user_id=" + user_id);
                web.setTitle("人人测：人以纵生  毋测未至");//标题
                web.setDescription("测头像、找对象、了解自己、了解客户、了解员工、手机号磁场、名字和性格、穿衣服、聚财位.....");//描述

                switch (v.getId()) {
                    case R.id.share_cancel_btn:// 取消

                        if (menuDialog != null) {
                            menuDialog.dismiss();
                        }
                        break;
                    case R.id.view_share_weixin://微信
                        new ShareAction(MyWalletActivity.this.getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weixinfriend://微信朋友圈
                        new ShareAction(MyWalletActivity.this.getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_QQ://qq
                        new ShareAction(MyWalletActivity.this.getActivity()).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_QQ_space://qq空间
                        new ShareAction(MyWalletActivity.this.getActivity()).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weibo://新浪微博
                        new ShareAction(MyWalletActivity.this.getActivity()).setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(web)
                                .setCallback(umShareListener).share();
                        break;


                }
                // Runs after every case, so any platform button closes the sheet once its share
                // has started, and the cancel path reaches dismiss a second time.
                menuDialog.dismiss();
            }
        };

        // These casts assume each id in share_layout is a TextView; an id absent from the layout
        // makes findViewById return null and the setOnClickListener call below throw.
        TextView weixin = (TextView) view.findViewById(R.id.view_share_weixin);
        TextView weixinfriend = (TextView) view.findViewById(R.id.view_share_weixinfriend);
        TextView QQ = (TextView) view.findViewById(R.id.view_share_QQ);
        TextView QQSpace = (TextView) view.findViewById(R.id.view_share_QQ_space);
        TextView sinaweibo = (TextView) view.findViewById(R.id.view_share_weibo);
        TextView cancel = (TextView) view.findViewById(R.id.share_cancel_btn);
        weixin.setOnClickListener(listener);
        weixinfriend.setOnClickListener(listener);
        QQ.setOnClickListener(listener);
        QQSpace.setOnClickListener(listener);
        sinaweibo.setOnClickListener(listener);
        cancel.setOnClickListener(listener);

        Window window = menuDialog.getWindow();
        // Zero decor padding, full width and bottom gravity make the dialog sit flush along the
        // bottom edge as a sheet.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * Created with the activity, this one instance serves every share started from the dialog:
     * success and failure show a toast, while start and cancel only log.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.e("分享开始的回调" + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MyWalletActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            LogUtils.e("分享成功" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MyWalletActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
            LogUtils.e("分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtils.e("取消了");

        }
    };

}
