/*
 * Lets a user compose a post with a title, a body, one of five topics and picked images, then
 * uploads the images to OSS and submits the post. initData asks the server for temporary upload
 * credentials, and initOSS builds the client from them. The send tap checks the form and calls
 * compressionImage, which compresses each image and hands it to getUpimg on a new thread. Each
 * finished upload raises uploadSuccessNum, and the upload that brings it to the number of selected
 * images triggers publishDynamic, which posts the joined object keys.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.AddRecordNameAdapter;
import com.selsavia.www.adapter.GridImageAdapter;
import com.selsavia.www.bean.ImageTokenBean;
import com.selsavia.www.bean.MessageBean;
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

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 发帖
 */
public class SendPostActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.tietle_et)
    EditText tietleEt;
    @BindView(R.id.publish_dy_et)
    EditText publishDyEt;
    @BindView(R.id.publish_dy_rv)
    RecyclerView publishDyRv;
    @BindView(R.id.send_tv)
    TextView sendTv;
    @BindView(R.id.rc)
    RecyclerView rc;
    private GridImageAdapter adapter;
    private AddRecordNameAdapter mAddRecordNameAdapter;
    /**
     * The same list object is handed to the picker and the image adapter; onActivityResult
     * replaces it, so the new list must be passed to the adapter again.
     */
    private List<LocalMedia> selectImageList = new ArrayList<>();
    /**
     * Holds the OSS object keys of the current attempt, added as each upload starts and cleared at
     * the start of every send.
     */
    private ArrayList<String> mImageURL = new ArrayList<>();
    private int uploadSuccessNum = 0;
    /**
     * Stays null until the token request succeeds, and onViewClicked refuses to send while it is
     * null.
     */
    private OSSClient oss;
    private ArrayList<String> mDataBean = new ArrayList<>();
    /**
     * The default topic when no chip is tapped; it equals the first entry added in initAdapter.
     */
    private String mType = "聊聊";
    private Dialog mShowLoading;


    @Override
    public void initView() {
        topHeader.setTitle("发帖");
        initAdapter();
    }

    private void initAdapter() {
        mDataBean.add("聊聊");
        mDataBean.add("自拍");
        mDataBean.add("运势");
        mDataBean.add("交友");
        mDataBean.add("话题");
        mAddRecordNameAdapter = new AddRecordNameAdapter(R.layout.item_addrecord_names_layout, mDataBean);
        // Five columns fit all five topics in a single row, and vertical scrolling is off.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rc.setLayoutManager(linearLayoutManager);
        rc.setAdapter(mAddRecordNameAdapter);
        mAddRecordNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped topic becomes the value sent as topic in publishDynamic.
                mType = mDataBean.get(position);
                mAddRecordNameAdapter.setPostion(position);
                mAddRecordNameAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        publishDyRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Sets up a horizontal strip of the picked images; the adapter gets the listener that
        // opens the picker.
        adapter = new GridImageAdapter(this, onAddImagePicClickListener);
        adapter.setList(selectImageList);
        adapter.setSelectMax(3);
        publishDyRv.setAdapter(adapter);
        // The token is fetched at start, so the client is usually ready by the time the user taps
        // send.
        getImageToken();


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initEvent() {

    }

    @OnClick(R.id.send_tv)
    public void onViewClicked() {
        // The checks run in the order title, images, client, and stop at the first failure; the
        // body text may be empty. For example, a title with no images shows the image prompt even
        // when the client is also missing.
        if (tietleEt.getText().toString().length() == 0) {
            ToastView("请输入标题");
            return;
        }
        if (selectImageList.size() == 0) {
            ToastView("请选择动态图片");
            return;
        }
        if (oss == null) {
            ToastView("上传服务准备中，请稍后重试");
            // A missing client triggers a fresh token request, and the user must tap send again
            // once it arrives.
            getImageToken();
            return;
        }
        compressionImage();
    }

    /**
     * 从服务器获取上传图片token
     */
    private void getImageToken() {
        // Only success is handled here: after a failed request oss stays null, and the next send
        // tap asks again.
        OkGo.<ImageTokenBean>get(ConstantUtils.IMAGE_TOKEN_URL).execute(new BeanCallback<ImageTokenBean>(ImageTokenBean.class) {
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
     * 初始化oss
     *
     * @param accessKeyId
     * @param accessKeySecret
     * @param securityToken
     */
    private void initOSS(String accessKeyId, String accessKeySecret, String securityToken) {
        // Builds the client from temporary STS credentials, with 15000 ms connect and socket
        // timeouts, at most 5 parallel requests and 2 retries per error.
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSSLog.enableLog();
        // Each successful token fetch replaces the client, so a later send uses the newest
        // credentials.
        oss = new OSSClient(getApplicationContext(), ConstantUtils.OSS_ENDPOINT, credentialProvider, conf);//张家口
    }

    //点击回调
    private GridImageAdapter.onAddPicClickListener onAddImagePicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens an image-only gallery for 1 to 9 pictures with the camera offered,
            // preselecting selectImageList so that reopening keeps the earlier choice; the result
            // comes back under request code 909.
            PictureSelector.create(SendPostActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .previewImage(true)
                    .isCamera(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .sizeMultiplier(0.5f)
                    .isZoomAnim(true)
                    .sizeMultiplier(0.5f)
                    .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径,可不填
                    .selectionMedia(selectImageList)
                    .previewEggs(true)
                    .forResult(909);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the earlier selection in place.
        if (resultCode == RESULT_OK && requestCode == 909) {
            selectImageList = PictureSelector.obtainMultipleResult(data);
            adapter.setList(selectImageList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 压缩图片
     */
    private void compressionImage() {
        // The key list and counter are reset, so a send after a failed attempt counts only this
        // attempt's uploads.
        mShowLoading = LoadingView.showLoading(this, "正在上传......");
        mImageURL.clear();
        uploadSuccessNum = 0;
        for (int i = 0; i < selectImageList.size(); i++) {
            String compressPath = selectImageList.get(i).getPath();
            File file = new File(compressPath);
            // Each image is compressed separately; with ignoreBy(100), Luban leaves files under
            // 100 KB uncompressed.
            Luban.with(this)
                    .load(file)
                    .ignoreBy(100)
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            showTAG("压缩开始前调用，可以在方法内启动 loading UI");
                        }

                        @Override
                        public void onSuccess(final File file) {
                            // Skips the upload once the activity is finishing or destroyed;
                            // isDestroyed exists only from API 17, hence the version check.
                            if (isFinishing()) {
                                return;
                            }
                            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && isDestroyed()) {
                                return;
                            }
                            // Upload setup runs on a new thread for each file; getUpimg is
                            // synchronized on the activity, the same lock the success callback
                            // takes.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    getUpimg(file);
                                }
                            }).start();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Dismisses the dialog for the whole attempt; the counter can then no
                            // longer reach the image count, so publishDynamic is not called for
                            // this attempt.
                            showTAG("当压缩过程出现问题时调用");
                            ToastView("上传图片失败");
                            LoadingView.dismissLoading(mShowLoading);
                        }
                    }).launch();
        }
    }

    /**
     * Builds a unique object key under img/headimage/ from a random UUID, for example
     * img/headimage/<uuid>.jpg.
     */
    public static String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        return "img/headimage/" + UUID.randomUUID().toString() + ".jpg";
    }

    private synchronized void getUpimg(File file) {
        String photoFileName = getPhotoFileName();
        // Keys are added as uploads start, so mImageURL follows start order, which may differ from
        // the order of selectImageList.
        mImageURL.add(photoFileName);//实际上传到OSS上的文件名
        showTAG("-------------头像地址------>" + photoFileName);
        asyncPutObjectFromLocalFile(photoFileName, file.getPath());
    }

    /**
     * Starts an asynchronous put of the local file into a fixed bucket under objectKey; progress
     * reports are ignored, and completion goes to the callbacks below.
     */
    public void asyncPutObjectFromLocalFile(String objectKey, String filePath) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("txcsapp", objectKey, filePath);
        // 异步上传时可以设置进度回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                Log.e("PutObject", "上传图片成功");
                // uploads start and finish on several threads: keys and count one at a time
                synchronized (SendPostActivity.this) {
                    uploadSuccessNum++;
                    // The count is compared with the selection size: with 3 images, the third
                    // success brings the count to 3 and publishes the post once.
                    if (selectImageList.size() == uploadSuccessNum) {
                        publishDynamic();
                    }
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    //  服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());

                }
                ToastView("上传图片失败");
                LoadingView.dismissLoading(mShowLoading);
            }
        });
    }


    /**
     * 发布动态
     */
    private void publishDynamic() {

        String content = publishDyEt.getText().toString();
        String title = tietleEt.getText().toString();
        // ArrayList.toString gives "[k1, k2]"; cutting the first and last characters leaves "k1,
        // k2", the comma-and-space list sent as imgurl.
        String st = mImageURL.toString();
        String imgurl = st.substring(1, st.length() - 1);
        // user_id and address are read by key from SpUitls storage.
        String user_id = SpUitls.getString(this, "user_id");
        String address = SpUitls.getString(this, "address");
        OkGo.<MessageBean>post(ConstantUtils.BLOG_RELEASEBLOG).
                params("user_id", user_id).
                params("title", title).
                params("content", content).
                params("topic", mType).
                params("address", address).
                params("imgurl", imgurl).
                execute(new MyBeanCallBack<MessageBean>(MessageBean.class, this) {
                    // On success the dialog closes and the screen finishes; on error only the
                    // dialog closes, leaving the form filled for another try.
                    @Override
                    public void onSuccess(MessageBean messageBean) {
                        ToastView("发布动态成功");
                        LoadingView.dismissLoading(mShowLoading);
                        finish();
                    }

                    @Override
                    public void onError() {
                        LoadingView.dismissLoading(mShowLoading);
                    }
                });


    }

    @Override
    public int getResId() {
        return R.layout.activity_send_post;
    }
}
