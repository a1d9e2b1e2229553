/*
 * Collects two people's names, birth dates and square-cropped photos, uploads each photo to object
 * storage, and passes a JSON order to SelectPayTypeActivity for payment. On start, initView sets
 * up the header and a random visitor count, and initData starts the auto-scrolling testimonial
 * list and fires two asynchronous requests: one stores the price, the other fetches temporary
 * storage credentials and builds the storage client. A photo goes from a click, through the picker
 * (request 101 or 102), to onActivityResult, which shows the crop and compresses it. A background
 * thread then gives that side a UUID object key and uploads it, and the key is cleared again when
 * the upload fails or no client exists yet. The date pickers write formatted text into mManTime
 * and mWoManTime, and the measure button proceeds only when all six values are non-empty.
 */
package com.selsavia.www.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selsavia.www.R;
import com.selsavia.www.adapter.AutoPollAdapter;
import com.selsavia.www.adapter.LeveMembersAdapter;
import com.selsavia.www.bean.ImageTokenBean;
import com.selsavia.www.bean.LuckMeasuerPayBean;
import com.selsavia.www.bean.PriceBean;
import com.selsavia.www.bean.ViewFlipperBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.CalendarUtil;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.AutoPollRecyclerView;
import com.selsavia.www.view.HeadTitleLinearView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen state lives in instance fields shared by click handlers, the picker result callback, the
 * compression callback and the upload callbacks. The two object keys and the two date strings must
 * all be set before the measure button builds an order.
 */
