/*
 * Application subclass that sets up networking, push, social sharing, messaging and location when
 * the process starts, and keeps a list of activities so they can all be finished together.
 * onCreate first stores itself in static fields, then starts OkGo, the push and sharing SDKs and
 * RongIM, then creates a location client. That client's listener turns each fix into a city and
 * saves it under the "address" preference, falling back to "北京" on any failure. Push setup also
 * adds or removes the "txcs" tag according to the stored "is_push" flag.
 */
package com.selsavia.www.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.selsavia.www.bean.BaiduLocationBean;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.lzy.okgo.OkGo;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.entity.UMessage;
import com.umeng.message.tag.TagManager;
import com.umeng.socialize.PlatformConfig;

import io.rong.imkit.RongIM;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import okhttp3.Call;
import okhttp3.Response;

public class MyApplication extends Application {
    /**
     * Filled by addActivity. Entries stay until removeActivity or clearActivityList removes them.
     */
    private List<Activity> activityList = new LinkedList<Activity>();
    /**
     * Null until onCreate creates it and attaches the listener. This class never calls start on
     * it.
     */
    public LocationClient mLocationClient = null;
    private MyLocationListener myListener = new MyLocationListener();
    
    /**
     * Returns the instance stored by onCreate. The null branch runs only if this is called before
     * onCreate.
     */
    public static MyApplication getApplication() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }
    
    
    @Override
    public void onCreate() {
        super.onCreate();
        
        // The static fields are set before the init calls, so getInstance and getApplication
        // already return this object while those calls run.
        mContext = this;
        instance = this;
        initOkGo();
        initUM();
        initRongIm();
        
        
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
    
  
    }
    
    private void initRongIm() {
        RongIM.init(this);
    }

    private void initUM() {
        
        // Sets up the Umeng common SDK with an app key, channel "umeng", phone device type and the
        // push secret. PushAgent is used only after this call.
        UMConfigure.init(this,
                "YOUR_UMENG_APP_KEY", "umeng",
                UMConfigure.DEVICE_TYPE_PHONE
                , "YOUR_UMENG_MESSAGE_SECRET");
        
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        //微信 appid appsecret
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "https://api.weibo.com/oauth2/default.html");
        //新浪微博 appkey appsecret
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        //QQ和Qzone appid appkey
        
        final PushAgent mPushAgent = PushAgent.getInstance(this);
        // Registration finishes asynchronously, and the callbacks only log the device token or the
        // two failure strings.
        mPushAgent.register(new IUmengRegisterCallback() {
            
            @Override
            public void onSuccess(String deviceToken) {
                Log.e("tag", "注册成功：deviceToken：-------->  " + deviceToken);
                
            }
            
            @Override
            public void onFailure(String s, String s1) {
                Log.e("tag", "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
        
        // launchApp hands off to the default handler, so tapping a notification still opens the
        // app; dealWithCustomAction only logs.
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                Map<String, String> extra = uMessage.extra;
                
                LogUtils.e("------------------>收到消息1");
                
            }
            
            @Override
            public void launchApp(Context context, UMessage uMessage) {
                Map<String, String> extra = uMessage.extra;
                
                LogUtils.e("------------------>收到消息2");
                
                String type = extra.get("customData");
                super.launchApp(context, uMessage);
            }
        };
        // Reads the current tags only to log them.
        mPushAgent.getTagManager().getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean isSuccess, List<String> result) {

                LogUtils.e("------------标签--->" + result.toString());
            }
        });


        // "1" adds tag txcs and any other stored value removes it. A missing value (SpUitls returns "")
        // is saved as "0" without touching tags, so the tag is removed on the next start.
        String push = SpUitls.getString(this, "is_push");
        LogUtils.e("------------标签--->" + push);
        // "1" 订阅推送标签，其他值取消订阅
        if(!"".equals(push)){
            if("1".equals(push)){
                // Neither the add nor the delete result is checked, and the same call is made
                // again on every start.
                mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                    @Override
                    public void onMessage(final boolean isSuccess, final ITagManager.Result result) {

                    }
                },"txcs");
            }else {
                mPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
                    @Override
                    public void onMessage(final boolean isSuccess, final ITagManager.Result result) {

                    }
                },"txcs");
            }

        }else{
            SpUitls.setString(this,"is_push","0");
        }

        // The handler is set after registration and the tag calls have been issued.
        mPushAgent.setNotificationClickHandler(notificationClickHandler);



    }
    
    
    private void initOkGo() {
        // OkGo.init runs before the shared instance is configured. Requests are logged at WARNING
        // under "tag", the connect timeout is 8000 ms, and a retry count of 0 means no retries.
        OkGo.init(this);
        try {
            OkGo.getInstance().debug("tag", Level.WARNING, true)               //是否打开调试
                    .setConnectTimeout(8000)  //全局的连接超时时间
                    .setRetryCount(0);              //全局的超时重试次数
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    public static Context getInstance() {
        return mContext;
    }
    
    /**
     * Set in onCreate and null until then, so getInstance returns null if called earlier.
     */
    static Context mContext;
    public static MyApplication instance;
    private static final String AK = "YOUR_BAIDU_MAP_AK";
    /**
     * The geocoder endpoint can be replaced through the selsavia.location_url system property,
     * otherwise the built-in default is used.
     */
    private static final String LOCATION_URL = System.getProperty("selsavia.location_url", "http://api.map.baidu.com/geocoder");
    
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }
    
    //增加Activity
    public void addActivity(Activity activity) {
        activityList.add(activity);
    }
    
    //移除Activity
    public void removeActivity(Activity activity) {
        
        activityList.remove(activity);
        
    }
    
    //清空
    public void clearActivityList() {
        // Every tracked activity is finished, then the list is emptied.
        for (Activity activity : activityList) {
            activity.finish();
        }
        activityList.clear();
    }
    
    
    /**
     * An inner class, so its callbacks can write preferences through MyApplication.this.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 根据经纬度反查所在城市，失败时默认北京
            if (location != null) {
                LogUtils.e("--------经纬度：" + location.getLatitude() + "," + location.getLongitude());
                
                // Sends output=json, location as "latitude,longitude" and the ak key. A fix at
                // 39.9, 116.4 sends location=39.9,116.4.
                OkGo.get(LOCATION_URL)
                        .params("output", "json")
                        .params("location", location.getLatitude() + "," + location.getLongitude())
                        .params("ak", AK).execute(new BeanCallback<BaiduLocationBean>(BaiduLocationBean.class) {
    
                    @Override
                    public void onSuccess(BaiduLocationBean baiduLocationBean, Call call, Response response) {
                        // The city is saved only when status is "OK" and the city is not blank. A
                        // blank city, any other status, a request error or a null location each
                        // save "北京" instead.
                        if ("OK".equals(baiduLocationBean.getStatus())) {
                            String city = baiduLocationBean.getResult().getAddressComponent().getCity();
                            LogUtils.e("--------------当前位置：" + city);
                            if (city != null && city.trim().length() != 0) {
                                SpUitls.setString(MyApplication.this, "address", city);
                            } else {
                                SpUitls.setString(MyApplication.this, "address", "北京");
                            }
                            
                        } else {
                            SpUitls.setString(MyApplication.this, "address", "北京");
                        }
                        
                    }
    
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        SpUitls.setString(MyApplication.this, "address", "北京");
                    }
                });
                
            } else {
                SpUitls.setString(MyApplication.this, "address", "北京");
            }
            
        }
    }
    
    
}
