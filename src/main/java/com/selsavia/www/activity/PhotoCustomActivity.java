/*
 * Collects a custom avatar order: a name, birth date, gender, phone, at least one other contact,
 * and up to four photos, then hands the order to SelectPayTypeActivity as JSON. At start, initData
 * asks the server for short-lived storage credentials, which become the OSSClient, and for the
 * order price, which is shown on the submit button. A photo tap stores its slot number in mIsType
 * and opens a single-image gallery. Its result is shown at once, compressed with Luban, and
 * uploaded on a worker thread under a random object key kept in that slot's mPhotoFileName field.
 * The submit handler reads those keys, the picked date and gender, and the text fields to build
 * the order.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selsavia.www.R;
import com.selsavia.www.bean.ImageTokenBean;
import com.selsavia.www.bean.PhotoCustomPayBean;
import com.selsavia.www.bean.PriceBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.CalendarUtil;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PhotoCustomActivity extends BaseActivity {


    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.photo_custom_name_et)
    EditText mPhotoCustomNameEt;
    @BindView(R.id.photo_custom_time_tv)
    TextView mPhotoCustomTimeTv;
    @BindView(R.id.photo_custom_sex_tv)
    TextView mPhotoCustomSexTv;
    @BindView(R.id.photo_custom_phone_et)
    EditText mPhotoCustomPhoneEt;
    @BindView(R.id.photo_custom_wx_et)
    EditText mPhotoCustomWxEt;
    @BindView(R.id.photo_custom_qq_et)
    EditText mPhotoCustomQqEt;
    @BindView(R.id.photo_custom_emal_et)
    EditText mPhotoCustomEmalEt;
    @BindView(R.id.photo_custom_photo_one_tv)
    ImageView mPhotoCustomPhotoOneTv;
    @BindView(R.id.photo_custom_photo_two_tv)
    ImageView mPhotoCustomPhotoTwoTv;
    @BindView(R.id.photo_custom_photo_three_tv)
    ImageView mPhotoCustomPhotoThreeTv;
    @BindView(R.id.photo_custom_photo_four_tv)
    ImageView mPhotoCustomPhotoFourTv;
    @BindView(R.id.photo_custom_go_tv)
    TextView mPhotoCustomGoTv;
    @BindView(R.id.sc)
    ScrollView mSc;

    /**
     * Loading dialog for the latest photo upload; each pick replaces it, and compression errors
     * and upload results close it.
     */
    private Dialog mShowLoading;
    private Gson mGson;

    /**
     * Gender picker choices: index 0 is "男" and index 1 is "女". The picker's first index is read
     * straight into this list, and the submit handler compares the chosen text with "男".
     */
    private ArrayList<String> mData;

    @Override
    public int getResId() {
        return R.layout.activity_photo_custom;
    }

    @Override
    public void initView() {
        // One Gson instance serves the order JSON built in the submit handler.
        mGson = new Gson();

        //标题
        mTopHeader.setTitle("头像定制");
        //返回样式
        mTopHeader.setBack(getResources().getColor(R.color.cooperation_color_bc));
        mTopHeader.setViewBack(getResources().getColor(R.color.cooperation_color_bc));
    }

    @Override
    public void initData() {
        mData = new ArrayList<>();
        mData.add("男");
        mData.add("女");

        // Both requests run asynchronously, and neither waits for the other. Photo uploads only
        // reach storage once getImageToken has built the oss client.
        getImageToken();
        getPriceData();
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Price text from the server. It stays null until getPriceData succeeds with code 200, and is
     * passed unchanged as the pay_money extra.
     */
    private String mPrice;

    private void getPriceData() {
        OkGo.<PriceBean>get(ConstantUtils.GET_PAY_PRICE_URL)
                .params("type", "custommade")
                .execute(new BeanCallback<PriceBean>(PriceBean.class) {
                    @Override
                    public void onSuccess(PriceBean bean, Call call, Response response) {
                        // A null bean is ignored silently; a code other than 200 shows the
                        // server's message instead of a price.
                        if (bean != null) {
                            if (bean.getCode() == 200) {
                                // The response can arrive after the user has left the screen, so
                                // the views are only touched while the activity is still alive.
                                // isDestroyed needs API level 17, hence the version check.
                                if (PhotoCustomActivity.this == null || PhotoCustomActivity.this.isFinishing()) {
                                    return;
                                }
                                if (Build.VERSION.SDK_INT >= 17 && PhotoCustomActivity.this.isDestroyed()) {
                                    return;
                                }
                                PriceBean.DataBean data = bean.getData();
                                mPrice = data.getPrice();
                                // The button label embeds the price string, so a price of "9.9"
                                // reads 立即定制并支付 ( ￥9.9元 ).
                                mPhotoCustomGoTv.setText("立即定制并支付 ( ￥" + mPrice + "元 ) ");
                            } else {
                                ToastView(bean.getMsg());
                            }
                        }
                    }
                });
    }

    //出生日期
    private String mTime;
    //性别
    private String mSex;

    /**
     * A single handler serves the two pickers, the four photo slots and the submit button,
     * switching on the clicked view's id.
     */
    @OnClick({R.id.photo_custom_time_tv, R.id.photo_custom_sex_tv, R.id.photo_custom_photo_one_tv, R.id.photo_custom_photo_two_tv, R.id.photo_custom_photo_three_tv, R.id.photo_custom_photo_four_tv, R.id.photo_custom_go_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.photo_custom_time_tv:
                initLunarPicker();
                break;
            case R.id.photo_custom_sex_tv:
                initZodiacPicker();
                break;
            case R.id.photo_custom_photo_one_tv:
                // mIsType records which of the four photo slots the next picked image belongs
                // to. compressionImage reads it when compression of the picked image starts.
                mIsType = 1;
                setPhotoIcon1();
                break;
            case R.id.photo_custom_photo_two_tv:
                mIsType = 2;
                setPhotoIcon2();
                break;
            case R.id.photo_custom_photo_three_tv:
                mIsType = 3;
                setPhotoIcon3();
                break;
            case R.id.photo_custom_photo_four_tv:
                mIsType = 4;
                setPhotoIcon4();
                break;
            case R.id.photo_custom_go_tv:
                //立即定制
                String name = mPhotoCustomNameEt.getText().toString();
                String wx = mPhotoCustomWxEt.getText().toString();
                String qq = mPhotoCustomQqEt.getText().toString();
                String email = mPhotoCustomEmalEt.getText().toString();
                String phone = mPhotoCustomPhoneEt.getText().toString();
                // Each failed check shows a toast, scrolls the form back to the name field and
                // stops, so later checks run only once earlier ones pass.
                if (name == null | "".equals(name)) {
                    Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mPhotoCustomNameEt.getTop());
                    return;
                }
                if (mTime == null | "".equals(mTime)) {
                    Toast.makeText(this, "请选择出生年月", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mPhotoCustomNameEt.getTop());
                    return;
                }

                if (mSex == null | "".equals(mSex)) {
                    Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mPhotoCustomNameEt.getTop());
                    return;
                }

                if (phone == null | "".equals(phone)) {
                    Toast.makeText(this, "请输入电话号码", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mPhotoCustomNameEt.getTop());
                    return;
                }
                // Passes when at least one of WeChat, QQ or email is non-empty; all three blank
                // stops here.
                if ("".equals(wx) & "".equals(qq) & "".equals(email)) {
                    mSc.scrollTo(0, mPhotoCustomNameEt.getTop());
                    ToastView("请填写一种联系方式");
                    return;
                }
                // This check passes as soon as any one of the four slots holds an object key.
                if (mPhotoFileName1 == null & mPhotoFileName2 == null & mPhotoFileName3 == null & mPhotoFileName4 == null) {
                    mSc.scrollTo(0, mPhotoCustomNameEt.getTop());
                    ToastView("请至少上传二张图片");
                    return;
                }

                // Filled slots are joined in slot order, with a comma after slots one to three.
                // Slots one and three filled give "k1,k3,", while slots one and four give "k1,k4".
                String img_url = "";
                if (mPhotoFileName1 != null && !"".equals(mPhotoFileName1)) {
                    img_url = img_url + mPhotoFileName1 + ",";
                }
                if (mPhotoFileName2 != null && !"".equals(mPhotoFileName2)) {
                    img_url = img_url + mPhotoFileName2 + ",";
                }

                if (mPhotoFileName3 != null && !"".equals(mPhotoFileName3)) {
                    img_url = img_url + mPhotoFileName3 + ",";
                }

                if (mPhotoFileName4 != null && !"".equals(mPhotoFileName4)) {
                    img_url = img_url + mPhotoFileName4;
                }

                //男为1，女为0
                int gender = 1;
                // mSex is non-null here because the check above returned otherwise: "男" sends
                // gender 1 and "女" sends 0.
                if (mSex.equals("男")) {
                    gender = 1;
                } else {
                    gender = 0;
                }
                // Integer.valueOf needs the stored user id to be a decimal integer string,
                // otherwise it throws NumberFormatException and the order is not sent.
                int user_id = Integer.valueOf(SpUitls.getString(this, "user_id"));
                //将所有的数据转换为json执行支付
                PhotoCustomPayBean photoCustomPayBean = new PhotoCustomPayBean();
                photoCustomPayBean.setName(name);
                photoCustomPayBean.setBirthday(mTime);
                photoCustomPayBean.setGender(gender + "");
                photoCustomPayBean.setUserid(user_id);
                photoCustomPayBean.setUser_imgurl(img_url);
                photoCustomPayBean.setUser_email(email);
                photoCustomPayBean.setUser_wx(wx);
                photoCustomPayBean.setUser_qq(qq);
                photoCustomPayBean.setUser_phone(phone);
                // The whole order travels to the pay screen as one JSON string under pay_data.
                String s = mGson.toJson(photoCustomPayBean);

                Intent intent = new Intent(this, SelectPayTypeActivity.class);
                //支付标识
                intent.putExtra("type", 6);
                //支付信息
                intent.putExtra("pay_message", "头像定制");
                //数据
                intent.putExtra("pay_data", s);
                //金额
                intent.putExtra("pay_money", mPrice);
                // The stored pay_type and the type extra both carry 6, so the payment flow can
                // read the kind either from the intent or from preferences.
                SpUitls.setString(this, "pay_type", "6");
                startActivity(intent);
                break;
        }
    }

    //上传头像
    private void setPhotoIcon1() {
        // Opens the gallery for exactly one image, with the camera available and no cropping.
        // Request code 101 routes the result to slot one in onActivityResult; setPhotoIcon2 to 4
        // differ only in codes 102 to 104.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isDragFrame(false)
                .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果立即显示 请指定.glideOverride()方法 具体细节请看glide文档
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果立即显示 请指定.glideOverride()方法 具体细节请看glide文档
                .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(101);
    }

    private void setPhotoIcon2() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isDragFrame(false)
                .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果立即显示 请指定.glideOverride()方法 具体细节请看glide文档
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果立即显示 请指定.glideOverride()方法 具体细节请看glide文档
                .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(102);
    }

    private void setPhotoIcon3() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isDragFrame(false)
                .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果立即显示 请指定.glideOverride()方法 具体细节请看glide文档
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果立即显示 请指定.glideOverride()方法 具体细节请看glide文档
                .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(103);
    }

    private void setPhotoIcon4() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(false)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isDragFrame(false)
                .selectionMode(PictureConfig.SINGLE) // 多选 or 单选
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果立即显示 请指定.glideOverride()方法 具体细节请看glide文档
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果立即显示 请指定.glideOverride()方法 具体细节请看glide文档
                .previewEggs(true) // 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(104);
    }

    /**
     * Last selection returned for each slot; with single selection each list holds at most one
     * item.
     */
    private List<LocalMedia> selectImageList1;
    private List<LocalMedia> selectImageList2;
    private List<LocalMedia> selectImageList3;
    private List<LocalMedia> selectImageList4;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result code other than RESULT_OK, so every existing slot
        // image and key stays as it was.
        if (resultCode == RESULT_OK) {   //RESULT_OK就是-1
            switch (requestCode) {
                case 101:
                    selectImageList1 = PictureSelector.obtainMultipleResult(data);
                    // The size check skips an empty result, so get(0) is only reached when one
                    // image came back.
                    if (selectImageList1.size() != 0) {
                        String compressPath = selectImageList1.get(0).getPath();
                        // The dialog is opened before compression starts and closed by the
                        // compression error callback or by the upload callbacks.
                        mShowLoading = LoadingView.showLoading(this, "正在上传......");
                        //压缩之前显示图片
                        Glide.with(this).load(compressPath).into(mPhotoCustomPhotoOneTv);
                        //压缩并且上传
                        compressionImage(compressPath);


                    }

                    break;
                case 102:
                    selectImageList2 = PictureSelector.obtainMultipleResult(data);
                    if (selectImageList2.size() != 0) {
                        String compressPath = selectImageList2.get(0).getPath();
                        mShowLoading = LoadingView.showLoading(this, "正在上传......");
                        //压缩之前显示图片
                        Glide.with(this).load(compressPath).into(mPhotoCustomPhotoTwoTv);
                        //压缩并且上传
                        compressionImage(compressPath);
                    }
                    break;
                case 103:
                    selectImageList3 = PictureSelector.obtainMultipleResult(data);
                    if (selectImageList3.size() != 0) {
                        String compressPath = selectImageList3.get(0).getPath();
                        mShowLoading = LoadingView.showLoading(this, "正在上传......");
                        //压缩之前显示图片
                        Glide.with(this).load(compressPath).into(mPhotoCustomPhotoThreeTv);
                        //压缩并且上传
                        compressionImage(compressPath);
                    }
                    break;
                case 104:
                    selectImageList4 = PictureSelector.obtainMultipleResult(data);
                    if (selectImageList4.size() != 0) {
                        String compressPath = selectImageList4.get(0).getPath();
                        mShowLoading = LoadingView.showLoading(this, "正在上传......");
                        //压缩之前显示图片
                        Glide.with(this).load(compressPath).into(mPhotoCustomPhotoFourTv);
                        //压缩并且上传
                        compressionImage(compressPath);
                    }
                    break;
            }
        }
    }


    /**
     * 男女选择器
     */
    private OptionsPickerView<String> zodiacOptions;

    /**
     * Builds and shows a new gender picker on every tap, preselecting index 0. On confirm,
     * options1 indexes mData, so 1 gives "女", which is stored in mSex and shown in the gender row.
     */
    private void initZodiacPicker() {
        zodiacOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                mSex = mData.get(options1);
                mPhotoCustomSexTv.setText(mSex);
            }
        })

                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {

                    @Override
                    public void onOptionsSelectChanged(int i1, int i2, int i3) {
                    }
                })


                .setSubmitColor(getResources().getColor(R.color.main_color))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.main_color))//取消按钮文字颜色
                .build();
        zodiacOptions.setNPicker(mData, null, null);
        zodiacOptions.setSelectOptions(0, 0, 0); // 设置默认值
        zodiacOptions.show();
    }


    /**
     * Slot number of the photo being picked, from 1 to 4. It is set on each photo click and copied
     * once per compression in compressionImage.
     */
    private int mIsType = 1;

    /**
     * Upload client built by initOSS from the token response. It is null until that response
     * arrives.
     */
    private OSSClient oss;
    //第一张图片地址
    private String mPhotoFileName1;
    //第二张图片地址
    private String mPhotoFileName2;
    //第三张图片地址
    private String mPhotoFileName3;
    //第四张图片地址
    private String mPhotoFileName4;

    private TimePickerView mTimeCustomLunar;
    //是否是农历
    private int mRightTimeType = 0;

    /**
     * 农历生日
     */
    private void initLunarPicker() {
        // 当前日期
        Calendar calendar = Calendar.getInstance();

        // 起始日期
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so the earliest date is 23 February 1900. The end date below
        // adds one to both year and month, so month index 11 becomes index 12, which Calendar
        // rolls into January of the year after.
        startDate.set(1900, 1, 23);

        // 终止日期
        Calendar endDate = Calendar.getInstance();
        // 当前日期的下一年
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH));

        // Builds a year-month-day picker in a custom layout whose confirm, cancel and lunar box
        // are wired in customLayout, and shows it at once.
        mTimeCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // getTime gives a zero-padded yyyy-MM-dd text, so the split always yields three
                // parts: a month of 5 turns into "05" and appears as 05月.
                String time = getTime(date);
                String[] split = time.split("-");
                mTime = split[0] + "年" + split[1] + "月" + split[2] + "日";
                // The stored and shown text is the same in both branches: the picked date
                // formatted as year 年, month 月, day 日.
                if (mRightTimeType == 0) {
                    mPhotoCustomTimeTv.setText(mTime);
                } else {
                    CalendarUtil.getLunar(split[0], split[1], split[2]);
                    mPhotoCustomTimeTv.setText(mTime);
                }
            }
        })
                .setDate(calendar)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {

                    @Override
                    public void customLayout(final View v) {
                        // The custom layout supplies its own finish and cancel views, so both
                        // close the picker themselves.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final ImageView tvCancle = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheels' current selection to the
                                // OnTimeSelectListener above before the picker closes.
                                mTimeCustomLunar.returnData();
                                mTimeCustomLunar.dismiss();
                            }
                        });

                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimeCustomLunar.dismiss();
                            }
                        });
                        final CheckBox cbLunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cbLunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // The flag toggles on every change rather than copying isChecked,
                                // so it stays in step with the box only while each check change
                                // comes from the user.
                                if (mRightTimeType == 0) {
                                    //农历
                                    mRightTimeType = 1;
                                } else {
                                    //公历
                                    mRightTimeType = 0;
                                }
                                // Switches the wheels between lunar and solar by inverting the
                                // picker's own state.
                                mTimeCustomLunar.setLunarCalendar(!mTimeCustomLunar.isLunarCalendar());
                                // A checked box gives the year column weight 0.8 and the other
                                // columns 1. An unchecked box gives 1 and 1.1.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1f, isChecked ? 1f : 1.1f);
                            }
                        });
                    }

                    /**
                     * 设置选择器中各列的权重
                     * @param rootView 根布局
                     * @param topMarginFactor 第一列（年）的权重
                     * @param itemTextSizeSMFactor 其余各列的权重
                     */
                    private void setTimePickerChildWeight(View rootView, float topMarginFactor, float itemTextSizeSMFactor) {
                        ViewGroup timepicker = rootView.findViewById(R.id.timepicker);//时间选择器
                        // The first child of the timepicker container is taken as the year column,
                        // and every later child gets the second weight. The casts need the
                        // children to have LinearLayout parameters.
                        View year = timepicker.getChildAt(0);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) year.getLayoutParams();
                        layoutParams.weight = topMarginFactor;
                        year.setLayoutParams(layoutParams);
                        for (int i = 1; i < timepicker.getChildCount(); i++) {
                            View view = timepicker.getChildAt(i);
                            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                            params.weight = itemTextSizeSMFactor;
                            view.setLayoutParams(params);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        // The picker is rebuilt on each tap, so the lunar flag carries over from the last use
        // while the box in the new layout starts from the layout's own state.
        mTimeCustomLunar.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // Formats with the device's default time zone and locale; the four-digit year and
        // two-digit month and day are what onTimeSelect relies on when it splits on "-".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void getImageToken() {
        OkGo.<ImageTokenBean>get(ConstantUtils.IMAGE_TOKEN_URL).execute(new BeanCallback<ImageTokenBean>(ImageTokenBean.class) {


            @Override
            public void onSuccess(ImageTokenBean bean, Call call, Response response) {
                // The response carries a temporary key id, secret and security token, and all
                // three go to the STS credential provider.
                String accessKeyId = bean.getAccessKeyId();
                String accessKeySecret = bean.getAccessKeySecret();
                String securityToken = bean.getSecurityToken();
                initOSS(accessKeyId, accessKeySecret, securityToken);

            }
        });
    }

    /**
     * Creates the upload client from temporary credentials, with 15 second connection and socket
     * timeouts, up to 5 concurrent requests per task and 2 retries. A later call replaces the
     * client.
     */
    private void initOSS(String accessKeyId, String accessKeySecret, String securityToken) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        //该配置类如果不设置，会有默认配置，具体可看该类
        ClientConfiguration conf = new ClientConfiguration();
        //连接超时时间，默认15秒
        conf.setConnectionTimeout(15 * 1000);
        //Socket超时时间，默认15秒
        conf.setSocketTimeout(15 * 1000);
        // 每个任务最大并发请求数，默认 5 个
        conf.setMaxConcurrentRequest(5);
        //最大失败重试数，，默认 2 次
        conf.setMaxErrorRetry(2);
        // oss为全局变量，endpoint是一个OSS区域地址
        OSSLog.enableLog();
        // The endpoint comes from ConstantUtils, and the application context keeps the client from
        // holding on to this activity.
        String endPoint = ConstantUtils.OSS_ENDPOINT;
        oss = new OSSClient(getApplicationContext(), endPoint, credentialProvider, conf);
    }

    //压缩
    private void compressionImage(String path) {
        File fileUri = new File(path);
        // The slot is copied before compression starts, so a photo tap during a slow compression
        // cannot send this file to another slot.
        final int isType = mIsType;
        // ignoreBy(100) is Luban's size threshold in kilobytes; files below it are passed on
        // uncompressed.
        Luban.with(this)
                .load(fileUri)                         //传人要压缩的图片
                .ignoreBy(100)                                  //忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        showTAG("压缩开始前调用，可以在方法内启动 loading UI");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file may arrive after the screen has closed; in that case
                        // no upload starts.
                        if (PhotoCustomActivity.this.isFinishing()) {
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= 17 && PhotoCustomActivity.this.isDestroyed()) {
                            return;
                        }
                        showTAG("压缩成功后调用，返回压缩后的图片文件");
                        // getUpimg then runs on this new plain thread, and the oss client carries
                        // out the actual upload asynchronously.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getUpimg(file, isType);
                            }
                        }).start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a compression failure no key is stored, so the slot keeps whatever
                        // key it held before; the image already shown stays.
                        showTAG("当压缩过程出现问题时调用");
                        ToastView("上传图片失败");
                        LoadingView.dismissLoading(mShowLoading);
                    }
                }).launch();    //启动压缩
    }

    /**
     * The slot is the one mIsType held when compression of this file started, not the request
     * code. Any value other than 1 to 3 fills slot four. This runs on the worker thread started in
     * compressionImage. Without an oss client (token not yet received) no key is stored.
     */
    private void getUpimg(File file, int isType) {
        if (oss == null) {
            LoadingView.dismissLoading(mShowLoading);
            return;
        }
        // The slot's key is assigned before the upload starts, so it counts as filled for the
        // submit checks while the upload is still running.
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

    //阿里云
    public static String getPhotoFileName() {
        // Each call makes a new random UUID key under img/headimage/, so picking again for a slot
        // gives that slot a fresh key rather than overwriting the earlier object.
        Date date = new Date(System.currentTimeMillis());
        String filename = "img/headimage/" + UUID.randomUUID().toString() + ".jpg";
        return filename;
    }

    //阿里云
    public void asyncPutObjectFromLocalFile(String objectName, String path) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("txcsapp", objectName, path);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            // Progress is reported but ignored; only the completion callback below affects state.
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        // The object name was stored in its slot before this call; a failed upload clears it
        // again. Either outcome closes the loading dialog.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            // On success the key stored in the slot stays, and the dialog closes.
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.e("PutObject", "上传图片成功");
                LoadingView.dismissLoading(mShowLoading);

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The slot gives up this key, so the order is not sent with a missing image.
                if (objectName.equals(mPhotoFileName1)) {
                    // Each slot is matched by comparing its current key with this upload's key. If
                    // the slot already holds a newer key from a later pick, no slot matches, and
                    // that newer key stays.
                    mPhotoFileName1 = null;
                } else if (objectName.equals(mPhotoFileName2)) {
                    mPhotoFileName2 = null;
                } else if (objectName.equals(mPhotoFileName3)) {
                    mPhotoFileName3 = null;
                } else if (objectName.equals(mPhotoFileName4)) {
                    mPhotoFileName4 = null;
                }
                // The dialog closes before the error details are logged, so the user is never left
                // waiting on a failed upload.
                LoadingView.dismissLoading(mShowLoading);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Service errors are logged as the error code, request id, host id and raw
                // response, one line each; client-side errors only print a stack trace.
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
}
