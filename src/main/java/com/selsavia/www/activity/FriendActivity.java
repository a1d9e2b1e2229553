/*
 * Friends screen with two tabs, following and fans, whose titles carry counts from the server.
 * initView reads user_id from SpUitls and calls getDataLists; its onSuccess stores the following
 * list and total and calls getDataList, whose onSuccess adds both titles and calls initFragment to
 * set the pager adapter and link the tabs. The two requests therefore run one after the other, and
 * the pager gets its adapter only after both reach onSuccess. mFragments and mFragmentTitel are
 * filled in the same order so the adapter can index both by page position.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selsavia.www.R;
import com.selsavia.www.bean.AttentionListBean;
import com.selsavia.www.fragment.friend.AttentionUserFragment;
import com.selsavia.www.fragment.friend.FansUserFragment;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.NoScrollViewPager;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友页面
 */
public class FriendActivity extends BaseActivity {
    HeadTitleLinearView topHeader;
    NoScrollViewPager mViewPager;
    TabLayout tablayout;
    /**
     * Tab titles in step with mFragments: index 0 is following, index 1 is fans.
     */
    private ArrayList<String> mFragmentTitel;
    private ArrayList<Fragment> mFragments;
    private String mUser_id;
    /**
     * Following total, kept from the first request until the second one builds the titles.
     */
    private int mTotal;
    private List<AttentionListBean.DataBean> mData;
    private List<AttentionListBean.DataBean> mListBeanData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getResId() {
        return R.layout.activity_friend;
    }

    @Override
    public void initView() {
        // Read before getDataLists, since both requests send it as user_id.
        mUser_id = SpUitls.getString(this, "user_id");
        topHeader.setTitle("好友");
        // Created before the requests start, because the callbacks add to these lists.
        mFragments = new ArrayList<>();
        mFragmentTitel = new ArrayList<>();
        getDataLists();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
    }

    /**
     * 关注数量标题
     */
    private void getDataLists() {
        OkGo.<AttentionListBean>post(ConstantUtils.GET_ATTENTION_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<AttentionListBean>(AttentionListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(AttentionListBean listBean) {
                        mData = listBean.getData();
                        mTotal = listBean.getTotal();
                        // The fans request starts only here, after the following request succeeds.
                        getDataList();
                    }
                });
    }

    /**
     * 粉丝数量标题
     */
    private void getDataList() {
        OkGo.<AttentionListBean>post(ConstantUtils.GET_FANS_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<AttentionListBean>(AttentionListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(AttentionListBean listBean) {
                        mListBeanData = listBean.getData();
                        // E.g. totals 3 and 5 give 关注(3) and 粉丝(5); the following title goes first
                        // to match attentionFragment at index 0.
                        mFragmentTitel.add("关注(" + mTotal + ")");
                        mFragmentTitel.add("粉丝(" + listBean.getTotal() + ")");
                        initFragment();
                    }

                });
    }

    /**
     * 创建关注和粉丝Fragment
     */
    private void initFragment() {
        AttentionUserFragment attentionFragment = new AttentionUserFragment();
        FansUserFragment fansFragment = new FansUserFragment();


        // Added in the same order as the titles, so each position pairs a fragment with its own
        // title.
        mFragments.add(attentionFragment);
        mFragments.add(fansFragment);
        mViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // Called after setAdapter so the tabs are built from the adapter's page titles.
        tablayout.setupWithViewPager(mViewPager);
    }


    private class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // getCount bounds position by the size of mFragments, which is 2 after one
            // initFragment call.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same position as getItem, so mFragmentTitel must stay in step with
            // mFragments.
            return mFragmentTitel.get(position);
        }
    }

}
