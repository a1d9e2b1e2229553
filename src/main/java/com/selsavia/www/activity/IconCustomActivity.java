/*
 * Runs a custom-avatar order screen: the user selects one stored personal record, picks photos for
 * up to four slots, enters contact details and goes on to payment. initData starts three
 * independent requests: upload credentials (getImageToken, which leads to initOSS setting oss),
 * the price, and the record list. Their results can arrive in any order. Each photo tap sets
 * mIsType and opens a single-image picker with request code 101–104. onActivityResult previews the
 * image and calls compressionImage, which compresses it with Luban and then uploads it through
 * getUpimg and asyncPutObjectFromLocalFile. A random object key is stored in the slot's
 * mPhotoFileName field and is cleared again if the upload fails. The pay button validates the
 * input, joins the keys, fetches the selected record and starts SelectPayTypeActivity with a JSON
 * payload.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.selsavia.www.R;
import com.selsavia.www.adapter.UserAdminAdapter;
import com.selsavia.www.bean.ImageTokenBean;
import com.selsavia.www.bean.PhotoCustomPayBean;
import com.selsavia.www.bean.PriceBean;
import com.selsavia.www.bean.RecordInfoBean;
import com.selsavia.www.bean.RecordListBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class IconCustomActivity extends BaseActivity {


    HeadTitleLinearView topHeader;
    RecyclerView userRc;
    ImageView photoCustomPhotoOneTv;
    ImageView photoCustomPhotoTwoTv;
    ImageView photoCustomPhotoThreeTv;
    ImageView photoCustomPhotoFourTv;
    EditText userWxEt;
    EditText userQqEt;
    EditText userEmailEt;
    EditText userPhoneEt;
    TextView photoCustomGoTv;
    ScrollView sc;
    RelativeLayout addUserRl;
    RelativeLayout selectUserRl;
    /**
     * This same list object is handed to the adapter, so changes here show once
     * notifyDataSetChanged is called; getUserData keeps at most four records in it.
     */
    private ArrayList<RecordListBean.DataBean> mDataBean = new ArrayList<>();//用户个人、模拟信息存储
    private String mUser_id;//用户ID
    private UserAdminAdapter mUserAdminAdapter;
    private List<LocalMedia> selectImageList1;
    private List<LocalMedia> selectImageList2;
    private List<LocalMedia> selectImageList3;
    private List<LocalMedia> selectImageList4;
    /**
     * One dialog reference is shared by all four slots; a new pick overwrites it, so only the
     * latest dialog is dismissed by the upload callbacks.
     */
    private Dialog mShowLoading;
    private Gson mGson;
    /**
     * Record sent to RECORD_INFO_URL at pay time; set to the first loaded record or to the tapped
     * one, and stays 0 if no record was ever loaded.
     */
    private int mData_id;
    /**
     * Object key of slot 1; it is set when the upload starts, reset to null if the upload fails,
     * and null while the slot is empty.
     */
    private String mPhotoFileName1;
    private String mPhotoFileName2;
    private String mPhotoFileName3;
    private String mPhotoFileName4;
    /**
     * Slot 1–4 of the last photo tap, 0 before any tap.
     */
    private int mIsType;
    private OSSClient oss;//oss 初始化对象 全局变量
    /**
     * Comma-joined object keys, rebuilt on every pay tap.
     */
    private String mImage_url;
    /**
     * Price text from the server; null until getPriceData succeeds, then shown on the pay button
     * and sent as pay_money.
     */
    private String mPrice;


    @Override
    public int getResId() {
        return R.layout.activity_icon_custom;
    }

    @Override
    public void initView() {
        topHeader.setTitle("头像定制");
        initAdapter();
        // getUserData sends this id, so it has to be read before initData runs.
        mUser_id = SpUitls.getString(getActivity(), "user_id");
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // getRecordInfoData serializes the pay payload with this instance.
        mGson = new Gson();

        // Each call only starts a request; until the token response arrives oss is null and any
        // pick is dropped by getUpimg.
        getImageToken();
        getPriceData();
        getUserData();
        // Runs before any response, so the list is normally still empty here.
        mUserAdminAdapter.notifyDataSetChanged();

    }

    private void getUserData() {
        OkGo.<RecordListBean>post(ConstantUtils.RECORD_LIST_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<RecordListBean>(RecordListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(RecordListBean bean) {
                        List<RecordListBean.DataBean> data = bean.getData();
                        mDataBean.clear();
                        // An empty or null list leaves mDataBean cleared and mData_id unchanged.
                        if (data != null && data.size() != 0) {
                            // Only the first four records are kept; with six records, indices 0–3
                            // are shown.
                            if (data.size() > 4) {
                                mDataBean.add(data.get(0));
                                mDataBean.add(data.get(1));
                                mDataBean.add(data.get(2));
                                mDataBean.add(data.get(3));
                            } else {
                                mDataBean.addAll(data);
                            }
                            // The first record becomes the default selection, so paying without
                            // tapping a record uses it.
                            if (mDataBean.size() >= 1) {
                                mData_id = mDataBean.get(0).getData_id();
                                mUserAdminAdapter.setPostion(0);
                            }
                        }
                        mUserAdminAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initAdapter() {
        mUserAdminAdapter = new UserAdminAdapter(R.layout.item_user_admin_layout, mDataBean);
        // Six columns with vertical scrolling turned off: at most four items fit in one row, and
        // the grid does not scroll inside the ScrollView.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        userRc.setLayoutManager(gridLayoutManager);
        userRc.setAdapter(mUserAdminAdapter);
        mUserAdminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mDataBean directly, since the adapter displays that same list.
                mData_id = mDataBean.get(position).getData_id();
                mUserAdminAdapter.setPostion(position);
                mUserAdminAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取价格
     */
    private void getPriceData() {
        String url = ConstantUtils.GET_PAY_PRICE_URL;
        // Asks for the price of the "custommade" type.
        OkGo.<PriceBean>get(url)
                .params("type", "custommade")
                .execute(new MyBeanCallBack<PriceBean>(PriceBean.class, this) {
                             @Override
                             public void onSuccess(PriceBean bean) {
                                 PriceBean.DataBean data = bean.getData();
                                 mPrice = data.getPrice();
                                 // For a price of "99" the button reads "立即定制并支付 ( ￥99元 ) ".
                                 photoCustomGoTv.setText("立即定制并支付 ( ￥" + mPrice + "元 ) ");
                             }
                         }
                );

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void onViewClicked(View view) {

        // Dispatches on view id; ids without a case are ignored.
        switch (view.getId()) {
            case R.id.add_user_rl://添加用户
                // With no stored records the user goes to AddMyRecordActivity; otherwise to
                // AddRecordActivity.
                if (mDataBean.size() == 0) {
                    startActivity(new Intent(getActivity(), AddMyRecordActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AddRecordActivity.class));
                }
                break;
            case R.id.photo_custom_photo_one_tv://上传图片
                // mIsType records which photo slot was tapped. compressionImage reads it when
                // compression starts to decide which file name field receives the upload key.
                mIsType = 1;
                setPhotoIcon1();
                break;
            case R.id.photo_custom_photo_two_tv://上传图片
                mIsType = 2;
                setPhotoIcon2();
                break;
            case R.id.photo_custom_photo_three_tv://上传图片
                mIsType = 3;
                setPhotoIcon3();
                break;
            case R.id.photo_custom_photo_four_tv://上传图片
                mIsType = 4;
                setPhotoIcon4();

                break;
            case R.id.photo_custom_go_tv://去支付页面

                // Validates the input and, on success, fetches the record and opens the payment
                // screen.
                getRecordInfoData();

                break;
            case R.id.select_user_rl://选择个人信息页面
                startActivity(new Intent(this, RecordActivity.class));
                break;
        }
    }

    private void getRecordInfoData() {

        String wx = userWxEt.getText().toString();
        String qq = userQqEt.getText().toString();
        String email = userEmailEt.getText().toString();
        String phone = userPhoneEt.getText().toString();
        // The phone number is required; empty text stops here with a toast.
        if (phone == null | "".equals(phone)) {
            Toast.makeText(this, "请输入电话号码" , Toast.LENGTH_SHORT).show() ;
            return;
        }
        // Passes when at least one of wx, qq or email is non-empty.
        if ("".equals(wx) & "".equals(qq) & "".equals(email)) {
            ToastView("请填写一种联系方式");
            return;
        }
        // Reset before joining so that repeated pay taps do not append keys twice.
        mImage_url = "";
        // This check fails only when all four slots are null, so a single uploaded photo lets the
        // flow continue.
        if (mPhotoFileName1 == null & mPhotoFileName2 == null & mPhotoFileName3 == null & mPhotoFileName4 == null) {
            ToastView("请至少上传二张图片");
            return;
        }
        // Keys are joined in slot order; empty keys are skipped. With slots 1 and 3 set the result
        // is "k1,k3,", with slots 1 and 4 it is "k1,k4", because slot 4 adds no comma.
        if (mPhotoFileName1 != null && !"".equals(mPhotoFileName1)) {
            mImage_url = mImage_url + mPhotoFileName1 + ",";
        }
        if (mPhotoFileName2 != null && !"".equals(mPhotoFileName2)) {
            mImage_url = mImage_url + mPhotoFileName2 + ",";
        }
        if (mPhotoFileName3 != null && !"".equals(mPhotoFileName3)) {
            mImage_url = mImage_url + mPhotoFileName3 + ",";
        }
        if (mPhotoFileName4 != null && !"".equals(mPhotoFileName4)) {
            mImage_url = mImage_url + mPhotoFileName4;
        }
        // wx, qq, email and phone are captured now, but mImage_url is read only when the response
        // arrives.
        OkGo.<RecordInfoBean>post(ConstantUtils.RECORD_INFO_URL)
                .params("data_id", mData_id)
                .execute(new MyBeanCallBack<RecordInfoBean>(RecordInfoBean.class, getActivity()) {
                    @Override
                    public void onSuccess(RecordInfoBean bean) {
                        RecordInfoBean.DataBean data = bean.getData();
                        // Year 1990, month 5, day 3 gives "1990年5月3日".
                        String birthday = data.getYear() + "年" + data.getMonth() + "月" + data.getDay() + "日";
                        PhotoCustomPayBean payBean = new PhotoCustomPayBean();
                        payBean.setName(data.getName());
                        payBean.setBirthday(birthday);
                        payBean.setGender(data.getGender() + "");
                        payBean.setUser_imgurl(mImage_url);
                        payBean.setUser_email(email);
                        payBean.setUser_wx(wx);
                        payBean.setUser_qq(qq);
                        payBean.setUser_phone(phone);
                        String pay_data = mGson.toJson(payBean);

                        Intent intent = new Intent(IconCustomActivity.this, SelectPayTypeActivity.class);
                        // Type 6 is passed in the intent and also stored as "pay_type" in SpUitls
                        // before the payment screen starts.
                        intent.putExtra("type", 6);//头像定制类型
                        intent.putExtra("pay_message", "头像定制");
                        intent.putExtra("pay_data", pay_data);
                        intent.putExtra("pay_money", mPrice);
                        SpUitls.setString(getActivity(), "pay_type", "6");
                        startActivity(intent);

                    }
                });
    }

    /**
     * 选择图片
     */
    private void setPhotoIcon1() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.SINGLE PictureConfig.MULTIPLE
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果外部压缩则设置0.5f
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true true or false
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果外部压缩则设置0.5f float
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .forResult(101);//结果回调onActivityResult code
    }

    /**
     * Same picker set-up as slot 1 (one image, camera allowed, no crop), but the result comes back
     * under 102 and is routed to slot 2's preview.
     */
    private void setPhotoIcon2() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.SINGLE PictureConfig.MULTIPLE
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果外部压缩则设置0.5f
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true true or false
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果外部压缩则设置0.5f float
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .forResult(102);//结果回调onActivityResult code
    }

    /**
     * Same as the other slots, with result code 103 for slot 3's preview.
     */
    private void setPhotoIcon3() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.SINGLE PictureConfig.MULTIPLE
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果外部压缩则设置0.5f
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true true or false
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果外部压缩则设置0.5f float
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .forResult(103);//结果回调onActivityResult code
    }

    /**
     * Same as the other slots, with result code 104 for slot 4's preview.
     */
    private void setPhotoIcon4() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .previewImage(true)// 是否可预览图片 true or false
                .isCamera(true)// 是否显示拍照按钮 true or false
                .enableCrop(false)// 是否裁剪 true or false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选 PictureConfig.SINGLE PictureConfig.MULTIPLE
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果外部压缩则设置0.5f
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true true or false
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果外部压缩则设置0.5f float
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中) true or false
                .forResult(104);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing; the slot keeps its previous image and key.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101://选择的图片返回
                    // An empty selection skips the preview, the dialog and the upload.
                    selectImageList1 = PictureSelector.obtainMultipleResult(data);
                    if (selectImageList1.size() != 0) {
                        String url = selectImageList1.get(0).getPath();
                        // The dialog is dismissed later by upload success or failure, by a
                        // compression error or when oss is missing.
                        mShowLoading = LoadingView.showLoading(IconCustomActivity.this, "正在上传......");
                        Glide.with(this).load(url).into(photoCustomPhotoOneTv);
                        // The request code picks only the preview view; the upload slot comes from
                        // mIsType inside compressionImage.
                        compressionImage(url);

                    }

                    break;
                case 102://选择的图片返回
                    selectImageList2 = PictureSelector.obtainMultipleResult(data);
                    if (selectImageList2.size() != 0) {
                        String url = selectImageList2.get(0).getPath();
                        mShowLoading = LoadingView.showLoading(IconCustomActivity.this, "正在上传......");
                        Glide.with(this).load(url).into(photoCustomPhotoTwoTv);
                        compressionImage(url);

                    }

                    break;
                case 103://选择的图片返回
                    selectImageList3 = PictureSelector.obtainMultipleResult(data);
                    if (selectImageList3.size() != 0) {

                        String url = selectImageList3.get(0).getPath();
                        mShowLoading = LoadingView.showLoading(IconCustomActivity.this, "正在上传......");
                        Glide.with(this).load(url).into(photoCustomPhotoThreeTv);
                        compressionImage(url);
                    }

                    break;
                case 104://选择的图片返回
                    selectImageList4 = PictureSelector.obtainMultipleResult(data);
                    if (selectImageList4.size() != 0) {

                        String url = selectImageList4.get(0).getPath();
                        mShowLoading = LoadingView.showLoading(IconCustomActivity.this, "正在上传......");
                        Glide.with(this).load(url).into(photoCustomPhotoFourTv);
                        compressionImage(url);
                    }

                    break;
            }
        }
    }

    //压缩图片
    private void compressionImage(String filepath) {
        File file = new File(filepath);
        // The slot is copied now, so a tap on another slot during compression does not redirect
        // this file.
        final int isType = mIsType;

        Luban.with(this)
                .load(file)
                .ignoreBy(100)//忽略不压缩图片的大小 单位：kb
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        showTAG("压缩开始前调用，可以在方法内启动 loading UI");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // If the activity is finishing or destroyed, the compressed file is not
                        // uploaded.
                        if (isFinishing()) {
                            return;
                        }
                        // isDestroyed exists only from API 17, so older devices rely on the
                        // isFinishing check alone.
                        if (Build.VERSION.SDK_INT >= 17) {
                            if (isDestroyed()) {
                                return;
                            }
                        }
                        showTAG("压缩成功后调用，返回压缩后的图片文件");
                        // 上传放到子线程
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getUpimg(file, isType);
                            }
                        }).start();

                    }

                    @Override
                    public void onError(Throwable e) {
                        showTAG("当压缩过程出现问题时调用");
                        // On a compression failure the slot's key stays as it was and only the
                        // dialog is closed.
                        ToastView("上传图片失败");
                        LoadingView.dismissLoading(mShowLoading);
                    }

                }).launch();//启动压缩
    }

    private void getUpimg(File file, int isType) {

        // The slot is the one mIsType held when compression of this file started, not the request
        // code of the pick. Any value other than 1–3 goes to slot 4.
        // oss is assigned only in initOSS, after the token request has succeeded; until then no
        // upload is possible and no key is stored.
        if (oss == null) {
            LoadingView.dismissLoading(mShowLoading);
            return;
        }
        // Every upload draws a fresh key, so a repeated pick in the same slot replaces that slot's
        // previous key.
        if (isType == 1) {
            mPhotoFileName1 = getPhotoFileName();
            showTAG("-------------头像地址------>" + mPhotoFileName1);
            asyncPutObjectFromLocalFile(mPhotoFileName1, file.getPath());
        } else if (isType == 2) {
            mPhotoFileName2 = getPhotoFileName();
            showTAG("-------------头像地址------>" + mPhotoFileName2);
            asyncPutObjectFromLocalFile(mPhotoFileName2, file.getPath());
        } else if (isType == 3) {
            mPhotoFileName3 = getPhotoFileName();
            showTAG("-------------头像地址------>" + mPhotoFileName3);
            asyncPutObjectFromLocalFile(mPhotoFileName3, file.getPath());
        } else {
            mPhotoFileName4 = getPhotoFileName();
            showTAG("-------------头像地址------>" + mPhotoFileName4);
            asyncPutObjectFromLocalFile(mPhotoFileName4, file.getPath());
        }
    }


    /**
     * 生成图片文件保存地址
     */
    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // Keys have the form "img/headimage/<random UUID>.jpg"; because the UUID is random, two
        // uploads do not share a key.
        return "img/headimage/" + UUID.randomUUID().toString() + ".jpg";
    }

    //上传本地文件
    //objectName：上传到bucket中对应的文件名称
    //filePath:本地文件的路径
    public void asyncPutObjectFromLocalFile(String objectName, String filePath) {
        // Uploads the local file at filePath into the bucket under objectName.
        PutObjectRequest put = new PutObjectRequest("sample-bucket", objectName, filePath);

        // Progress reports are received but not used.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }

        });

        // getUpimg has checked that oss is assigned.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // On success only the dialog is closed; the key was already stored in getUpimg.
                Log.d("PutObject", "UploadSuccess");
                Log.e("PutObject", "上传图片成功");
                LoadingView.dismissLoading(mShowLoading);
            }

            // Keys are matched by string: if the slot already holds a newer key from a later pick,
            // no branch matches and the newer key stays.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The slot gives up this key, so the order is not sent with a missing image.
                if (objectName.equals(mPhotoFileName1)) {
                    mPhotoFileName1 = null;
                } else if (objectName.equals(mPhotoFileName2)) {
                    mPhotoFileName2 = null;
                } else if (objectName.equals(mPhotoFileName3)) {
                    mPhotoFileName3 = null;
                } else if (objectName.equals(mPhotoFileName4)) {
                    mPhotoFileName4 = null;
                }
                // The dialog is closed before the error details are logged.
                LoadingView.dismissLoading(mShowLoading);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Server-side errors are logged with their code, request id, host id and raw
                // message.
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
     * 获取秘钥
     */
    private void getImageToken() {
        // Fetches temporary upload credentials; if this fails, oss stays null and every later pick
        // ends in getUpimg without storing a key.
        OkGo.<ImageTokenBean>get(ConstantUtils.IMAGE_TOKEN_URL)
                .execute(new BeanCallback<ImageTokenBean>(ImageTokenBean.class) {
                    @Override
                    public void onSuccess(ImageTokenBean imageTokenBean, Call call, Response response) {
                        String accessKeyId = imageTokenBean.getAccessKeyId();
                        String accessKeySecret = imageTokenBean.getAccessKeySecret();
                        String securityToken = imageTokenBean.getSecurityToken();
                        // Only this success path creates the upload client.
                        initOSS(accessKeyId, accessKeySecret, securityToken);
                    }
                });

    }

    /**
     * 鉴权,连接oss、初始化oss参数
     */
    private void initOSS(String accessKeyId, String accessKeySecret, String securityToken) {
        String endpoint = ConstantUtils.OSS_ENDPOINT;
        // Builds the credential provider from the temporary key pair plus its security token.
        OSSStsTokenCredentialProvider credentialProvider = new
                OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);


        ClientConfiguration conf = new ClientConfiguration();
        // 15 * 1000 = 15000 ms for both the connection and socket timeouts.
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        // The client runs at most 5 requests at once and retries a failed request at most 2 times.
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        OSSLog.enableLog(); // 开启OSS日志


        // oss is assigned last, so getUpimg's null check sees it only once it is fully configured;
        // the application context is used so the client does not hold this activity.
        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);

    }


}
