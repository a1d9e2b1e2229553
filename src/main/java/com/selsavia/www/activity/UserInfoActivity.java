/*
 * Shows the signed-in user's profile in an editable form, lets them pick, crop, compress and
 * upload a new avatar, and posts the edited profile back to the server. initData starts two
 * independent requests: getUserData fills the form, and getImageToken fetches temporary storage
 * credentials that initOSS turns into the OSS client. An avatar pick runs through
 * onActivityResult, then compressionImage, then getUpimg on a background thread, and finally
 * asyncPutObjectFromLocalFile, which writes the new object key into mPhotoFileName. Saving sends
 * the editable fields together with mPhotoFileName and mSexType, which are the state shared
 * between loading, uploading and saving.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.selsavia.www.bean.AmendUserInfoBean;
import com.selsavia.www.bean.ImageTokenBean;
import com.selsavia.www.bean.UserDataBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.CalendarUtil;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.CircleImageView;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * The non-private view fields are assigned by UserInfoActivity_ViewBinding and set back to null by
 * its unbind, so they are usable only between those two calls.
 */
public class UserInfoActivity extends BaseActivity {


    HeadTitleLinearView mMHeadView;
    CircleImageView mMUserIcon;
    EditText mMuserdataNameEt;
    TextView mMuserdataIdTv;
    TextView mMuserdataTimeTv;
    RelativeLayout mMuserdataTimeRl;
    RadioButton mRadioButtonMale;
    RadioButton mRadioButtonFemale;
    RadioGroup mRadioGroupGender;
    RelativeLayout mMuserdataSexRl;
    EditText mMuserdataEmailEt;
    TextView mMuserdataPhoneEt;
    EditText mMuserdataQqEt;
    EditText mMuserdataQmEt;
    private Dialog mSexdialog;
    /**
     * Rebuilt on every initRightPicker call; the custom layout's finish and cancel buttons act on
     * whichever instance is stored here.
     */
    private TimePickerView pvCustomLunar;
    /**
     * Object key sent as image_url on save. It comes from the loaded profile, is replaced by each
     * upload's key when that upload starts, and is restored if that upload fails while its key is
     * still current.
     */
    private String mPhotoFileName;
    /**
     * Local path of the most recently picked image, used for the instant preview and as the
     * compression input.
     */
    private String mIconPath;
    /**
     * Holds the most recently shown loading dialog; the save callbacks and the upload callbacks
     * both dismiss whatever is stored here.
     */
    private Dialog mShowLoading;
    private String mUsersex;
    /**
     * Gender code sent on save: 1 when the male button is checked, 2 when the female one is,
     * otherwise the value loaded from the server.
     */
    private int mSexType;
    private List<LocalMedia> selectImageList;
    /**
     * Stays null until the token request succeeds; while it is null, asyncPutObjectFromLocalFile
     * skips the upload and only closes the loading dialog.
     */
    private OSSClient oss;
    private TimePickerView mTimeCustomLunar;
    /**
     * Last picked birthday in display form, for example 1990年05月12日08时.
     */
    private String mTimes;
    /**
     * 0 for the solar calendar and 1 for the lunar one; reset to 0 for each new picker and flipped
     * by the lunar checkbox.
     */
    private int mTimeType = 0;


