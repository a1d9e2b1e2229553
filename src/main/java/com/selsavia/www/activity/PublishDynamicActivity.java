/*
 * Lets the user write a text post, pick images and publish them. At start it fetches temporary
 * storage credentials and builds an OSS client from them. Tapping the header's right action checks
 * the text, the images and the client, then compresses each selected image with Luban and uploads
 * each result from its own thread under a random key. Once the number of successful uploads equals
 * the number of selected images, it posts the text, the stored address, the joined image keys and
 * the launch type to the server. mImageURL and uploadSuccessNum are shared across threads and
 * reset at the start of each attempt.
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
import com.selsavia.www.R;
import com.selsavia.www.adapter.GridImageAdapter;
import com.selsavia.www.bean.ImageTokenBean;
import com.selsavia.www.bean.MessageBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.statice.UserInfo;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.luck.picture.lib.PictureSelector;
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

public class PublishDynamicActivity extends BaseActivity {

    /**
     * Intent extra key. Its string value is sent unchanged as the "type" parameter when
     * publishing.
     */
    public static final String TYPE = "type";
    HeadTitleLinearView mMHeadView;
    EditText mPublishDyEt;
    RecyclerView mPublishDyRv;
    private String type;
    private OSSClient oss;
    private GridImageAdapter adapter;
    private Dialog mShowLoading;
    /**
     * Images chosen in the picker. Its size is the number of uploads that must succeed before
     * publishing. onActivityResult replaces this list object, so the adapter is handed the new
     * list each time.
     */
    private List<LocalMedia> selectImageList = new ArrayList<>();
    /**
     * Object keys of the uploads started in the current attempt, in the order compressions finish
     * rather than the order of selection.
     */
    private ArrayList<String> mImageURL = new ArrayList<>();
    /**
     * Successful uploads in the current attempt. It is only changed while holding the activity's
     * monitor.
     */
    private int uploadSuccessNum = 0;

    @Override
    public int getResId() {
        return R.layout.activity_publish_dynamic;
    }

    @Override
    public void initView() {
        mMHeadView.setTitle("发布动态");
        mMHeadView.setRightName("发表");
        mMHeadView.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: empty text, then no images, then no client yet. The
                // last check also restarts the credential request so that a later tap can succeed.
                // Only when all three pass does compression and upload begin.
                if (mPublishDyEt.getText().toString().length()==0){
                    ToastView("请输入动态内容");
                    return;
                }
                if (selectImageList.size()==0){
                    ToastView("请选择动态图片");
                    return;
                }
                if (oss == null) {
                    ToastView("图片服务未就绪，请稍后重试");
                    getImageToken();
                    return;
                }
                compressionImage();
            }
        });
    }

    @Override
    public void initData() {
        type = getIntent().getStringExtra(TYPE);
        mPublishDyRv.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        adapter = new GridImageAdapter(PublishDynamicActivity.this, onAddImagePicClickListener);
        adapter.setList(selectImageList);
        adapter.setSelectMax(3);
        mPublishDyRv.setAdapter(adapter);
        // Credentials are requested as soon as the screen is set up. Until the response arrives,
        // oss is null and the publish tap refuses to proceed.
        getImageToken();

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Only the success path is overridden here. If the request does not succeed, oss stays unset
     * and the next publish tap asks again.
     */
    private void getImageToken() {
        OkGo.get(ConstantUtils.IMAGE_TOKEN_URL)
                .execute(new BeanCallback<ImageTokenBean>(ImageTokenBean.class) {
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
     * The temporary credentials are fixed into the provider. A new token therefore needs a new
     * client built through this method, which replaces oss. The client uses 15-second connect and
     * socket timeouts, at most 5 concurrent requests and 2 retries per failed request.
     */
    private void initOSS(String accessKeyId, String accessKeySecret, String securityToken) {
        OSSStsTokenCredentialProvider mCredentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();
        String endpoint = ConstantUtils.OSS_ENDPOINT;
        oss = new OSSClient(getApplicationContext(), endpoint, mCredentialProvider, conf);
    }

    //选择Sd卡上的图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying the picker's request code 909, the same code passed to
        // forResult, replaces the selection. A cancelled pick leaves the previous selection in
        // place.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:
                    // 图片选择结果回调
                    selectImageList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectImageList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    //添加图片点击事件
    private GridImageAdapter.onAddPicClickListener onAddImagePicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //选择照片
            PictureSelector.create(PublishDynamicActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .previewImage(true)
                    .isCamera(true)
                    .selectionMode(2)// 多选
                    .sizeMultiplier(0.5f)
                    .isZoomAnim(true)
                    .sizeMultiplier(0.5f)
                    .setOutputCameraPath("/CustomPath")
                    .selectionMedia(selectImageList)// 是否传入已选图片
                    .previewEggs(true)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到下一张图片)
                    .forResult(909);
        }
    };

    //压缩图片
    private void compressionImage() {
        // The dialog stays up until a publish success, a compression error, an upload failure or a
        // publish error dismisses it. Resetting the keys and the count here means a retry after a
        // failure starts from zero instead of adding to the earlier attempt.
        mShowLoading = LoadingView.showLoading(this, "正在上传......");
        mImageURL.clear();
        uploadSuccessNum = 0;
        for (int i = 0; i < selectImageList.size(); i++) {
            String path = selectImageList.get(i).getPath();
            File file = new File(path);
            // Each image gets its own compressor run. ignoreBy(100) leaves files smaller than 100
            // KB uncompressed.
            Luban.with(PublishDynamicActivity.this)
                    .load(file)                     //传入要压缩的图片
                    .ignoreBy(100)                    // 忽略不压缩图片的大小
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            showTAG("压缩开始前调用，可以在方法内启动 loading UI");
                        }

                        @Override
                        public void onSuccess(File file) {
                            //压缩成功后调用，返回压缩后的图片文件
                            if (isFinishing()) {
                                return;
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed()) {
                                return;
                            }
                            // The upload starts on a new thread. getUpimg is synchronized on the
                            // activity, the same monitor as the success-count block, so keys are
                            // made and appended one at a time.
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
                            ToastView("图片压缩失败");
                            // A failed image dismisses the dialog. Other images may still upload,
                            // but the count can no longer reach the list size, so nothing is
                            // posted.
                            LoadingView.dismissLoading(mShowLoading);
                        }
                    }).launch();    //启动压缩
        }
    }

    //随机名字
    public static String getPhotoFileName() {

        Date date = new Date(System.currentTimeMillis());
        // The key is a random UUID under the "img/headimage/" prefix with a ".jpg" ending, so
        // uploads do not overwrite each other in practice.
        return "img/headimage/" + UUID.randomUUID().toString() + ".jpg";
    }

    //生成随机名字并上传
    private synchronized void getUpimg(File file) {
        // The key is recorded before its upload starts. Publishing happens only when every upload
        // succeeds, so a list that is sent always matches stored objects.
        final String s = getPhotoFileName();
        mImageURL.add(s);
        showTAG("-------------头像地址------>" + s);
        asyncPutObjectFromLocalFile(s, file.getPath());
    }

    //上传图片
    public void asyncPutObjectFromLocalFile(String objectKey,String filePath) {
        // 构造上传请求。
        PutObjectRequest put = new PutObjectRequest("txcsapp", objectKey, filePath);
        // 异步上传时可以设置进度回调。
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
                // Publishing happens only when the success count equals the number of selected
                // images. After any failure the count never reaches it, so nothing is posted.
                // uploads start and finish on several threads: keys and count one at a time
                synchronized (PublishDynamicActivity.this) {
                    uploadSuccessNum++;
                    if (selectImageList.size()==uploadSuccessNum){
                        publishDynamic();
                    }
                }
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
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
                // Any upload failure abandons the attempt. The user taps publish again, and
                // compressionImage then resets the keys and the count.
                ToastView("上传图片失败");
                LoadingView.dismissLoading(mShowLoading);
            }
        });

    }

    private void publishDynamic(){
        // The text is read when the last upload finishes, not when the tap was checked.
        final String dymanicContent = mPublishDyEt.getText().toString();
        String substring = mImageURL.toString();
        // Strips the brackets from the list's text form, giving comma-and-space separated keys.
        // For example, "[img/headimage/a.jpg, img/headimage/b.jpg]" becomes "img/headimage/a.jpg,
        // img/headimage/b.jpg".
        String imageUrls= substring.substring(1, substring.length() - 1);
        // The address comes from shared preferences under "address" and is sent as returned.
        String address = SpUitls.getString(this, "address");
        OkGo.post(ConstantUtils.BLOG_RELEASEBLOG)
                .params("user_id", UserInfo.getInstance().getUser_id())
                .params("title", dymanicContent)
                .params("address", address)
                .params("imgurl", imageUrls)
                .params("type", type)
                .execute(new MyBeanCallBack<MessageBean>(MessageBean.class,PublishDynamicActivity.this) {
                    @Override
                    public void onSuccess(MessageBean bean) {
                        ToastView("发布动态成功");
                        LoadingView.dismissLoading(mShowLoading);
                        // The screen closes only after the server confirms. onError just dismisses
                        // the dialog, which leaves the text and images in place for another try.
                        finish();
                    }
                    @Override
                    public void onError() {
                        LoadingView.dismissLoading(mShowLoading);
                    }
                });
    }

}
