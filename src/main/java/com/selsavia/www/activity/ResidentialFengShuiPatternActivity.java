/*
 * Shows a tabbed pager whose pages come from SimpleFragmentPagerAdapter for a category chosen by
 * the launching intent. initData reads the type and the starting page from extras and sets the
 * header title for types 1 to 4. It then attaches the adapter, links the tabs to the pager and
 * moves to the starting page.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.selsavia.www.R;
import com.selsavia.www.adapter.SimpleFragmentPagerAdapter;
import com.selsavia.www.view.HeadTitleLinearView;

public class ResidentialFengShuiPatternActivity extends BaseActivity {


    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.tablayout3)
    TabLayout mTablayout3;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;


    private SimpleFragmentPagerAdapter pagerAdapter;
    public static final String TYPE = "type";
    public static final String POSTION = "postion";

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setSwipeBackEnable(false);
        // A missing type extra means 1 and a missing position means page 0. A type outside 1 to 4
        // leaves the header title unchanged but is still passed to the adapter.
        int type = getIntent().getIntExtra(TYPE, 1);
        int postion = getIntent().getIntExtra(POSTION, 0);

        //1住宅风水格局 2如何旺财 3求宅平安顺利 4如何化煞
        if (type == 1) {
            mTopHeader.setTitle("住宅风水格局");
        } else if (type == 2) {
            mTopHeader.setTitle("如何旺财");
        } else if (type == 3) {
            mTopHeader.setTitle("求宅平安顺利");
        } else if (type == 4) {
            mTopHeader.setTitle("如何化煞");
        }

        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, type);
        mViewpager.setAdapter(pagerAdapter);
        // This comes after setAdapter so the tabs are built from this adapter's pages, and
        // setCurrentItem follows so the selected tab matches.
        mTablayout3.setupWithViewPager(mViewpager);
        mViewpager.setCurrentItem(postion);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEvent() {
    }

    @Override
    public int getResId() {
        return R.layout.activity_residential_feng_shui_pattern;
    }
}
