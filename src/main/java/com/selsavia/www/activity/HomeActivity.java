/*
 * Hosts the app's five main tabs in a ViewPager with a fixed page order: home, online, subscribe,
 * circle, my. Clicking a tab bar item or changing pages calls tabSelected, which highlights
 * exactly one tab. On start it may open the subscribe page when type is 2, and it passes the data
 * extra to SubscribeFragment. initData sends the user to AddMyRecordActivity when they have no
 * records, and it checks for an app update. Activity results are forwarded to OnlineFragment
 * instances.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selsavia.www.R;
import com.selsavia.www.bean.AppUpDateBean;
import com.selsavia.www.bean.RecordListBean;
import com.selsavia.www.fragment.CircleTwoFragment;
import com.selsavia.www.fragment.HomeFragment;
import com.selsavia.www.fragment.HomeTwoFragment;
import com.selsavia.www.fragment.MyTwoFragment;
import com.selsavia.www.fragment.OnlineFragment;
import com.selsavia.www.fragment.SubscribeFragment;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.APKVersionCodeUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.UpdateAppHttpUtil;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.NoScrollViewPager;
import com.lzy.okgo.OkGo;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Intent extra keys: TYPE picks the start page (2 opens the subscribe tab) and DATA is a
     * string handed to SubscribeFragment as an argument.
     */
    public static final String TYPE = "type";
    public static final String DATA = "data";
    @BindView(R.id.view_pager)
    NoScrollViewPager mViewPager;
    @BindView(R.id.home_tab)
    LinearLayout homeTab;
    @BindView(R.id.online_tab)
    LinearLayout onlineTab;
    @BindView(R.id.subscribe_tab)
    LinearLayout subscribeTab;
    @BindView(R.id.circle_tab)
    LinearLayout circleTab;
    @BindView(R.id.my_tab)
    LinearLayout myTab;
    @BindView(R.id.v_line)
    View mLine;
    private ArrayList<Fragment> mFragments;
    private HomeFragment mHomeFragment;
    private OnlineFragment mOnlineFragment;
    private String mUser_id;
    /**
     * The field is static, so one callback is shared by all HomeActivity instances, and each call
     * to setChangeDataCallBacks replaces the previous one.
     */
    private static ChangeDataCallBacks mCallBack;
    private Gson mGson;

    @Override
    public int getResId() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {

        mUser_id = SpUitls.getString(getActivity(), "user_id");
        initFragment();
        MyAdapter adapter = new MyAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // With five pages, a limit of 4 keeps every other page alive, so switching tabs does not
        // destroy and recreate fragments.
        mViewPager.setOffscreenPageLimit(4);
        homeTab.setSelected(true);
        setSwipeBackEnable(false);

        // Any type other than 2, including a missing extra (default 0), leaves the pager on page 0
        // with the home tab highlighted.
        int type = getIntent().getIntExtra(HomeActivity.TYPE, 0);
        if (type == 2) {
            mViewPager.setCurrentItem(2);
            tabSelected(subscribeTab);
        } else {
            tabSelected(homeTab);
        }

    }

    /**
     * 检查应用更新
     */
    private void getAPPUpted() {
        // The update check posts the platform type "Android" and the installed version name; the
        // server's reply is interpreted in parseJson below.
        HashMap<String, String> map = new HashMap<>();
        String verName = APKVersionCodeUtils.getVerName(this);
        Log.e("tag", "--------------版本名称---->" + verName);
        map.put("type", "Android");
        map.put("version", verName);
        mGson = new Gson();
        new UpdateAppManager
                .Builder()
                //当前Activity
                .setActivity(this)
                .setHttpManager(new UpdateAppHttpUtil())
                //更新地址
                .setUpdateUrl(ConstantUtils.APPUPTED)
                .setPost(true)
                .setParams(map)
                .dismissNotificationProgress()
                .build()
                .checkNewApp(new UpdateCallback() {
                    @Override
                    protected UpdateAppBean parseJson(String json) {
                        showTAG("--------应用升级地址返回------->" + json);
                        UpdateAppBean updateAppBean = new UpdateAppBean();
                        AppUpDateBean mAppUpDateBean = mGson.fromJson(json, AppUpDateBean.class);
                        AppUpDateBean.DataBean data = mAppUpDateBean.getData();
                        // When data is null, the empty UpdateAppBean is returned with no fields
                        // set. If data is present, both update and constraint must be non-null, or
                        // the equals calls throw.
                        if (data != null) {
                            String aBoolean = data.getUpdate();
                            // An update value of "no" returns null, which the update library's
                            // callback receives as no new version to show.
                            if (aBoolean.equals("no")) {
                                return null;
                            }
                            String aBoolean1 = data.getConstraint();

                            boolean isCon = false;
                            // Only the exact string "yes" makes the update mandatory; any other
                            // value makes it optional.
                            if (aBoolean1.equals("yes")) {
                                isCon = true;
                            }

                            updateAppBean
                                    //（必须）是否更新Yes,No
                                    .setUpdate("Yes")
                                    //（必须）新版本号，
                                    .setNewVersion(data.getVersion())
                                    //（必须）下载地址
                                    .setApkFileUrl("http:" + data.getApk_url())
                                    //（必须）更新内容
                                    .setUpdateLog("")
                                    //是否强制更新
                                    .setConstraint(isCon);
                        }
                        // Returned both when the update is offered and, with no fields set, when
                        // data was null.
                        return updateAppBean;
                    }

                    @Override
                    public void onBefore() {

                    }

                    @Override
                    public void onAfter() {

                    }
                });

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
        // Both requests are asynchronous and independent, so the record check and the update check
        // can finish in either order.
        getUserData();
        getAPPUpted();
    }


    /**
     * 获取用户档案列表，没有档案时跳转到添加档案
     */
    private void getUserData() {

        OkGo.<RecordListBean>post(ConstantUtils.RECORD_LIST_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<RecordListBean>(RecordListBean.class, getActivity()) {

                    @Override
                    public void onSuccess(RecordListBean dataBean) {
                        List<RecordListBean.DataBean> data = dataBean.getData();

                        // A user with no records, or a null list, is sent to AddMyRecordActivity
                        // to create one; otherwise nothing happens.
                        if (data != null && data.size() != 0) {
                            int size = data.size();
                        } else {
                            startActivity(new Intent(HomeActivity.this, AddMyRecordActivity.class));
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment that is an OnlineFragment gets the result, because calling
        // super.onActivityResult on the activity does not reach that fragment.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OnlineFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        // SubscribeFragment is the only fragment that receives the DATA string; it may be null if
        // the extra is absent.
        String dataBean = getIntent().getStringExtra(DATA);
        Bundle argument=new Bundle();
        argument.putString(DATA,dataBean);
        HomeTwoFragment mHomeFragment = new HomeTwoFragment();
        mOnlineFragment = new OnlineFragment();
        SubscribeFragment mSubscribeFragment = new SubscribeFragment();
        mSubscribeFragment.setArguments(argument);
        CircleTwoFragment mCircleFragment = new CircleTwoFragment();
        MyTwoFragment mMyFragment = new MyTwoFragment();

        // The order of adds sets the page indices 0 to 4 that onViewClicked, onPageSelected and
        // the type==2 check rely on.
        mFragments.add(mHomeFragment);
        mFragments.add(mOnlineFragment);
        mFragments.add(mSubscribeFragment);
        mFragments.add(mCircleFragment);
        mFragments.add(mMyFragment);
    }

    @OnClick({R.id.home_tab, R.id.online_tab, R.id.subscribe_tab, R.id.circle_tab, R.id.my_tab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_tab:
                mViewPager.setCurrentItem(0);
                tabSelected(homeTab);
                break;
            case R.id.online_tab:
                mViewPager.setCurrentItem(1);
                tabSelected(onlineTab);
                break;
            case R.id.subscribe_tab:
                mViewPager.setCurrentItem(2);
                tabSelected(subscribeTab);
                break;
            case R.id.circle_tab:
                mViewPager.setCurrentItem(3);
                tabSelected(circleTab);
                break;
            case R.id.my_tab:
                mViewPager.setCurrentItem(4);
                tabSelected(myTab);
                break;
        }
    }

    public interface ChangeDataCallBacks {
        void changeDataCalls(int pagePostion);
    }

    /**
     * Stores the callback in the static mCallBack and replaces any earlier one.
     */
    public static void setChangeDataCallBacks(ChangeDataCallBacks callBacks) {
        mCallBack = callBacks;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick handler; the views
        // are null before this call.
        ButterKnife.bind(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                tabSelected(homeTab);
                break;
            case 1:
                tabSelected(onlineTab);
                break;
            case 2:
                tabSelected(subscribeTab);
                break;
            case 3:
                tabSelected(circleTab);
                break;
            case 4:
                tabSelected(myTab);
                break;

        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Serves pages straight from mFragments, so initFragment must run before the adapter is set,
     * and the page count is always the list size.
     */
    private class MyAdapter extends FragmentPagerAdapter {
        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }

    /**
     * Clears the selected state on all five tabs and then selects the one passed in, so exactly
     * one tab is highlighted when it ends.
     */
    private void tabSelected(ViewGroup selecte) {
        homeTab.setSelected(false);
        onlineTab.setSelected(false);
        subscribeTab.setSelected(false);
        circleTab.setSelected(false);
        myTab.setSelected(false);
        selecte.setSelected(true);
    }
}