public class LuckMeasureActivity extends BaseActivity {
    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.photo_mesure_pepole)
    TextView mPhotoMesurePepole;
    @BindView(R.id.rv)
    AutoPollRecyclerView mRv;
    @BindView(R.id.mluck_ViewFlipper)
    ViewFlipper mMluckViewFlipper;
    @BindView(R.id.luck_photo_left_add_iv)
    ImageView mLuckPhotoLeftAddIv;
    @BindView(R.id.luck_photo_left_de_iv)
    ImageView mLuckPhotoLeftDeIv;
    @BindView(R.id.luck_photo_right_de_iv)
    ImageView mLuckPhotoRightDeIv;
    @BindView(R.id.luck_photo_right_add_iv)
    ImageView mLuckPhotoRightAddIv;
    @BindView(R.id.sc)
    ScrollView mSc;
    @BindView(R.id.luck_man_name_et)
    EditText mLuckManNameEt;
    @BindView(R.id.luck_man_time_tv)
    TextView mLuckManTimeTv;
    @BindView(R.id.luck_woman_name_et)
    EditText mLuckWomanNameEt;
    @BindView(R.id.luck_woman_time_tv)
    TextView mLuckWomanTimeTv;
    @BindView(R.id.luck_go_measure_iv)
    ImageView mLuckGoMeasureIv;
    @BindView(R.id.lucl_bottom_s)
    TextView mLuclBottomS;
    private TimePickerView RighetCustomLunar;
    private TimePickerView leftCustomLunar;
    private LeveMembersAdapter mLeveMembersAdapter;
    private Gson mGson;
    /**
     * Object key of the man's photo. It is set when its upload starts, reset to null by
     * clearPhotoFileName when that upload fails or no storage client exists, and checked by the
     * measure button.
     */
    private String mManPhotoFileName;
    /**
     * Null until the credential request succeeds; while it is null, asyncPutObjectFromLocalFile
     * skips the upload and clears the key it was given.
     */
    private OSSClient oss;
    /**
     * Side of the photo being handled: "1" for the left picker result (request 101) and "2" for
     * the right one (102). compressionImage copies it when it starts.
     */
    private String mIsSex;
    private String mWomanManPhotoFileName;
    /**
     * Birth date text shown in the man's date field, in the form year年month月day日; null until a
     * date is confirmed in the left picker.
     */
    private String mManTime;
    private String mWoManTime;
    /**
     * Left (man's) date picker. It is rebuilt on each click of the date field and referenced by
     * its own finish and cancel buttons.
     */
    private TimePickerView mTimeCustomLunar;
    /**
     * Right (woman's) date picker, built and used the same way as the left one.
     */
    private TimePickerView mTimeCustomLunars;
    /**
     * Price text from the price request. It is passed as pay_money and stays null until that
     * request succeeds.
     */
    private String mPrice;

    @Override
    public void initView() {
        mTopHeader.setTitle("缘分测算");
        mTopHeader.setBack(getResources().getColor(R.color.pink_color_xx));
        mTopHeader.setViewBack(getResources().getColor(R.color.pink_color_xx));
        mTopHeader.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //                分享界面
                showShareDialog();
            }
        });
        // The count is drawn anew each time the screen is created, so it differs between visits.
        int number = getNumber();
        mPhotoMesurePepole.setText("已有" + number + "人测算   99%的人认为对自己帮助很大");

    }


    /**
     * 设置随机数
     *
     * @return
     */
    private int getNumber() {
        Random rand = new Random();
        // nextInt(8000) gives 0 to 7999. Modulo 5001 keeps 0 to 5000 as they are and folds 5001 to
        // 7999 onto 0 to 2998, and adding 3000 yields 3000 to 8000. For example, 6500 becomes 1499
        // and then 4499, and 2000 becomes 5000.
        int number = rand.nextInt(8000);
        number = number % 5001 + 3000;
        return number;
    }

    @Override
    public void initData() {
        // 设置跑动View的所需要的数据
        List<ViewFlipperBean> list = new ArrayList<>();
        list.add(new ViewFlipperBean("周先生   上海", "我跟我老婆天天吵架，测出来才20几分，这个跟头像还有关系？"));
        list.add(new ViewFlipperBean("王小姐   浙江", "头像还可以测缘分啊，这是看面相般配不般配么？我跟我男朋友70多分耶，70多分是不是很好啊"));
        list.add(new ViewFlipperBean("钟小姐   江苏", "看来是真走不下去了，连微信头像测出来缘分值才几分"));
        list.add(new ViewFlipperBean("黄小姐   北京", "我的才40几分，我们现在矛盾很多，他总是怀疑我，疑心大这个通过头像可以改善是么？"));
        list.add(new ViewFlipperBean("李小姐   广东", "原来我老公比我想象的还爱我，90多分耶哈哈，突然感觉好幸福，偷看了下他的分数97分耶比我还高呜呜"));
        list.add(new ViewFlipperBean("陈小姐   山东", "偷偷的和他配对了一下，缘分值才50分不到，我80多分 他才10几分，他的感情分也太低了，对他的念头可以放弃了"));
        list.add(new ViewFlipperBean("王先生   河南", "匹配了好几个人，最高的才40几分，难道注定只能单身么，有没有和我配对的小姐姐"));
        list.add(new ViewFlipperBean("杨小姐   安徽", "感情一直都不顺，原来跟我自己的头像有关系，跟谁匹配缘分值都很低，原来是我自己的头像感情分太低了"));
        list.add(new ViewFlipperBean("韩小姐   云南", "结婚这么多年，吵了这么多年，跟微信头像还有关系真的假的啊？我们缘分匹配度才10几分"));

        // The entries are fixed text; the auto-poll view keeps scrolling them from start() until
        // onDestroy calls stop().
        AutoPollAdapter adapter = new AutoPollAdapter(this, list);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapter);
        mRv.start();

        // Gson is created here and used only when the measure button serialises the order, so this
        // must run before that click.
        mGson = new Gson();
        // Both requests are asynchronous; mPrice and oss are filled later and may still be null
        // when the user acts.
        getPriceData();
        getImageToken();

    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stop() halts the polling begun by mRv.start() in initData; the null check skips it when
        // the view was never bound.
        if (mRv != null) {
            mRv.stop();
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getResId() {
        return R.layout.activity_luck_measure;
    }


    /**
     * 获取价格
     */
    private void getPriceData() {
        // The query sends a fixed type value. On success, data.price is stored in mPrice, which
        // the measure button later passes to the payment screen as pay_money.
        OkGo.get(ConstantUtils.GET_PAY_PRICE_URL)
                .params("type", "txcyf")
                .execute(new MyBeanCallBack<PriceBean>(PriceBean.class,this) {
                    @Override
                    public void onSuccess(PriceBean priceBean) {
                        PriceBean.DataBean data = priceBean.getData();
                        mPrice = data.getPrice();
                    }
                });

    }


    //    初始化分享面板
    private void showShareDialog() {
        // The share sheet is inflated from share_layout on every call, so each tap of the header
        // icon creates a new dialog and listener.
        View v = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(v);
        dialog.show();
        // The listener below reads this copy to dismiss the sheet on cancel.
        final Dialog finalDialog = dialog;
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every platform button shares the same web page, title and description; only the
                // SHARE_MEDIA target differs, and results are reported through umShareListener.
                UMWeb umWeb = new UMWeb("https://www.baidu.com");
                umWeb.setTitle("百度一下");
                umWeb.setDescription("众里寻他千百度，有事找百度，没事也找百度");
                switch (v.getId()) {
                    case R.id.view_share_QQ:
                        //                        QQ自定义分享
                        new ShareAction(LuckMeasureActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_QQ_space:
                        //                        QQ空间自定义分享
                        new ShareAction(LuckMeasureActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(umWeb).setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weibo:
                        //                        微博自定义分享
                        new ShareAction(LuckMeasureActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb).setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weixin:
                        //                        微信自定义分享
                        new ShareAction(LuckMeasureActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weixinfriend:
                        //                        朋友圈自定义分享
                        new ShareAction(LuckMeasureActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).setCallback(umShareListener).share();
                        break;
                    case R.id.share_cancel_btn:
//                        取消
                        if (finalDialog != null) {
                            finalDialog.dismiss();
                        }
                        break;
                }
                // Runs after every branch, so the sheet closes whichever button was tapped; the
                // cancel branch has already dismissed it by then.
                dialog.dismiss();
            }
        };
        //        微信
        TextView weixin = v.findViewById(R.id.view_share_weixin);
        //        微信朋友圈
        TextView weiXinFriend = v.findViewById(R.id.view_share_weixinfriend);
        //        QQ
        TextView qq = v.findViewById(R.id.view_share_QQ);
        //        QQ空间
        TextView qqSpace = v.findViewById(R.id.view_share_QQ_space);
        //        微博
        TextView wb = v.findViewById(R.id.view_share_weibo);
        //        取消按钮
        TextView cancel = v.findViewById(R.id.share_cancel_btn);
        weixin.setOnClickListener(listener);
        weiXinFriend.setOnClickListener(listener);
        qq.setOnClickListener(listener);
        qqSpace.setOnClickListener(listener);
        wb.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
        //  设置dialog位置
        Window window = dialog.getWindow();
        //        设置内边距为0
        window.getDecorView().setPadding(0, 0, 0, 0);
        //        获取当前window的属性
        WindowManager.LayoutParams params = window.getAttributes();
        //        设置宽度
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        //        设置Gravity的dialog对齐方式
        params.gravity = Gravity.BOTTOM;
        // Applying the attributes after show() makes the sheet span the full width and sit at the
        // bottom of the screen.
        window.setAttributes(params);
    }

    @OnClick({R.id.luck_photo_left_add_iv, R.id.luck_photo_left_de_iv, R.id.luck_photo_right_de_iv, R.id.luck_photo_right_add_iv,
            R.id.luck_man_time_tv, R.id.luck_woman_time_tv, R.id.luck_go_measure_iv})
    public void onViewClicked(View view) {
        // Each side has two icons that open the same picker; onActivityResult decides which of the
        // two is visible afterwards.
        switch (view.getId()) {
            case R.id.luck_photo_left_add_iv:
//                测量框左边的添加头像按钮
                setLeftPhotoIcon();
                break;
            case R.id.luck_photo_left_de_iv:
                setLeftPhotoIcon();
                break;
            case R.id.luck_photo_right_de_iv:
                setRighetPhotoIcon();
                break;
            case R.id.luck_photo_right_add_iv:
//                测量框右边的添加头像按钮
                setRighetPhotoIcon();
                break;
            case R.id.luck_man_time_tv:
//                点击男生输入日期
                hideSoftKeyBoard();
                initLeftPicker();
                break;
            case R.id.luck_woman_time_tv:
//                点击女生输入日期
                hideSoftKeyBoard();
                initRightPicker();
                break;
            case R.id.luck_go_measure_iv:

                String manName = mLuckManNameEt.getText().toString();
                String womanName = mLuckWomanNameEt.getText().toString();
                //                点击开始测算按钮
                if (manName == null | "".equals(manName)) {
                    Toast.makeText(this, "请输入男方姓名", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftAddIv.getTop());
                    return;
                }
                if(womanName == null | "".equals(womanName)) {
                    Toast.makeText(this, "请输入女方姓名", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftAddIv.getTop());
                    return;
                }
                if (mManPhotoFileName == null | "".equals(mManPhotoFileName)) {
                    Toast.makeText(this, "请上传男方头像", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftAddIv.getTop());
                    return;
                }
                if (mWomanManPhotoFileName == null | "".equals(mWomanManPhotoFileName)) {
                    Toast.makeText(this, "请上传女方头像", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftAddIv.getTop());
                    return;
                }
                if (mManTime == null | "".equals(mManTime)) {
                    Toast.makeText(this, "请选择男方出生日期", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftAddIv.getTop());
                    return;
                }
                if (mWoManTime == null | "".equals(mWoManTime)) {
                    Toast.makeText(this, "请选择女方出生日期", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftAddIv.getTop());
                    return;
                }
//                获取缓存中的user_id
                int userId = Integer.valueOf(SpUitls.getString(this, "user_id"));
                // The user_id read just above must be a number, since Integer.valueOf throws
                // otherwise; it is turned back into a string for the bean. Image fields are IMG_IP
                // plus the object key, and the sexes are fixed as "1" for the man and "2" for the
                // woman.
                LuckMeasuerPayBean luckMeasuerPayBean = new LuckMeasuerPayBean();
                luckMeasuerPayBean.setManImage(ConstantUtils.IMG_IP + mManPhotoFileName);
                luckMeasuerPayBean.setManName(manName);
                luckMeasuerPayBean.setManSex("1");
                luckMeasuerPayBean.setManTime(mManTime);
                luckMeasuerPayBean.setWoManImage(ConstantUtils.IMG_IP + mWomanManPhotoFileName);
                luckMeasuerPayBean.setWoManName(womanName);
                luckMeasuerPayBean.setWoManSex("2");
                luckMeasuerPayBean.setWoManTime(mWoManTime);
                luckMeasuerPayBean.setUser_id(userId + "");
                String json = mGson.toJson(luckMeasuerPayBean);

                // The payment screen receives type 3, a label, the JSON order and the price.
                // pay_type "3" is also saved in preferences before the screen starts.
                Intent intent = new Intent(this, SelectPayTypeActivity.class);
                intent.putExtra("type", 3);//缘分测算
                intent.putExtra("pay_message", "缘分测算");
                intent.putExtra("pay_data", json);
                intent.putExtra("pay_money", mPrice);
                SpUitls.setString(this, "pay_type", "3");
                startActivity(intent);

                break;
        }
    }

    /**
     * Opens the gallery for exactly one image, with the camera allowed and cropping to a fixed 1:1
     * frame. Request code 101 tells onActivityResult that the result belongs to the left (man's)
     * side.
     */
    private void setLeftPhotoIcon() {
//                点击左边加号按钮
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .selectionMode(1)// 单选
                .sizeMultiplier(0.5f)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)//缩放比例
                .previewEggs(true)
                .forResult(101);
    }

    /**
     * Same picker settings as setLeftPhotoIcon; request code 102 marks the result for the right
     * (woman's) side.
     */
    private void setRighetPhotoIcon() {
//                点击右边加号按钮
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .selectionMode(1)// 单选
                .sizeMultiplier(0.5f)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)//缩放比例
                .previewEggs(true)
                .forResult(102);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another result code and changes nothing, including any earlier
        // photo and key.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> list = null;
            switch (requestCode) {
                case 101:
//                    这是选中的左边的头像
                    mIsSex = "1";
                    list = PictureSelector.obtainMultipleResult(data);
                    // Only the first item and its cropped path are used, because the picker allows
                    // one cropped image.
                    if (list.size() != 0) {
                        //                如果选中图片不为空的话
                        String cutPath = list.get(0).getCutPath();
                        //                从隐藏的左边的加号换成上面选中的图片
                        mLuckPhotoLeftAddIv.setVisibility(View.VISIBLE);
                        // The add icon becomes the preview of the crop and the other icon is
                        // hidden.
                        mLuckPhotoLeftDeIv.setVisibility(View.GONE);
                        Glide.with(this).load(cutPath).into(mLuckPhotoLeftAddIv);
                        compressionImage(cutPath);
                    }

                    break;
                case 102:
//                    这是选中的右边的头像
                    mIsSex = "2";
                    list = PictureSelector.obtainMultipleResult(data);
                    if (list.size() != 0) {
                        //                如果选中图片不为空的话
                        String cutPath = list.get(0).getCutPath();
                        // Same swap for the right side: the add icon shows the crop and the other
                        // icon is hidden.
                        mLuckPhotoRightAddIv.setVisibility(View.VISIBLE);
                        mLuckPhotoRightDeIv.setVisibility(View.GONE);
                        Glide.with(this).load(cutPath).into(mLuckPhotoRightAddIv);
                        compressionImage(cutPath);
                    }

                    break;
            }
        }
    }

    /**
     * 获取阿里云的图片临时授权权限秘钥
     */
    private void getImageToken() {
        //        获取阿里云的图片临时授权权限秘钥
        String url = ConstantUtils.IMAGE_TOKEN_URL;
        // On success, the three credential fields build the storage client. If this request never
        // succeeds, oss stays null and uploads are skipped.
        OkGo.get(url).execute(new BeanCallback<ImageTokenBean>(ImageTokenBean.class) {
            @Override
            public void onSuccess(ImageTokenBean imageTokenBean, Call call, Response response) {
                String accessKeyId = imageTokenBean.getAccessKeyId();
                String accessKeySecret = imageTokenBean.getAccessKeySecret();
                String securityToken = imageTokenBean.getSecurityToken();
                initOSS(accessKeyId, accessKeySecret, securityToken);
            }
        });
    }

    /**
     * 初始化OSS
     *
     * @param id
     * @param secret
     * @param token
     */
    private void initOSS(String id, String secret, String token) {
        // Each call replaces oss with a new client built from the given temporary credentials; the
        // endpoint comes from ConstantUtils.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(id, secret, token);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        // Turns on the storage SDK's own logging.
        OSSLog.enableLog();
        oss = new OSSClient(getApplicationContext(), ConstantUtils.OSS_ENDPOINT, credentialProvider, conf);
    }


    /**
     * 压缩图片，再把压缩后的图片上传到阿里云
     *
     * @param str
     */
    private void compressionImage(String str) {
        // Works on the cropped file path passed in from onActivityResult.
        File file = new File(str);
        // mIsSex is copied now because the callback runs later, when another pick may already have
        // changed the field.
        final String isSex = mIsSex;
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {

                    @Override
                    public void onStart() {
                        showTAG("压缩开始前调用，可以在方法内启动 loading UI");
                    }

                    @Override
                    public void onSuccess(File compressFile) {
                        // The compressed file is dropped when the screen is finishing or
                        // destroyed. isDestroyed exists only from API 17, hence the version check.
                        if (isFinishing()) {
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= 17) {
                            if (isDestroyed()) {
                                return;
                            }
                        }
                        showTAG("压缩成功后调用，返回压缩后的图片文件");
                        //  执行上传图片的方法
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getUpimg(compressFile, isSex);
                            }
                        }).start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression error only logs, so no new object key is set for that
                        // side.
                        showTAG("当压缩过程出现问题时调用");
                    }
                }).launch();
    }


    /**
     * 上传图片
     *
     * @param compressFile
     */
    private void getUpimg(File compressFile, String isSex) {

        // "1" fills the man's name; any other value, including "2", fills the woman's. The name is
        // recorded before the upload result is known and is cleared again if the upload fails.
        if ("1".equals(isSex)) {
            mManPhotoFileName = getPhotoFileName();
            showTAG("-------------男头像地址------>" + mManPhotoFileName);
            // The compressed file is uploaded under the key just stored; the woman's branch below
            // does the same with her field.
            asyncPutObjectFromLocalFile(mManPhotoFileName, compressFile.getPath());

        } else {
            mWomanManPhotoFileName = getPhotoFileName();
            showTAG("-------------女头像地址------>" + mWomanManPhotoFileName);
            asyncPutObjectFromLocalFile(mWomanManPhotoFileName, compressFile.getPath());
        }

    }

    /**
     * 生产图片名
     *
     * @return
     */
    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
