/*
 * Collects one person's record and posts it as a single form request. Taps reach onViewClicked,
 * which opens the avatar gallery, the name screen, the contact list, the date picker or the city
 * picker. Their answers come back through onActivityResult or listeners and land in the views and
 * in mRelation, mImageUrl and mTime. A cropped avatar is uploaded at once: temporary OSS
 * credentials are fetched first, then the file is put, and mImageUrl changes only on success.
 * submit checks name, gender and time, then posts to the add or amend endpoint chosen by mDataId,
 * which subclasses set beforehand.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.bean.ImageTokenBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.GetJsonDataUtil;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 添加档案：关系和姓名（AddRecordNameActivity，结果码 102）、性别、头像、出生时间、电话、出生地、现居地，
 * 保存到 ADD_RECORD_URL。mDataId 不为 0 时（AmendRecordActivity）保存到 AMEND_RECORD_URL。
 */
public class AddRecordActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.user_icon_iv)
    ImageView userIconIv;
    @BindView(R.id.set_icon_tv)
    TextView setIconTv;
    /**
     * Holds the name that submit sends; it is filled only by the name screen's 102 result or by a
     * subclass, never typed here.
     */
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_name_rl)
    RelativeLayout userNameRl;
    /**
     * Checked male maps to gender 1 and checked female to 2 in submit; neither checked gives 0,
     * which submit refuses.
     */
    @BindView(R.id.radioButton_male)
    RadioButton radioButtonMale;
    @BindView(R.id.radioButton_female)
    RadioButton radioButtonFemale;
    @BindView(R.id.radioGroup_gender)
    RadioGroup radioGroupGender;
    @BindView(R.id.user_time_tv)
    TextView userTimeTv;
    @BindView(R.id.user_time_rl)
    RelativeLayout userTimeRl;
    /**
     * Filled by typing or by picking a contact (request 103); submit sends it trimmed and may send
     * it empty.
     */
    @BindView(R.id.user_phone_et)
    EditText userPhoneEt;
    /**
     * Birthplace text written by showPickerView and sent unchanged as birth_place, empty if never
     * picked.
     */
    @BindView(R.id.user_csd_tv)
    TextView userCsdTv;
    @BindView(R.id.user_csd_rl)
    RelativeLayout userCsdRl;
    /**
     * Current residence text from the same city picker, sent as current_place.
     */
    @BindView(R.id.user_xjd_tv)
    TextView userXjdTv;
    @BindView(R.id.user_xjd_rl)
    RelativeLayout userXjdRl;
    @BindView(R.id.yq_tv)
    TextView yqTv;
    @BindView(R.id.ok_tv)
    TextView okTv;
    @BindView(R.id.go_phone_list_iv)
    ImageView goPhoneListIv;

    /**
     * 修改的档案 id，新档案为 0
     */
    protected int mDataId;
    /**
     * 关系，"自己" 时 AddRecordNameActivity 不可更改
     */
    protected String mRelation = "";
    /**
     * Avatar reference sent as image_url: empty for a new record, the OSS key after a successful
     * upload, or the stored value loaded by AmendRecordActivity.
     */
    protected String mImageUrl = "";
    /**
     * 出生时间：年、月、日、时、分
     */
    protected String[] mTime;
    /**
     * Loading dialog shown for the whole two-step avatar upload; dismissed on success or by
     * uploadFailed.
     */
    private Dialog mShowLoading;
    /**
     * Rebuilt on every tap of the time row; the custom layout's buttons call it through this
     * field, so it must be assigned before show.
     */
    private TimePickerView timePick;

    @Override
    public int getResId() {
        return R.layout.activity_add_record;
    }

    @Override
    public void initView() {
        topHeader.setTitle("添加档案");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {

    }

    /**
     * Request codes used here: 909 for the cropped avatar, 101 for the name screen (which replies
     * with result code 102) and 103 for a picked phone contact.
     */
    @OnClick({R.id.user_icon_iv, R.id.set_icon_tv, R.id.user_name_rl, R.id.user_time_rl, R.id.user_csd_rl, R.id.user_xjd_rl, R.id.yq_tv, R.id.ok_tv, R.id.go_phone_list_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.user_icon_iv:
            case R.id.set_icon_tv:
                // One image only, cropped to a 1:1 square; the cropped file path comes back under
                // request code 909.
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .maxSelectNum(1)
                        .selectionMode(PictureConfig.SINGLE)
                        .enableCrop(true)
                        .withAspectRatio(1, 1)
                        .forResult(909);
                break;
            case R.id.user_name_rl:
                // The current relation goes along so the name screen can tell the 自己 case; it
                // answers with "name" and "type" extras.
                Intent intent = new Intent(this, AddRecordNameActivity.class);
                intent.putExtra(AddRecordNameActivity.TYPE, mRelation);
                startActivityForResult(intent, 101);
                break;
            case R.id.user_time_rl:
                initTimePicker();
                break;
            case R.id.user_csd_rl:
                showPickerView(userCsdTv);
                break;
            case R.id.user_xjd_rl:
                showPickerView(userXjdTv);
                break;
            case R.id.ok_tv:
                submit();
                break;
            case R.id.go_phone_list_iv:
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 103);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matched on the result code alone, so the 102 reply is taken whatever request code it
        // arrives with.
        if (resultCode == 102) {
            userNameTv.setText(data.getStringExtra("name"));
            mRelation = data.getStringExtra("type");
        } else if (resultCode == RESULT_OK && requestCode == 909) {
            // Crop is on, so the cropped path of the single selected item is used rather than the
            // original file.
            String path = PictureSelector.obtainMultipleResult(data).get(0).getCutPath();
            // The local file is previewed straight away; mImageUrl changes only later when the
            // upload finishes.
            Glide.with(this).load(path).into(userIconIv);
            upload(path);
        } else if (resultCode == RESULT_OK && requestCode == 103) {
            // Asks only for the NUMBER column of the picked phone row and copies the first row, if
            // any, into the phone field.
            Cursor cursor = getContentResolver().query(data.getData(), new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    userPhoneEt.setText(cursor.getString(0));
                }
                cursor.close();
            }
        }
    }

    /**
     * Expects at least five entries in year, month, day, hour, minute order;
     * {"1990","05","07","08","30"} shows as 1990年05月07日 08时30分.
     */
    protected void setTime(String[] time) {
        mTime = time;
        userTimeTv.setText(time[0] + "年" + time[1] + "月" + time[2] + "日 " + time[3] + "时" + time[4] + "分");
    }

    private void submit() {
        String name = userNameTv.getText().toString();
        // Male wins if both were somehow checked; 0 means neither is checked.
        int gender = radioButtonMale.isChecked() ? 1 : radioButtonFemale.isChecked() ? 2 : 0;
        // Checks run name, then gender, then time; the first failure shows its toast and nothing
        // is sent.
        if ("".equals(name)) {
            ToastView("请填写姓名和关系");
            return;
        }
        if (gender == 0) {
            ToastView("请选择性别");
            return;
        }
        if (mTime == null) {
            ToastView("请选择出生时间");
            return;
        }
        // mDataId 0 posts a new record to ADD_RECORD_URL; any other id posts to AMEND_RECORD_URL
        // and adds data_id.
        PostRequest post = OkGo.<ToastBean>post(mDataId == 0 ? ConstantUtils.ADD_RECORD_URL : ConstantUtils.AMEND_RECORD_URL);
        if (mDataId != 0) {
            post.params("data_id", mDataId);
        }
        // user_id comes from shared preferences; the birth time is sent both joined, e.g.
        // "1990-05-07-08-30", and as separate year to minute fields.
        post.params("user_id", SpUitls.getString(this, "user_id"))
                .params("relation", mRelation)
                .params("name", name)
                .params("gender", gender)
                .params("image_url", mImageUrl)
                .params("birthday", TextUtils.join("-", mTime))
                .params("year", mTime[0])
                .params("month", mTime[1])
                .params("day", mTime[2])
                .params("hour", mTime[3])
                .params("minute", mTime[4])
                .params("phone", userPhoneEt.getText().toString().trim())
                .params("birth_place", userCsdTv.getText().toString())
                .params("current_place", userXjdTv.getText().toString())
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
                    // Only success is handled here: the screen closes after the toast, and
                    // failures are left to MyBeanCallBack.
                    @Override
                    public void onSuccess(ToastBean toastBean) {
                        ToastView("保存成功");
                        finish();
                    }
                });
    }

    /**
     * 取 STS 临时凭证后把头像上传到 OSS，成功后 mImageUrl 为对象 key
     */
    private void upload(final String path) {
        // Step one fetches temporary credentials; step two, inside its callback, puts the file
        // with them.
        mShowLoading = LoadingView.showLoading(this, "正在上传");
        OkGo.<ImageTokenBean>get(ConstantUtils.IMAGE_TOKEN_URL)
                .execute(new BeanCallback<ImageTokenBean>(ImageTokenBean.class) {
                    @Override
                    public void onSuccess(ImageTokenBean bean, Call call, Response response) {
                        // A new OSS client is built per upload from the token response's key id,
                        // secret and security token.
                        OSSClient oss = new OSSClient(getApplicationContext(), ConstantUtils.OSS_ENDPOINT,
                                new OSSStsTokenCredentialProvider(bean.getAccessKeyId(), bean.getAccessKeySecret(), bean.getSecurityToken()));
                        // A random UUID name under img/headimage/ keeps each upload from
                        // overwriting another.
                        final String key = "img/headimage/" + UUID.randomUUID().toString() + ".jpg";
                        oss.asyncPutObject(new PutObjectRequest("your-bucket-name", key, path), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                            @Override
                            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                // The put callbacks are moved to the UI thread because they touch
                                // the field, the dialog and the toast.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Until this runs, submit still sends the previous
                                        // mImageUrl, empty for a new record.
                                        mImageUrl = key;
                                        LoadingView.dismissLoading(mShowLoading);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        uploadFailed();
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // A failed token request ends the same way as a failed put, and no OSS
                        // client is created.
                        uploadFailed();
                    }
                });
    }

    private void uploadFailed() {
        LoadingView.dismissLoading(mShowLoading);
        ToastView("头像上传失败");
    }

    /**
     * Dates run from 1900-01-01 to now and start at now; the type array shows year, month, day,
     * hour and minute but no seconds.
     */
    private void initTimePicker() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 0, 1);
        timePick = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pattern yields five dash-separated parts; 1990-05-07 08:30 becomes
                // ["1990","05","07","08","30"], which setTime stores and shows.
                setTime(new SimpleDateFormat("yyyy-MM-dd-HH-mm").format(date).split("-"));
            }
        })
                .setDate(Calendar.getInstance())
                .setRangDate(startDate, Calendar.getInstance())
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    // The custom layout replaces the default buttons: finish pushes the selection
                    // through returnData to onTimeSelect and closes, cancel only closes.
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePick.returnData();
                                timePick.dismiss();
                            }
                        });
                        v.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePick.dismiss();
                            }
                        });
                        CheckBox cb_lunar = v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Flips the picker's own lunar state instead of reading isChecked,
                                // so each check change toggles the display once.
                                timePick.setLunarCalendar(!timePick.isLunarCalendar());
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .build();
        timePick.show();
    }

    /**
     * One picker serves both birthplace and residence; the chosen city string is written into
     * whichever TextView was passed.
     */
    private void showPickerView(final TextView textView) {// 弹出选择器
        new GetJsonDataUtil().showCityPicker(this, new GetJsonDataUtil.OnCityPicked() {
            @Override
            public void onCityPicked(String city) {
                textView.setText(city);
            }
        });
    }

}
