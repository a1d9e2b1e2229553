/*
 * Sets the header title and a right-side label on a screen laid out from activity_site_manage.
 * initData and initEvent do nothing here, and onCreate only calls the superclass.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class SiteManageActivity extends BaseActivity {
    HeadTitleLinearView mTopHeader;
    RecyclerView mSiteManageRv;


    @Override
    public int getResId() {
        return R.layout.activity_site_manage;
    }


    @Override
    public void initView() {
        mTopHeader.setTitle("地址管理");
        mTopHeader.setRightName("添加");
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEvent() {

    }
}