//						随机数
        String name = java.util.UUID.randomUUID().toString();
        // The key is a random UUID under img/headimage/ with a .jpg suffix, so every pick gets a
        // fresh key and a new upload never overwrites an earlier object.
        return "img/headimage/" + name + ".jpg";
    }

    /**
     * 上传到阿里云
     *
     * @param mManPhotoFileName
     * @param path
     */
    public void asyncPutObjectFromLocalFile(String mManPhotoFileName, String path) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("txcsapp", mManPhotoFileName, path);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            // The progress callback is empty, so upload progress is not shown on screen.
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });
        // oss is assigned in initOSS once the token request has succeeded; until then no upload
        // is possible and the stored name is cleared.
        if (oss == null) {
            clearPhotoFileName(mManPhotoFileName);
            return;
        }
        // The upload is asynchronous. Success only logs, because the key was already stored in
        // getUpimg before the request was sent.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.e("PutObject", "上传图片成功");
            }

            // Failure clears whichever field still holds this request's key, so the measure button
            // asks for that photo again.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                clearPhotoFileName(mManPhotoFileName);
                // Client exceptions cover local problems such as networking. Service exceptions
                // carry the server's error code, request id, host id and raw message, and all four
                // are logged.
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }


    /**
     * Clears a field only while it still equals the failed key, so a newer pick on the same side
     * keeps its own key. Example: left key A fails after the user has picked again and received
     * key B; mManPhotoFileName holds B, so nothing is cleared. The name must be non-null, which
     * getPhotoFileName guarantees.
     */
    private void clearPhotoFileName(String name) {
        if (name.equals(mManPhotoFileName)) {
            mManPhotoFileName = null;
        }
        if (name.equals(mWomanManPhotoFileName)) {
            mWomanManPhotoFileName = null;
        }
    }

    /**
     * 选择离线农历的日期控件
     */
    private void initRightPicker() {
        //系统时间
        Calendar selectedDate = Calendar.getInstance();
//        控件可选的最小时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month argument 1 here means February; this is the
        // earliest selectable date.
        startDate.set(1900, 1, 23);
//        控件可选的最大时间
        Calendar endDate = Calendar.getInstance();
        // The latest selectable date is one year and one month after today. A month index of 12
        // rolls over into January of the following year, because Calendar is lenient by default.
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH));

        //自定义布局
        mTimeCustomLunars = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // getTime yields yyyy-MM-dd, so split gives year, month and day, with month and
                // day padded to two digits; these are joined with 年, 月 and 日.
                String time = getTime(date);
                String[] split = time.split("-");
                // mRightTimeType follows the lunar checkbox: 0 means solar and 1 means lunar. In
                // either mode, the stored text is built from the split fields.
                if (mRightTimeType == 0) {
                    mWoManTime = split[0] + "年" + split[1] + "月" + split[2] + "日";
                    mLuckWomanTimeTv.setText(mWoManTime);
                } else {
                    CalendarUtil.getLunar(split[0], split[1], split[2]);
                    mWoManTime = split[0] + "年" + split[1] + "月" + split[2] + "日";
                    mLuckWomanTimeTv.setText(mWoManTime);
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimeCustomLunars.returnData();
                                mTimeCustomLunars.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimeCustomLunars.dismiss();
                            }
                        });
                        CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                // Each change of the checkbox flips the mode flag and the picker's
                                // lunar flag together, so they stay in step as long as they start
                                // out matching.
                                if (mRightTimeType == 0) {
                                    mRightTimeType = 1;
                                } else {
                                    mRightTimeType = 0;
                                }
                                mTimeCustomLunars.setLunarCalendar(!mTimeCustomLunars.isLunarCalendar());//农历阳历切换
                                // When checked, the first column gets weight 0.8 and the others
                                // get 1; when unchecked, they get 1 and 1.1.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1f, isChecked ? 1f : 1.1f);
                            }
                        });
                    }

                    // Sets the weight of the first child of the timepicker container to the first
                    // argument and the weight of every other child to the second. Each child must
                    // carry LinearLayout params, or the cast throws.
                    private void setTimePickerChildWeight(View v, float day, float month) {
                        ViewGroup mTimePicker = (ViewGroup) v.findViewById(R.id.timepicker);
                        View yearView = mTimePicker.getChildAt(0);
                        LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) yearView.getLayoutParams();
                        yearParams.weight = day;
                        yearView.setLayoutParams(yearParams);

                        for (int i = 1; i < mTimePicker.getChildCount(); i++) {
                            View otherView = mTimePicker.getChildAt(i);
                            LinearLayout.LayoutParams otherParams = (LinearLayout.LayoutParams) otherView.getLayoutParams();
                            otherParams.weight = month;
                            otherView.setLayoutParams(otherParams);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        mTimeCustomLunars.show();
    }

    /**
     * 选择离线农历的日期控件
     */
    private void initLeftPicker() {
        //系统时间
        Calendar selectedDate = Calendar.getInstance();
//        控件可选的最小时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
//        控件可选的最大时间
        Calendar endDate = Calendar.getInstance();
        // Same range rules as initRightPicker: month index 1 is February, and the end date is one
        // year and one month ahead, with lenient rollover.
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH));
        //自定义布局
        mTimeCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                String[] split = time.split("-");
                if (mLeftTimeType == 0) {
                    mManTime = split[0] + "年" + split[1] + "月" + split[2] + "日";
                    mLuckManTimeTv.setText(mManTime);
                } else {
                    CalendarUtil.getLunar(split[0], split[1], split[2]);

                    mManTime = split[0] + "年" + split[1] + "月" + split[2] + "日";
                    mLuckManTimeTv.setText(mManTime);
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mTimeCustomLunar.returnData();
                                mTimeCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimeCustomLunar.dismiss();
                            }
                        });
                        CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                // Flips mLeftTimeType and the picker's lunar flag together, as in
                                // the right picker.
                                if (mLeftTimeType == 0) {
                                    mLeftTimeType = 1;
                                } else {
                                    mLeftTimeType = 0;
                                }
                                mTimeCustomLunar.setLunarCalendar(!mTimeCustomLunar.isLunarCalendar());//农历阳历切换
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1f, isChecked ? 1f : 1.1f);
                            }
                        });
                    }

                    // Same weighting as the right picker: the first child gets the first argument
                    // and every other child gets the second.
                    private void setTimePickerChildWeight(View v, float day, float month) {
                        ViewGroup mTimePicker = (ViewGroup) v.findViewById(R.id.timepicker);
                        View yearView = mTimePicker.getChildAt(0);
                        LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) yearView.getLayoutParams();
                        yearParams.weight = day;
                        yearView.setLayoutParams(yearParams);

                        for (int i = 1; i < mTimePicker.getChildCount(); i++) {
                            View otherView = mTimePicker.getChildAt(i);
                            LinearLayout.LayoutParams otherParams = (LinearLayout.LayoutParams) otherView.getLayoutParams();
                            otherParams.weight = month;
                            otherView.setLayoutParams(otherParams);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        mTimeCustomLunar.show();
    }

    /**
     * Formats with the default locale and time zone as zero-padded yyyy-MM-dd, creating a new
     * formatter on every call; the selected millis are logged first.
     */
    private String getTime(Date date) {
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /*********0 为阳历，1 为农历*********/
    private int mLeftTimeType = 0;
    /**
     * Lunar mode flag for the right picker, toggled by its checkbox.
     */
    private int mRightTimeType = 0;


    /**
     * 友盟分享
     */
    private UMShareListener umShareListener = new UMShareListener() {
        // Created together with the activity and passed to every ShareAction in showShareDialog.
        // Start and cancel only log, while result and error also show a toast.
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
            // getMessage() may return null, which string concatenation prints as "null".
            ToastView("分享失败");
            showTAG("分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            showTAG("取消了");
        }
    };
}
