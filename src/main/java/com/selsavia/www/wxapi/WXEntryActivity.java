/*
 * Adds nothing of its own; WeChat callbacks are handled by the inherited WXCallbackActivity.
 */
package com.selsavia.www.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
