/*
 * Hosts two pages, a name page and a phone page, in a NoScrollViewPager, switched by two tab
 * labels whose selected state follows the shown page. Both page fragments receive the caller's
 * order number in their arguments. The TYPE extra picks the starting page: 1 for name, 2 for
 * phone.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavia.www.R;
import com.selsavia.www.fragment.namemeasure.NameMeasureFragment;
import com.selsavia.www.fragment.namemeasure.PhoneMeasureFragment;
import com.selsavia.www.view.NoScrollViewPager;

import java.util.ArrayList;

public class NameMeasureActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;

    /**
     * Page list in tab order: index 0 is the name fragment and 1 the phone fragment, matching the
     * indices the tabs use.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Intent extra keys; ORDER_NUMBER is also the argument key the fragments read.
     */
    public static final String ORDER_NUMBER = "order_number";
    public static final String TYPE = "type";


    @Override
    public int getResId() {
        return R.layout.activity_name_measure;
    }

    @Override
    public void initView() {
        initFragment();
        mViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // A limit of 2 with only two pages keeps both fragments alive while switching.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void initData() {
        // Any TYPE other than 1 or 2, including the default 0, leaves the pager on page 0 with no
        // tab highlighted.
        int type = getIntent().getIntExtra(TYPE, 0);
        if (type == 1) {
            // setCurrentItem does nothing until the pager has an adapter, so this relies on
            // initView having set it.
            mViewPager.setCurrentItem(0);
            setTvSelect(nameTv);

        }else if (type == 2) {
            mViewPager.setCurrentItem(1);
            setTvSelect(phoneTv);
        }
    }

    @Override
    public void initEvent() {

    }

    private void initFragment() {
        // A missing extra gives null, which both fragments then receive as their order number.
        String orderNumber = getIntent().getStringExtra(ORDER_NUMBER);
        Bundle bundle = new Bundle();
        bundle.putString(ORDER_NUMBER, orderNumber);
        mFragments = new ArrayList<>();

        NameMeasureFragment name = new NameMeasureFragment();
        name.setArguments(bundle);
        PhoneMeasureFragment phone = new PhoneMeasureFragment();
        phone.setArguments(bundle);

        mFragments.add(name);
        mFragments.add(phone);
    }

    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position comes straight from the pager; with two pages only 0 and 1 occur.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.btn_back, R.id.name_tv, R.id.phone_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.name_tv:
                // The page change and the tab highlight are done together so they never disagree.
                mViewPager.setCurrentItem(0);
                setTvSelect(nameTv);
                break;
            case R.id.phone_tv:
                mViewPager.setCurrentItem(1);
                setTvSelect(phoneTv);
                break;
        }
    }


    /**
     * 设置TextView的选中状态
     *
     * @param view 要改变状态的View
     */

    public void setTvSelect(TextView view) {
        // Clearing both labels first leaves exactly the passed label selected.
        nameTv.setSelected(false);
        phoneTv.setSelected(false);
        //然后再选中 点击的按钮
        view.setSelected(true);
    }
}
