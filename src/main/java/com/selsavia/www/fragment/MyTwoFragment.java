/*
 * Shows the signed-in user's profile tab. It reads the stored user id when the views are built,
 * then posts that id to the user-data endpoint each time the tab becomes visible, or resumes while
 * visible. From the reply it fills the avatar, name, id, zodiac sign with a gender icon and the
 * VIP label, and it writes the VIP level back to shared preferences. MyTwoFragment_ViewBinding
 * fills and clears the view fields, and it sends every clickable view to onViewClicked, which
 * starts the activity for that view's id.
 */
package com.selsavia.www.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.activity.BlogrollActivity;
import com.selsavia.www.activity.FriendActivity;
import com.selsavia.www.activity.MessageActivity;
import com.selsavia.www.activity.MyCollectActivity;
import com.selsavia.www.activity.MyDownloadActivity;
import com.selsavia.www.activity.MyOrderActivity;
import com.selsavia.www.activity.MyWalletActivity;
import com.selsavia.www.activity.RecordActivity;
import com.selsavia.www.activity.SettingActivity;
import com.selsavia.www.activity.UserDataActivity;
import com.selsavia.www.activity.VipActivity;
import com.selsavia.www.activity.VipWalletActivity;
import com.selsavia.www.bean.UserDataBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.lzy.okgo.OkGo;

public class MyTwoFragment extends BaseFragment {

