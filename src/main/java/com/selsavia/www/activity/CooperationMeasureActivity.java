/*
 * Collects a two-party cooperation reading request: each party (甲 and 乙) gives a name, gender,
 * birth date and photo, and a complete form is turned into JSON and handed to
 * SelectPayTypeActivity. On start it fills an auto-scrolling list of testimonial entries, shows a
 * random user count, and sends two requests: one for the price and one for temporary OSS
 * credentials that build the upload client. A picked photo (request 101 for 甲, 102 for 乙) arrives
 * cropped to a square, is shown at once, then compressed and uploaded on a worker thread under a
 * timestamped key kept in mJPhotoFileName or mYPhotoFileName, which a failed upload clears. The
 * measure button checks the fields in a fixed order and only passes when every name, photo key,
 * date and gender is set. Photos picked before the credential response has built the OSS client
 * are shown but get no key, so the form still asks for them.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.selsavia.www.adapter.AutoPollAdapterss;
import com.selsavia.www.bean.ImageTokenBean;
import com.selsavia.www.bean.LuckMeasuerPayBean;
import com.selsavia.www.bean.PriceBean;
import com.selsavia.www.bean.ViewFlipperBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.CalendarUtil;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.view.AutoPollRecyclerView;
import com.selsavia.www.view.HeadTitleLinearView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 合作测算
 *
 */
