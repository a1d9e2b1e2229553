/*
 * Lets the user enter a name, sex and birth date, pick and crop a square avatar, upload it through
 * the OSS SDK, and then open PhotoMeasurePayActivity. Loading the screen requests temporary STS
 * credentials, and initOSS builds the OSS client from them. Picking an image opens a loading
 * dialog, compresses the file with Luban, uploads it from a worker thread and records the object
 * key in mPhotoFileName, which the submit click requires. The submitted values are cached in
 * shared preferences as one comma-joined string and restored into the form on the next visit. A
 * title-bar icon opens a bottom share sheet that uses the UMeng share SDK.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.selsavia.www.R;
import com.selsavia.www.adapter.AutoPollAdapters;
import com.selsavia.www.bean.ImageTokenBean;
import com.selsavia.www.bean.ViewFlipperBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.CalendarUtil;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.view.AutoPollRecyclerView;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.selsavia.www.view.MarqueeTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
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
 * 头像测算界面
 */
public class    PhotoMeasureActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.photo_go_measure_iv)
    ImageView mPhotoGoMeasureIv;
    @BindView(R.id.photo_measure_photo_iv)
    ImageView mPhotoMeasurePhotoIv;
    @BindView(R.id.photo_measure_photo_up_iv)
    ImageView mPhotoMeasurePhotoUpIv;
    @BindView(R.id.photo_measure_banner_tv)
    MarqueeTextView mPhotoMeasureBannerTv;
    @BindView(R.id.photo_measure_name_et)
    EditText mPhotoMeasureNameEt;
    @BindView(R.id.radioButton_male)
    RadioButton mRadioButtonMale;
    @BindView(R.id.radioButton_female)
    RadioButton mRadioButtonFemale;
    @BindView(R.id.radioGroup_gender)
    RadioGroup mRadioGroupGender;
    @BindView(R.id.photo_measure_time_et)
    TextView mPhotoMeasureTimeEt;
    @BindView(R.id.rv)
    AutoPollRecyclerView mRv;
    /**
     * Its top edge is the scroll target for every failed check in onViewClicked, whether the
     * missing item is the birth date, the avatar or the name.
     */
    @BindView(R.id.input_head_photo)
    RelativeLayout mInputHeadPhoto;
    @BindView(R.id.photo_measure_view_flipper)
    ViewFlipper mPhotoMeasureViewFlipper;
    @BindView(R.id.photo_mesure_pepole)
    TextView mPhotoMesurePepole;
    @BindView(R.id.ScrollView)
    ScrollView mScrollView;
    /**
     * Sex code sent with the form: "1" for the male button and "2" for the female one. It starts
     * as "1", and both the group listener in initEvent and the cache restore in initData write it.
     */
    private String mSexType = "1";
    /**
     * Null until getImageToken succeeds and initOSS builds the client; getUpimg checks for null
     * before it starts an upload.
     */
    private OSSClient oss;
    /**
     * OSS object key of the current avatar. It is written on the upload's worker thread in
     * getUpimg and read on the main thread when the form is submitted; the submitted URL is
     * ConstantUtils.IMG_IP followed by this key.
     */
    private String mPhotoFileName;
    /**
     * Loading dialog opened in onActivityResult; it is dismissed on compression failure, when no
     * OSS client exists yet, and on upload success or failure.
     */
    private Dialog mShowLoading;
    /**
     * Date picker rebuilt on every tap of the birth-date field; the finish and cancel listeners
     * inside its custom layout reach it through this field.
     */
    private TimePickerView mTimeCustomLunar;
    /**
     * Chosen birth date as yyyy-MM-dd, taken from the picker or from the cached form; null means
     * no date has been chosen yet.
     */
    private String mTime;
    private TimePickerView pvCustomLunar;
    /**
     * 0 while the picker shows the Gregorian calendar, 1 while it shows the lunar one; every
     * change of the lunar checkbox flips it.
     */
    private int mTimeType = 0;
    /**
     * Result list from the image picker; only its first entry is read.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    @Override
    public int getResId() {
        return R.layout.activity_photo_measure;
    }

    @Override
    public void initView()
    {
        //调整头部的view
        mTopHeader.setTitle("头像测算");
        //调整此页面的状态栏颜色
        mTopHeader.setBack(getResources().getColor(R.color.cooperation_color_bc));
        //调整此页面的view背景色
        mTopHeader.setViewBack(getResources().getColor(R.color.cooperation_color_bc));
        //设置右上角的icon标志
        mTopHeader.setRightIconUrl(getResources().getDrawable(R.mipmap.icon_share));
        //设置右上角的点击事件
        mTopHeader.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showShareDialog();

            }
        });
        //随机生成一个测算人数
        int number = getNumber();
        // A fresh number is drawn each time initView runs, so the count shown changes between
        // visits.
        mPhotoMesurePepole.setText("已有" + number + "人测算   99%的人认为对自己帮助很大");
    }

    /**
     * Draws 0 to 7999, folds it into 0 to 5000 with % 5001, and adds 3000, giving a result from
     * 3000 to 8000. For example, 6000 % 5001 = 999 gives 3999, while a draw of 2500 stays 2500 and
     * gives 5500.
     */
    private int getNumber()
    {
        int i = new Random().nextInt(8000) % 5001 + 3000;
        return i;
    }

    /**
     * Fills the auto-scrolling testimonial list with fixed entries, restores the last submitted
     * form from shared preferences, and starts the credential request that the avatar upload
     * depends on.
     */
    @Override
    public void initData() {
        //初始化轮播的bar
        List<ViewFlipperBean> viewFlipperBeen = new ArrayList<>();
        viewFlipperBeen.add(new ViewFlipperBean("周小姐   广东", "既然还能测出有家暴，我跟我老公结婚八年了，平时对我很好，每次一喝完酒就有暴力倾向，我看过你们的头能能量视频，换一张头像可以改变磁场缓解这个情况，我想换一张头像怎么换"));

        viewFlipperBeen.add(new ViewFlipperBean("张小姐   北京", "我是个95后的小姑娘，我特别相信星座，今天无意中看到头像还能测算运势，感觉很好玩就测了一下，我感觉这个测算评语比星座说的更真实。"));
        viewFlipperBeen.add(new ViewFlipperBean("胡先生   上海", "我的事业分和感情分比较高，财运分只有30几分，我也是佩服了，我跟我老婆的感情一直都很好，事业也不错，就是存不到钱，每次投资都亏。"));
        viewFlipperBeen.add(new ViewFlipperBean("魏先生   广东", "前年我找人换了一个手机号花了很多钱，这两年运气也没明显好转，我测了一下头像太准了，都跟我现在情况吻合度基本一致，我已经申请设计头像了，希望微信头像能给我带来好运。"));
        viewFlipperBeen.add(new ViewFlipperBean("杜先生   广东", "这个简直太神了，我的微信头像用了还不到两个月，测算结果说我有偏财运，上个月我买彩票中了三万块钱，钱虽然不多我买了十二年彩票第一次中这么大奖"));
        viewFlipperBeen.add(new ViewFlipperBean("黄先生   上海", "有点意思，连我的销售团队业绩不好都能测出来，我抱着怀疑的态度，让我的团队所有人都测了一下，26个人测完都很准，业绩做的好的财运分确实比业绩差的高，这下厉害了，我要让我团队每一个人都测出一张财运高分的头像"));
        viewFlipperBeen.add(new ViewFlipperBean("韩先生   广东", "我跟我老婆意见一直有分歧，总因为一些事情吵架，总感觉两个人不在一个频道，今天才知道这个跟微信头像磁场能量还有关系，怪不得我俩感情分都低。嘘嘘！偷偷给她换个高分值头像"));
        viewFlipperBeen.add(new ViewFlipperBean("楚小姐   重庆", "说的太对了哈哈好玩，不过我想问一下，我感情分为什么这么低，测了好几张还是这么低，我就是想解决感情问题，父母天天逼着我找人结婚，谈了几个对象，不是性格不和就是被骗，我也是无奈了，爸妈逼着相亲我又不想相亲，为什么测了那么多感情分就是上不去，我好无奈"));
        viewFlipperBeen.add(new ViewFlipperBean("杨先生   深圳", "测的是很准，我是没有钱，我是很难找不到女朋友，谈一个过不了一个月就分手了，别扯这些没用的，就告诉我怎么解决吧，我的钱也是被人坑了，你光告诉我有小人，现在小人那么多，我哪知道该防谁。"));
        viewFlipperBeen.add(new ViewFlipperBean("赵先生   云南", "微信头像还能测出这么多，我是真滴服，连我信用卡危机都知道，你是真滴强，这几年生意困境，马上就把我拖垮了，一直往里添钱，只出不进，几乎接近崩溃，希望刚换的高分头像能帮我度过难关。"));
        viewFlipperBeen.add(new ViewFlipperBean("邓小姐   江苏", "我测完挺准的，我就偷偷给我老公测了一下，说我老公有烂桃花，这也太神了，上个月刚被我抓到，闹过之后现在是老实了，但是老实不了多久，无论如何我都要找到一张感情分高的头像让他换上。"));
        viewFlipperBeen.add(new ViewFlipperBean("钱先生   安徽", "听说过姓名，八字，手机号码，车牌号有讲究，没想到微信头像还有讲究，而且还能做出标准来，厉害厉害，我也测了一下的确很准"));

        //返回带动画的adapter
        AutoPollAdapters pollAdapters = new AutoPollAdapters(PhotoMeasureActivity.this, viewFlipperBeen);
        //为RecyclerView添加布局等
        mRv.setLayoutManager(new LinearLayoutManager(PhotoMeasureActivity.this));
        mRv.setAdapter(pollAdapters);
        //开始滚动
        mRv.start();
        // The cached value is the string written on submit: image URL, name, sex code and birth
        // date, joined with commas. Index 0 is not read back, so the avatar preview and
        // mPhotoFileName stay empty and a new avatar must be uploaded before the next submit.
        String photo_mesur_data = SpUitls.getString(PhotoMeasureActivity.this, "photo_mesur_data");
        if (photo_mesur_data != null && !"".equals(photo_mesur_data))
        {
            String[] split = photo_mesur_data.split(",");
            String s = split[2];
            // Any value other than "1" selects the female button. mSexType is set directly here,
            // so it matches the buttons whether or not the group listener is attached yet.
            if (s.equals("1"))
            {
                mRadioButtonMale.setChecked(true);
                mRadioButtonFemale.setChecked(false);
                mSexType = "1";
            } else
            {
                mRadioButtonMale.setChecked(false);
                mRadioButtonFemale.setChecked(true);
                mSexType = "2";
            }
            mPhotoMeasureNameEt.setText(split[1]);

            // Restoring mTime as well as the text lets the birth-date check on submit pass without
            // reopening the picker.
            mTime = split[3];
            mPhotoMeasureTimeEt.setText(mTime);
        }


        // Until this request succeeds, oss stays null and getUpimg drops any upload. Only the
        // success callback is overridden, so a failed request leaves the screen without an OSS
        // client.
        getImageToken();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void initEvent() {


        //监听性别选择
        mRadioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Keeps mSexType in step with the radio group: the female id gives "2", the male
                // id gives "1", and any other id leaves it unchanged.
                switch (checkedId) {
                    case R.id.radioButton_female:
                        mSexType = "2";//女
                        break;
                    case R.id.radioButton_male:
                        mSexType = "1";//男
                        break;
                }

            }
        });
    }


    @OnClick({R.id.photo_go_measure_iv, R.id.photo_measure_photo_up_iv, R.id.photo_measure_time_et})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The checks run in the order birth date, avatar, name; the first one that fails shows
            // a toast and scrolls to the avatar block. The conditions use the non-short-circuit |,
            // which still evaluates to true for null because "".equals(null) is false.
            case R.id.photo_go_measure_iv:
                //提交数据
                if (mTime == null | "".equals(mTime)) {
                    Toast.makeText(this, "请选择出生年月", Toast.LENGTH_SHORT).show();
                    //跳转到时间选择框
                    mScrollView.scrollTo(0, mInputHeadPhoto.getTop());
                    return;
                }

                // mPhotoFileName is set only after compression has succeeded and the upload has
                // been started, and is cleared again if that upload fails, so this blocks
                // submission until then.
                if (mPhotoFileName == null | "".equals(mPhotoFileName)) {

                    Toast.makeText(this, "请上传头像", Toast.LENGTH_SHORT).show();
                    //跳转到头像框
                    mScrollView.scrollTo(0, mInputHeadPhoto.getTop());
                    return;
                }

                String mName = mPhotoMeasureNameEt.getText().toString();
                if (mName == null | "".equals(mName)) {
                    Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
                    mScrollView.scrollTo(0, mInputHeadPhoto.getTop());
                    return;
                }

                //缓存数据
                String s = ConstantUtils.IMG_IP + mPhotoFileName + "," + mName + "," + mSexType + "," + mTime;
                // The same comma-joined string is cached for initData and sent as the "data"
                // extra. For example, key img/headimage/abc.jpg, the name Test, female and
                // 1990-05-01 produce IMG_IP + "img/headimage/abc.jpg,Test,2,1990-05-01".
                SpUitls.setString(PhotoMeasureActivity.this, "photo_mesur_data", s);
                Intent intent = new Intent(PhotoMeasureActivity.this, PhotoMeasurePayActivity.class);
                intent.putExtra("data", s);
                startActivity(intent);

                break;
            case R.id.photo_measure_photo_up_iv:
                //选择头像

                setPhotoIcon();

                break;
            case R.id.photo_measure_time_et:

                //点击时让键盘隐藏
                hideSoftKeyBoard();
                //选择生日
                initLunarPicker();
                break;
        }
    }

    /**
     * Opens the gallery picker, with the camera allowed, for exactly one image with a forced 1:1
     * crop and a fixed crop frame. Request code 909 is what onActivityResult matches, so the two
     * values must change together.
     */
    private void setPhotoIcon() {
        PictureSelector.create(PhotoMeasureActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1,1)// 裁剪比例
                .isDragFrame(false)//是否可拖动裁剪框
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .selectionMode(PictureConfig.SINGLE)
                .sizeMultiplier(0.5f)
                .isZoomAnim(true)
                .sizeMultiplier(0.5f)
                .previewEggs(true)
                .forResult(909);
    }

    //选择完成之后的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks return a different result code and are ignored, which leaves the
        // previous avatar and key in place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    // The cut path is read because setPhotoIcon enables cropping; that cropped
                    // file feeds the preview, the compression and the gallery copy.
                    if (mSelectList.size() != 0) {
                        //第一张图片的地址
                        String cutPath = mSelectList.get(0).getCutPath();
                        //开启loading界面
                        mShowLoading = LoadingView.showLoading(PhotoMeasureActivity.this, "正在上传......");

                        // The preview appears before compression starts; the loading dialog opened
                        // just above stays up until the upload path dismisses it.
                        Glide.with(this)
                                .load(cutPath)
                                .into(mPhotoMeasurePhotoIv);

                        // compressionImage only launches Luban and returns, so the gallery copy
                        // below is written while compression and upload proceed through their
                        // callbacks.
                        compressionImage(cutPath);
                        Bitmap bitmap = BitmapFactory.decodeFile(cutPath);
                        saveToSystemGallery(this, bitmap);

                    }
                    break;
            }
        }
    }

    //保存到系统相册中
    public static void saveToSystemGallery(Context context, Bitmap bmp) {
        // 生成路径
        String dirName = "vgmap";
        // Writes the bitmap as a full-quality JPEG, named by the current milliseconds, into a
        // folder under external storage. It then registers the file with MediaStore and broadcasts
        // a media scan for it; mkdir creates only that one folder level.
        File appDir = new File(Environment.getExternalStorageDirectory(), dirName);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // 文件名为时间
        String timeStamp = System.currentTimeMillis() + "";
        String fileName = timeStamp + ".jpg";

        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 把文件插入到系统图库
        try {
            // This still runs if writing failed above, because both write exceptions are only
            // printed.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        // 通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }


    /**
     * 底部弹出日历选择器，在点击事件中调用
     */
    private void initLunarPicker() {
        // The selectable range starts at 23 February 1900, since Calendar months are zero-based
        // and 1 means February. It ends a year ahead with the month index raised by one; in
        // December that index becomes 12, which lenient Calendar rolls into January of the
        // following year.
        int year;
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);
        Calendar endDate = Calendar.getInstance();
        year = endDate.get(Calendar.YEAR);
        endDate.set(year+1, (endDate.get(Calendar.MONTH) + 1), endDate.get(Calendar.DAY_OF_MONTH));

        // A new picker is built on each tap and shown at the end of this method; onTimeSelect
        // stores the chosen date in mTime and shows it in the field.
        mTimeCustomLunar = new TimePickerBuilder(PhotoMeasureActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                mTime = getTime(date);

                // Both branches display the same yyyy-MM-dd text; in lunar mode the date is also
                // split at the dashes and passed to CalendarUtil.getLunar as year, month and day.
                if (mTimeType == 0) {
                    mPhotoMeasureTimeEt.setText(mTime);
                } else {
                    //农历模式
                    String[] split = mTime.split("-");
                    CalendarUtil.getLunar(split[0], split[1], split[2]);
                    mPhotoMeasureTimeEt.setText(mTime);
                }
            }
        })
                .setDate(selectedDate) //默认选中当前时间
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the wheels' current date to onTimeSelect before
                                // the picker closes; the cancel icon only dismisses, so mTime is
                                // left unchanged.
                                mTimeCustomLunar.returnData();
                                mTimeCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mTimeCustomLunar.dismiss();
                            }

                        });

                        //农历复选框
                        final CheckBox cb_lunar = v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Flips the mode flag and the picker's lunar display together,
                                // then rebalances the wheel widths. When checked, the first wheel
                                // gets weight 0.8 and the rest get 1.0; when unchecked, they get
                                // 1.0 and 1.1.
                                if (mTimeType == 0) {
                                    mTimeType = 1;
                                } else {
                                    mTimeType = 0;
                                }

                                //切换农历显示
                                mTimeCustomLunar.setLunarCalendar(!mTimeCustomLunar.isLunarCalendar());
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1.0f, isChecked ? 1.0f : 1.1f);
                            }
                        });
                    }

                    // Child 0 of the timepicker container gets weight index, and each later child
                    // gets offset. Every child's params are cast to LinearLayout.LayoutParams, so
                    // the container must be a LinearLayout.
                    private void setTimePickerChildWeight(View v, float index, float offset) {
                        ViewGroup timepicker = v.findViewById(R.id.timepicker);
                        View childAt = timepicker.getChildAt(0);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                        layoutParams.weight = index;
                        childAt.setLayoutParams(layoutParams);

                        for (int i = 1; i < timepicker.getChildCount(); i++) {
                            View view = timepicker.getChildAt(i);
                            LinearLayout.LayoutParams layoutParamsi = (LinearLayout.LayoutParams) view.getLayoutParams();
                            layoutParamsi.weight = offset;
                            view.setLayoutParams(layoutParamsi);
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
     * Formats in the default time zone as yyyy-MM-dd; for example, a date on 1 May 1990 becomes
     * 1990-05-01. onTimeSelect splits this text on dashes, so the pattern and that split must
     * agree.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


    /**
     * 调用分享的方法
     */
    private void showShareDialog() {

        // Builds a full-width share sheet anchored to the bottom. The mini-program entry shares a
        // WeChat mini-program card and leaves the sheet open, while the platform entries share a
        // web page and close it.
        View view;

        // The stored user id is appended both to the shared link and to the mini-program path; if
        // this returns null, string concatenation inserts the text "null".
        String userId = SpUitls.getString(getActivity(), "user_id");

        view = LayoutInflater.from(PhotoMeasureActivity.this).inflate(R.layout.share_layout, null);

        View view_share_XCX = view.findViewById(R.id.view_share_XCX);

        //分享到小程序
        view_share_XCX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("--------点击了-------->");
                LogUtils.e("--------小程序------>");

                String webPageUrl = "http://testapi.sample-app.example/share?user_id="+userId;
                //转化成UMMin对象
                UMMin mMin = new UMMin(webPageUrl);
                //缩略图
                int iconId = R.mipmap.icon_logo;
                UMImage image = new UMImage(getActivity(), iconId);
                mMin.setThumb(image);
                mMin.setTitle("微信头像测算");
                mMin.setDescription("微信头像测算");
                //小程序路径
                mMin.setPath("pages/home/home?id="+userId);
                //原始ID
                mMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(getActivity())
                        .withMedia(mMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();

            }
        });

        final Dialog dialog = new Dialog(PhotoMeasureActivity.this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();

        //初始化view
        TextView weixin = (TextView) view.findViewById(R.id.view_share_weixin);
        TextView weixinfriend = (TextView) view.findViewById(R.id.view_share_weixinfriend);
        TextView QQ = (TextView) view.findViewById(R.id.view_share_QQ);
        TextView QQspace = (TextView) view.findViewById(R.id.view_share_QQ_space);
        TextView weibo = (TextView) view.findViewById(R.id.view_share_weibo);
        TextView cancel = (TextView) view.findViewById(R.id.share_cancel_btn);

        final String webPageUrl = "http://testapi.sample-app.example/share?user_id="+userId;
        // One listener serves all six buttons: it builds the web-page media, picks the platform by
        // view id, and then dismisses the dialog whichever button was tapped, cancel included.
        View.OnClickListener listener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //分享网页的形式
                UMWeb umWeb = new UMWeb(webPageUrl);
                umWeb.setTitle("免费领取微信头像测算券");
                umWeb.setDescription("测一测你的微信头像磁场能量好不好?财运、缘分、感情、事业、合作......转运从微信头像开始");
                switch (v.getId()) {
                    case R.id.view_share_weixin:
                        new ShareAction(PhotoMeasureActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb)
                                .setCallback(umShareListener)
                                .share();

                        break;
                    case R.id.view_share_weixinfriend:
                        new ShareAction(PhotoMeasureActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.view_share_QQ:
                        new ShareAction(PhotoMeasureActivity.this).setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.view_share_QQ_space:
                        new ShareAction(PhotoMeasureActivity.this).setPlatform(SHARE_MEDIA.QZONE).withMedia(umWeb)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.view_share_weibo:
                        new ShareAction(PhotoMeasureActivity.this).setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.share_cancel_btn:
                        if (dialog != null)
                            dialog.dismiss();
                        break;

                    default:
                        break;
                }

                dialog.dismiss();
            }
        };

        weixin.setOnClickListener(listener);
        weixinfriend.setOnClickListener(listener);
        QQ.setOnClickListener(listener);
        QQspace.setOnClickListener(listener);
        weibo.setOnClickListener(listener);
        cancel.setOnClickListener(listener);

        //设置弹窗的位置
        Window window = dialog.getWindow();
        //需要设置这个才能设置宽度充满
        window.getDecorView().setPadding(0, 0, 0, 0);
        // With the decor padding cleared, MATCH_PARENT width and BOTTOM gravity make the sheet
        // span the screen along its lower edge.
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }

    /**
     * Shared callback for every ShareAction on this screen: success and failure show a toast and
     * log, while start and cancel only log.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrition 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

            showTAG("分享开始的回调" + platform);
        }

        /**
         * @descrition 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

            ToastView("分享成功");
            showTAG("分享成功" + platform);
        }

        /**
         * @descrition 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            ToastView("分享失败");
            showTAG("分享失败"+t.getMessage());
        }

        /**
         * @descrition 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

            showTAG("取消了");
        }
    };


    private void getImageToken() {
        // The response carries STS temporary credentials; each success builds a new OSS client
        // from them and replaces any earlier one.
        OkGo.get(ConstantUtils.IMAGE_TOKEN_URL)
                .execute(new BeanCallback<ImageTokenBean>(ImageTokenBean.class) {
                    @Override
                    public void onSuccess(ImageTokenBean imageToken, Call call, okhttp3.Response response) {
                        //获取token数据
                        String accessKeyId = imageToken.getAccessKeyId();
                        String accessKeySecret = imageToken.getAccessKeySecret();
                        String securityToken = imageToken.getSecurityToken();

                        initOSS(accessKeyId, accessKeySecret, securityToken);


                    }


                });
    }

    private void initOSS(String accessKeyId, String accessKeySecret, String securityToken) {

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        // The timeouts are in milliseconds, so 15 * 1000 is 15 seconds; with up to two retries, a
        // failing request can make three attempts before its failure callback runs.
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSLog.enableLog(); //开启日志
        oss = new OSSClient(getApplicationContext(), ConstantUtils.OSS_ENDPOINT,
                credentialProvider, conf);
    }

    private void compressionImage(String path) {
        // Luban compresses the file in the background and reports through the listener; images
        // under the ignoreBy threshold of 100 are passed through uncompressed.
        File file = new File(path);
//压缩开始
        Luban.with(PhotoMeasureActivity.this)
                .load(file)                                   // 传入要压缩的图片
                .ignoreBy(100)// 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        showTAG("压缩开始前调用，可以在方法内启动 loading UI");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 如果压缩完成后，当前 Activity 已经在结束状态，则不需要对 UI 进行操作
                        if (PhotoMeasureActivity.this.isFinishing()) return;

                        // Android 4.2 以上才能判断是否已销毁
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                                && PhotoMeasureActivity.this.isDestroyed()) return;
                        // The upload starts from a new thread, so getUpimg writes mPhotoFileName
                        // on that thread rather than the main one.
                        showTAG("压缩成功后调用，返回压缩后的图片文件");
                        //获取头像地址上传服务器
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getUpimg(file);

                            }
                        }).start();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure ends the flow here: the loading dialog closes and
                        // mPhotoFileName keeps its previous value.
                        showTAG("当压缩过程出现问题时调用");
                        ToastView("上传图片失败");
                        LoadingView.dismissLoading(mShowLoading);
                    }
                }).launch(); //启动压缩
    }

    private void getUpimg(File file) {

        // oss is assigned only once the token request has succeeded; until then no upload is
        // possible and no key is stored.
        if (oss == null) {
            LoadingView.dismissLoading(mShowLoading);
            return;
        }
        // The key is stored here, when the upload starts, not when it completes; a failed upload
        // clears it again.
        mPhotoFileName = getPhotoFileName();
        showTAG("-------------头像地址------>" + mPhotoFileName);
        asyncPutObjectFromLocalFile(mPhotoFileName, file.getPath());
    }


    public static String getPhotoFileName() {
        // Each call returns a new key under img/headimage/ named by a random UUID, such as
        // img/headimage/<uuid>.jpg, so repeated uploads get distinct keys.
        Date date = new Date(System.currentTimeMillis());
        return "img/headimage/" + UUID.randomUUID().toString() + ".jpg";
    }

    public void asyncPutObjectFromLocalFile(String name, String postion) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("your-bucket-name", name, postion);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // Both outcomes dismiss the loading dialog; success leaves mPhotoFileName as getUpimg set
        // it, and a second pick before this finishes starts another upload with a new key.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.e("PutObject", "上传图片成功");
                //关掉loaing界面
                LoadingView.dismissLoading(mShowLoading);

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The key is cleared only if it still names this upload, so an earlier upload's
                // failure cannot erase a later one's key. For example, with uploads A then B,
                // where A fails after B has started, B's key stays in place.
                if (name.equals(mPhotoFileName)) {
                    mPhotoFileName = null;
                }
                LoadingView.dismissLoading(mShowLoading);
                // Client exceptions cover local problems such as network errors; service
                // exceptions carry the server's error code, request id and host id. Either may be
                // null, so each is checked separately.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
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

}