    // Views are bound by MyTwoFragment_ViewBinding
    ImageView mySettingIv;
    ImageView myIcon;
    TextView myName;
    TextView myVip;
    TextView myId;
    TextView mySex;
    RelativeLayout myMonenyRl;
    RelativeLayout myDdRl;
    RelativeLayout myScRl;
    RelativeLayout myXzRl;
    RelativeLayout myHyRl;
    RelativeLayout myXxRl;
    RelativeLayout myDaRl;
    RelativeLayout myLmRl;
    ImageView myInfoIv;
    TextView messageNumberTv;
    TextView myQy;
    Unbinder unbinder;
    /**
     * User id read from shared preferences in initView. Every later request and the "ID" label use
     * this copy, so a change to the stored value is not seen until the views are built again.
     */
    private String mUser_id;
    /**
     * Last visibility hint from the pager. onResume only refreshes the profile while this is true,
     * so a resumed but hidden tab sends no request.
     */
    private boolean mIsShow;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my_two;
    }

    @Override
    public void initView(View view) {
        mUser_id = SpUitls.getString(getActivity(), "user_id");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onResume() {
        LogUtils.e("-------------NameonResume--------->" + mIsShow);
        // A tab that is already visible gets no new visibility hint when its activity comes back,
        // so the refresh on resume depends on the flag recorded earlier.
        if (mIsShow) {
            getUserData();
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mIsShow = isVisibleToUser;
        LogUtils.e("-------------NameVisibleHint--------->" + mIsShow);
        // Only a switch to visible starts a request. A false hint just records the state.
        if (isVisibleToUser) {
            getUserData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Posts user_id to GET_USER_DATA_URL. MyBeanCallBack parses the reply into UserDataBean, and
     * onSuccess writes the fields into the bound views.
     */
    private void getUserData() {
        OkGo.<UserDataBean>post(ConstantUtils.GET_USER_DATA_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<UserDataBean>(UserDataBean.class, getActivity()) {
                    @Override
                    public void onSuccess(UserDataBean userDataBean) {
                        // The reply may arrive after the tab's views are gone.
                        if (getView() == null)
                            return;
                        UserDataBean.DataBean data = userDataBean.getData();
                        String image_url = data.getImage_url();
                        // The avatar address is IMG_IP with the relative image_url from the reply
                        // appended. Glide loads it into myIcon.
                        Glide.with(MyTwoFragment.this.getActivity()).load(ConstantUtils.IMG_IP + image_url).into(myIcon);
                        String birthday = data.getBirthday();
                        // Birthday is split on "-" and expected in year-month-day form, so
                        // "1990-03-10" gives month 3 and day 10. Without a birthday, both the sign
                        // text and the gender icon are left as they were.
                        if (birthday != null && !birthday.equals("")) {
                            String[] split = birthday.split("-");
                            String str = getXZ(Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                            mySex.setText(str);
                            settTextIcon(mySex, data.getGender());
                        }
                        myName.setText(data.getNickname());
                        myId.setText("ID  " + mUser_id);
                        // Only levels 0, 1 and 2 change the label. Any other level leaves the
                        // previous text in place. myQy is only made visible at level 2 and is
                        // never hidden again here.
                        int vip = data.getVip_level();
                        if (vip == 0) {
                            myVip.setText("成为VIP");
                        } else if (vip == 1) {
                            myVip.setText("普通VIP");
                        } else if (vip == 2) {
                            myVip.setText("大师VIP");
                            myQy.setVisibility(View.VISIBLE);
                        }
                        // Level is stored as a decimal string under "user_vip", so other screens
                        // can read it without a request.
                        SpUitls.setString(MyTwoFragment.this.getActivity(),"user_vip",vip+"");
                    }
                });

    }

    /**
     * Maps a month (1 to 12) and a day to a sign name. arr holds, per month, the first day of the
     * later sign. For month 3 day 10, arr[2] is 21 and 10 < 21, so the index becomes 2. For month
     * 1 day 25, arr[0] is 20, so the index stays 1. The 13th entry repeats the first, so that
     * December after its boundary (index 12) wraps back to it.
     */
    private String getXZ(int month, int day) {
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] arr = {20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};// 两个星座分割日
        int index = month; // 所查询日期在分割日之前，索引-1，否则不变
        // A month outside 1 to 12 indexes past arr and throws.
        if (day < arr[month - 1]) {
            index = index - 1;
        }
        return signs[index]; // 返回索引指向的星座string
    }

    /**
     * 根据性别添加icon
     */
    public void settTextIcon(TextView tv, int sex) {
        // Gender 1 selects icon_105, and any other value selects icon_104. The icon is drawn to
        // the left of the text with 5 px of padding.
        Drawable drawable = null;
        if (sex == 1) {
            drawable = getResources().getDrawable(R.mipmap.icon_105);
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_104);
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tv.setCompoundDrawablePadding(5);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binding has to come after the view is inflated, because the binder looks the ids up
        // inside v. The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every bound field and click listener. It must run only once per bind, because a
        // second unbind throws.
        unbinder.unbind();
    }

    /**
     * Receives clicks for every view that has a listener set in MyTwoFragment_ViewBinding, and
     * picks the target activity by view id. Both my_icon and my_info_iv open UserDataActivity.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.my_setting_iv: //设置
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.my_icon: //用户信息
                startActivity(new Intent(getContext(), UserDataActivity.class));
                break;
            case R.id.my_moneny_rl: //钱包
                startActivity(new Intent(getContext(), MyWalletActivity.class));
                break;
            case R.id.my_dd_rl: //订单
                startActivity(new Intent(getContext(), MyOrderActivity.class));
                break;
            case R.id.my_sc_rl: //收藏
                startActivity(new Intent(getContext(), MyCollectActivity.class));
                break;
            case R.id.my_xz_rl://下载
                startActivity(new Intent(getContext(), MyDownloadActivity.class));
                break;
            case R.id.my_hy_rl: //好友
                startActivity(new Intent(getContext(), FriendActivity.class));
                break;
            case R.id.my_xx_rl://消息
                startActivity(new Intent(getContext(), MessageActivity.class));
                break;
            case R.id.my_da_rl: //档案
                // The archive screen is the only one started with an extra: "type" set to 1.
                intent = new Intent(getContext(), RecordActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.my_lm_rl:
                startActivity(new Intent(getContext(), BlogrollActivity.class));
                break;
            case R.id.my_info_iv://我的信息
                startActivity(new Intent(getContext(), UserDataActivity.class));
                break;
            case R.id.my_qy:
                startActivity(new Intent(getContext(), VipWalletActivity.class));
                break;
            case R.id.my_vip:
                startActivity(new Intent(getContext(), VipActivity.class));
                break;
            default:
                break;
        }
    }
}
