/*
 * Loads and shows the result of a photo-based fortune measurement for one order number, and lets
 * the user comment, rate, save the avatar and share. The order number comes from the ORDER intent
 * extra; getData posts it, and its success callback fills the header, the birthday and score
 * texts, and the three progress rings. The avatar URL saved by that callback (mImgurl) is what the
 * tag image later downloads into the gallery, so the download does nothing until the fetch has
 * succeeded. The share dialog builds its links from the stored user id and the same order number.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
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
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.bean.PhotoMeasureResultBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.Utils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.CompletedView;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileNotFoundException;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

public class IconMeasureResultActivity extends BaseActivity {
    /**
     * Intent extra key whose string value is the order number; initView reads it into mOrder.
     */
    public static final String ORDER = "order";
    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.userIcon)
    ImageView userIcon;
    @BindView(R.id.userName_tv)
    TextView userNameTv;
    @BindView(R.id.user_time_tv)
    TextView userTimeTv;
    @BindView(R.id.user_fx_tv)
    TextView userFxTv;
    @BindView(R.id.user_tab_iv)
    ImageView userTabIv;
    @BindView(R.id.photo_m_pay_xg_info_tv)
    TextView photoMPayXgInfoTv;
    @BindView(R.id.photo_m_pay_cy_info_tv)
    TextView photoMPayCyInfoTv;
    @BindView(R.id.photo_m_pay_cy_infos_tv)
    TextView photoMPayCyInfosTv;
    @BindView(R.id.cyView)
    CompletedView cyView;
    @BindView(R.id.photo_m_pay_gq_info_tv)
    TextView photoMPayGqInfoTv;
    @BindView(R.id.photo_m_pay_gq_infos_tv)
    TextView photoMPayGqInfosTv;
    @BindView(R.id.gqView)
    CompletedView gqView;
    @BindView(R.id.photo_m_pay_sy_info_tv)
    TextView photoMPaySyInfoTv;
    @BindView(R.id.photo_m_pay_sy_infos_tv)
    TextView photoMPaySyInfosTv;
    @BindView(R.id.syView)
    CompletedView syView;
    @BindView(R.id.luckresult_luck_phone_et)
    EditText luckresultLuckPhoneEt;
    @BindView(R.id.tj_pl_iv)
    ImageView tjPlIv;
    @BindView(R.id.luckresult_luck_comment_et)
    EditText luckresultLuckCommentEt;
    @BindView(R.id.look_py_tv)
    TextView lookPyTv;
    @BindView(R.id.photo_m_pay_pl_good_tv)
    TextView photoMPayPlGoodTv;
    @BindView(R.id.photo_m_pay_pl_goods_tv)
    TextView photoMPayPlGoodsTv;
    @BindView(R.id.photo_m_pay_pl_no_good_tv)
    TextView photoMPayPlNoGoodTv;
    @BindView(R.id.gxpl_rl)
    RelativeLayout gxplRl;
    @BindView(R.id.fbpl_ll)
    LinearLayout fbplLl;
    /**
     * Order number from the intent; sent as the ordernum request parameter and appended to the
     * shared web link.
     */
    private String mOrder;
    /**
     * Loading dialog opened in initData and closed in the fetch success callback; the download
     * callback closes it again.
     */
    private Dialog mShowLoading;
    /**
     * Holds the download notice dialog so that its own button listeners can dismiss it.
     */
    private Dialog dialog;
    /**
     * Avatar URL from the last successful fetch; null before that, so uploadPicOrVideo skips the
     * download.
     */
    private String mImgurl;

    @Override
    public int getResId() {
        return R.layout.activity_icon_measure_result;
    }

    @Override
    public void initView() {
        topHeader.setTitle("测算结果");
        mOrder = getIntent().getStringExtra(ORDER);
        LogUtils.e("-------订单号--->" + mOrder);
    }

    @Override
    public void initData() {
        // The spinner stays up until onSuccess runs; no failure path in this class closes it.
        mShowLoading = LoadingView.showLoading(this, "正在测算.....");

        getData();
    }

    @Override
    public void initEvent() {

    }

    /**
     * Posts the order number and maps the reply into PhotoMeasureResultBean. On success it fills
     * the views and converts each score to a whole number for the rings.
     */
    private void getData() {
        PostRequest ordernum = OkGo.post(ConstantUtils.GET_PHOTO_MEASURE_DATA_URL)
                .params("ordernum", mOrder);
        ordernum.execute(new MyBeanCallBack<PhotoMeasureResultBean>(PhotoMeasureResultBean.class,IconMeasureResultActivity.this) {
            @Override
            public void onSuccess(PhotoMeasureResultBean bean) {
                LoadingView.dismissLoading(mShowLoading);
                // Avatar and name are set before the null check below, so the header still shows
                // when the inner data is missing.
                PhotoMeasureResultBean.DataBeanX.InfoBean info = bean.getData().getInfo();
                Glide.with(IconMeasureResultActivity.this).load(info.getImgurl()).into(userIcon);
                mImgurl = info.getImgurl();
                userNameTv.setText(info.getName());

                PhotoMeasureResultBean.DataBeanX.InfoBean.DataBean data = info.getData();
                //如果解析出来的bean为空则停止执行
                if(data ==null){
                    return;
                }

                String birthday = data.getBirthday();
                // The birthday is expected as year-month-day joined by dashes; parts 1 and 2
                // become the month and day in the label, and a value with fewer parts would throw
                // here.
                String[] split = birthday.split("-");
                userTimeTv.setText("公历生日" + split[1] + "月" + split[2] + "日");
                // The server texts carry HTML markup, so Html.fromHtml turns them into styled text
                // instead of raw tags.
                photoMPayXgInfoTv.setText(Html.fromHtml(data.getBirthdayInfo()));
                photoMPayCyInfoTv.setText("您的财运得分: " + Utils.setMoney(data.getMoneyLuck().getScore()) + "分");
                photoMPayCyInfosTv.setText(Html.fromHtml(data.getMoneyLuck().getResult()));
                photoMPayGqInfoTv.setText("您的感情得分: " + Utils.setMoney(data.getFeeling().getScore()) + "分");
                photoMPayGqInfosTv.setText(Html.fromHtml(data.getFeeling().getResult()));
                photoMPaySyInfoTv.setText("您的事业得分: " + Utils.setMoney(data.getCause().getScore()) + "分");
                photoMPaySyInfosTv.setText(Html.fromHtml(data.getCause().getResult()));
                String cy_1 = Utils.setMoney(data.getMoneyLuck().getScore());
                String cy_2 = Utils.setMoney(data.getFeeling().getScore());
                String cy_3 = Utils.setMoney(data.getCause().getScore());
                // Each formatted score is cut at its last dot to keep the integer part. For
                // example "87.50" gives index 2 and substring "87", so the ring gets 87. A string
                // without a dot gives -1 and substring throws.
                int cy = cy_1.lastIndexOf(".");
                int gq = cy_2.lastIndexOf(".");
                int sh = cy_3.lastIndexOf(".");

                //财运，感情，事业
                mCy_num = Integer.valueOf(cy_1.substring(0, cy));
                mGq_num = Integer.valueOf(cy_2.substring(0, gq));
                mSy_num = Integer.valueOf(cy_3.substring(0, sh));
                // The rings are set from a new thread after the three fields above are written, so
                // the runnable reads the values of this reply.
                new Thread(new ProgressRunable()).start();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Whole-number scores for wealth, feeling and career, written by the fetch callback and read
     * by ProgressRunable.
     */
    private int mCy_num;
    private int mGq_num;
    private int mSy_num;

    /**
     * Pushes the three stored scores into their CompletedView rings in wealth, feeling, career
     * order.
     */
    class ProgressRunable implements Runnable {

        @Override
        public void run() {
            cyView.setProgress(mCy_num);
            gqView.setProgress(mGq_num);
            syView.setProgress(mSy_num);
        }
    }

    /**
     * One handler for the bound views, dispatched by view id. The user_fx_tv case is reached only
     * if that id is bound to this method.
     */
    @OnClick({R.id.tj_pl_iv, R.id.look_py_tv, R.id.photo_m_pay_pl_good_tv, R.id.photo_m_pay_pl_goods_tv, R.id.photo_m_pay_pl_no_good_tv,R.id.user_tab_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_tab_iv:
                uploadPicOrVideo(mImgurl);
                break;
            case R.id.tj_pl_iv:
                String luckresultLuckCommentEtText = luckresultLuckCommentEt.getText().toString();
                String pnoneNUmber = luckresultLuckPhoneEt.getText().toString();

                // The comment is checked before the phone number, so when both are empty only the
                // comment prompt appears.
                if ("".equals(luckresultLuckCommentEtText) | luckresultLuckCommentEtText == null) {
                    ToastView("请输入评论内容");
                    return;
                }
                if ("".equals(pnoneNUmber) | pnoneNUmber == null) {
                    ToastView("请输入手机号码");
                    return;
                }


                // After both fields pass, the input form is hidden and the thank-you layout shown
                // in its place.
                fbplLl.setVisibility(View.GONE);
                gxplRl.setVisibility(View.VISIBLE);


                break;
            // The three rating buttons act like a radio group: the tapped one gets sc1 and the
            // other two get sc.
            case R.id.photo_m_pay_pl_good_tv:
                setDrawableLeft(photoMPayPlGoodTv, R.mipmap.sc1);
                setDrawableLeft(photoMPayPlGoodsTv, R.mipmap.sc);
                setDrawableLeft(photoMPayPlNoGoodTv, R.mipmap.sc);
                break;
            case R.id.photo_m_pay_pl_goods_tv:
                setDrawableLeft(photoMPayPlGoodTv, R.mipmap.sc);
                setDrawableLeft(photoMPayPlGoodsTv, R.mipmap.sc1);
                setDrawableLeft(photoMPayPlNoGoodTv, R.mipmap.sc);
                break;
            case R.id.photo_m_pay_pl_no_good_tv:
                setDrawableLeft(photoMPayPlGoodTv, R.mipmap.sc);
                setDrawableLeft(photoMPayPlGoodsTv, R.mipmap.sc);
                setDrawableLeft(photoMPayPlNoGoodTv, R.mipmap.sc1);
                break;
            case R.id.user_fx_tv:
                showShareDialogs(mOrder);
                break;
        }
    }

    /**
     * Shared by every share action in this screen; success and failure show a toast and cancel
     * only logs.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e( "分享开始的回调" + share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(IconMeasureResultActivity.this, "分享成功", Toast.LENGTH_SHORT).show();

            LogUtils.e( "分享成功" + share_media);
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(IconMeasureResultActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
            LogUtils.e( "分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtils.e( "取消了");

        }
    };

    /**
     * Shows a bottom sheet of share targets. Each target shares a web link holding the user id and
     * order number; the mini program view shares a mini program card.
     */
    private void showShareDialogs(final String mOrder) {
        //微信小程序
        String user_id_string = SpUitls.getString(getActivity(), "user_id");
        // The stored user_id must be numeric text, or Integer.valueOf throws before the dialog is
        // built.
        final int user_id = Integer.valueOf(user_id_string);
        View shareLayout = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        View XCX = shareLayout.findViewById(R.id.view_share_XCX);

        XCX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("--------点击了-------->");
                LogUtils.e("--------小程序------>");
                // The mini program card has a web fallback URL with the user id and opens the home
                // page with the same id.
                UMMin umMin = new UMMin(ConstantUtils.IP + "/" + "Share/indexV4?user_id=" + user_id);
                umMin.setThumb(new UMImage(getActivity(), R.mipmap.icon_logo));
                umMin.setTitle("微信头像测算");
                umMin.setDescription("微信头像测算");
                umMin.setPath("pages/home/home?id=" + user_id);//小程序page参数
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");//小程序原始id
                new ShareAction(getActivity()).withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener).share();
            }
        });

        //创建dialog
        final Dialog dialog = new Dialog(this, R.style.common_dialog);
        //确定dialog布局
        dialog.setContentView(shareLayout);
        dialog.show();

        //设置监听事件
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is built on each tap from the user id and order number, so every
                // platform gets the same URL, title and description.
                UMWeb web = new UMWeb(ConstantUtils.IP + "/Share/indexV4?user_id=" + user_id + "&url=txcnlShare&ordernum=" + mOrder);
                web.setTitle("我的微信头像匹配度99%");//标题
                web.setDescription("很有意思的评分测试，快来测测你的微信头像吧～");//描述
                switch (v.getId()) {
                    case R.id.view_share_QQ_space:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE).withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_QQ:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ).withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weixin:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weixinfriend:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weibo:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA).withMedia(web)
                                .setCallback(umShareListener).share();
                        break;
                    case R.id.share_cancel_btn:
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                }
                // Every button, cancel included, closes the sheet after its action.
                dialog.dismiss();
            }
        };

        //设置每个分享按钮的监听事件
        TextView tv_weixin = (TextView) shareLayout.findViewById(R.id.view_share_weixin);
        TextView tv_weixinfriend = (TextView) shareLayout.findViewById(R.id.view_share_weixinfriend);
        TextView tv_QQ = (TextView) shareLayout.findViewById(R.id.view_share_QQ);
        TextView tv_QQspace = (TextView) shareLayout.findViewById(R.id.view_share_QQ_space);
        TextView tv_weibo = (TextView) shareLayout.findViewById(R.id.view_share_weibo);
        TextView tv_cancel = (TextView) shareLayout.findViewById(R.id.share_cancel_btn);

        tv_weixin.setOnClickListener(onClickListener);
        tv_weixinfriend.setOnClickListener(onClickListener);
        tv_QQ.setOnClickListener(onClickListener);
        tv_QQspace.setOnClickListener(onClickListener);
        tv_weibo.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);

        //获得dialog的window窗口
        Window window = dialog.getWindow();
        //获得window窗口的属性
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口显示位置
        lp.gravity = Gravity.BOTTOM;
        // The attributes are applied after show, placing the sheet full width at the bottom.
        window.setAttributes(lp);
    }


    /**
     * setCompoundDrawables draws nothing unless the drawable already has bounds, so the bounds are
     * set to its own minimum size first.
     */
    private void setDrawableLeft(TextView textView, int key) {
        Drawable psc = getResources().getDrawable(key);

        psc.setBounds(0, 0, psc.getMinimumWidth(), psc.getMinimumHeight());
        textView.setCompoundDrawables(psc, null, null, null);
    }

    /**
     * Downloads the avatar at the given URL and copies it into the system gallery. URLs that are
     * null, empty or have no dot are ignored, since the dot gives the file extension.
     */
    private void uploadPicOrVideo(String photoName) {
        if (photoName != null && photoName.length() != 0 && photoName.indexOf(".") != -1) {
            int i = photoName.lastIndexOf(".");
            // The extension is taken from the last dot, so a URL ending in ".jpg" saves as
            // "openScreen.jpg"; each download reuses that name.
            String substring = photoName.substring(i);
            OkGo.get(photoName).execute(new FileCallback("openScreen" + substring) {
                @Override
                public void onSuccess(File file, Call call, Response response) {
                    showTAG("*****文件大小：" + file.length() + "*******文件路径：" + file.getAbsolutePath());
                    LoadingView.dismissLoading(mShowLoading);
                    // The notice dialog opens before the gallery copy below starts.
                    showReplyDiglog();
                    //把文件插入到系统图库
                    try {
                        // insertImage adds a copy to the media store; a FileNotFoundException is
                        // only printed, so the scan broadcast still runs.
                        MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }

                    //保存图片后发送广播通知更新数据库
                    getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));


                }

                @Override
                public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                    super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                    // Progress is only logged; no progress view is updated here.
                    showTAG("***********下载进度：" + progress);
                }
            });
        }
    }

    /**
     * Tells the user the image was saved. Both buttons close this dialog and finish the activity,
     * and OK first opens the image picker.
     */
    public void showReplyDiglog() {
        dialog = new Dialog(this, R.style.DialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        TextView mTipTitle = (TextView) inflate.findViewById(R.id.mTipTitle);
        mTipTitle.setText("温馨提示");
        EditText info = (EditText) inflate.findViewById(R.id.info);
        TextView tosat_tv = (TextView) inflate.findViewById(R.id.tosat_tv);
        // The layout is shared with a name input, so the edit field is hidden and the message text
        // shown instead.
        info.setVisibility(View.GONE);
        tosat_tv.setVisibility(View.VISIBLE);
        tosat_tv.setText("图片已成功下载,可前往手机相册查看!");
        TextView btn_no = (TextView) inflate.findViewById(R.id.btn_no);
        btn_no.setText("取消");
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the notice and leaves the result screen.
                dialog.dismiss();
                finish();
            }
        });
        TextView btn_ok = (TextView) inflate.findViewById(R.id.btn_ok);
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images URI opens a gallery picker, started with
                // request code 110.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 110);
                dialog.dismiss();
                finish();
            }
        });
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        // getWindow can return null; the dialog is then not shown at all.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.CENTER);

        dialog.show();
    }
}