    @Override
    public int getResId() {
        // Layout that must contain every id looked up in UserInfoActivity_ViewBinding.
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        mMHeadView.setTitle("个人资料编辑");
        mMHeadView.setRightName("保存");
        mMHeadView.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shown here is closed by either callback of the request that
                // putUserData sends.
                mShowLoading = LoadingView.showLoading(UserInfoActivity.this, "正在保存");
                putUserData();
            }
        });
        // 监听性别选择
        mRadioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            // Any checkedId other than the two gender buttons leaves mSexType unchanged.
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //判断是男还是女
                switch (checkedId) {
                    case R.id.radioButton_male:
                        mSexType = 1;
                        break;
                    case R.id.radioButton_female:
                        mSexType = 2;
                        break;
                }
            }
        });
    }

    /**
     * 修改用户资料
     */
    private void putUserData() {
        String name = mMuserdataNameEt.getText().toString();
        // Sent exactly as displayed: a picker value such as 1990年05月12日08时, or the server's own
        // birthday string, or an empty string when none is set.
        String time = mMuserdataTimeTv.getText().toString();
        // Integer.valueOf throws NumberFormatException if the stored user_id is not a decimal
        // integer, so saving depends on a login having stored it.
        int userId = Integer.valueOf(SpUitls.getString(this, "user_id"));
        String qq = mMuserdataQqEt.getText().toString();
        String qm = mMuserdataQmEt.getText().toString();
        String email = mMuserdataEmailEt.getText().toString();
        // image_url carries mPhotoFileName. That is the key from getUserData unless a new avatar
        // is being or was uploaded; a failed upload puts the previous key back.
        OkGo.post(ConstantUtils.AMEND_USER_INFO_URL)
                .params("user_id", userId)
                .params("nickname", name)
                .params("gender", mSexType)
                .params("image_url", mPhotoFileName)
                .params("birthday", time)
                .params("email", email)
                .params("signature", qm)
                .params("user_qq", qq)
                .execute(new MyBeanCallBack<AmendUserInfoBean>(AmendUserInfoBean.class, this) {
                    @Override
                    public void onSuccess(AmendUserInfoBean bean) {
                        // Success closes the dialog and the screen; an error closes only the
                        // dialog, so the user stays on the form and can save again.
                        LoadingView.dismissLoading(mShowLoading);
                        ToastView("修改成功!");
                        finish();
                    }

                    @Override
                    public void onError() {
                        LoadingView.dismissLoading(mShowLoading);
                    }
                });
    }

    @Override
    public void initData() {
        // Both requests are asynchronous and independent, so an avatar picked before the token
        // response arrives finds oss still null and is not uploaded.
        getUserData();
        //获取图片上传token
        getImageToken();
    }

    /**
     * 获取图片上传token
     */
    private void getImageToken() {
        OkGo.get(ConstantUtils.IMAGE_TOKEN_URL)
                .execute(new BeanCallback<ImageTokenBean>(ImageTokenBean.class) {
                    @Override
                    public void onSuccess(ImageTokenBean bean, Call call, Response response) {
                        // Only a successful token response creates the OSS client, and the three
                        // values are handed straight to initOSS.
                        String accessKeyId = bean.getAccessKeyId();
                        String accessKeySecret = bean.getAccessKeySecret();
                        String securityToken = bean.getSecurityToken();
                        initOSS(accessKeyId, accessKeySecret, securityToken);
                    }

                });
    }

    /**
     * 获取用户资料数据
     */
    private void getUserData() {
        // Parsed the same way as in putUserData, with the same NumberFormatException if user_id is
        // not numeric.
        int user_id = Integer.valueOf(SpUitls.getString(this, "user_id"));
        OkGo.post(ConstantUtils.GET_USER_DATA_URL)
                .params("user_id", user_id)
                .execute(new MyBeanCallBack<UserDataBean>(UserDataBean.class, this) {
                    @Override
                    public void onSuccess(UserDataBean bean) {
                        UserDataBean.DataBean data = bean.getData();
                        // image_url is a relative object key; IMG_IP is prepended to build the
                        // address Glide loads, e.g. IMG_IP followed by img/headimage/<uuid>.jpg.
                        String imageUrl = bean.getData().getImage_url();

                        Glide.with(UserInfoActivity.this)
                                .load(ConstantUtils.IMG_IP + imageUrl)
                                .into(mMUserIcon);
                        mMuserdataNameEt.setText(bean.getData().getNickname());

                        // Keeping the loaded key means a save without a new avatar resends the
                        // current one instead of an empty value.
                        mPhotoFileName = imageUrl;

                        mSexType = data.getGender();

                        // Any gender value other than 1 checks the female button.
                        if (data.getGender() == 1) {
                            mRadioButtonMale.setChecked(true);
                            mRadioButtonFemale.setChecked(false);
                        } else {
                            mRadioButtonMale.setChecked(false);
                            mRadioButtonFemale.setChecked(true);
                        }
                        String birthday = data.getBirthday();
                        // A null birthday clears the text so that the hint is shown instead.
                        if (birthday == null) {
                            mMuserdataTimeTv.setText("");
                            mMuserdataTimeTv.setHint("点击选择您的生日");
                        } else {
                            mMuserdataTimeTv.setText(birthday);
                        }
                        // The ID view and the phone view both show the account value.
                        mMuserdataIdTv.setText(data.getAccount());
                        mMuserdataPhoneEt.setText(data.getAccount());
                        mMuserdataQmEt.setText(data.getSignature());
                        mMuserdataQqEt.setText(data.getUser_qq());
                        mMuserdataEmailEt.setText(data.getEmail());
                    }
                });


    }

    /**
     * 初始化OSS，获取上传图片所需参数
     *
     * @param accessKeyId
     * @param accessKeySecret
     * @param securityToken
     */
    private void initOSS(String accessKeyId, String accessKeySecret, String securityToken) {
        // Builds the credential provider from the temporary key pair and security token returned
        // by the token request.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
        OSSLog.enableLog(); // 开启OSS日志
        // The client is built once per successful token response and replaces any earlier one.
        oss = new OSSClient(getApplicationContext(), ConstantUtils.OSS_ENDPOINT, credentialProvider, conf);

    }

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEvent() {
        // Each tap on the birthday row builds and shows a new picker.
        mMuserdataTimeRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initRightPicker();
            }
        });
    }

    /**
     * 选择图片
     */
    private void setPhotoIcon() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)
                .isDragFrame(false)
                .rotateEnabled(false)// 是否可旋转图片
                .selectionMode(PictureConfig.SINGLE)//模式
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .previewEggs(true)
                .forResult(909);//结果回调onActivityResult code
    }

    /**
     * Request code 909 must match the forResult value in setPhotoIcon; a cancelled pick fails the
     * RESULT_OK check and shows no dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:
                    // 图片选择结果回调
                    selectImageList = PictureSelector.obtainMultipleResult(data);
                    // Shown before compression starts; the upload callbacks close it, or
                    // asyncPutObjectFromLocalFile closes it at once when oss is null.
                    mShowLoading = LoadingView.showLoading(UserInfoActivity.this, "正在保存");
                    if (selectImageList.size() != 0) {
                        // Only the first entry is used, because the selector is limited to a
                        // single image.
                        mIconPath = selectImageList.get(0).getPath();
                        // The local file is previewed straight away, before compression or upload
                        // finishes.
                        Glide.with(this).load(mIconPath).into(mMUserIcon);
                        compressionImage(mIconPath);
                    }

                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 压缩图片
     *
     * @param path
     */
    private void compressionImage(String path) {
        File file = new File(path);
        // ignoreBy(100) makes Luban hand back files of at most 100 KB without compressing them;
        // launch starts the work and reports through the listener below.
        Luban.with(this).load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showTAG("压缩开始前调用，可以在方法内启动 loading UI");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Stops before any upload starts once the activity is finishing or
                        // destroyed; isDestroyed exists only from API 17, which is why the version
                        // check comes first.
                        if (isFinishing()) {
                            return;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                            return;
                        }
                        showTAG("压缩成功后调用，返回压缩后的图片文件");
                        // getUpimg runs on a new thread, and asyncPutObject returns immediately,
                        // so that thread only builds and submits the request.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getUpimg(file);
                            }
                        }).start();

                    }

                    @Override
                    public void onError(Throwable e) {
                        showTAG("当压缩过程出现问题时调用");
                        // If compression fails, the original uncompressed file at path is uploaded
                        // instead, so a pick is not lost.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getUpimg(new File(path));
                            }
                        }).start();
                    }
                }).launch();
    }

    /**
     * 图片上传
     *
     * @param file
     */
    private void getUpimg(File file) {
        // A fresh key is made for each upload. asyncPutObjectFromLocalFile puts it in
        // mPhotoFileName when the upload starts and restores the previous key if it fails.
        String photoFileName = getPhotoFileName();
        showTAG("-------------头像地址------>" + photoFileName);
        // For example, uploads the compressed file's path under a key like
        // img/headimage/<uuid>.jpg.
        asyncPutObjectFromLocalFile(photoFileName, file.getPath());
    }


    /**
     * The binding routes clicks on both mUserIcon and mMuserdataSexRl here; only the avatar id has
     * a case, so any other view does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mUserIcon:
                setPhotoIcon();
                break;

        }
    }

    private void initRightPicker() {
        // A newly built picker starts on the solar calendar, so the flag is reset to match it.
        mTimeType = 0;
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the range runs from 1 January 1936 to 30 December
        // 2020; selectedDate starts the wheels at the current time.
        startDate.set(1936, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2020, 11, 30);
        // Builder 类的使用
        pvCustomLunar = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // getTime returns yyyy-MM-dd-HH, so split gives four parts; for example
                // 1990-05-12-08 becomes 1990年05月12日08时.
                String time = getTime(date);
                String[] split = time.split("-");
                mTimes = split[0] + "年" + split[1] + "月" + split[2] + "日" + split[3] + "时";
                if (mTimeType == 0) {
                    mMuserdataTimeTv.setText(mTimes);
                } else {
                    //农历
                    CalendarUtil.getLunar(split[0], split[1], split[2]);
                    mMuserdataTimeTv.setText(mTimes);
                }
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    // v is the root of pickerview_custom_lunar; it wires the finish and cancel
                    // buttons and the lunar checkbox on that layout.
                    @Override
                    public void customLayout(final View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the current wheel date to onTimeSelect before
                                // the dialog closes; cancel only dismisses and sends nothing.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                        CheckBox cb_lunar = (CheckBox) v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // mTimeType flips on every checkbox change, just as the picker's
                                // lunar mode is toggled on the next line, so the two stay in step.
                                if (mTimeType == 0) {
                                    mTimeType = 1;
                                } else {
                                    mTimeType = 0;
                                }
                                pvCustomLunar.setLunarCalendar(!pvCustomLunar.isLunarCalendar());
                                //按是否农历调整各列宽度权重
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1.0f, !isChecked ? 1.1f : 1.0f);
                            }
                        });
                    }

                    // Child 0 of the timepicker row gets the year weight and each later child gets
                    // the month weight; lunar on gives 0.8 and 1.0, lunar off gives 1.0 and 1.1.
                    // Each child must use LinearLayout.LayoutParams or the cast throws.
                    private void setTimePickerChildWeight(View v, float year, float month) {
                        ViewGroup timePickerCustomLunar = (ViewGroup) v.findViewById(R.id.timepicker);
                        View yearLayout = timePickerCustomLunar.getChildAt(0);
                        LinearLayout.LayoutParams yearParams = (LinearLayout.LayoutParams) yearLayout.getLayoutParams();
                        yearParams.weight = year;
                        yearLayout.setLayoutParams(yearParams);
                        for (int i = 1; i < timePickerCustomLunar.getChildCount(); i++) {
                            View monthLayout = timePickerCustomLunar.getChildAt(i);
                            LinearLayout.LayoutParams monthParams = (LinearLayout.LayoutParams) monthLayout.getLayoutParams();
                            monthParams.weight = month;
                            monthLayout.setLayoutParams(monthParams);
                        }
                    }
                })
                .setType(new boolean[]{true, true, true, true, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();

        // Shown at once; the instance stays in pvCustomLunar until the next initRightPicker call
        // replaces it.
        pvCustomLunar.show();

    }

    /**
     * HH is the 24-hour clock, giving hours 00 to 23; the formatter uses the device's default
     * locale and time zone.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH");
        return format.format(date);
    }

    /**
     * uri is the object key and path the local file. The key goes into mPhotoFileName before the
     * request is sent, so a save made during the upload already sends the new key; previous keeps
     * the old key for rollback.
     */
    public void asyncPutObjectFromLocalFile(String uri, String path) {
        if (oss == null) {
            LoadingView.dismissLoading(mShowLoading);
            return;
        }
        final String previous = mPhotoFileName;
        mPhotoFileName = uri;
        String bucket = "your-bucket-name";
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(bucket, uri, path);

        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // asyncPutObject returns immediately; exactly one of the two callbacks ends the upload,
        // and both close the loading dialog.
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.e("PutObject", "上传图片成功");
                LoadingView.dismissLoading(mShowLoading);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Rolls back only while this upload's key is still current, so a failure never
                // overwrites the key of a newer upload.
                if (uri.equals(mPhotoFileName)) {
                    mPhotoFileName = previous;
                }
                LoadingView.dismissLoading(mShowLoading);
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // Either exception may be null: the client exception covers local and network
                // errors, and the service exception carries the server's error code, request id
                // and raw response.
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
     * 以随机UUID生成头像图片的存储路径
     *
     * @return
     */
    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // A random UUID gives each call its own key, for example img/headimage/<uuid>.jpg, so
        // every upload writes a new object instead of replacing an older one.
        String str = "img/headimage/" + UUID.randomUUID().toString() + ".jpg";
        return str;
    }
}
