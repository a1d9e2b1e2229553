/*
 * Submits a report about another user, made of a type picked from a fixed list, free text and up
 * to three images. Start-up fetches temporary storage credentials and builds the OSS client. On
 * submit, Luban compresses each chosen image, a worker thread uploads it under a random key, and
 * uploadSuccessNum counts it. When the count reaches the number selected, publishDynamic posts the
 * text, type, target id and comma-joined keys. selectImageList, mImageURL, uploadSuccessNum and
 * mShowLoading are shared across these callbacks, and the client must exist before any upload
 * starts.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selsavia.www.R;
import com.selsavia.www.adapter.GridImageAdapter;
import com.selsavia.www.bean.ImageTokenBean;
import com.selsavia.www.bean.MessageBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.BeanCallback;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Response;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ReportActivity extends BaseActivity {

    /**
     * Intent extra key holding the reported user's id; when it is absent getIntExtra gives 0, and
     * that is sent as r_user_id.
     */
    public static final String USER_IDS = "user_ids";
    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.publish_dy_et)
    EditText publishDyEt;
    @BindView(R.id.publish_dy_rv)
    RecyclerView publishDyRv;
    @BindView(R.id.jb_tv)
    TextView jbTv;
    @BindView(R.id.jb_rl)
    RelativeLayout jbRl;
    @BindView(R.id.save_tv)
    TextView saveTv;
    //举报类型选择器
    private OptionsPickerView<String> typeDiglog;
    //举报类型选择器数据
    private ArrayList<String> mTypeData = new ArrayList<>();
    //举报类型
    private String mType = "其他";
    private GridImageAdapter adapter;
    /**
     * Current picker selection; each picker result replaces it as a whole, and its size is the
     * target count for uploadSuccessNum.
     */
    private List<LocalMedia> selectImageList = new ArrayList<>();
    private OSSClient oss;
    /**
     * Object keys for the current submit, in the order getUpimg ran, which need not match the
     * order the images were selected.
     */
    private ArrayList<String> mImageURL = new ArrayList<>();
    /**
     * Reset to 0 on each submit and raised once per finished upload.
     */
    private int uploadSuccessNum = 0;
    private int mR_user_id;
    private Dialog mShowLoading;

    @Override
    public int getResId() {
        return R.layout.activity_report;
    }

    @Override
    public void initView() {

        mR_user_id = getIntent().getIntExtra(USER_IDS, 0);

        topHeader.setTitle("举报");

        // Entry 0 equals mType's default and showType preselects index 0, so value and picker
        // agree before any choice is made.
        mTypeData.add("其他");
        mTypeData.add("广告");
        mTypeData.add("酒托");
        mTypeData.add("色情");
        mTypeData.add("卖淫");
        mTypeData.add("彩票赌博");
        mTypeData.add("骗红包礼物");
        mTypeData.add("金融股票期货");

    }

    @Override
    public void initData() {
        publishDyRv.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.HORIZONTAL, false));
        // The adapter opens the gallery through onAddImagePicClickListener and shows at most 3
        // tiles; getImageToken starts here so the client can be built before the first submit.
        adapter = new GridImageAdapter(this, onAddImagePicClickListener);
        adapter.setList(selectImageList);
        adapter.setSelectMax(3);
        publishDyRv.setAdapter(adapter);
        getImageToken();
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.jb_rl, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jb_rl:
                //显示类型选择器
                showType();
                break;
            case R.id.save_tv:
                if (mType == null) {
                    ToastView("请选择举报类型");
                    return;
                }
                compressionImage();
                break;
        }
    }

    /**
     * Asks the server for a temporary access key, secret and security token; initOSS runs only
     * when this succeeds, otherwise oss stays null.
     */
    private void getImageToken() {
        String STSServer = ConstantUtils.IMAGE_TOKEN_URL;
        OkGo.<ImageTokenBean>get(STSServer)//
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
     * Each call replaces oss with a client built from the latest temporary credentials, which is
     * how compressionImage recovers after the first fetch left it null.
     */
    private void initOSS(String accessKeyId, String accessKeySecret, String securityToken) {
        String endpoint = ConstantUtils.OSS_ENDPOINT;
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        oss = new OSSClient(getApplicationContext(), endpoint, credentialProvider, conf);
    }

    private GridImageAdapter.onAddPicClickListener onAddImagePicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Passing selectImageList opens the picker with the current choices ticked, so its result
        // holds the whole selection; request code 909 is what onActivityResult matches.
        @Override
        public void onAddPicClick() {
            //进入相册
            PictureSelector.create(ReportActivity.this)
                    .openGallery(PictureMimeType.ofImage())//只选图片
                    .maxSelectNum(3)// 最大图片选择数量
                    .minSelectNum(1)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .previewImage(true)// 是否可预览图片
                    .isCamera(true)// 是否显示拍照按钮
                    .selectionMode(PictureConfig.MULTIPLE)// 多选
                    .sizeMultiplier(0.5f)// 加载图片大小 0~1之间
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .sizeMultiplier(0.5f)// 加载图片大小 0~1之间
                    .setOutputCameraPath("/CustomPath")// 自定义拍照保存路径
                    .selectionMedia(selectImageList)// 传入已选图片
                    .previewEggs(true)// 预览图片
                    .forResult(909);//结果回调 onActivityResult requestCode
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909://图片选择结果回调
                    // The adapter is given the new list again because the result is a different
                    // object from the one it held.
                    selectImageList = PictureSelector.obtainMultipleResult(data);
                    //设置图片路径
                    adapter.setList(selectImageList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    private void compressionImage() {
        // With images chosen but no client yet, the submit stops, fetches credentials again and
        // waits for another tap. A text-only report goes ahead even with oss null, since nothing
        // is uploaded.
        if (oss == null && !selectImageList.isEmpty()) {
            ToastView("上传图片失败");
            getImageToken();
            return;
        }
        mShowLoading = LoadingView.showLoading(this, "正在上传......");
        // Clearing keys and counter makes a retried submit start from zero instead of adding to a
        // failed attempt.
        mImageURL.clear();
        uploadSuccessNum = 0;
        // With no images the report is posted at once, and the loop below runs zero times.
        if (selectImageList.isEmpty()) {
            publishDynamic();
        }
        for (int i = 0; i < selectImageList.size(); i++) {
            String path = selectImageList.get(i).getPath();// 图片压缩
            final File file = new File(path);
            // ignoreBy(100) sets the size in KB below which Luban returns the file without
            // compressing it.
            Luban.with(this)
                    .load(file)                     //传入要压缩的图片
                    .ignoreBy(100)                  //忽略不压缩图片的大小
                    .setCompressListener(new OnCompressListener() { //设置回调

                        @Override
                        public void onStart() {
                            showTAG("压缩开始前调用，可以在方法内启动 loading UI");
                        }

                        @Override
                        public void onSuccess(final File file) {
                            // A result that arrives after the user has left is dropped;
                            // isDestroyed() exists only from API 17 (JELLY_BEAN_MR1), hence the
                            // version check.
                            if (isFinishing()) {
                                return;
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                                return;
                            }
                            // The upload is handed to a new thread, so getUpimg and the start of
                            // the OSS request run off the callback's thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    getUpimg(file);
                                }
                            }).start();

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Closes the loading dialog so the user can submit again.
                            showTAG("当压缩过程出现问题时调用");
                            ToastView("上传图片失败");
                            LoadingView.dismissLoading(mShowLoading);
                        }
                    }).launch();
        }
    }

    //生成随机文件名称
    public static String getPhotoFileName() {
        // Keys go under img/headimage/ with a random UUID and .jpg, so each call yields a distinct
        // key such as img/headimage/<uuid>.jpg.
        new Date(System.currentTimeMillis());
        return "img/headimage/" + UUID.randomUUID().toString() + ".jpg";
    }

    /**
     * Synchronized on the activity, like the success callback, so keys from several worker threads
     * are added one at a time. The key is recorded before the upload, whether or not the upload
     * then succeeds.
     */
    private synchronized void getUpimg(File file) {
        String photoFileName = getPhotoFileName();
        mImageURL.add(photoFileName);
        showTAG("-------------头像地址------>" + photoFileName);
        asyncPutObjectFromLocalFile(photoFileName, file.getPath());
    }

    public void asyncPutObjectFromLocalFile(String objectKey, String filePath) {
        // Uploads the compressed file at filePath to a fixed bucket under objectKey.
        PutObjectRequest put = new PutObjectRequest("sampleapp", objectKey, filePath);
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
                synchronized (ReportActivity.this) {
                    uploadSuccessNum++;
                    // With three images, the first two successes only count; the third brings the
                    // count to 3 and publishes once.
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
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                }
                // A failed upload never adds to uploadSuccessNum, so publishDynamic is not reached
                // for this submit; the dialog closes, and the next tap rebuilds the keys.
                ToastView("上传图片失败");
                LoadingView.dismissLoading(mShowLoading);
            }
        });
    }

    /**
     * 显示举报类型选择器
     */
    public void showType() {
        // A new single-column picker is built on each open, and the chosen index sets both the
        // stored type and the label text.
        typeDiglog = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                mType = mTypeData.get(options1);
                jbTv.setText(mTypeData.get(options1));
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();

        typeDiglog.setNPicker(mTypeData, null, null);
        // Preselects entry 0 on every open rather than the current choice.
        typeDiglog.setSelectOptions(0, 0, 0);
        typeDiglog.show();
    }

    //提交举报
    private void publishDynamic() {
        String content = publishDyEt.getText().toString();

        // ArrayList.toString gives "[a, b]"; dropping the first and last character and all spaces
        // sends "a,b", while an empty list sends "".
        String imageUrls = mImageURL.toString();
        String substring = imageUrls.substring(1, imageUrls.length() - 1);
        String replace = substring.replace(" ", "");
        LogUtils.e("-----------地址--->" + substring);

        // The reporter's id comes from stored preferences under user_id, while the reported id
        // comes from the intent.
        String userId = SpUitls.getString(this, "user_id");
        OkGo.<MessageBean>post(ConstantUtils.REPORT_URL)//
                .params("user_id", userId)
                .params("content", content)
                .params("r_user_id", mR_user_id)
                .params("type", mType)
                .params("url", replace)
                .execute(new MyBeanCallBack<MessageBean>(MessageBean.class, this) {
                    @Override
                    public void onSuccess(MessageBean messageBean) {
                        ToastView("举报成功!");
                        LoadingView.dismissLoading(mShowLoading);
                        finish();
                    }

                    // On failure only the dialog closes, leaving the form filled for another try.
                    @Override
                    public void onError() {
                        LoadingView.dismissLoading(mShowLoading);
                    }
                });
    }

}