public class CooperationMeasureActivity extends BaseActivity {


    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.sc)
    ScrollView mSc;
    @BindView(R.id.luck_photo_left_de_iv)
    ImageView mLuckPhotoLeftDeIv;
    @BindView(R.id.luck_photo_left_add_iv)
    ImageView mLuckPhotoLeftAddIv;
    @BindView(R.id.luck_photo_right_de_iv)
    ImageView mLuckPhotoRightDeIv;
    @BindView(R.id.luck_photo_right_add_iv)
    ImageView mLuckPhotoRightAddIv;
    @BindView(R.id.m_luck_view_flipper)
    ViewFlipper mMluckViewFlipper;
    @BindView(R.id.luck_go_measure_iv)
    ImageView mLuckGoMeasureIv;
    @BindView(R.id.m_luck_man_name_et)
    EditText mLuckManNameEt;
    @BindView(R.id.radioButton_male)
    RadioButton mRadioButtonMale;
    @BindView(R.id.radioButton_female)
    RadioButton mRadioButtonFemale;
    @BindView(R.id.radioGroup_gender)
    RadioGroup mRadioGroupGender;
    @BindView(R.id.luck_man_time_tv)
    TextView mLuckManTimeTv;
    @BindView(R.id.m_luck_woman_name_et)
    EditText mLuckWomanNameEt;
    @BindView(R.id.radioButton_woman_male)
    RadioButton mRadioButtonWomanMale;
    @BindView(R.id.radioButton_woman_female)
    RadioButton mRadioButtonWomanFemale;
    @BindView(R.id.radioGroup_woman_gender)
    RadioGroup mRadioGroupWomanGender;
    @BindView(R.id.luck_woman_time_tv)
    TextView mLuckWomanTimeTv;
    /**
     * Auto-scrolling list that initData fills with the testimonial entries and starts.
     */
    @BindView(R.id.rv)
    AutoPollRecyclerView mRv;
    @BindView(R.id.m_luckBottomS)
    TextView mLuclBottomS;
    /**
     * Stays null until the credential response reaches initOSS; getUpimg checks it before every
     * upload.
     */
    private OSSClient oss;
    /**
     * Birth dates as shown text in the form yyyy年MM月dd日, set only by the pickers' select callbacks
     * and sent unchanged in the pay bean; null until a date is chosen.
     */
    private String mJTime;
    private String mYTime;
    private Gson mGson;
    /**
     * Object keys of the two uploaded photos. A key is set on the worker thread before its upload
     * finishes and reset to null if that upload fails; the pay bean turns it into an image URL by
     * prefixing ConstantUtils.IMG_IP.
     */
    private String mJPhotoFileName;
    private String mYPhotoFileName;
    /**
     * Chooses which party the next compressed image belongs to: true for 甲 (request 101), false
     * for 乙 (request 102). compressionImage reads it when compression starts, so each upload keeps
     * the side of the pick that started it.
     */
    private boolean mIsType = true;

    private int mJSexType = 0;//甲方性别 1 男 2 女
    private int mYSexType = 0;//乙方性别 1 男 2 女
    private int mLeftTimeType = 0;//0 阳历 1 阴历
    private int mRightTimeType = 0;//0 阳历 1 阴历
    @BindView(R.id.toast_pepole)
    TextView mToastPepole;
    /**
     * Price text from the price request; stays null until a response with code 200 arrives and is
     * passed to the pay screen either way.
     */
    private String mPrice;


    @Override
    public int getResId() {
        return R.layout.activity_cooperation_measure;
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("合作测算");
        mTopHeader.setBack(getResources().getColor(R.color.cooperation_color_bc));
        mTopHeader.setViewBack(getResources().getColor(R.color.cooperation_color_bc));
        mGson = new Gson();

        // The count is drawn fresh on every start, so it differs between visits.
        int pepole = getNumber();
        mToastPepole.setText("已有" + pepole + "人测算   99%的人认为对自己帮助很大");
    }

    /**
     * 随机3000~8000的数字
     */
    private int getNumber() {
        Random rand = new Random();

        int mean = 5000;//数字m, 随机在（m + n）以内的数 取模 多减到 m~（m+n） 以内
        // nextInt(8000) gives 0 to 7999. Above 5000 the value is folded: 6000 % 5001 = 999, plus
        // 3000 gives 3999, so this branch yields 3000 to 5998. At or below 5000 it is shifted up:
        // 4000 + 3000 = 7000, so that branch yields 3000 to 8000.
        int irand = rand.nextInt(8000);

        if (irand > mean) {
            irand = irand % (mean + 1) + (mean - 2000);
        } else {
            irand = irand + (mean - 2000);
        }
        return irand;
    }


    @Override
    public void initData() {
        // Each entry pairs a name-and-region label with a comment text; the list is fixed in code
        // and only displayed.
        List<ViewFlipperBean> viewFlipperBeans = new ArrayList<>();
        viewFlipperBeans.add(new ViewFlipperBean("赵先生   江苏", "微信头像还能测合作？抱着怀疑的态度测了一下，我跟领导的合作分数才30多分，跟领导意见老是不和，我认为的好方案，一般都很难被采纳。不知道换个头像能解决问题么?"));
        viewFlipperBeans.add(new ViewFlipperBean("钱先生   上海", "这个测试评分还是挺准的，这个测算软件体验做的不错"));
        viewFlipperBeans.add(new ViewFlipperBean("孙先生   上海", "我跟朋友合作做了5.6年的生意了，一直感觉赚钱很难，前几天去谈个大单子，眼看就要拿下，又没拿下，这种事情已经发生了很多次，有人说我们属相我知道，微信头像测出来才20几分，真准厉害"));
        viewFlipperBeans.add(new ViewFlipperBean("吴小姐   江苏", "体验了一下，不错，还是挺准的，测了几个和我合作过的人，每一个分数都比较吻合，现在这个合作伙伴是分数最高的耶"));
        viewFlipperBeans.add(new ViewFlipperBean("郑小姐   山东", "我测过头像确实很准，又来测的合作，这个结果也很准，微信头像还能测这么准，一脸懵逼的我搞不懂这是为什么，说这么准还是先换个头像看看效果吧。"));
        viewFlipperBeans.add(new ViewFlipperBean("王先生   安徽", "我比较信这些，头像订单已下，希望能带来好运"));
        viewFlipperBeans.add(new ViewFlipperBean("冯先生   河南", "无意点进来，开始我认为是骗人的，看评论那么好，忍不住测了一下，测的的确很准，值了给你们点赞"));
        viewFlipperBeans.add(new ViewFlipperBean("陈先生   安徽", "这个准的简直神了，我和我朋友合作必亏，我们合作过三次，每一次都亏，我们做事的能力和做人都很好，关系也不做，就想联手作一番事业，每一次都失败告终，原来跟微信头像还有关系，长见识了。"));
        viewFlipperBeans.add(new ViewFlipperBean("楚先生   浙江", "这个好，以后找人合作先测一下哈哈"));
        viewFlipperBeans.add(new ViewFlipperBean("魏先生   广东", "我也来测一下，陶老师好，我记得你，你帮我朋友公司看过风水，我朋友现在很顺，后来我也想找你看一下，朋友说你一直很忙，这个软件是你开发的啊，厉害厉害！"));
        viewFlipperBeans.add(new ViewFlipperBean("蒋先生   广东", "微信头像还能测合作？这是真的假的啊，测出来说的还挺准的，那该怎么办啊，我和我朋友合作不好，我们都已经合作一段时间了，怎么办啊换头像能解决么？"));
        viewFlipperBeans.add(new ViewFlipperBean("沈先生   深圳", "测得很准，我和同学合作了这么多年，经常因为意见不和争吵，不过我们吵完就好了，这个问题也困扰我很久了，这分数如何提升啊"));
        viewFlipperBeans.add(new ViewFlipperBean("韩小姐   北京", "测的真的好准耶，我们几个合伙人都相互测了一下，结果跟我们几个情况一样耶，这个好玩哈哈，以后出去谈事情可以分组了"));
        viewFlipperBeans.add(new ViewFlipperBean("杨先生   四川", "虽然我不知道这是什么逻辑，这个测算的确挺准的，我们工程队就那么几个人不服我，测出来分数都低，对我最忠诚的那个合作分数就高，有意思。"));
        viewFlipperBeans.add(new ViewFlipperBean("朱先生   重庆", "为了验证真假，我把销售团队里10几个人我都匹配了一下，结果确实有点惊讶，业绩好的匹配分整体比业绩差的高很多，微信头像还有这么多讲究，厉害"));
        viewFlipperBeans.add(new ViewFlipperBean("秦先生   云南", "微信头像还能测合作，我还是第一次见，看评论都说准就测了一下，现在正在找合作人，几个预选人，我首选的合作人分数最高，说明我的选择是对的，谢谢!又一次奠定了我的想法。"));
        viewFlipperBeans.add(new ViewFlipperBean("张先生   江苏", "这是测的面相么？身边脾气和的人测出来分数都很高，有的不是本人照片的怎么也测这么准啊，跟什么有关系啊？"));
        viewFlipperBeans.add(new ViewFlipperBean("徐先生   上海", "怪不得这几年这么不顺，原来跟谁合作还有关系，我这个衰同学害死我了"));
        viewFlipperBeans.add(new ViewFlipperBean("何小姐   河北", "合伙人看来还真有说法，自从跟这个新合伙人合作，公司天天出事，不是员工纠纷就是官司，头都大，也不能说换人就换人啊"));
        viewFlipperBeans.add(new ViewFlipperBean("吕先生   陕西", "我身边朋友很多跟我做一个行业，都赚钱了，唯独我做了好几年了，始终不见好转，而且我的资源还比他好，比他们多我也在纳闷呢，原来跟合作人和微信头像还有关系，希望这次换个头像能时来运转"));
        viewFlipperBeans.add(new ViewFlipperBean("施先生   云南", "头像换了快一个月了，换完前几天感觉就很好，现在也越来越顺了，之前很多不愿意合作的大客户，现在慢慢都开始合作了，非常感谢"));


        // The adapter gets the list, the layout manager stacks rows vertically, and start() sets
        // the view scrolling; after this the OSS credential and price requests are sent.
        AutoPollAdapterss adapterss = new AutoPollAdapterss(this, viewFlipperBeans);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(adapterss);
        mRv.start();
        // 获取oss token
        getImageToken();

        // 获取价格
        getPriceData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initEvent() {
        // Maps the checked button to 1 (男) or 2 (女); until a button is checked the value stays 0,
        // which the measure button treats as missing.
        mRadioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.radioButton_male:
                        mJSexType = 1;
                        break;
                    case R.id.radioButton_female:
                        mJSexType = 2;
                        break;
                }
            }
        });
        mRadioGroupWomanGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.radioButton_woman_male:
                        mYSexType = 1;
                        break;
                    case R.id.radioButton_woman_female:
                        mYSexType = 2;
                        break;
                }
            }
        });
    }

    /**
     * 获取价格
     */
    private void getPriceData() {
        // The "type" parameter selects which product's price the server returns for this screen.
        OkGo.get(ConstantUtils.GET_PAY_PRICE_URL)
                .params("type", "txchz")
                .execute(new BeanCallback<PriceBean>(PriceBean.class) {
                    @Override
                    public void onSuccess(PriceBean priceBean, Call call, Response response) {
                        // A null body is ignored without feedback; a code other than 200 shows the
                        // server's message.
                        if (priceBean != null) {
                            if (priceBean.getCode() == 200) {
                                // The response can arrive after the screen was closed; writing
                                // state then has no use, so it returns early. isDestroyed exists
                                // only from API 17, hence the version check.
                                if (CooperationMeasureActivity.this == null || isFinishing()) {
                                    return;
                                }
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                                    return;
                                }

                                // Only the price is kept; the rest of the response data is
                                // dropped.
                                PriceBean.DataBean data = priceBean.getData();
                                mPrice = data.getPrice();
                            } else {
                                ToastView(priceBean.getMsg());
                            }
                        }
                    }
                });
    }


    @OnClick({R.id.luck_photo_left_de_iv, R.id.luck_photo_left_add_iv, R.id.luck_photo_right_de_iv, R.id.luck_photo_right_add_iv, R.id.luck_woman_time_tv, R.id.luck_man_time_tv, R.id.luck_go_measure_iv})
    public void onViewClicked(View view) {
        // For each side the placeholder and the photo view open the same picker, because
        // onActivityResult hides the placeholder and shows the photo once one is picked, so either
        // may be the one on screen.
        switch (view.getId()) {
            case R.id.luck_photo_left_de_iv:
                setLeftPhotoIcon();
                break;
            case R.id.luck_photo_left_add_iv:
                setLeftPhotoIcon();
                break;
            case R.id.luck_photo_right_de_iv:
                setRighetPhotoIcon();
                break;
            case R.id.luck_photo_right_add_iv:
                setRighetPhotoIcon();
                break;
            case R.id.luck_woman_time_tv:
                // The keyboard is hidden first so it does not stay open over the date picker.
                hideSoftKeyBoard();
                initRightPicker();
                break;
            case R.id.luck_man_time_tv:
                hideSoftKeyBoard();
                initLeftPicker();
                break;
            case R.id.luck_go_measure_iv:
                // Checks run in this order: 甲 name, 乙 name, 甲 photo, 乙 photo, 甲 date, 乙 date, 甲
                // gender, 乙 gender; only the first missing item is reported and the form scrolls
                // up to the photo area.
                String manName = mLuckManNameEt.getText().toString();
                String womenName = mLuckWomanNameEt.getText().toString();
                if (manName == null | "".equals(manName)) {
                    Toast.makeText(this, "请输入甲方姓名", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftDeIv.getTop());
                } else if (womenName == null | "".equals(womenName)) {
                    Toast.makeText(this, "请输入乙方姓名", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftDeIv.getTop());
                } else if (mJPhotoFileName == null | "".equals(mJPhotoFileName)) {
                    Toast.makeText(this, "请上传甲方头像", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftDeIv.getTop());
                    mSc.scrollTo(0, mLuckPhotoLeftDeIv.getTop());
                } else if (mYPhotoFileName == null | "".equals(mYPhotoFileName)) {
                    Toast.makeText(this, "请上传乙方头像", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftDeIv.getTop());
                } else if (mJTime == null | "".equals(mJTime)) {
                    Toast.makeText(this, "请选择甲方出生日期", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftDeIv.getTop());
                } else if (mYTime == null | "".equals(mYTime)) {
                    Toast.makeText(this, "请选择乙方出生日期", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftDeIv.getTop());
                } else if (mJSexType == 0) {
                    Toast.makeText(this, "请选择甲方性别", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftDeIv.getTop());
                } else if (mYSexType == 0) {
                    Toast.makeText(this, "请选择乙方性别", Toast.LENGTH_SHORT).show();
                    mSc.scrollTo(0, mLuckPhotoLeftDeIv.getTop());
                } else {
                    // The user id stored in preferences is copied into the bean as text.
                    String user_id = SpUitls.getString(getActivity(), "user_id");

                    LuckMeasuerPayBean bean = new LuckMeasuerPayBean();
                    // The image URL is the server image prefix joined to the object key used for
                    // the upload, e.g. prefix + "img/headimage/20240101120000123.jpg".
                    bean.setManImage(ConstantUtils.IMG_IP + mJPhotoFileName);
                    bean.setManName(manName);
                    // Gender goes out as text: "1" for 男, "2" for 女.
                    bean.setManSex(mJSexType + "");
                    bean.setManTime(mJTime);
                    bean.setWoManImage(ConstantUtils.IMG_IP + mYPhotoFileName);
                    bean.setWoManName(womenName);
                    bean.setWoManSex(mYSexType + "");
                    bean.setWoManTime(mYTime);
                    bean.setUser_id(user_id + "");
                    // The whole form travels to the pay screen as one JSON string under
                    // "pay_data".
                    String beanStr = mGson.toJson(bean);

                    Intent intent = new Intent(this, SelectPayTypeActivity.class);
                    // Type 4 marks this as the cooperation reading, both in the extra and in the
                    // "pay_type" preference written just before the pay screen starts.
                    intent.putExtra("type", 4);
                    intent.putExtra("pay_message", "合作测算");
                    intent.putExtra("pay_data", beanStr);
                    // mPrice may still be null here if the price response has not arrived or did
                    // not return 200.
                    intent.putExtra("pay_money", mPrice);
                    // 4 合作
                    SpUitls.setString(this, "pay_type", "4");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 设置左边图片
     */
    private void setLeftPhotoIcon() {
        // 进入相册 以下是例子：不需要的api可以不写

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .selectionMode(1)// 多选 or 单选
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如突然内存不足太卡可以设置该参数
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如突然内存不足太卡可以设置该参数
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(101);//结果回调onActivityResult code
    }

    /**
     * 设置右边图片
     */
    private void setRighetPhotoIcon() {
        // 进入相册 以下是例子：不需要的api可以不写

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .selectionMode(1)// 多选 or 单选
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如突然内存不足太卡可以设置该参数
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如突然内存不足太卡可以设置该参数
                .previewEggs(true)// 预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
                .forResult(102);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick (any result other than RESULT_OK) leaves the previous photo and key
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 101:
                    // The pickers allow exactly one image, so only index 0 is read; an empty list
                    // is skipped.
                    List<LocalMedia> mMRUrl = PictureSelector.obtainMultipleResult(data);
                    if (mMRUrl.size() != 0) {
                        // Cropping is enabled with a 1:1 ratio, so the cut path points to the
                        // square crop rather than the original file.
                        String m_Hpath = mMRUrl.get(0).getCutPath();

                        // The placeholder is hidden and the photo view shown with the crop, before
                        // compression or upload begin.
                        mLuckPhotoLeftAddIv.setVisibility(View.VISIBLE);
                        mLuckPhotoLeftDeIv.setVisibility(View.GONE);
                        Glide.with(this).load(m_Hpath).into(mLuckPhotoLeftAddIv);
                        // Must be set before compressionImage, which copies it into its callback
                        // to decide which key the upload fills.
                        mIsType = true;

                        compressionImage(m_Hpath);
                    }
                    break;
                case 102:
                    List<LocalMedia> mMRUrl102 = PictureSelector.obtainMultipleResult(data);
                    if (mMRUrl102.size() != 0) {
                        String m_Hpath = mMRUrl102.get(0).getCutPath();

                        mLuckPhotoRightAddIv.setVisibility(View.VISIBLE);
                        mLuckPhotoRightDeIv.setVisibility(View.GONE);
                        Glide.with(this).load(m_Hpath).into(mLuckPhotoRightAddIv);
                        // Marks the next compressed file as 乙's before compression starts.
                        mIsType = false;

                        compressionImage(m_Hpath);
                    }
                    break;
            }
        }
    }


    /**
     * The built pickers are kept in fields so the buttons inside their custom layouts can call
     * returnData and dismiss on them.
     */
    private TimePickerView mTimeCustomLunar;
    private TimePickerView leftCustomLunar;
    private TimePickerView RighetCustomLunar;
    private TimePickerView mTimeCustomLunars;

    /**
     * 获取左边时间
     */
    private void initLeftPicker() {
        // The picker opens on today's date.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 1 here is the second month of the year.
        startDate.set(1900, 1, 23);

        Calendar endDate = Calendar.getInstance();
        // The upper bound is one year and one month past today; month 11 plus 1 gives 12, which
        // the lenient Calendar rolls into the first month of the following year.
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH));
        mTimeCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // getTime gives yyyy-MM-dd, so the split always yields year, month and day in that
                // order.
                String time = getTime(date);
                String[] str = time.split("-");
                // For example "1990-05-07" becomes 1990年05月07日; month and day keep their leading
                // zeros.
                mJTime = str[0] + "年" + str[1] + "月" + str[2] + "日";

                if (mLeftTimeType == 0) {
                    mLuckManTimeTv.setText(mJTime);
                } else {
                    CalendarUtil.getLunar(str[0], str[1], str[2]);
                    mLuckManTimeTv.setText(mJTime);
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {

                        // The layout replaces the picker's own buttons: finish calls returnData,
                        // which runs onTimeSelect with the wheel's date, then closes; cancel only
                        // closes, leaving mJTime as it was.
                        TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimeCustomLunar.returnData();
                                mTimeCustomLunar.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimeCustomLunar.dismiss();
                            }
                        });
                        // Each change of the lunar box switches both this screen's flag and the
                        // picker's own lunar mode, then resizes the columns.
                        CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                // The flag is flipped on every change rather than copied from
                                // isChecked, so it tracks the box only while each change
                                // alternates.
                                if (mLeftTimeType == 0) {
                                    mLeftTimeType = 1;
                                } else {
                                    mLeftTimeType = 0;
                                }
                                // Switching to lunar mode changes the wheel contents; the selected
                                // date is still returned as a Date.
                                mTimeCustomLunar.setLunarCalendar(!mTimeCustomLunar.isLunarCalendar());
                                // Checked: year column weight 0.8 and the others 1.0; unchecked:
                                // year 1.0 and the others 1.1.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1.0f, !isChecked ? 1.1f : 1.0f);
                            }
                        });
                    }

                    // 调整年份列与其余列的宽度权重
                    private void setTimePickerChildWeight(View v, float weight1, float weight2) {
                        // Child 0 of the picker layout is taken as the year column; the loop from
                        // 1 sets every other column.
                        ViewGroup timepicker = (ViewGroup) v.findViewById(R.id.timepicker);
                        View yearView = timepicker.getChildAt(0);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) yearView.getLayoutParams();
                        params.weight = weight1;
                        yearView.setLayoutParams(params);
                        for (int i = 1; i < timepicker.getChildCount(); i++) {
                            View childAt = timepicker.getChildAt(i);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                            layoutParams.weight = weight2;
                            childAt.setLayoutParams(layoutParams);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(0xFFFF0000)
                .build();
        // A new picker is built and shown on every tap, so the field always holds the most recent
        // one.
        mTimeCustomLunar.show();
    }


    /**
     * 获取右边时间
     */
    private void initRightPicker() {
        // Works like initLeftPicker, but fills mYTime and the right-hand text view and uses
        // mRightTimeType and mTimeCustomLunars.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 23);

        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 1, endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DAY_OF_MONTH));
        mTimeCustomLunars = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                String[] str = time.split("-");
                // For example "1985-11-20" becomes 1985年11月20日.
                mYTime = str[0] + "年" + str[1] + "月" + str[2] + "日";

                if (mRightTimeType == 0) {
                    mLuckWomanTimeTv.setText(mYTime);
                } else {
                    CalendarUtil.getLunar(str[0], str[1], str[2]);
                    mLuckWomanTimeTv.setText(mYTime);
                }
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {

                        TextView tv_finish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData runs the select callback above before the dialog
                                // closes.
                                mTimeCustomLunars.returnData();
                                mTimeCustomLunars.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mTimeCustomLunars.dismiss();
                            }
                        });

                        CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                                // Flips on every change of the box, as on the left side.
                                if (mRightTimeType == 0) {
                                    mRightTimeType = 1;
                                } else {
                                    mRightTimeType = 0;
                                }
                                mTimeCustomLunars.setLunarCalendar(!mTimeCustomLunars.isLunarCalendar());
                                // Same weights as the left picker: 0.8/1.0 when checked, 1.0/1.1
                                // when not.
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1.0f, !isChecked ? 1.1f : 1.0f);
                            }
                        });
                    }

                    // 调整年份列与其余列的宽度权重
                    private void setTimePickerChildWeight(View v, float weight1, float weight2) {
                        ViewGroup timepicker = (ViewGroup) v.findViewById(R.id.timepicker);
                        View yearView = timepicker.getChildAt(0);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) yearView.getLayoutParams();
                        params.weight = weight1;
                        yearView.setLayoutParams(params);
                        for (int i = 1; i < timepicker.getChildCount(); i++) {
                            View childAt = timepicker.getChildAt(i);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                            layoutParams.weight = weight2;
                            childAt.setLayoutParams(layoutParams);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(0xFFFF0000)
                .build();
        mTimeCustomLunars.show();
    }


    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        // The pattern keeps four-digit years and zero-padded month and day, which the select
        // callbacks rely on when splitting on "-".
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }


    /**
     * 获取oss token
     */
    private void getImageToken() {
        String url = ConstantUtils.IMAGE_TOKEN_URL;
        // The response carries temporary STS credentials; this activity reads no expiry from it
        // and builds the client only once per start.
        OkGo.get(url)
                .execute(new BeanCallback<ImageTokenBean>(ImageTokenBean.class) {
                    @Override
                    public void onSuccess(ImageTokenBean bean, Call call, Response response) {
                        // The three values are passed straight to initOSS, where they become the
                        // client's token provider.
                        String accessKeyId = bean.getAccessKeyId();
                        String security_token = bean.getSecurityToken();
                        String accessKeySecret = bean.getAccessKeySecret();
                        initOSS(accessKeyId, accessKeySecret, security_token);
                    }
                });

    }

    /**
     * 初始化上传图片的OSS
     */
    private void initOSS(String accessKeyId, String accessKeySecret, String security_token) {
        String endpoint = ConstantUtils.OSS_ENDPOINT;

        // An STS provider signs requests with the temporary key pair plus the security token.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, security_token);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        // Turns on the OSS SDK's own logging.
        OSSLog.enableLog();

        // The application context is given so the client does not hold a reference to this
        // activity.
        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
    }

    /**
     * 压缩图片
     */
    private void compressionImage(String path) {
        // Compression reads the cropped file from the picker; the original pick is not touched.
        File file = new File(path);
        // The side is copied now, so a later pick for the other side that changes mIsType cannot
        // redirect this file's upload.
        final boolean isLeft = mIsType;
        Luban.with(this)
                .load(file)                     //传入要压缩的图片
                .ignoreBy(100)                  //忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调

                    @Override
                    public void onStart() {
                        // Only logs; no loading UI is shown.
                        showTAG("压缩开始前调用，可以在方法内启动 loading UI");
                    }

                    @Override
                    public void onSuccess(final File file) {
                        // Compression finishes asynchronously; if the screen is closing or closed,
                        // the file is not uploaded and no key is set.
                        if (isFinishing()) {
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                            return;
                        }
                        showTAG("压缩成功后调用，返回压缩后的图片文件");
                        // getUpimg runs on a new thread; the OSS call inside it is itself
                        // asynchronous, so this thread ends once the request is queued.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getUpimg(file, isLeft);
                            }
                        }).start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error nothing is uploaded and no key is set, so the measure button
                        // still asks for this photo.
                        showTAG("当压缩过程出现问题时调用");
                    }
                }).launch();    //启动压缩
    }

    /**
     * 上传加载oss的图片
     */
    private void getUpimg(File file, boolean isLeft) {
        // The side is the one that was current when compression of this file started.
        if (oss == null) {
            // Without a client the method returns before setting a key, so the photo stays shown
            // but counts as missing.
            showTAG("oss client not ready");
            return;
        }
        if (isLeft) {
            //左
            mJPhotoFileName = getPhotoFileName();
            showTAG("-------------甲头像地址------>" + mJPhotoFileName);
            asyncPutObjectFromLocalFile(mJPhotoFileName, file.getPath());
        } else {
            mYPhotoFileName = getPhotoFileName();
            showTAG("-------------乙头像地址------>" + mYPhotoFileName);
            //右
            asyncPutObjectFromLocalFile(mYPhotoFileName, file.getPath());
        }

    }

    // 生成上传用的文件名
    public static String getPhotoFileName() {
        // Keys are built from the current time to the millisecond, e.g. yyyyMMddHHmmssSSS gives 17
        // digits, so two uploads in the same millisecond would share a key.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmssSSS", Locale.getDefault());

        return "img/headimage/" + dateFormat.format(date) + ".jpg";

    }

    /**
     * 上传的oss成功和失败
     */
    public void asyncPutObjectFromLocalFile(String objectKey, String path) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("your-bucket-name", objectKey, path);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            // Progress is not reported to the screen.
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {

            }
        });

        // The result is logged. A failure clears mJPhotoFileName or mYPhotoFileName if it still
        // holds this key.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Success only logs; the key was already stored when the upload began.
                Log.d("PutObject", "UploadSuccess");

                Log.e("PutObject", "上传图片成功");
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // A key is cleared only if it is still the current one for its side: after a newer
                // pick has replaced mJPhotoFileName, a failure of the old upload leaves the new
                // key alone. 甲 is checked first.
                if (objectKey.equals(mJPhotoFileName)) {
                    mJPhotoFileName = null;
                } else if (objectKey.equals(mYPhotoFileName)) {
                    mYPhotoFileName = null;
                }
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Service errors log the server's error code, request id, host id and raw message;
                // client errors print their stack trace.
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
