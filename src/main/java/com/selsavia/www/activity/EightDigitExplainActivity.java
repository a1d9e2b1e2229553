/*
 * Screen that shows the explanation of the eight auspicious and inauspicious positions. It
 * supplies its layout through getResId and sets the header title in initView, while initData and
 * initEvent do nothing.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * 吉凶八位解释
 */

public class EightDigitExplainActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.mContent)
    LinearLayout mContent;


    @Override
    public void initView() {

        mTopHeader.setTitle("吉凶八位解释");

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public int getResId() {
        // This layout must contain top_header and mContent, the ids that the binding class looks
        // up.
        return R.layout.activity_eight_digit_explain;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
