/*
 * Runs the launch screen. It makes sure the location, contacts and storage permissions are
 * granted, starts the application's location client, then decides after a delay where to go. With
 * a saved user_id it fetches a chat token from the server and connects the chat client, opening
 * the home screen and finishing on success. Any failure on the way, or no saved user_id, opens the
 * login screen instead. The delay arrives as message 101 on a handler owned by this activity, so
 * the direct path and the post-dialog path meet in the same routing code.
 */
package com.selsavia.www.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.baidu.location.LocationClientOption;
import com.selsavia.www.R;
import com.selsavia.www.app.MyApplication;
import com.selsavia.www.bean.RongBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.SystemUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

public class AdvertisingActivity extends BaseActivity {

    @Override
    public int getResId() {
        return R.layout.activity_advertising;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The request is made when any of the four permissions is not granted. Only when all are
        // already granted does the flow go straight on without asking.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED|| ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED|| ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 0 is what onRequestPermissionsResult matches; location comes first in
            // this array, and only its result is checked there.
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.READ_CONTACTS,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,},
                    0);
        }else {
            initLocation();
            // With no dialog shown, the screen waits 3000 ms before routing; after a granted
            // dialog the wait is 300 ms.
            mHandler.sendEmptyMessageDelayed(101,3000);
        }
    }

    /**
     * Built by the no-argument constructor while the activity is created on the main thread, so it
     * uses the main looper and its messages run on the UI thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
                if (msg.what==101){
                    // A non-empty saved user_id connects the chat service, which then goes home and
                    // finishes this screen. Otherwise the login screen opens and this activity is
                    // not finished.
                    if (!"".equals(SpUitls.getString(AdvertisingActivity.this,"user_id")))  {
                        getRomToken(SpUitls.getString(AdvertisingActivity.this,"user_id"));
                    }else
                        startActivity(new Intent(AdvertisingActivity.this, LoginsActivity.class));
                }
                super.handleMessage(msg);
        }

    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // An empty result array counts as a denial and closes the screen; the results for the
            // other three permissions are never consulted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
                mHandler.sendEmptyMessageDelayed(101,300);
            } else {
                finish();
            }
        }
    }

    /**
     * Posts user_id to the token endpoint. On success the token, nickname and avatar go to
     * connect, with the avatar URL formed by putting IMG_IP in front of the returned relative
     * image_url. On error the login screen opens without finishing this one.
     */
    private void getRomToken(String userId) {
        PostRequest<RongBean> dataBeanPostRequest = (PostRequest<RongBean>) OkGo.post(ConstantUtils.GET_RONG_TOKEN_URL)
                .params("user_id", userId);
        dataBeanPostRequest.execute(new MyBeanCallBack<RongBean>(RongBean.class, this) {
            @Override
            public void onSuccess(RongBean model) {
                RongBean.DataBean data = model.getData();
                connect(data.getToken(), data.getNickname(), ConstantUtils.IMG_IP + data.getImage_url());
            }

            @Override
            public void onError() {
                startActivity(new Intent(AdvertisingActivity.this, LoginsActivity.class));
            }
        });

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Configures the location client held on MyApplication, so these settings and the running
     * client outlive this screen; both routing paths call this before they schedule message 101.
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        /**
         * 设置定位模式
         * Battery_Saving 低功耗模式
         * Device_Sensors 仅设备模式
         * Hight_Accuracy 高精度模式
         */
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

        /**
         * 设置坐标类型及发起定位请求的间隔时间为50000ms
         */
        option.setCoorType("bd0911");
        option.setScanSpan(50000);

        /**
         * 设置是否需要地址信息
         */
        option.setIsNeedAddress(true);

        /**
         * 设置定位参数
         */

        ((MyApplication) getApplication()).mLocationClient.setLocOption(option);
        /**
         * 启动定位
         */
        ((MyApplication) getApplication()).mLocationClient.start();

    }


    /**
     * Connects only in the app's main process, judged by comparing the package name with the
     * current process name; in any other process nothing happens and this screen stays open.
     */
    private void connect(String token, String nickName, String imgUrl) {
        if (this.getApplicationInfo().packageName.equals(SystemUtils.getCurProcessName(this.getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                    ToastView("--------------------Token相关问题");
                    // Both failure callbacks open login without finishing this activity, so it
                    // stays in the back stack.
                    startActivity(new Intent(AdvertisingActivity.this, LoginsActivity.class));
                }

                @Override
                public void onSuccess(String userId) {
                    Log.e("tag", "--------------------融云登录成功>>>用户id: " + userId);
                    // Records the signed-in user with the nickname and avatar from the token
                    // response, and the next call makes sent messages carry that user info.
                    RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId, nickName, Uri.parse(imgUrl)));
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    startActivity(new Intent(AdvertisingActivity.this, HomeActivity.class));
                    AdvertisingActivity.this.finish();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    ToastView("--------------------登录失败" + errorCode);
                    startActivity(new Intent(AdvertisingActivity.this, LoginsActivity.class));
                }
            });

        }
    }
}
