/*
 * Shows a paired fortune result for one order number and lets the user add the order to a
 * collection, share, leave a comment or open a paid reading for either person. initView reads the
 * order number from the launching intent into mOrder. initData shows a loading dialog, sends the
 * collection request at once and posts message 101 with a 1000 ms delay; the handler then closes
 * the dialog and calls getData, whose success callback fills the views and stores mDataInfo.
 * onViewClicked reads mDataInfo for the six person buttons. onDestroy removes the pending message
 * and closes the dialog, so no fetch starts after the screen is gone.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.bean.LuckMeasureResultBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class LuckMeasureResultsActivity extends BaseActivity {


    /**
     * Intent extra key under which the caller passes the order number; both requests send that
     * value as "ordernum".
     */
    public static final String ORDER = "order";
    HeadTitleLinearView mTopHeader;
    TextView mLuckresultLuckNumberTv;
    ImageView mLuckresultLuckLeftAddIv;
    ImageView mLuckresultLuckRightAddIv;
    TextView mLuckresultLuckManNameTv;
    TextView mLuckresultLuckManTimeTv;
    TextView mLuckresultLuckManMoneyTv;
    TextView mLuckresultLuckManLoveTv;
    TextView mLuckresultLuckManWorkTv;
    TextView mLuckresultLuckWomanNameTv;
    TextView mLuckresultLuckWomanTimeTv;
    TextView mLuckresultLuckWomanMoneyTv;
    TextView mLuckresultLuckWomanLoveTv;
    TextView mLuckresultLuckWomanWorkTv;
    TextView mLuckresultLuckTextTv;
    TextView mLuckresultLuckBottomS;
    EditText mLuckresultLuckCommentEt;
    EditText mLuckresultLuckPhoneEt;
    TextView mLuckresultGoCommentTv;
    LinearLayout mFbplLl;
    RelativeLayout mGxplRl;
    /**
     * Loading dialog opened in initData; kept in a field so that the handler and onDestroy can
     * both dismiss it.
     */
    private Dialog mShowLoading;
    private String mOrder;
    /**
     * Result for the order, set only in getData's success callback; it stays null until then, and
     * the person branches of onViewClicked check for that.
     */
    private LuckMeasureResultBean.DataBeanX.InfoBean mDataInfo;

    /**
     * Created on the main thread, so handleMessage runs there and may touch views; only message
     * 101 is acted on.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    // The dialog closes before the request is sent, so the wait the user sees is
                    // the fixed delay, not the network time.
                    LoadingView.dismissLoading(mShowLoading);
                    getData();
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }

        ;
    };

    @Override
    public int getResId() {
        return R.layout.activity_luck_measure_results;
    }

    @Override
    public void initEvent() {

    }


    @Override
    public void initView() {
        mTopHeader.setTitle("测算结果");
        mTopHeader.setBack(getResources().getColor(R.color.pink_color_xx));
        mTopHeader.setViewBack(getResources().getColor(R.color.pink_color_xx));
        mTopHeader.setRightIconUrl(getResources().getDrawable(R.mipmap.icon_collect));
        mTopHeader.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog();
            }
        });
        // addCollection and getData both send this value, so it must be read before either of them
        // runs; it is null when the launcher put no ORDER extra.
        mOrder = getIntent().getStringExtra(ORDER);
        mTopHeader.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCollection();
            }
        });


    }

    private void addCollection() {
        // The stored user id is sent with the order number; the type values are fixed strings sent
        // exactly as written.
        String id = SpUitls.getString(getActivity(), "user_id");
        PostRequest<ToastBean> postRequest = OkGo.<ToastBean>post(ConstantUtils.COLLECTION_URL)
                .params("user_id", id)
                .params("type", "divine")
                .params("divine_type", "txcyf")
                .params("ordernum", mOrder);
        // Only success is handled here; any other outcome is left to MyBeanCallBack.
        postRequest.execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
            @Override
            public void onSuccess(ToastBean toastBean) {
                ToastView("收藏成功");
            }
        });
    }


    @Override
    public void initData() {
        mShowLoading = LoadingView.showLoading(this, "正在测算.....");
        // Delays the result fetch by one second; the request in getData starts only when the
        // handler receives message 101.
        mHandler.sendEmptyMessageDelayed(101, 1000);
        // The collection request is also sent on entry, apart from the fetch and the loading
        // dialog.
        addCollection();
    }

    private void getData() {
        PostRequest<LuckMeasureResultBean> post = OkGo.<LuckMeasureResultBean>post(ConstantUtils.GET_LUCK_MEASURE_DATA_URL)
                .params("ordernum", mOrder);
        post.execute(new MyBeanCallBack<LuckMeasureResultBean>(LuckMeasureResultBean.class, this) {
            @Override
            public void onSuccess(LuckMeasureResultBean resultBean) {
                LuckMeasureResultBean.DataBeanX data = resultBean.getData();
                mDataInfo = data.getInfo();
                // Concatenating with "" yields a String, so setText shows the score as text; a
                // bare int passed to setText would be treated as a resource id.
                mLuckresultLuckNumberTv.setText(mDataInfo.getData().getScore() + "");
                // The left image and the man fields use the plain getters, and the right image and
                // woman fields use the getters ending in 1; onViewClicked pairs them the same way.
                Glide.with(LuckMeasureResultsActivity.this).load(mDataInfo.getImgurl()).into(mLuckresultLuckLeftAddIv);
                mLuckresultLuckManNameTv.setText("姓名:  " +mDataInfo.getName());
                mLuckresultLuckManTimeTv.setText("出生日期:  " +mDataInfo.getBirthday());
                Glide.with(LuckMeasureResultsActivity.this).load(mDataInfo.getImgurl1()).into(mLuckresultLuckRightAddIv);
                mLuckresultLuckWomanNameTv.setText("姓名:  " +mDataInfo.getName1());
                mLuckresultLuckWomanTimeTv.setText("出生日期:  " +mDataInfo.getBirthday1());
                mLuckresultLuckTextTv.setText(mDataInfo.getData().getInfo());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Drops the pending 101 message so getData is not called while the activity is being
        // destroyed; the dialog is also dismissed here in case the delay had not yet run out.
        mHandler.removeMessages(101);
        LoadingView.dismissLoading(mShowLoading);
        super.onDestroy();
    }

    /**
     * The six person buttons read mDataInfo. They do nothing until the result request has succeeded,
     * because mDataInfo is null until then.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.luckresult_luck_man_money_tv:
            case R.id.luckresult_luck_man_love_tv:
            case R.id.luckresult_luck_man_work_tv:
                if (mDataInfo == null) {
                    break;
                }
                String imgurl = mDataInfo.getImgurl();
                String name = mDataInfo.getName();
                String birthday = mDataInfo.getBirthday();

                // Turns a birthday such as 1990年5月3日 into 1990-5-3: 年 and 月 become dashes and 日 is
                // removed.
                birthday=birthday.replace("年","-").replace("月","-").replace("日","");
                // Packs image URL, name, gender and birthday, in that order, into one
                // comma-separated extra named "data".
                String data = imgurl + "," + name + "," + mDataInfo.getGender() + "," + birthday;
                Intent intentMan = new Intent(this, PhotoMeasurePayActivity.class);
                intentMan.putExtra("data", data);
                startActivity(intentMan);
                break;
            case R.id.luckresult_luck_woman_money_tv:
            case R.id.luckresult_luck_woman_love_tv:
            case R.id.luckresult_luck_woman_work_tv:
                if (mDataInfo == null) {
                    break;
                }
                // Same as the first branch, but for the second person, using the getters ending in
                // 1.
                String imgurl2 = mDataInfo.getImgurl1();
                String name2 = mDataInfo.getName1();
                String birthday2 = mDataInfo.getBirthday1();
                birthday2=birthday2.replace("年","-").replace("月","-").replace("日","");
                String data2 = imgurl2 + "," + name2 + "," + mDataInfo.getGender1() + "," + birthday2;
                Intent intentWoman = new Intent(this, PhotoMeasurePayActivity.class);
                intentWoman.putExtra("data", data2);
                startActivity(intentWoman);
                break;
            case R.id.luckresult_go_comment_tv:

                String comment = mLuckresultLuckCommentEt.getText().toString();
                String phone = mLuckresultLuckPhoneEt.getText().toString();
                // An empty field stops the branch with its own toast and return; the comment is
                // checked before the phone.
                if (comment == null | "".equals(comment)) {
                    ToastView("请输入评论内容");
                    return;
                }
                if (phone == null | "".equals(phone)) {
                    ToastView("请输入手机号码");
                    return;
                }

                // Once both checks pass, mFbplLl is hidden and mGxplRl is shown in its place.
                mFbplLl.setVisibility(View.GONE);
                mGxplRl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shared by every share action from showShareDialog; success and failure each get a toast,
     * while start and cancel are only logged through showTAG.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showTAG("分享开始的回调" + share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastView("分享成功");
            showTAG("分享成功" + share_media);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastView("分享失败");
            showTAG("分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            showTAG("取消了");

        }
    };

    /**
     * Opens a bottom sheet of share targets; one click listener serves all six buttons and picks
     * the platform from the clicked view's id.
     */
    private void showShareDialog() {
        View dialog_layout = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        final Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(dialog_layout);
        dialog.show();
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same link, title and description are built afresh on each click and shared
                // to whichever platform was picked.
                UMWeb nWeb = new UMWeb("https://www.baidu.com");
                nWeb.setTitle("百度一下");
                nWeb.setDescription("众里寻他千百度，有事找百度，没事也找百度");
                switch (v.getId()) {
                    case R.id.view_share_weixin:
                        new ShareAction(LuckMeasureResultsActivity.this)
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(nWeb)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.view_share_weixinfriend:
                        new ShareAction(LuckMeasureResultsActivity.this)
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(nWeb)
                                .setCallback(umShareListener)
                                .share();

                        break;
                    case R.id.view_share_QQ:
                        new ShareAction(LuckMeasureResultsActivity.this)
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(nWeb)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.view_share_QQ_space:
                        new ShareAction(LuckMeasureResultsActivity.this)
                                .setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(nWeb)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.view_share_weibo:
                        new ShareAction(LuckMeasureResultsActivity.this)
                                .setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(nWeb)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.share_cancel_btn:
                        if (null != dialog) {
                            dialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }
                // Runs after every branch, so the sheet closes whichever button was pressed, share
                // targets included.
                dialog.dismiss();
            }
        };

        TextView view_weixin = dialog_layout.findViewById(R.id.view_share_weixin);
        TextView friend_weixin = dialog_layout.findViewById(R.id.view_share_weixinfriend);
        TextView share_qq = dialog_layout.findViewById(R.id.view_share_QQ);
        TextView share_qqspace = dialog_layout.findViewById(R.id.view_share_QQ_space);
        TextView share_weibo = dialog_layout.findViewById(R.id.view_share_weibo);
        TextView share_cancel = dialog_layout.findViewById(R.id.share_cancel_btn);
        view_weixin.setOnClickListener(listener);
        friend_weixin.setOnClickListener(listener);
        share_qq.setOnClickListener(listener);
        share_qqspace.setOnClickListener(listener);
        share_weibo.setOnClickListener(listener);
        share_cancel.setOnClickListener(listener);
        // Zero decor padding, full width and bottom gravity make the dialog sit flush along the
        // bottom edge of the screen.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }
}
