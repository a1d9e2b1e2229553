// Stand-in for Umeng share (com.umeng.umsdk:share-*, not served by the Maven registry): WeChat's answer comes to this activity; the stand-in has none to take and closes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
