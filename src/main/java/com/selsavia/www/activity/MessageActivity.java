package com.selsavia.www.activity;

import butterknife.BindView;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * 消息中心: only the title bar is the activity's; the body is whatever activity_message holds.
 */
public class MessageActivity extends BaseActivity {
    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;

    @Override
    public int getResId() {
        return R.layout.activity_message;
    }

    @Override
    public void initView() {
        topHeader.setTitle("消息中心");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
