/*
 * Screen that explains the eight auspicious and inauspicious stars. It only supplies its layout
 * and sets the header title; its data and event hooks are empty.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * 吉凶八星 详细说明界面
 */

public class EightStarExplainActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.mTemp)
    RelativeLayout mTemp;
    @BindView(R.id.mContent)
    LinearLayout mContent;

    @Override
    public void initView() {

        topHeader.setTitle("吉凶八星解释");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getResId() {
        // This layout must hold top_header, mTemp and mContent, all of which the binding requires.
        return R.layout.activity_eight_star_explain;
    }

    @Override
    public void initData() {


    }

    @Override
    public void initEvent() {

    }


}
