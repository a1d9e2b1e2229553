/*
 * Shows the user's saved records as a row of selectable entries, loads the selected record's
 * details and photo, and lets the user replace that photo or go on to payment. Creating the view
 * starts requests for object-storage credentials and the price. Becoming visible, or resuming
 * while visible, reloads the record list, which selects the first entry and fetches its details
 * into mData. A picked photo is shown at once, compressed by Luban, and uploaded on a worker
 * thread through the OSS client. Its object key is then written back into the record with every
 * other field copied from mData, and the list is reloaded.
 */
package com.selsavia.www.fragment.content;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.selsavia.www.activity.AddMyRecordActivity;
import com.selsavia.www.activity.AddRecordActivity;
import com.selsavia.www.activity.RecordActivity;
import com.selsavia.www.activity.SelectPayTypeActivity;
import com.selsavia.www.adapter.UserAdminAdapter;
import com.selsavia.www.bean.ImageTokenBean;
import com.selsavia.www.bean.PhotoMeasurePayBean;
import com.selsavia.www.bean.PriceBean;
import com.selsavia.www.bean.RecordInfoBean;
import com.selsavia.www.bean.RecordListBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.fragment.BaseFragment;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.LoadingView;
import com.selsavia.www.view.MarqueeTextView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class IconMeasureFragment extends BaseFragment {

    // Views are bound by IconMeasureFragment_ViewBinding
    RecyclerView userRc;
    RelativeLayout selectUserRl;
    RelativeLayout addUserRl;
    MarqueeTextView photoMeasureBannerTv;
    ImageView photoMeasurePhotoIv;
    ImageView photoMeasurePhotoUpIv;
    RelativeLayout mInputHeadPhoto;
    ImageView goMesureIv;
    TextView photoMesurePepole;

    /**
     * Backing list shared by reference with mUserAdminAdapter; it is cleared and refilled in place
     * rather than replaced, so the adapter sees each refresh once notifyDataSetChanged runs.
     */
    private ArrayList<RecordListBean.DataBean> mDataBean = new ArrayList<>();
    private UserAdminAdapter mUserAdminAdapter;
    /**
     * User id read from SharedPreferences through SpUitls in initView and sent with every record
     * list request.
     */
    private String mUser_id;
    /**
     * Last value passed to setUserVisibleHint; onResume reloads the list only while this is true.
     */
    private boolean mIsShow;
    /**
     * Details of the selected record, null until the first detail request succeeds; pay() stops
     * while it is null, and the post-upload update copies every field from it.
     */
    private RecordInfoBean.DataBean mData;
    private Gson mGson;
    /**
     * Price text from the price request, passed unchanged to the payment screen; null until that
     * request returns.
     */
    private String mPrice;
    /**
     * Created by initOSS once credentials arrive; onActivityResult checks it for null before
     * starting any upload.
     */
    private OSSClient oss;
    private List<LocalMedia> selectImageList;
    /**
     * Image of the selected record, held either as a full http URL or as a path relative to
     * ConstantUtils.IMG_IP.
     */
    private String mImage_url;
    private int mData_id;
    /**
     * Loading dialog shown while a picked photo is compressed and uploaded.
     */
    private Dialog mShowLoading;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_icon_measure;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(View parent) {
        // initAdapter uses userRc, so the bound views must already exist when initView runs.
        initAdapter();
        mGson = new Gson();
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        // Both requests run in the background: oss stays null until the token returns, and mPrice
        // stays null until the price returns.
        getImageToken();
        getPriceData();
    }

    @Override
    public void initData() {
        int number = getNumber();
        // The count shown comes from getNumber, not from the server.
        photoMesurePepole.setText("已有" + number + "人测算" + "   99%的人认为对自己帮助很大");
    }


    /**
     * Returns a value from 3000 to 8000. nextInt gives 0..7999, and the modulo folds 5001..7999
     * back to 0..2998 before 3000 is added; e.g. 6000 % 5001 = 999, giving 3999.
     */
    private int getNumber() {
        int number = new Random().nextInt(8000);
        number = number % 5001 + 3000;
        return number;
    }


    @Override
    public void onResume() {
        LogUtils.e("-------------iconMResume--------->" + mIsShow);
        if (mIsShow) {
            getUserData();
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stores visibility for onResume and reloads as soon as the page is shown, so a record
        // added in another screen appears whichever hook fires on return.
        mIsShow = isVisibleToUser;
        LogUtils.e("-------------iconMVisibleHint--------->" + mIsShow);
        if (isVisibleToUser) {
            getUserData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Fetches the user's records, keeps at most the first four in mDataBean, selects the first one
     * and loads its details; the adapter is refreshed in every case.
     */
    private void getUserData() {
        OkGo.<RecordListBean>post(ConstantUtils.RECORD_LIST_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<RecordListBean>(RecordListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(RecordListBean recordListBean) {
                        List<RecordListBean.DataBean> data = recordListBean.getData();
                        mDataBean.clear();
                        // On a null or empty list mDataBean stays empty, but mData keeps whatever
                        // details were loaded before.
                        if (data != null && data.size() != 0) {
                            // Only four entries are kept; e.g. seven records show indexes 0 to 3.
                            if (data.size() > 4) {
                                mDataBean.add(data.get(0));
                                mDataBean.add(data.get(1));
                                mDataBean.add(data.get(2));
                                mDataBean.add(data.get(3));
                            } else {
                                mDataBean.addAll(data);
                            }
                            if (mDataBean.size() >= 1) {
                                getRecordInfoData(mDataBean.get(0).getData_id());
                                mUserAdminAdapter.setPostion(0);
                            }
                        }
                        mUserAdminAdapter.notifyDataSetChanged();
                    }
                });


    }

    /**
     * Loads one record's details and copies the image path and id into fields before touching the
     * view, so pay and the upload can still use them if the view has gone.
     */
    private void getRecordInfoData(int data_id) {
        OkGo.<RecordInfoBean>post(ConstantUtils.RECORD_INFO_URL)
                .params("data_id", data_id)
                .execute(new MyBeanCallBack<RecordInfoBean>(RecordInfoBean.class, getActivity()) {
                    @Override
                    public void onSuccess(RecordInfoBean recordListBean) {
                        mData = recordListBean.getData();
                        mImage_url = mData.getImage_url();
                        mData_id = mData.getData_id();
                        // photoMeasurePhotoIv is null after onDestroyView unbinds the views, so
                        // the image load is skipped.
                        if (photoMeasurePhotoIv == null) {
                            return;
                        }
                        // An absolute URL is loaded as is; anything else is prefixed with IMG_IP,
                        // which is the form of the object key that the upload writes back.
                        if (mImage_url.startsWith("http")) {
                            Glide.with(getActivity())
                                    .load(mData.getImage_url())
                                    .into(photoMeasurePhotoIv);
                        } else {
                            Glide.with(getActivity())
                                    .load(ConstantUtils.IMG_IP + mData.getImage_url())
                                    .into(photoMeasurePhotoIv);
                        }
                    }
                });
    }

    private void initAdapter() {
        mUserAdminAdapter = new UserAdminAdapter(R.layout.item_user_admin_layout, mDataBean);
        // Six columns with vertical scrolling turned off, so the entries sit as a fixed grid
        // inside the page.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        userRc.setLayoutManager(linearLayoutManager);
        userRc.setAdapter(mUserAdminAdapter);
        mUserAdminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap loads that entry's details, marks it as selected and redraws the grid.
                getRecordInfoData(mDataBean.get(position).getData_id());
                mUserAdminAdapter.setPostion(position);
                mUserAdminAdapter.notifyDataSetChanged();
            }
        });

    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; the fields are bound to that view here and stay
        // bound until onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every view field is null, which is why getRecordInfoData checks
        // photoMeasurePhotoIv.
        unbinder.unbind();

    }


    /**
     * Click handler wired by IconMeasureFragment_ViewBinding for the four clickable views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_user_rl:
                // With no records, the user is sent to AddMyRecordActivity; otherwise to
                // AddRecordActivity.
                if (mDataBean.size() == 0) {
                    Intent intent = new Intent(getActivity(), AddMyRecordActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), AddRecordActivity.class));

                }
                break;
            case R.id.go_mesure_iv:
                pay();
                break;
            case R.id.select_user_rl:
                startActivity(new Intent(getActivity(), RecordActivity.class));
                break;
            case R.id.photo_measure_photo_up_iv:
                setPhotoIcon();
                break;
        }
    }

    /**
     * Builds the payment data from the selected record and opens SelectPayTypeActivity; without
     * loaded details it only shows a toast.
     */
    private void pay() {
        if (mData == null) {
            Toast.makeText(mActivity, "请前往填写资料", Toast.LENGTH_SHORT).show();
            return;
        }
        PhotoMeasurePayBean payData = new PhotoMeasurePayBean();
        // The birthday is built from the record's year, month and day with Chinese unit characters
        // between them.
        String birthday = mData.getYear() + "年" + mData.getMonth() + "月" + mData.getDay() + "日";
        // Same URL rule as getRecordInfoData, so the payment data always carries a full image URL.
        if (mImage_url.startsWith("http")) {
            payData.setImage_url(mImage_url);
        } else {
            payData.setImage_url(ConstantUtils.IMG_IP + mImage_url);
        }
        payData.setBirthday(birthday);
        payData.setName(mData.getName());
        payData.setGender(mData.getGender() + "");
        String json = mGson.toJson(payData);


        Intent intent = new Intent(getActivity(), SelectPayTypeActivity.class);
        // Type 2 goes both into the intent and into the stored "pay_type" preference.
        intent.putExtra("type", 2);
        intent.putExtra("pay_message", "头像测算");
        intent.putExtra("pay_data", json);
        intent.putExtra("pay_money", mPrice);
        SpUitls.setString(getActivity(), "pay_type", "2");
        startActivity(intent);

    }

    /**
     * Fetches the price for the given type and stores only its price string.
     */
    private void getPriceData() {
        OkGo.<PriceBean>get(ConstantUtils.GET_PAY_PRICE_URL)
                .params("type", "txcnl")
                .execute(new MyBeanCallBack<PriceBean>(PriceBean.class, getActivity()) {
                    @Override
                    public void onSuccess(PriceBean priceBean) {
                        PriceBean.DataBean data = priceBean.getData();
                        mPrice = data.getPrice();
                    }
                });


    }

    private void setPhotoIcon() {
        // Opens the picker for one image, with a camera option and a fixed 1:1 crop; request code
        // 909 must match the check in onActivityResult.
        PictureSelector.create(getActivity())
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)// 裁剪比例
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .sizeMultiplier(0.5f)// glide 加载图片大小
                .previewEggs(true)//预览图片时 是否增强左右滑动图片体验
                .forResult(909);//结果回调onActivityResult code

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 909 starts an upload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 909) {
                selectImageList = PictureSelector.obtainMultipleResult(data);
                if (selectImageList.size() != 0) {
                    // If credentials have not arrived yet, they are requested again and the user
                    // is asked to retry; nothing is uploaded.
                    if (oss == null) {
                        getImageToken();
                        Toast.makeText(mActivity, "上传失败，请重试", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The cropped file is used, since cropping is enabled in setPhotoIcon.
                    String cutPath = selectImageList.get(0).getCutPath();
                    // This dialog is dismissed when compression fails or the OSS upload finishes.
                    mShowLoading = LoadingView.showLoading(getActivity(), "正在上传......");
                    // The new photo is previewed immediately, before the upload finishes.
                    Glide.with(getActivity()).load(cutPath).into(photoMeasurePhotoIv);
                    compressionImage(cutPath);
                    BitmapFactory.decodeFile(cutPath);

                }

            }
        }


    }

    /**
     * Requests temporary STS credentials and builds the OSS client from them through initOSS.
     */
    private void getImageToken() {
        OkGo.<ImageTokenBean>get(ConstantUtils.IMAGE_TOKEN_URL)
                .execute(new BeanCallback<ImageTokenBean>(ImageTokenBean.class) {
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
     * Builds the OSS client with 15-second connection and socket timeouts, at most 5 concurrent
     * requests and 2 retries after a failure.
     */
    private void initOSS(String accessKeyId, String accessKeySecret, String securityToken) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        // The application context is used so the client does not hold on to the activity.
        oss = new OSSClient(getActivity().getApplicationContext(), ConstantUtils.OSS_ENDPOINT, credentialProvider, conf);
    }

    /**
     * Luban leaves files under the 100 threshold uncompressed. Compression failures close the
     * dialog and no upload starts.
     */
    private void compressionImage(String img_path) {
        File file = new File(img_path);
        Luban.with(getActivity())
                .load(file)//传人要压缩的图片
                .ignoreBy(100)// 忽略不压缩图片的大小
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(final File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        if (getActivity().isFinishing()) {
                            // 如果Activity销毁，直接返回
                            return;
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                            if (getActivity().isDestroyed()) {
                                // 如果Activity销毁，直接返回
                                return;
                            }
                        }
                        // The upload is started from a new thread.
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getUpimg(file);
                            }
                        });
                        thread.start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingView.dismissLoading(mShowLoading);
                        Toast.makeText(mActivity, "上传失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                }).launch(); //启动压缩
    }


    /**
     * Uploads the compressed file under a fresh object key from getPhotoFileName.
     */
    private void getUpimg(File file) {
        asyncPutObjectFromLocalFile(getPhotoFileName(), file.getPath());
    }

    /**
     * Builds a key such as "img/headimage/" + random UUID + ".jpg", so each upload gets a new
     * object.
     */
    public static String getPhotoFileName() {
        new Date(System.currentTimeMillis());
        return "img" + "/" + "headimage" + "/"
                + UUID.randomUUID().toString() + ".jpg";
    }

    /**
     * Uploads the file asynchronously; on success, it rewrites the current record with the new key
     * and reloads the list, and on failure it closes the dialog and logs the error.
     */
    public void asyncPutObjectFromLocalFile(final String objectKey, String filePath) {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("your-bucket-name", objectKey, filePath);
        // 异步上传时可以设置进度回调。
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });

        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                LogUtils.e("图片上传成功");
                // The update sends every field of mData unchanged except image_url, so the record
                // keeps its other data and only points to the new photo.
                OkGo.<ToastBean>post(ConstantUtils.AMEND_RECORD_URL)
                        .params("data_id", mData_id)
                        .params("user_id", mData.getUser_id())
                        .params("relation", mData.getRelation())
                        .params("name", mData.getName())
                        .params("gender", mData.getGender())
                        .params("image_url", objectKey)
                        .params("birthday", mData.getBirthday())
                        .params("year", mData.getYear())
                        .params("month", mData.getMonth())
                        .params("day", mData.getDay())
                        .params("hour", mData.getHour())
                        .params("minute", mData.getMinute())
                        .params("phone", mData.getPhone())
                        .params("birth_place", mData.getBirth_place())
                        .params("current_place", mData.getCurrent_place())
                        .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, getActivity()) {
                            @Override
                            public void onSuccess(ToastBean toastBean) {
                                LogUtils.e("数据修改成功");
                                // Reloading the list selects the first record again and fetches
                                // its details, including the new image.
                                getUserData();
                            }
                        });

                LoadingView.dismissLoading(mShowLoading);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // The failure path moves to the UI thread before touching the dialog and toast,
                // and skips both when the fragment is no longer attached.
                final Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingView.dismissLoading(mShowLoading);
                            Toast.makeText(activity, "上传失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // 请求异常。
                if (clientExcepion != null) {
                    // 本地异常，如网络异常等。
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常。
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });
    }

}
