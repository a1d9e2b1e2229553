/*
 * Shows the push settings screen. getResId supplies the layout, initView sets the header title,
 * and initEvent attaches a checked-change listener to the push switch. The ButterKnife field
 * bindings fill in the views.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * 推送设置界面
 */
public class PushSettingActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.push_setting)
    Switch mPushSetting;

    @Override
    public int getResId() {
        return R.layout.activity_push_setting;
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("推送设置");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        // The listener is attached in initEvent, so mPushSetting must already be bound when that
        // hook runs, or this call throws on null.
        mPushSetting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            }
        });
    }
}
