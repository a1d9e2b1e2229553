/*
 * Hosts six content pages in a non-swiping pager with a tab strip, and offers a share sheet that
 * slides up from the bottom. initView builds the page list and titles, sets the adapter and links
 * the tabs; initData then reads the "type" extra to pick the starting tab. The "order_number"
 * extra goes only to the dress page. The back and share buttons both land in onViewClicked. The
 * share button opens a dialog whose buttons send a web link or mini-program card through Umeng's
 * ShareAction, with one shared result listener, and activity results are passed on to the icon
 * page.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavia.www.R;
import com.selsavia.www.fragment.content.DressMeasureFragment;
import com.selsavia.www.fragment.content.GeomancyMeasureFragment;
import com.selsavia.www.fragment.content.HoroscopeMeasureFragment;
import com.selsavia.www.fragment.content.IconDownLoadFragment;
import com.selsavia.www.fragment.content.IconMeasureFragment;
import com.selsavia.www.fragment.content.MoneyMeasureFragment;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.view.NoScrollViewPager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;

/**
 * 产品主页面
 */

public class ContentActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.fx_ll)
    LinearLayout fxLl;

    @BindView(R.id.mViewPager)
    NoScrollViewPager mViewPager;    //使用禁止滑动的ViewPager
    /**
     * Pages in tab order: index i here, title i in mFragmentTitel and type i+1 in initData must
     * all refer to the same page.
     */
    private ArrayList<Fragment> mFragments;
    /**
     * Intent extra key for the starting tab, read in initData, where values 1 to 6 map to tab
     * indexes 0 to 5.
     */
    public static final String TYPE = "type";
    /**
     * Intent extra key for an order number string; initFragment reads it and passes it on under
     * the same key as the dress page's argument.
     */
    public static final String ORDER_NUMBER = "order_number";
    /***当前fragment标题**/
    private ArrayList<String> mFragmentTitel;  //页面的标题
    /**
     * The icon page instance that initFragment creates, placed first in the page list.
     */
    private IconMeasureFragment mIconMeasureFragment;

    @Override
    public int getResId() {
        return R.layout.activity_content_measure;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        // The pages must exist before the adapter is set, because the adapter reads mFragments for
        // its count and its items.
        initFragment();
        mViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // Creates one tab per adapter page, titled by getPageTitle, and keeps the selected tab and
        // the current page in step; initData relies on these tabs already existing.
        tablayout.setupWithViewPager(mViewPager);

    }

    @Override
    public void initData() {
        // Defaults to 0 when the extra is absent, which matches no branch below, so the pager
        // stays on its first page.
        int intent_type = getIntent().getIntExtra(TYPE, 0);
        LogUtils.e("----------类型----->" + intent_type);
        // Each type selects tab type minus one; for example, type 3 selects index 2, the "八字"
        // page. Values outside 1 to 6 select nothing.
        if (intent_type == 1) {
            tablayout.getTabAt(0).select();
        } else if (intent_type == 2) {
            tablayout.getTabAt(1).select();
        } else if (intent_type == 3) {
            tablayout.getTabAt(2).select();
        } else if (intent_type == 4) {
            tablayout.getTabAt(3).select();
        } else if (intent_type == 5) {
            tablayout.getTabAt(4).select();
        }  else if (intent_type == 6) {
            tablayout.getTabAt(5).select();
        }
    }

    private void initFragment() {
        // Null when the caller sent no order number; the bundle then carries null under
        // ORDER_NUMBER.
        String order_number = getIntent().getStringExtra(ORDER_NUMBER);
        Bundle bundle1 = new Bundle();
        bundle1.putString(ORDER_NUMBER, order_number);
        mFragments = new ArrayList<>();
        mFragmentTitel = new ArrayList<>();
        mIconMeasureFragment = new IconMeasureFragment();
        IconDownLoadFragment iconDownLoadFragment = new IconDownLoadFragment();
        HoroscopeMeasureFragment horoscopeMeasureFragment = new HoroscopeMeasureFragment();
        MoneyMeasureFragment moneyMeasureFragment = new MoneyMeasureFragment();
        DressMeasureFragment dressMeasureFragment = new DressMeasureFragment();
        // Only the dress page gets the order number, and its arguments are set here, before the
        // pager adds the fragment.
        dressMeasureFragment.setArguments(bundle1);
        GeomancyMeasureFragment geomancyMeasureFragment = new GeomancyMeasureFragment();
        // The order of these adds fixes each page's position, so keep it in step with the titles
        // below and the type mapping in initData.
        mFragments.add(mIconMeasureFragment);
        mFragments.add(iconDownLoadFragment);
        mFragments.add(horoscopeMeasureFragment);
        mFragments.add(moneyMeasureFragment);
        mFragments.add(dressMeasureFragment);
        mFragments.add(geomancyMeasureFragment);
        mFragmentTitel.add("头像");
        mFragmentTitel.add("下载");
        mFragmentTitel.add("八字");
        mFragmentTitel.add("财位");
        mFragmentTitel.add("穿衣");
        mFragmentTitel.add("风水");

    }


    /**
     * Serves the prebuilt pages. FragmentPagerAdapter keeps the pages it creates in the
     * FragmentManager and calls getItem only for a position it has not yet added.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // Six pages; getPageTitle assumes mFragmentTitel is at least this long.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitel.get(position);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Reached through the binding's debounced click listeners for the two bound buttons; cases are
     * told apart by view id.
     */
    @OnClick({R.id.btn_back, R.id.fx_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.fx_ll:
                // The share text argument is passed empty here.
                showShareDialogs("");
                break;
        }
    }

    /*****************
     * 分享dialog
     *****************************/
    private void showShareDialogs(String sharecont) {
        // Read once per dialog and captured by both click listeners below. The stored value must
        // be a decimal int string, otherwise Integer.valueOf throws NumberFormatException before
        // the dialog is built.
        final int user_id = Integer.valueOf(SpUitls.getString(getActivity(), "user_id"));
        // 底部弹出Dialog
        View contentView = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        // The mini-program button builds a UMMin card that carries the user id in both its web URL
        // and its page path, and sends it only to SHARE_MEDIA.WEIXIN.
        contentView.findViewById(R.id.view_share_XCX).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("--------点击了-------->");
                LogUtils.e("--------小程序------>");
                UMMin umMin = new UMMin(ConstantUtils.IP + "/Share/indexV4?user_id="+user_id );
                umMin.setThumb(new UMImage(getActivity(), R.mipmap.icon_logo));
                umMin.setTitle("微信头像测算");
                umMin.setDescription("微信头像测算");
                umMin.setPath("pages/home/home?id=" + user_id);
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(getActivity()).withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
            }
        });
        // Declared final so the shared listener below can dismiss it.
        final Dialog promptDialog = new Dialog(this, R.style.common_dialog);
        promptDialog.setContentView(contentView);
        // Shown before the button listeners and the window layout are set; both still take effect
        // on the visible dialog.
        promptDialog.show();
        //公共监听
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //初始化分享
                UMWeb umWeb = new UMWeb(ConstantUtils.IP+ "/Share/indexV4?user_id=" + user_id);
                umWeb.setTitle("人人测：人以纵生  毋测未至 ");
                umWeb.setDescription("测头像、找对象、了解自己、了解客户、了解员工、手机号磁场、名字和性格、穿衣服、聚财位.....");
                // Each platform button sends the same UMWeb link to a different SHARE_MEDIA
                // target; the cancel button only closes the dialog.
                switch (v.getId()) {
                    case R.id.view_share_weixin:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weixinfriend:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_QQ:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ).withMedia(umWeb).setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_QQ_space:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE).withMedia(umWeb).setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weibo:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb).setCallback(umShareListener).share();
                        break;
                    case R.id.share_cancel_btn:
                        if (promptDialog != null) {
                            promptDialog.dismiss();
                        }
                        break;
                }
                // Runs for every button handled by this listener, so the dialog closes right after
                // share() has been called.
                promptDialog.dismiss();

            }
        };

        TextView weixinShare = (TextView) contentView.findViewById(R.id.view_share_weixin);
        TextView weixinFriendShare = (TextView) contentView.findViewById(R.id.view_share_weixinfriend);
        TextView qqSHare = (TextView) contentView.findViewById(R.id.view_share_QQ);
        TextView qqSpaceShare = (TextView) contentView.findViewById(R.id.view_share_QQ_space);
        TextView weiboShare = (TextView) contentView.findViewById(R.id.view_share_weibo);
        TextView cancle = (TextView) contentView.findViewById(R.id.share_cancel_btn);
        weixinShare.setOnClickListener(listener);
        weixinFriendShare.setOnClickListener(listener);
        qqSHare.setOnClickListener(listener);
        qqSpaceShare.setOnClickListener(listener);
        weiboShare.setOnClickListener(listener);
        cancle.setOnClickListener(listener);

        // Zero decor padding, full width and bottom gravity together turn the dialog into a
        // full-width sheet along the bottom edge.
        Window win = promptDialog.getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);

    }

    /**
     * One listener for every share from this screen: start and cancel are only logged, while
     * success and failure also show a short toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.e("分享开始的回调" + share_media);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ContentActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            LogUtils.e("分享成功" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ContentActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
            LogUtils.e("分享失败" + t.getMessage());

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtils.e("取消了");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Forwards every result to the icon page the pager has added. After recreation that is
        // the pager's restored instance, not mIconMeasureFragment.
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof IconMeasureFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
