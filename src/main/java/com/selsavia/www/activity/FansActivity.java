/*
 * Shows a user's fans in two tabs, exclusive and ordinary, with each tab's count in its title.
 * initView reads the stored user id and starts a chain of requests. When the exclusive-fans
 * request succeeds, it saves its total and starts the ordinary-fans request. When that succeeds,
 * it adds both tab titles and builds the pager. So the pager and tabs are set up only after both
 * requests succeed, and if either fails no tabs appear. The adapter reads the fragment list and
 * the title list by the same position.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.selsavia.www.R;
import com.selsavia.www.bean.OneFansBean;
import com.selsavia.www.fragment.fans.OneFansFragment;
import com.selsavia.www.fragment.fans.TwoansFragment;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.NoScrollViewPager;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class FansActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;

    /**
     * Tab titles are filled in getDataList in the same order as the fragments in initFragment:
     * index 0 is exclusive and index 1 is ordinary.
     */
    private ArrayList<String> mFragmentTitel;
    private ArrayList<Fragment> mFragments;
    private List<OneFansBean.DataBean> mData;
    /**
     * Total from the first request, kept until the second finishes so that both titles are written
     * together.
     */
    private int mTotal;
    private List<OneFansBean.DataBean> mListBeanData;
    private String mUser_id;

    @Override
    public void initView() {

        // Every request sends this id, so it must be read before getDataLists starts.
        mUser_id = SpUitls.getString(this, "user_id");
        topHeader.setTitle("粉丝");
        mFragments = new ArrayList<>();
        mFragmentTitel = new ArrayList<>();

        getDataLists();

    }

    /**
     * 获取专属粉丝列表
     */
    private void getDataLists() {

        OkGo.<OneFansBean>post(ConstantUtils.GET_ONEFANS_LIST_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<OneFansBean>(OneFansBean.class, getActivity()) {
                    @Override
                    public void onSuccess(OneFansBean bean) {
                        mData = bean.getData();
                        mTotal = bean.getTotal();
                        getDataList();
                    }
                });
    }

    /**
     * 获取普通粉丝列表
     **/
    private void getDataList() {

        OkGo.<OneFansBean>post(ConstantUtils.GET_TWOFANS_LIST_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<OneFansBean>(OneFansBean.class, getActivity()) {
                    @Override
                    public void onSuccess(OneFansBean bean) {
                        mListBeanData = bean.getData();
                        // With totals 3 and 12, the tabs read 专属粉丝(3) and 普通粉丝(12).
                        mFragmentTitel.add("专属粉丝(" + mTotal + ")");
                        mFragmentTitel.add("普通粉丝(" + bean.getTotal() + ")");
                        initFragment();
                    }
                });

    }

    /**
     * 初始化
     */
    private void initFragment() {
        OneFansFragment oneFansFragment = new OneFansFragment();
        TwoansFragment twoFansFragment = new TwoansFragment();
        mFragments.add(oneFansFragment);
        mFragments.add(twoFansFragment);

        // setupWithViewPager creates the tabs from the adapter's page titles, so the adapter must
        // be set first.
        mViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        tablayout.setupWithViewPager(mViewPager);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getResId() {
        return R.layout.activity_fans;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }


    private class MyAdapter extends FragmentPagerAdapter {


        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Positions 0 and 1 map to the two fragments added in initFragment. A count of 2 keeps
            // the position within both lists.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitel.get(position);
        }
    }
}
