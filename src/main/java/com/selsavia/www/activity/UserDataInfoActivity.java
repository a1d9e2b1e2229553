/*
 * Loads the signed-in user's profile, lets the user edit it field by field, and posts the whole
 * edited profile back when the header's right button is pressed. The server record is held in
 * mData and every dialog, picker and child screen writes into it, so nothing reaches the server
 * until the save request. Images go through one path: PictureSelector returns a cropped file,
 * Luban compresses it, and an OSS client built from a token fetched at start uploads it under a
 * random key. The stored key then goes to the avatar, the verification image or the photo list,
 * chosen by mPutImageType. A background thread parses a bundled province file into three aligned
 * lists that feed the city picker.
 */
package com.selsavia.www.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.FaceDetector;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.selsavia.www.R;
import com.selsavia.www.adapter.UserInfoPhonoAdapter;
import com.selsavia.www.bean.ImageTokenBean;
import com.selsavia.www.bean.JsonBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.bean.UserDataBean;
import com.selsavia.www.bean.UserPhotoBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.GetJsonDataUtil;
import com.selsavia.www.utils.LogUtils;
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

import org.json.JSONArray;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class UserDataInfoActivity extends BaseActivity {
    /**
     * Views bound by ButterKnife; each row layout (the *Rl fields) opens an editor through
     * onViewClicked, and the matching *Tv field shows the current value.
     */
    @BindView(R.id.user_n_tv)
    ImageView userNTv;
    @BindView(R.id.user_n_tv_s)
    ImageView userNTvS;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_time_tv)
    TextView userTimeTv;
    @BindView(R.id.user_age_tv)
    TextView userAgeTv;
    @BindView(R.id.radioButton_male)
    RadioButton radioButtonMale;
    @BindView(R.id.radioButton_female)
    RadioButton radioButtonFemale;
    @BindView(R.id.radioGroup_gender)
    RadioGroup radioGroupGender;
    @BindView(R.id.user_height_tv)
    TextView userHeightTv;
    @BindView(R.id.user_width_tv)
    TextView userWidthTv;
    @BindView(R.id.user_xz_tv)
    TextView userXzTv;
    @BindView(R.id.user_job_tv)
    TextView userJobTv;
    @BindView(R.id.user_money_tv)
    TextView userMoneyTv;
    @BindView(R.id.user_czd_tv)
    TextView userCzdTv;
    @BindView(R.id.user_gqzk_tv)
    TextView userGqzkTv;
    @BindView(R.id.user_kf_tv)
    TextView userKfTv;
    @BindView(R.id.user_sc_tv)
    TextView userScTv;
    @BindView(R.id.user_xx_tv)
    TextView userXxTv;
    @BindView(R.id.user_qm_tv)
    TextView userQmTv;
    @BindView(R.id.user_phone_tv)
    TextView userPhoneTv;
    @BindView(R.id.user_wx_tv)
    TextView userWxTv;
    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.user_icon_rl)
    RelativeLayout userIconRl;
    @BindView(R.id.user_icon_rl_s)
    RelativeLayout userIconRlS;
    @BindView(R.id.user_name_rl)
    RelativeLayout userNameRl;
    @BindView(R.id.user_sex_rl)
    RelativeLayout userSexRl;
    @BindView(R.id.user_time_rl)
    RelativeLayout userTimeRl;
    @BindView(R.id.user_age_rl)
    RelativeLayout userAgeRl;
    @BindView(R.id.user_height_rl)
    RelativeLayout userHeightRl;
    @BindView(R.id.user_width_rl)
    RelativeLayout userWidthRl;
    @BindView(R.id.user_xz_rl)
    RelativeLayout userXzRl;
    @BindView(R.id.user_job_rl)
    RelativeLayout userJobRl;
    @BindView(R.id.user_money_rl)
    RelativeLayout userMoneyRl;
    @BindView(R.id.user_czd_rl)
    RelativeLayout userCzdRl;
    @BindView(R.id.user_gqzk_rl)
    RelativeLayout userGqzkRl;
    @BindView(R.id.user_kf_rl)
    RelativeLayout userKfRl;
    @BindView(R.id.user_sc_rl)
    RelativeLayout userScRl;
    @BindView(R.id.user_xx_rl)
    RelativeLayout userXxRl;
    @BindView(R.id.user_qm_rl)
    RelativeLayout userQmRl;
    @BindView(R.id.user_phone_rl)
    RelativeLayout userPhoneRl;
    @BindView(R.id.user_wx_rl)
    RelativeLayout userWxRl;
    @BindView(R.id.photoRv)
    RecyclerView photoRv;

    /**
     * Supplies the layout that the base activity inflates before binding views and calling
     * initView, initData and initEvent.
     */
    @Override
    public int getResId() {
        return R.layout.activity_user_data_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Loading dialog for image compression and upload; it is dismissed by the face check, the
     * upload callbacks or a missing OSS client.
     */
    private Dialog mShowLoading;
    /**
     * Loading dialog for the save request, dismissed only when that request succeeds.
     */
    private Dialog mShowLoading1;
    /**
     * Working copy of the profile from the server; stays null until getUserData succeeds, and most
     * handlers return early while it is null.
     */
    private UserDataBean.DataBean mData;
    /**
     * User id read from shared preferences; every request below sends it as "user_id".
     */
    private String mUser_id;

    @Override
    public void initView() {
        // Read first, because the requests started from initData all send this id.
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        topHeader.setTitle("编辑资料");
        topHeader.setRightBtnVisible(View.VISIBLE);
        topHeader.setRightName("保存");
        // The photo grid and its adapter must exist before getUserPhoto delivers data into
        // mPhoneDataBean.
        initPhoneAdapter();
    }

    @Override
    public void initData() {
        // The three requests run concurrently and finish in any order; the message then starts the
        // one-time parse of the city data off the main thread.
        getUserData();
        getImageToken();
        getUserPhoto();
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Reloads the photo list; called at start and again after each add or delete so the grid
     * matches the server.
     */
    private void getUserPhoto() {
        OkGo.post(ConstantUtils.GET_USERPHOTO_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<UserPhotoBean>(UserPhotoBean.class, this) {

                    @Override
                    public void onSuccess(UserPhotoBean bean) {
                        List<UserPhotoBean.DataBean> data = bean.getData();
                        // Clears and refills the same list object the adapter was built with, so
                        // notifyDataSetChanged sees the new items without swapping the adapter's
                        // list.
                        mPhoneDataBean.clear();
                        mPhoneDataBean.addAll(data);
                        mUserInfoPhonoAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * Grid adapter over mPhoneDataBean; its footer holds the add button.
     */
    private UserInfoPhonoAdapter mUserInfoPhonoAdapter;
    private ArrayList<UserPhotoBean.DataBean> mPhoneDataBean = new ArrayList<>();

    /**
     * Builds a three-column photo grid whose vertical scrolling is turned off, with an add button
     * as the last cell and a delete icon on each item.
     */
    private void initPhoneAdapter() {
        mUserInfoPhonoAdapter = new UserInfoPhonoAdapter(R.layout.item_user_info_phonp_layout, mPhoneDataBean);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // The footer view carries the add button; it is inflated with no parent because the
        // adapter attaches it.
        View end_view = LayoutInflater.from(this).inflate(R.layout.item_end_layout, null);
        ImageView add_iv = end_view.findViewById(R.id.add_iv);
        add_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 marks the next picked image as a gallery photo, so the upload callback
                // calls addImagePhoto instead of changing mData.
                mPutImageType = 1;
                setPhotoIcon();
            }
        });

        mUserInfoPhonoAdapter.addFooterView(end_view);
        // Lets the footer sit in the grid as the cell after the last photo instead of spanning a
        // full row.
        mUserInfoPhonoAdapter.setFooterViewAsFlow(true);
        photoRv.setLayoutManager(layoutManager);
        photoRv.setAdapter(mUserInfoPhonoAdapter);
        mUserInfoPhonoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        mUserInfoPhonoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes mPhoneDataBean directly because the adapter has no header; the
                // server id of that photo is what gets deleted.
                if (view.getId() == R.id.item_delete_iv) {
                    removeImagePhoto(mPhoneDataBean.get(position).getId());
                }
            }
        });
    }

    /**
     * Registers an uploaded image key with the photo list on the server, then reloads the grid.
     */
    private void addImagePhoto(String photo) {
        OkGo.post(ConstantUtils.ADD_USERPHOTO_URL)
                .params("user_id", mUser_id)
                .params("url", photo)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {

                    @Override
                    public void onSuccess(ToastBean bean) {
                        ToastView("上传成功");
                        getUserPhoto();
                    }
                });
    }

    /**
     * Deletes one photo by its server id and reloads the grid on success.
     */
    private void removeImagePhoto(int id) {
        OkGo.post(ConstantUtils.REMOVE_USERPHOTO_URL)
                .params("user_id", mUser_id)
                .params("id", id)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {

                    @Override
                    public void onSuccess(ToastBean bean) {
                        ToastView("删除成功!");
                        getUserPhoto();
                    }
                });
    }

    /**
     * Fetches the profile, stores it in mData and fills every row from it.
     */
    private void getUserData() {
        OkGo.post(ConstantUtils.GET_USER_DATA_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<UserDataBean>(UserDataBean.class, getActivity()) {

                    @Override
                    public void onSuccess(UserDataBean bean) {
                        mData = bean.getData();
                        String image_url = mData.getImage_url();
                        // Image fields hold relative keys, so the image host prefix is added
                        // before Glide loads them into the avatar and the verification image.
                        Glide.with(getActivity()).load(ConstantUtils.IMG_IP + image_url).into(userNTv);
                        Glide.with(getActivity()).load(ConstantUtils.IMG_IP + mData.getAuth_image_url()).into(userNTvS);
                        String birthday = mData.getBirthday();
                        // The nickname, birth date, age and sign rows are only filled when a
                        // birthday exists; otherwise those views keep their layout defaults.
                        if (birthday != null && !"".equals(birthday)) {
                            //当前时间
                            String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                            // The birthday is read as dash-separated parts with year, month and
                            // day first; split[1] and split[2] must exist, so a value with fewer
                            // than three parts throws here.
                            String[] split = birthday.split("-");
                            int anInt = Integer.parseInt(split[0]);
                            // Age is the year difference only, e.g. birth year Y in current year
                            // Y+30 shows 30 whatever the month and day.
                            int i = Integer.parseInt(year) - anInt;
                            String xz = getXZ(Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                            userNameTv.setText(mData.getNickname());
                            userTimeTv.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");
                            userAgeTv.setText(i + "");
                            userXzTv.setText(xz);
                            // Hides the gender row once a birthday is on record.
                            userSexRl.setVisibility(View.GONE);
                        }
                        userHeightTv.setText(mData.getHeight() + "cm");
                        userWidthTv.setText(mData.getWeight() + "kg");
                        // Gender 1 checks the male button; any other value, including 0, checks
                        // female.
                        if (mData.getGender() == 1) {
                            radioButtonMale.setChecked(true);
                            radioButtonFemale.setChecked(false);
                        } else {
                            radioButtonMale.setChecked(false);
                            radioButtonFemale.setChecked(true);
                        }
                        userJobTv.setText(mData.getJob());
                        userMoneyTv.setText(mData.getRevenue());
                        userCzdTv.setText(mData.getCity());
                        userQmTv.setText(mData.getSignature());
                        userPhoneTv.setText(mData.getPhone());
                        userWxTv.setText(mData.getWeixin());
                        userGqzkTv.setText(mData.getFeeling_status());

                        // Shows "set" or "not set" rather than the stored text, which is edited on
                        // its own screen.
                        if (mData.getFeeling_view() != null) {
                            userKfTv.setText("已设置");
                        } else {
                            userKfTv.setText("未设置");
                        }
                        // Only marks these rows as chosen when a value exists; a null leaves
                        // whatever text the layout set.
                        if (mData.getGoodat() != null) {
                            userScTv.setText("已选择");
                        }
                        if (mData.getWantlearn() != null) {
                            userXxTv.setText("已选择");
                        }
                    }
                });
    }


    /**
     * Wires the gender buttons to mData and the header's save button to the full profile upload.
     */
    @Override
    public void initEvent() {
        radioGroupGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ignores changes made before the profile has loaded, including those caused by
                // getUserData itself checking a button.
                if (mData == null) return;
                switch (checkedId) {
                    case R.id.radioButton_female:
                        // Gender codes match getUserData: 1 male, 2 female.
                        mData.setGender(2);
                        break;
                    case R.id.radioButton_male:
                        mData.setGender(1);
                        break;
                }
            }
        });
        topHeader.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Required fields are checked in order: birthday, nickname, avatar key, city; the
                // first missing one shows its prompt and stops the save.
                if (mData == null) return;
                if (mData.getBirthday() == null) {
                    ToastView("请选择出生日期");
                    return;
                }
                if (mData.getNickname() == null) {
                    ToastView("请输入姓名");
                    return;
                }
                if (mData.getImage_url() == null) {
                    ToastView("请上传头像");
                    return;
                }
                if (mData.getCity() == null) {
                    ToastView("请选择常住地");
                    return;
                }
                if (mData.getBirthday() == null) {
                    ToastView("请选择出生日期");
                    return;
                }
                // The birthday must have at least five dash-separated parts, the
                // "yyyy-MM-dd-HH-mm" form that getTime writes; a date-only value from the server
                // has three parts and is rejected with the birthday prompt until the date picker
                // sets a full value.
                String[] time_arr = mData.getBirthday().split("-");
                if (time_arr.length < 5) {
                    ToastView("请选择出生日期");
                    return;
                }
                // The loading dialog is held in its own field so image uploads, which use
                // mShowLoading, cannot dismiss it.
                mShowLoading1 = LoadingView.showLoading(UserDataInfoActivity.this, "正在保存...");

                // Sends every profile field in one request; year, month, day, hour and minute come
                // from time_arr[0] to time_arr[4], which the length check above guarantees.
                OkGo.post(ConstantUtils.SAVE_USER_URL)
                        .params("user_id", mUser_id)
                        .params("nickname", mData.getNickname())
                        .params("gender", mData.getGender())
                        .params("image_url", mData.getImage_url())
                        .params("auth_image_url", mData.getAuth_image_url())
                        .params("birthday", mData.getBirthday())
                        .params("year", time_arr[0])
                        .params("month", time_arr[1])
                        .params("day", time_arr[2])
                        .params("hour", time_arr[3])
                        .params("minute", time_arr[4])
                        .params("email", mData.getEmail())
                        .params("signature", mData.getSignature())
                        .params("user_qq", mData.getUser_qq())
                        .params("height", mData.getHeight())
                        .params("weight", mData.getWeight())
                        .params("weixin", mData.getWeixin())
                        .params("job", mData.getJob())
                        .params("revenue", mData.getRevenue())
                        .params("city", mData.getCity())
                        .params("feeling_view", mData.getFeeling_view())
                        .params("feeling_status", mData.getFeeling_status())
                        .params("goodat", mData.getGoodat())
                        .params("wantlearn", mData.getWantlearn())
                        .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, UserDataInfoActivity.this) {

                            @Override
                            public void onSuccess(ToastBean bean) {
                                ToastView("修改成功");
                                LoadingView.dismissLoading(mShowLoading1);
                                // Closes the editor only after the server accepts the save.
                                finish();
                            }
                        });
            }
        });
    }

    /**
     * One handler for every editable row; each case opens a dialog, a picker or another screen
     * whose result writes into mData.
     */
    @OnClick({R.id.user_icon_rl, R.id.user_time_rl, R.id.user_job_rl, R.id.user_czd_rl, R.id.user_money_rl,
            R.id.user_gqzk_rl, R.id.user_width_rl, R.id.user_height_rl, R.id.user_wx_rl, R.id.user_name_rl,
            R.id.user_kf_rl, R.id.user_sc_rl, R.id.user_xx_rl, R.id.user_qm_rl, R.id.user_phone_rl,
            R.id.user_n_tv_s})
    public void onViewClicked(View view) {
        // All rows are inert until the profile has loaded, since every editor writes into mData.
        if (mData == null) return;
        switch (view.getId()) {
            case R.id.user_icon_rl:
                //设置头像
                mPutImageType = 0;
                setPhotoIcon();
                break;
            case R.id.user_time_rl:
                //选出生日期
                initTimePicker();
                break;
            case R.id.user_job_rl:
                // Request code 1003 brings back the job text in onActivityResult; the current job
                // is passed so the next screen can show it.
                Intent intent2 = new Intent(this, SelectJobsActivity.class);
                intent2.putExtra("type", 3);
                intent2.putExtra("data", mData.getJob());
                startActivityForResult(intent2, 1003);
                break;
            case R.id.user_czd_rl:
                //城市选择器
                showPickerView();
                break;
            case R.id.user_money_rl:
                //选择个收入类型
                showMoneyDiglog();
                break;
            case R.id.user_gqzk_rl:
                //情感状态
                showLoveTypeDiglog();
                break;
            case R.id.user_width_rl:
                //体重
                showWidthDiglog();
                break;
            case R.id.user_height_rl:
                showHightDiglog();
                break;
            case R.id.user_wx_rl:
                showWXDiglog();
                break;
            case R.id.user_name_rl:
                showNameDiglog();
                break;
            case R.id.user_kf_rl:
                // Request code 1004 brings back the feeling_view text; the current value is passed
                // in.
                Intent intent = new Intent(this, LookLoveActivity.class);
                intent.putExtra("data", mData.getFeeling_view());
                startActivityForResult(intent, 1004);
                break;
            case R.id.user_sc_rl:
                // Types 1 and 2 reuse one selection screen for goodat (code 1001) and wantlearn
                // (code 1002).
                Intent intent1 = new Intent(this, SelectJobActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("data", mData.getGoodat());
                startActivityForResult(intent1, 1001);
                break;
            case R.id.user_xx_rl:
                Intent intent4 = new Intent(this, SelectJobActivity.class);
                intent4.putExtra("type", 2);
                intent4.putExtra("data", mData.getWantlearn());
                startActivityForResult(intent4, 1002);
                break;
            case R.id.user_qm_rl:
                showSingDiglog();
                break;
            case R.id.user_phone_rl:
                // Code 1005 returns the bound phone number, which onActivityResult shows but does
                // not put into mData.
                startActivityForResult(new Intent(this, BindPhoneActivity.class), 1005);
                break;
            case R.id.user_n_tv_s:
                // Type 2 marks the pick as the verification image, which must pass the face check
                // in checkSex before upload.
                mPutImageType = 2;
                setUserIcon();
                break;
        }
    }

    /**
     * Text dialog for the nickname; an empty entry is refused with a toast and the dialog stays
     * open.
     */
    public void showNameDiglog() {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        //初始化控件
        TextView mTipTitle = (TextView) inflate.findViewById(R.id.mTipTitle);
        mTipTitle.setText("");
        TextView btn_no = inflate.findViewById(R.id.btn_no);
        EditText info = (EditText) inflate.findViewById(R.id.info);
        info.setInputType(InputType.TYPE_CLASS_TEXT);
        info.setHint("输入您的昵称");
        btn_no.setText("取消");
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView btn_ok = (TextView) inflate.findViewById(R.id.btn_ok);
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String string = info.getText().toString();
                if (string.length() == 0) {
                    ToastView("昵称不能为空");
                    return;
                }
                mData.setNickname(string);
                userNameTv.setText(string);
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        // If the dialog has no window the method returns before show, so nothing appears.
        if (dialogWindow == null) return;
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Same dialog layout used for the signature; empty input is refused just like the nickname.
     */
    public void showSingDiglog() {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        //初始化控件
        TextView mTipTitle = (TextView) inflate.findViewById(R.id.mTipTitle);
        mTipTitle.setText("");
        TextView btn_no = inflate.findViewById(R.id.btn_no);
        EditText info = (EditText) inflate.findViewById(R.id.info);
        info.setInputType(InputType.TYPE_CLASS_TEXT);
        info.setHint("输入您的签名");
        btn_no.setText("取消");
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView btn_ok = (TextView) inflate.findViewById(R.id.btn_ok);
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String string = info.getText().toString();
                if (string.length() == 0) {
                    ToastView("签名不能为空");
                    return;
                }
                mData.setSignature(string);
                userQmTv.setText(mData.getSignature());
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) return;
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Same dialog for height; any text is accepted, including empty, and only the displayed value
     * gets the "cm" suffix.
     */
    public void showHightDiglog() {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        //初始化控件
        TextView mTipTitle = (TextView) inflate.findViewById(R.id.mTipTitle);
        mTipTitle.setText("");
        TextView btn_no = inflate.findViewById(R.id.btn_no);
        EditText info = (EditText) inflate.findViewById(R.id.info);
        info.setInputType(InputType.TYPE_CLASS_TEXT);
        info.setHint("输入您的身高");
        btn_no.setText("取消");
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView btn_ok = (TextView) inflate.findViewById(R.id.btn_ok);
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String string = info.getText().toString();
                // mData stores the raw text, so the suffix is never sent to the server.
                userHeightTv.setText(string + "cm");
                mData.setHeight(string);
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) return;
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Same dialog for weight; any text is accepted and only the displayed value gets "kg".
     */
    public void showWidthDiglog() {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        //初始化控件
        TextView mTipTitle = (TextView) inflate.findViewById(R.id.mTipTitle);
        mTipTitle.setText("");
        TextView btn_no = inflate.findViewById(R.id.btn_no);
        EditText info = (EditText) inflate.findViewById(R.id.info);
        info.setInputType(InputType.TYPE_CLASS_TEXT);
        info.setHint("输入您的体重");
        btn_no.setText("取消");
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView btn_ok = (TextView) inflate.findViewById(R.id.btn_ok);
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String string = info.getText().toString();
                userWidthTv.setText(string + "kg");
                mData.setWeight(string);
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) return;
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Same dialog for the WeChat id; empty input is accepted and stored.
     */
    public void showWXDiglog() {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        //填充对话框的布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        //初始化控件
        TextView mTipTitle = (TextView) inflate.findViewById(R.id.mTipTitle);
        mTipTitle.setText("");
        TextView btn_no = inflate.findViewById(R.id.btn_no);
        EditText info = (EditText) inflate.findViewById(R.id.info);
        info.setInputType(InputType.TYPE_CLASS_TEXT);
        info.setHint("输入您的微信号");
        btn_no.setText("取消");
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        TextView btn_ok = (TextView) inflate.findViewById(R.id.btn_ok);
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String string = info.getText().toString();
                mData.setWeixin(string);
                userWxTv.setText(mData.getWeixin());
                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) return;
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * Three aligned levels for the city picker filled by initJsonData: provinces, each province's
     * city names, and each city's area names, all sharing the same province and city indexes.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Shows the three-level region picker over the lists from initJsonData and stores the chosen
     * province, city and area names joined with no separator as the city.
     */
    private void showPickerView() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                mData.setCity(tx);
                userCzdTv.setText(mData.getCity());
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(16)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Builds and shows the birth date picker with year, month, day, hour and minute wheels; the
     * chosen value becomes mData's birthday in "yyyy-MM-dd-HH-mm" form.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January here and 11 is December in the end date.
        startDate.set(1936, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2020, 11, 30);
        timePick = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // getTime yields five dash-separated parts; only the first three drive the age and
                // sign, while all five are kept for the save request.
                String time = getTime(date);
                //当前时间
                String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                String[] split = time.split("-");

                int anInt = Integer.parseInt(split[0]);


                // Same year-only age as getUserData.
                int i = Integer.parseInt(year) - anInt;

                String xz = getXZ(Integer.parseInt(split[1]), Integer.parseInt(split[2]));

                userTimeTv.setText(split[0] + "年" + split[1] + "月" + split[2] + "日");
                userAgeTv.setText(i + "");
                userXzTv.setText(xz);
                mData.setBirthday(time);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the picker's own buttons, so confirm and
                        // cancel are wired here by hand.
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onTimeSelect with the wheel values; dismiss
                                // alone, as in cancel, keeps the old birthday.
                                timePick.returnData();
                                timePick.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                timePick.dismiss();
                            }
                        });

                        CheckBox cb_lunar = v.findViewById(R.id.cb_lunar);
                        cb_lunar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Flips the lunar mode, then resizes the columns: checked gives
                                // the year wheel weight 0.8 and the others 1, unchecked gives the
                                // year 1 and the others 1.1.
                                timePick.setLunarCalendar(!timePick.isLunarCalendar());
                                setTimePickerChildWeight(v, isChecked ? 0.8f : 1f, !isChecked ? 1.1f : 1f);
                            }
                        });
                    }

                    //设置间距和位置
                    private void setTimePickerChildWeight(View v, float t, float t2) {
                        // The first child of the wheel container is taken as the year column and
                        // gets weight t; each later column gets t2.
                        ViewGroup wheelTime = (ViewGroup) v.findViewById(R.id.timepicker);
                        View year = wheelTime.getChildAt(0);
                        LinearLayout.LayoutParams per = (LinearLayout.LayoutParams) year.getLayoutParams();
                        per.weight = t;
                        year.setLayoutParams(per);

                        for (int i = 1; i < wheelTime.getChildCount(); i++) {
                            View childAt = wheelTime.getChildAt(i);
                            per = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                            per.weight = t2;
                            childAt.setLayoutParams(per);
                        }

                    }

                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .setContentTextSize(16)
                .build();
        timePick.show();
    }

    /**
     * Single-level picker over six fixed income ranges; the chosen label is stored as revenue.
     */
    public void showMoneyDiglog() {
        final ArrayList bean = new ArrayList();
        final String s1 = "3000元以下";
        String s2 = "3000-5000";
        String s4 = "5000-8000";
        String s5 = "8000-10000";
        String s6 = "10000以上";
        String s7 = "20000以上";

        bean.add(s1);
        bean.add(s2);
        bean.add(s4);
        bean.add(s5);
        bean.add(s6);
        bean.add(s7);
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (String) bean.get(options1);
                mData.setRevenue(tx);
                userMoneyTv.setText(mData.getRevenue());
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();

        // setNPicker takes the levels as unlinked lists; with only one list given the picker shows
        // one wheel.
        pvCustomOptions.setNPicker(bean, null, null);
        pvCustomOptions.setSelectOptions(0, 0, 0);
        pvCustomOptions.show();
    }

    /**
     * Single-level picker over six fixed relationship states, stored as feeling_status in the same
     * way as the income picker.
     */
    public void showLoveTypeDiglog() {
        final ArrayList bean = new ArrayList();
        final String s1 = "单身";
        String s2 = "恋爱";
        String s4 = "貌似恋爱";
        String s5 = "已婚";
        String s6 = "分居";
        String s7 = "离异";

        bean.add(s1);
        bean.add(s2);
        bean.add(s4);
        bean.add(s5);
        bean.add(s6);
        bean.add(s7);
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = (String) bean.get(options1);
                mData.setFeeling_status(tx);
                userGqzkTv.setText(mData.getFeeling_status());
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        pvCustomOptions.setNPicker(bean, null, null);
        pvCustomOptions.setSelectOptions(0, 0, 0);
        pvCustomOptions.show();
    }

    /**
     * Kept as a field so the custom layout's buttons, created inside the builder, can reach the
     * built picker.
     */
    private TimePickerView timePick;

    //设置日期
    private String getTime(Date date) {//可根据需要自行截取数据显示、
        // Hours are in 24-hour form; e.g. a date at 08:05 ends in "-08-05", giving five
        // dash-separated parts that the save step splits.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd-HH-mm");
        Log.d("getTime()", "choice date millis: " + date.getTime());
        return format.format(date);
    }

    //获取星座时间判断
    private String getXZ(int month, int day) {
        // Index k holds the sign that starts in month k+1, and the repeated last entry lets
        // December's late days read index 12.
        String[] Constellation = {
                "摩羯座", "水瓶座", "双鱼座",
                "白羊座", "金牛座", "双子座",
                "巨蟹座", "狮子座", "处女座",
                "天秤座", "天蝎座", "射手座",
                "摩羯座",//此时月份数不存在,因此增加这个索引,便于实体计算使用,不然12月会出现数组下表越界
        };
        // Cutoff day per month: a day before DateCN[month-1] belongs to the sign at index month-1,
        // otherwise to the sign at index month.
        int[] DateCN = {
                20, 19, 21, 21, 21,
                22, 23, 23, 23, 23,
                22, 22
        };
        // E.g. month 1, day 10: 10 < 20 gives index 0; month 12, day 25: 25 >= 22 gives index 12,
        // the repeated first sign; month must be 1 to 12 or the lookup throws.
        if (day < DateCN[month - 1]) return Constellation[month - 1];
        return Constellation[month];
    }

    /**
     * Fetches temporary STS credentials and builds the OSS client; until it succeeds oss stays
     * null and uploads stop at the null check.
     */
    private void getImageToken() {
        OkGo.get(ConstantUtils.IMAGE_TOKEN_URL).execute(new BeanCallback<ImageTokenBean>(ImageTokenBean.class) {
            @Override
            public void onSuccess(ImageTokenBean bean, Call call, Response response) {


                String accessKeyId = bean.getAccessKeyId();
                String accessKeySecret = bean.getAccessKeySecret();
                String securityToken = bean.getSecurityToken();

                initOSS(accessKeyId, accessKeySecret, securityToken);

            }
        });
    }

    /**
     * Upload client, built once the token arrives.
     */
    private OSSClient oss;

    /**
     * Result of the last image pick; only its first item is used.
     */
    private List<LocalMedia> selectImageList;

    /**
     * Builds an OSS client from the temporary key id, secret and security token.
     */
    private void initOSS(String accessKeyId, String accessKeySecret, String securityToken) {

        // 在移动端建议使用STS的方式初始化OSSClient。
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);


        ClientConfiguration conf = new ClientConfiguration();
        // 15-second connect and socket timeouts, at most 5 concurrent requests, and up to 2
        // retries after a failure.
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数

        OSSLog.enableLog();

        oss = new OSSClient(getApplicationContext(), ConstantUtils.OSS_ENDPOINT, credentialProvider, conf);
    }

    /**
     * Opens a single-image picker with camera and square crop; the result comes back on request
     * code 909 and mPutImageType, set by the caller, decides where it goes.
     */
    private void setPhotoIcon() {
        PictureSelector.create(UserDataInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)
                .isDragFrame(false)
                .rotateEnabled(false)// 是否可旋转图片
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果是小图片就传 1否则会变模糊
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .previewEggs(true)
                .forResult(909);
    }

    /**
     * Same picker setup and request code as setPhotoIcon; called for type 2 and shares the 909
     * handling with it.
     */
    private void setUserIcon() {
        PictureSelector.create(UserDataInfoActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .previewImage(true)
                .isCamera(true)
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)
                .isDragFrame(false)
                .rotateEnabled(false)// 是否可旋转图片
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如果是小图片就传 1否则会变模糊
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)
                .previewEggs(true)
                .forResult(909);
    }

    /**
     * Destination of the next uploaded image: 0 avatar, 1 photo list, 2 verification image; it is
     * read again when the upload finishes.
     */
    private int mPutImageType = 0;

    /**
     * Applies results from child screens and from the image picker; codes 1001 to 1005 are handled
     * whatever the result code, provided data is not null, while 909 is handled only on RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001) {
            if (data == null) return;
            String json = data.getStringExtra("data");
            // goodat and wantlearn only go into mData; their row text keeps the value set in
            // getUserData.
            if (json != null) mData.setGoodat(json);
        }
        if (requestCode == 1002) {
            if (data == null) return;
            String json = data.getStringExtra("data");
            if (json != null) mData.setWantlearn(json);
        }
        if (requestCode == 1003) {
            if (data == null) return;
            String json = data.getStringExtra("data");
            if (json != null) {
                mData.setJob(json);
                userJobTv.setText(json);
            }
        }
        if (requestCode == 1004) {
            if (data == null) return;
            String json = data.getStringExtra("data");
            if (json != null) {
                mData.setFeeling_view(json);
                userKfTv.setText("已设置");
            } else {
                userKfTv.setText("未设置");
            }

        }
        if (requestCode == 1005) {
            if (data == null) return;
            String phone_num = data.getStringExtra("data");
            if (phone_num != null) {
                userPhoneTv.setText(phone_num);
            } else {
                userPhoneTv.setText("");
            }
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 909) {

                // The loading dialog is shown before the empty check; with an empty list the
                // method returns with it still open.
                selectImageList = PictureSelector.obtainMultipleResult(data);
                mShowLoading = LoadingView.showLoading(UserDataInfoActivity.this, "正在保存");
                if (selectImageList.size() == 0) return;
                // The cropped file is used because the picker was opened with cropping on.
                String cutPath = selectImageList.get(0).getCutPath();
                if (mPutImageType == 0) {
                    // The avatar preview appears before upload; the key reaches mData only when
                    // the upload succeeds.
                    Glide.with(this).load(cutPath).into(userNTv);
                } else if (mPutImageType == 2) {
                    // The verification image goes through face detection first, which itself calls
                    // compressionImage on success, hence the return.
                    checkSex(cutPath);
                    return;
                }
                compressionImage(cutPath);
            }
        }
    }

    /**
     * Rejects a verification image in which Android's face detector finds no face; otherwise
     * previews it and sends it on to compression and upload.
     */
    private void checkSex(String path) {
        Bitmap myPicture = null;
        // FaceDetector works on RGB_565 bitmaps, so the file is decoded straight into that format.
        Bitmap.Config myPictureConfig = Bitmap.Config.RGB_565;
        BitmapFactory.Options options = new BitmapFactory.Options();
        //设置按照16位解码  根据自己的需要改动
        options.inPreferredConfig = myPictureConfig;
        myPicture = BitmapFactory.decodeFile(path, options);
        int picw = myPicture.getWidth();
        int pich = myPicture.getHeight();


        // The result array and the detector both allow one face, so findFaces returns 0 or 1.
        FaceDetector.Face[] fullResults = new FaceDetector.Face[1];
        FaceDetector facedemc = new FaceDetector(picw, pich, 1);
        int findFaces = facedemc.findFaces(myPicture, fullResults);
        LogUtils.e("检测到人脸数:" + findFaces);
        //如果没有查找到人脸就返回
        if (findFaces <= 0) {
            LoadingView.dismissLoading(mShowLoading);
            ToastView("请上传您的正面照片");
        } else {
            Glide.with(this).load(path).into(userNTvS);
            compressionImage(path);
        }
    }

    /**
     * Compresses the image with Luban, leaving files under 100 KB as they are, then uploads on a
     * new thread; if compression fails the original file is uploaded instead.
     */
    private void compressionImage(String path) {
        final File file = new File(path);
        Luban.with(this)
                .load(file)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，可以在方法内启动 loading UI
                        showTAG("压缩开始前调用，可以在方法内启动 loading UI");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // A finished or destroyed activity skips the upload.
                        if (isFinishing()) return;
                        if (Build.VERSION.SDK_INT >= 17 && isDestroyed())
                            return;
                        showTAG("压缩成功后调用，返回压缩后的图片文件");
                        // 压缩成功后调用，返回压缩后的图片文件
                        new Thread(new Runnable() { // 开一个线程上传文件
                            @Override
                            public void run() {
                                // Here file is the callback's parameter, the compressed output,
                                // which shadows the outer original file.
                                getUpimg(file);
                            }
                        }).start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        showTAG("当压缩过程出现问题时调用");
                        new Thread(new Runnable() { // 压缩失败时上传原图
                            @Override
                            public void run() {
                                // In the error path file is the outer original, so the
                                // uncompressed image is sent.
                                getUpimg(file);
                            }
                        }).start();
                    }
                }).launch();
    }

    /**
     * Key of the latest upload; the completion callback reads it to store or register the image.
     */
    private String mMPhotoFileName;

    /**
     * Names the upload with a fresh key and starts it from the file's path; runs on the thread
     * started by compressionImage.
     */
    private void getUpimg(File file) {
        //上传图片
        mMPhotoFileName = getPhotoFileName();
        showTAG("-------------头像地址------>" + mMPhotoFileName);
        asyncPutObjectFromLocalFile(mMPhotoFileName, file.getPath());
    }

    /**
     * Uploads the local file at path test to the fixed bucket under key corveImg, then dispatches
     * on mPutImageType when it completes.
     */
    public void asyncPutObjectFromLocalFile(String corveImg, String test) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("txcsapp", corveImg, test);

        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        // Without a client the upload cannot start; the loading dialog is closed so the screen is
        // not left blocked.
        if (oss == null) {
            LoadingView.dismissLoading(mShowLoading);
            return;
        }
        oss.asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d("PutObject", "UploadSuccess");
                        Log.e("PutObject", "上传图片成功");
                        LoadingView.dismissLoading(mShowLoading);
                        // Type 1 registers the key with the photo list now; types 0 and 2 only
                        // change mData and reach the server on the next save.
                        if (mPutImageType == 1) {
                            addImagePhoto(mMPhotoFileName);
                        } else if (mPutImageType == 0) {
                            mData.setImage_url(mMPhotoFileName);
                        } else if (mPutImageType == 2) {
                            mData.setAuth_image_url(mMPhotoFileName);
                        }
                    }

                    // On failure only the loading dialog is closed and the errors are logged;
                    // mData and the photo list stay as they were.
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        LoadingView.dismissLoading(mShowLoading);
                        // 请求异常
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
     * Builds a random key "img/headimage/<uuid>.jpg"; every upload type uses this same prefix.
     */
    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        return "img/headimage/" + UUID.randomUUID().toString() + ".jpg";
    }

    /**
     * Fills the three city picker levels from the bundled province.json; runs once on the thread
     * started by mHandler.
     */
    private void initJsonData() {//解析数据
        //  获取json数据
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<JsonBean> jsonBean = parseData(JsonData);

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体类，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;

        // Each province adds one city list to options2Items and one list of area lists to
        // options3Items, keeping all three levels aligned by index.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(CityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {

                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }
    }

    /**
     * Parses a JSON array into JsonBean objects one element at a time with Gson; any failure stops
     * the loop and returns the entries parsed before it, so bad input yields a shorter or empty
     * list rather than an exception.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * What value initData posts to start the city data parse.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    /**
     * The parsing thread; once set it is never recreated, so later messages do nothing.
     */
    private Thread thread;

    /**
     * Runs on the main thread's looper and starts the background parse when MSG_LOAD_DATA arrives.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:

                    // The null check keeps repeated messages from starting a second parse that
                    // would append duplicate entries to options2Items and options3Items.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {

                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
            }
        }
    };
}
