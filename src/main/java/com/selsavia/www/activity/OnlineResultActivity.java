/*
 * Shows the result screen of an online measurement. It reads an order number, a user id and an
 * icon path from the launching Intent, then posts up to three OkGo requests: one fills the score
 * and result text, one fills the other user's profile, and one sets the state held in mIsGz. The
 * responses land in fields (mInfo, mData, mIsGz) and in three lists that the grid adapters hold,
 * so later taps act on whatever has arrived and skip their work while a field is still null. A
 * user id of 0 puts the screen in a reduced mode: the profile and mIsGz requests are skipped,
 * several actions only toast "不可操作", and the message button opens a share sheet instead of a
 * RongIM chat. Contact details, the verification photo, the love-view text and the character
 * dialog open only when the stored user_vip value is not "0"; otherwise a dialog leads to
 * VipActivity.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.OnlineResuktForteAdapter;
import com.selsavia.www.adapter.OnlineResuktPhoneAdapter;
import com.selsavia.www.adapter.OnlineResuktWanttolearnAdapter;
import com.selsavia.www.bean.IsPhonePwdBean;
import com.selsavia.www.bean.LuckMeasureResultBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.bean.UserDataBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.popupwindow.OnlineWindow;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import butterknife.BindView;
import butterknife.OnClick;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 在线测算 结果页
 */

public class OnlineResultActivity extends BaseActivity {

    /**
     * Intent extra keys read in initData; callers must use these names when starting this
     * activity.
     */
    public static final String ORDER_NUMBER = "order_number";
    /**
     * Read with getIntExtra and a default of 0, so leaving this extra out has the same effect as
     * passing 0 and puts the screen in reduced mode.
     */
    public static final String YF_USER_ID = "yf_user_id";
    /**
     * Image path joined after ConstantUtils.IMG_IP; it is used only when the YF_USER_ID value is
     * 0, because otherwise the profile response supplies the icon.
     */
    public static final String YF_USER_URL = "yf_user_url";

    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.xz_tv)
    TextView xzTv;
    @BindView(R.id.wz_jl_tv)
    TextView wzJlTv;
    @BindView(R.id.gxqm_tv)
    TextView gxqmTv;
    @BindView(R.id.statr_message_rl)
    RelativeLayout statrMessageRl;
    @BindView(R.id.jb_rl)
    RelativeLayout jbRl;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.numbertv_tv)
    TextView numbertvTv;
    @BindView(R.id.result_tv)
    TextView resultTv;
    @BindView(R.id.look_hight_tv)
    TextView lookHightTv;
    @BindView(R.id.look_width_tv)
    TextView lookWidthTv;
    @BindView(R.id.look_phone_tv)
    TextView lookPhoneTv;
    @BindView(R.id.look_wx_tv)
    TextView lookWxTv;
    @BindView(R.id.look_icon_tv)
    TextView lookIconTv;
    @BindView(R.id.look_love_tv)
    TextView lookLoveTv;
    @BindView(R.id.look_love_ed_tv_tv)
    TextView lookLoveEdTvTv;
    @BindView(R.id.look_czd_tv)
    TextView lookCzdTv;
    @BindView(R.id.look_job_tv)
    TextView lookJobTv;
    @BindView(R.id.look_xg_tv)
    TextView lookXgTv;
    @BindView(R.id.forte_rc)
    RecyclerView forteRc;
    @BindView(R.id.phone_rc)
    RecyclerView phoneRc;
    @BindView(R.id.wanttolearn_rc)
    RecyclerView wanttolearnRc;
    @BindView(R.id.hide_jb_iv)
    ImageView hideJbIv;
    @BindView(R.id.go_gz_tv)
    TextView goGzTv;
    @BindView(R.id.look_xz_tv)
    TextView lookXzTv;
    @BindView(R.id.look_money_tv)
    TextView lookMoneyTv;
    @BindView(R.id.statr_message_one)
    TextView statrMessageOne;
    @BindView(R.id.statr_message_two)
    TextView statrMessageTwo;
    /**
     * Order number taken from the Intent and sent once as "ordernum" by getOrderData.
     */
    private String mOrder_id;
    /**
     * Target user id; 0 is the sentinel that every guard in this class checks before making a
     * request or opening a user-specific screen.
     */
    private int mYf_userid;
    /**
     * Profile of the target user; it stays null until getUserData succeeds, and it is never set at
     * all when mYf_userid is 0, which is why the click handlers check it first.
     */
    private UserDataBean.DataBean mData;
    /**
     * These three lists are handed to the adapters by reference, so the response handlers must
     * clear and refill them in place and then notify; assigning new lists would leave the adapters
     * showing the old ones.
     */
    private ArrayList<UserDataBean.DataBean.AlbumBean> mPhoneDataBean = new ArrayList<>();
    private ArrayList<String> mForteDataBean = new ArrayList<>();
    private ArrayList<String> mWanttolearnDataBean = new ArrayList<>();
    private OnlineResuktPhoneAdapter mOnlineResuktPhoneAdapter;
    private OnlineResuktForteAdapter mOnlineResuktForteAdapter;
    private OnlineResuktWanttolearnAdapter mOnlineResuktWanttolearnAdapter;
    /**
     * A new popup is built on each tap of the header's right icon; the field keeps the latest one
     * so its own click listener can dismiss it.
     */
    private OnlineWindow mOnlineWindow;
    /**
     * Filled by the order response; until then the character dialog behind look_xg_tv is skipped.
     */
    private LuckMeasureResultBean.DataBeanX.InfoBean mInfo;
    private String mUser_id;
    /**
     * Holds 1 or 0 as set by isGZ; it starts at 0, so a tap on goGzTv before isGZ answers takes
     * the goGZ branch.
     */
    private int mIsGz;
    /**
     * Compared with "0" in onViewClicked: "0" shows the VIP dialog, and any other value opens the
     * content.
     */
    private String mUser_vip;

    @Override
    public int getResId() {
        return R.layout.activity_online_result;
    }

    @Override
    public void initView() {
        // Both values are read once here; every request that sends "user_id" and every VIP check
        // uses these copies, so a change to stored preferences is not seen until the activity is
        // recreated.
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        mUser_vip = SpUitls.getString(this, "user_vip");
        // Sets the icon whose click listener is attached in initEvent and which anchors the
        // OnlineWindow popup.
        topHeader.setRightIconUrl(getResources().getDrawable(R.mipmap.icon_107));
        // The adapters must exist before initData starts requests, because the response handlers
        // call notifyDataSetChanged on them.
        initPhoneAdapter();
        initForteAdpater();
        initWanttolearnAdapter();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Binds the "want to learn" list to a three-column grid; the list starts empty and is filled
     * from the comma-separated wantlearn field of the profile.
     */
    private void initWanttolearnAdapter() {
        mOnlineResuktWanttolearnAdapter = new OnlineResuktWanttolearnAdapter(R.layout.item_online_r_forte_layout, mWanttolearnDataBean);
        // The anonymous subclass overrides canScrollVertically to return false, so the grid sets
        // no vertical scrolling of its own.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止纵向滑动
            }
        };
        wanttolearnRc.setLayoutManager(manager);
        wanttolearnRc.setAdapter(mOnlineResuktWanttolearnAdapter);
    }

    /**
     * Same three-column, non-scrolling grid as above, fed from the comma-separated goodat field;
     * it shares its item layout with the want-to-learn grid.
     */
    private void initForteAdpater() {
        mOnlineResuktForteAdapter = new OnlineResuktForteAdapter(R.layout.item_online_r_forte_layout, mForteDataBean);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止纵向滑动
            }
        };
        forteRc.setLayoutManager(manager);
        forteRc.setAdapter(mOnlineResuktForteAdapter);
    }

    /**
     * Album grid; besides the layout it installs a click handler that opens the full album in
     * PhotoViewActivity.
     */
    private void initPhoneAdapter() {
        mOnlineResuktPhoneAdapter = new OnlineResuktPhoneAdapter(R.layout.item_online_r_phone_layout, mPhoneDataBean);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止纵向滑动
            }
        };
        phoneRc.setLayoutManager(manager);
        phoneRc.setAdapter(mOnlineResuktPhoneAdapter);

        mOnlineResuktPhoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Collects every album URL rather than only the tapped one, and passes the tapped
                // position, so the viewer opens on that photo and can page through the rest; for
                // example, a tap on the third of five photos sends five URLs and position 2.
                ArrayList<String> datas = new ArrayList();
                for (int i = 0; i < mPhoneDataBean.size(); i++) {
                    datas.add(mPhoneDataBean.get(i).getUrl());
                }
                Intent intent = new Intent(OnlineResultActivity.this, PhotoViewActivity.class);
                // The keys "data" and "postion" are spelled as PhotoViewActivity reads them here
                // and in the look_icon_tv branch, so both must keep the same spelling.
                intent.putExtra("data", datas);
                intent.putExtra("postion", position);
                startActivity(intent);

            }
        });

    }


    @Override
    public void initData() {
        mOrder_id = getIntent().getStringExtra(ORDER_NUMBER);
        mYf_userid = getIntent().getIntExtra(YF_USER_ID, 0);
        String iconUrl = getIntent().getStringExtra(YF_USER_URL);
        LogUtils.e("----------缘分ID--->" + mYf_userid);
        // With no target user, the second message view replaces the first, the icon comes from the
        // Intent path, and jbRl is hidden since there is no profile to act on.
        if (mYf_userid == 0) {
            statrMessageOne.setVisibility(View.GONE);
            statrMessageTwo.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(ConstantUtils.IMG_IP + iconUrl).into(iconIv);
            jbRl.setVisibility(View.GONE);
        } else {
            statrMessageOne.setVisibility(View.VISIBLE);
            statrMessageTwo.setVisibility(View.GONE);
        }
        // The three requests run without waiting on one another, so their responses may arrive in
        // any order; each handler writes only its own views and fields.
        getOrderData(mOrder_id);
        getUserData();
        isGZ();

    }

    /**
     * 获取订单数据
     */
    private void getOrderData(String order_num) {
        // Posts the order number and, on success, copies the result into mInfo and fills the
        // result, suitability and score views.
        PostRequest request = OkGo.<LuckMeasureResultBean>post(ConstantUtils.GET_LUCK_MEASURE_DATA_URL);

        request.params("ordernum", order_num)
                .execute(new MyBeanCallBack<LuckMeasureResultBean>(LuckMeasureResultBean.class, OnlineResultActivity.this) {

                    @Override
                    public void onSuccess(LuckMeasureResultBean luckMeasureResultBean) {
                        // Kept in a field because look_xg_tv later reads the character and
                        // characteristic text from the same object.
                        mInfo = luckMeasureResultBean.getData().getInfo();
                        resultTv.setText(mInfo.getData().getInfo());
                        numbertvTv.setText(mInfo.getData().getSuitability());
                        // Appending "" turns the score into a String, so setText takes it as text.
                        numberTv.setText(mInfo.getData().getScore() + "");
                    }

                });
    }

    /**
     * 获取用户数据
     */
    private void getUserData() {
        if (mYf_userid == 0) {//没有缘分用户ID时不获取用户数据
            return;
        }
        PostRequest request = OkGo.<UserDataBean>post(ConstantUtils.GET_USER_DATA_URL);
        request.params("user_id", mYf_userid)
                .execute(new MyBeanCallBack<UserDataBean>(UserDataBean.class, getActivity()) {
                    @Override
                    public void onSuccess(UserDataBean bean) {
                        // Stored so the click handlers can later read phone, weixin, auth image,
                        // feeling view and nickname without another request.
                        mData = bean.getData();

                        String iconUrl = mData.getImage_url();
                        Glide.with(getActivity()).load(ConstantUtils.IMG_IP + iconUrl).into(iconIv);
                        topHeader.setTitle(mData.getNickname());

                        String birthday = mData.getBirthday();
                        // With no birthday, age and constellation cannot be worked out, so both
                        // views are hidden and their texts cleared; the signature text is also
                        // cleared on this path, since it is set only in the else branch.
                        if (birthday == null || birthday.equals("")) {
                            gxqmTv.setText("");
                            lookXzTv.setText("");
                            ageTv.setVisibility(View.GONE);
                            xzTv.setVisibility(View.GONE);
                        } else {
                            // The birthday is split on "-" into year, month and day; the first
                            // part gives the age and the other two pick the constellation.
                            String data = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                            String[] birthday_date = birthday.split("-");
                            int year = Integer.parseInt(birthday_date[0]);
                            // Age is the current calendar year minus the birth year, ignoring
                            // month and day, so anyone born in year Y shows the same age all
                            // through the current year.
                            int yearNow = Integer.parseInt(data) - year;
                            int month = Integer.parseInt(birthday_date[1]);
                            int day = Integer.parseInt(birthday_date[2]);
                            String xZ_by_birthday = getXZ(month, day);

                            // Appending "" is needed because setText(int) would treat the number
                            // as a string resource id.
                            ageTv.setText(yearNow + "");
                            settTextIcon(ageTv, mData.getGender());
                            gxqmTv.setText(mData.getSignature());
                            topHeader.setTitle(mData.getNickname());
                            xzTv.setText(xZ_by_birthday);
                            lookXzTv.setText(xZ_by_birthday);
                        }
                        wzJlTv.setText(mData.getCity());
                        // Same int-to-String step as for the age.
                        idTv.setText(mData.getUser_id() + "");
                        lookHightTv.setText(mData.getHeight());
                        lookWidthTv.setText(mData.getWeight());
                        // When a value is missing, the text becomes "未认证"; when it is present, the
                        // view keeps its layout text, and the actual value is shown only on tap,
                        // behind the VIP check.
                        if (mData.getPhone() == null) {
                            lookPhoneTv.setText("未认证");
                        }
                        if (mData.getPhone() == null) {
                            lookPhoneTv.setText("未认证");
                        }
                        if (mData.getWeixin() == null) {
                            lookWxTv.setText("未认证");
                        }

                        // A present verification image hides jbRl, the same view that initData
                        // hides when there is no target user.
                        if (mData.getAuth_image_url() == null) {
                            lookIconTv.setText("未认证");
                        } else {
                            jbRl.setVisibility(View.GONE);
                        }

                        lookLoveTv.setText(mData.getFeeling_status());
                        lookCzdTv.setText(mData.getCity());
                        lookJobTv.setText(mData.getJob());
                        lookMoneyTv.setText(mData.getRevenue());
                        //处理一下 擅长 和 期望的数据
                        String goodat = mData.getGoodat();
                        // A null field leaves the grid as it was; a present one is split on
                        // commas, so "a,b,c" fills three cells in a row of the three-column grid.
                        if (goodat != null) {
                            String[] split = goodat.split(",");
                            mForteDataBean.clear();
                            mForteDataBean.addAll(Arrays.asList(split));
                            mOnlineResuktForteAdapter.notifyDataSetChanged();
                        }

                        String wantlearn = mData.getWantlearn();
                        if (wantlearn != null) {
                            String[] wantlear = wantlearn.split(",");
                            mWanttolearnDataBean.clear();
                            mWanttolearnDataBean.addAll(Arrays.asList(wantlear));
                            mOnlineResuktWanttolearnAdapter.notifyDataSetChanged();
                        }

                        List<UserDataBean.DataBean.AlbumBean> album = mData.getAlbum();
                        // Only a non-empty album replaces the list, so an empty or null album
                        // leaves whatever the grid already showed.
                        if (album != null && album.size() > 0) {
                            mPhoneDataBean.clear();
                            mPhoneDataBean.addAll(album);
                            mOnlineResuktPhoneAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    /**
     * Maps a month (1 to 12) and day to a constellation name. Each entry in constellationEdgeDay
     * is the first day of that month that belongs to the later sign.
     */
    private String getXZ(int month, int day) {
        String[] constellationArr = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] constellationEdgeDay = {20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};
        // A day before the edge belongs to the previous sign, which the code reaches by stepping
        // the index back by one. For example, month 5, day 12: 12 < 21, so the index is 4 and the
        // result is "金牛座". Month 1, day 5 gives index 0, "摩羯座".
        if (day < constellationEdgeDay[month - 1]) {
            month = month - 1;
        }
        // The name array has 13 entries, with "摩羯座" at both ends, so that month 12 on or after its
        // edge day (for example, day 25) lands on index 12 and not past the end.
        return constellationArr[month];
    }


    /**
     * Puts a gender icon to the left of the text with 5 pixels of padding; gender 1 selects
     * icon_074, and any other value, including 0 or unknown codes, selects icon_096.
     */
    public void settTextIcon(TextView textView, int gender) {
        Drawable drawable;
        if (gender == 1) {
            drawable = getResources().getDrawable(R.mipmap.icon_074);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            textView.setCompoundDrawablePadding(5);
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_096);
            textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            textView.setCompoundDrawablePadding(5);
        }
    }



    @Override
    public void initEvent() {
        // The header's right icon opens a menu popup with two actions; the popup's listener
        // handles the chosen item and then dismisses the popup.
        topHeader.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnlineWindow = new OnlineWindow(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.jd_icon:
                                // addBlack does its own check for a user id of 0, so this branch
                                // needs no guard here.
                                addBlack();
                                break;
                            case R.id.add_icon:
                                // Returning here skips the dismiss call below, so this toast shows
                                // with the popup still open.
                                if (mYf_userid == 0) {
                                    ToastView("不可操作");
                                    return;
                                }
                                Intent intent = new Intent(OnlineResultActivity.this, ReportActivity.class);
                                // The report screen receives the target id under the key
                                // "user_ids".
                                intent.putExtra("user_ids", mYf_userid);
                                startActivity(intent);
                                break;
                        }
                        mOnlineWindow.onDismiss();
                    }
                }, getActivity());
                // The popup is anchored to the same right icon that opened it.
                mOnlineWindow.onShow(topHeader.getRightIcon());

            }
        });
    }

    /**
     * Sends the target id as "b_user_id" together with the current user's id, and shows a toast
     * only on success; with no target user it stops at the toast and sends nothing.
     */
    private void addBlack() {
        if (mYf_userid == 0) {
            ToastView("不可操作");
            return;
        }
        PostRequest request = OkGo.<ToastBean>post(ConstantUtils.ADD_BLACK_USER_URL);
        request.params("b_user_id", mYf_userid)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, OnlineResultActivity.this) {
                    @Override
                    public void onSuccess(ToastBean bean) {
                        ToastView("加入成功");
                    }
                });
    }

    /**
     * One ButterKnife handler for the eight bound views. Most branches follow the same order:
     * refuse when mYf_userid is 0, do nothing while the needed profile data is missing, then check
     * VIP before showing anything.
     */
    @OnClick({R.id.go_gz_tv, R.id.look_phone_tv, R.id.look_wx_tv, R.id.look_icon_tv, R.id.look_love_ed_tv_tv, R.id.look_xg_tv, R.id.statr_message_rl, R.id.hide_jb_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.look_phone_tv:
                if (mYf_userid == 0) {
                    ToastView("不可操作");
                    return;
                }
                // Guards against a tap that arrives before the profile response and against a
                // profile with no phone; in both cases the tap is ignored without any message.
                if (mData == null || mData.getPhone() == null) {
                    return;
                }
                if (!mUser_vip.equals("0")) {
                    // The phone number itself is already in mData; this extra request only decides
                    // whether the number or a fixed notice goes into the dialog.
                    PostRequest request = OkGo.<IsPhonePwdBean>post(ConstantUtils.GET_IS_PHONE_PWD_URL);
                    request.params("user_id", mUser_id)
                            .execute(new MyBeanCallBack<IsPhonePwdBean>(IsPhonePwdBean.class, this) {
                                @Override
                                public void onSuccess(IsPhonePwdBean bean) {
                                    // A phone_secret of 1 shows the notice text, and any other
                                    // value shows the number from mData.
                                    if (bean.getData().getPhone_secret() == 1) {//保密
                                        showPhoneDiglog("该用户手机号设置了保密,可去打招呼聊天", "手机认证");
                                    } else {//不保密
                                        showPhoneDiglog(mData.getPhone(), "手机认证");
                                    }
                                }
                            });

                } else {
                    showVipDiglog();
                }

                break;
            case R.id.look_wx_tv:
                if (mYf_userid == 0) {
                    ToastView("不可操作");
                    return;
                }
                if (mData == null || mData.getWeixin() == null) {
                    return;
                }
                if (!mUser_vip.equals("0")) {
                    showPhoneDiglog(mData.getWeixin(), "微信认证");
                } else {
                    showVipDiglog();
                }

                break;
            case R.id.look_icon_tv:
                if (mYf_userid == 0) {
                    ToastView("不可操作");
                    return;
                }
                if (mData == null || mData.getAuth_image_url() == null) {
                    return;
                }
                // The verification photo is opened in the same viewer as the album, as a
                // single-item list at position 0.
                if (!mUser_vip.equals("0")) {
                    ArrayList<String> datas = new ArrayList<>();
                    datas.add(mData.getAuth_image_url());
                    Intent intent = new Intent(this, PhotoViewActivity.class);
                    intent.putExtra("data", datas);
                    intent.putExtra("postion", 0);
                    startActivity(intent);
                } else {
                    showVipDiglog();
                }

                break;
            case R.id.look_love_ed_tv_tv:
                if (mYf_userid == 0) {
                    ToastView("不可操作");
                    return;
                }
                if (mData == null) {
                    return;
                }
                if (!mUser_vip.equals("0")) {
                    showPhoneDiglog(mData.getFeeling_view(), "爱情看法");
                } else {
                    showVipDiglog();
                }

                break;
            case R.id.look_xg_tv://看性格
                // Unlike the other branches, this one needs no target user, since its text comes
                // from the order result in mInfo rather than the profile.
                if (!mUser_vip.equals("0")) {
                    if (mInfo != null) {
                        showXGDiglog(mInfo.getData().getCharacter(), mInfo.getData().getCharacteristic());
                    }
                } else {
                    showVipDiglog();
                }

                break;
            case R.id.statr_message_rl:
                // With no target user the button shares instead of chatting; with a target user it
                // does nothing until mData has arrived, because the conversation title is the
                // profile nickname.
                if (mYf_userid == 0) {
                    showShareDialogs();
                } else if (mData != null) {
                    // Opens a private RongIM conversation whose target id is the user id with the
                    // "txcs_" prefix added.
                    RongIM.getInstance().startConversation(getActivity(),
                            Conversation.ConversationType.PRIVATE,
                            "txcs_"+mYf_userid,
                            mData.getNickname());
                }

                break;
            case R.id.hide_jb_iv:
                jbRl.setVisibility(View.GONE);
                break;
            case R.id.go_gz_tv:
                if (mYf_userid == 0) {
                    ToastView("不可操作");
                    return;
                }
                // mIsGz picks the direction; both calls re-query through isGZ on success, so the
                // label and the flag follow the server rather than being flipped locally.
                if (mIsGz == 1) {
                    goNoGZ();
                } else {
                    goGZ();
                }

                break;
        }
    }

    private void showShareDialogs() {
        // The current user's id from preferences is parsed as an int once and then captured by
        // both click listeners below, for the share URL and for the mini-program path.
        int user_id = Integer.valueOf(SpUitls.getString(getActivity(), "user_id"));
        View view = LayoutInflater.from(this).inflate(R.layout.share_layout, null);
        //小程序
        view.findViewById(R.id.view_share_XCX).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("--------点击了-------->");
                LogUtils.e("--------小程序------>");
                // The mini-program share goes only to SHARE_MEDIA.WEIXIN, has its own listener and
                // leaves the dialog open; the buttons below share one listener that closes the
                // dialog.
                UMMin min = new UMMin(ConstantUtils.IP + "/Share/indexV4?user_id=" + user_id);
                min.setThumb(new UMImage(getActivity(), R.mipmap.icon_logo));
                min.setTitle("微信头像测算");
                min.setDescription("微信头像测算");
                min.setPath("pages/home/home?id=" + user_id);
                min.setUserName("gh_xxxxxxxxxxxx");
                new ShareAction(getActivity()).withMedia(min)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();
            }
        });

        // The dialog is shown before its window attributes are adjusted at the end of the method.
        final Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(view);
        dialog.show();

        // One listener serves all six buttons. It builds a fresh UMWeb on each click and chooses
        // the platform from the id of the clicked view; the cancel button shares nothing.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(ConstantUtils.IP + "/Share/indexV4?user_id=" + user_id);
                web.setTitle("人人测：人以纵生  毋测未至");
                web.setDescription("测头像、找对象、了解自己、了解客户、了解员工、手机号磁场、名字和性格、穿衣服、聚财位.....");
                switch (v.getId()) {
                    case R.id.view_share_weixin:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.view_share_weixinfriend:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.view_share_QQ:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.view_share_QQ_space:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.view_share_weibo:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.share_cancel_btn:
                        if (dialog != null) {
                            dialog.dismiss();
                            break;
                        }
                }
                // Reached by every button handled by this listener, so the sheet closes after any
                // share starts and after cancel.
                dialog.dismiss();
            }
        };

        TextView wxShare = (TextView) view.findViewById(R.id.view_share_weixin);
        TextView wxFriend = (TextView) view.findViewById(R.id.view_share_weixinfriend);
        TextView qqShare = (TextView) view.findViewById(R.id.view_share_QQ);
        TextView qqShareSpace = (TextView) view.findViewById(R.id.view_share_QQ_space);
        TextView sinaShare = (TextView) view.findViewById(R.id.view_share_weibo);
        TextView cancelShare = (TextView) view.findViewById(R.id.share_cancel_btn);

        wxShare.setOnClickListener(listener);
        wxFriend.setOnClickListener(listener);
        qqShare.setOnClickListener(listener);
        qqShareSpace.setOnClickListener(listener);
        sinaShare.setOnClickListener(listener);
        cancelShare.setOnClickListener(listener);


        // Removing the decor padding and setting MATCH_PARENT width with BOTTOM gravity turns the
        // dialog into a full-width sheet along the bottom edge.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Shared by every share action in showShareDialogs; success and error show a toast, while
     * start and cancel are only logged.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.e("分享开始的回调" + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(OnlineResultActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            LogUtils.e("分享成功" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(OnlineResultActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
            LogUtils.e("分享失败" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtils.e("取消了");
        }
    };

    /**
     * Shows one read-only text value under a title; it reuses a layout that also has an input
     * field, which is hidden here in favour of the text view.
     */
    public void showPhoneDiglog(String value, String title) {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        TextView titleTv = (TextView) view.findViewById(R.id.mTipTitle);
        titleTv.setText(title);
        EditText editText = (EditText) view.findViewById(R.id.info);
        TextView textView = (TextView) view.findViewById(R.id.tosat_tv);
        // Hiding the EditText and showing the TextView makes the dialog display only; both buttons
        // just dismiss it.
        editText.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        textView.setText(value);

        TextView no = (TextView) view.findViewById(R.id.btn_no);
        no.setText("取消");
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView ok = (TextView) view.findViewById(R.id.btn_ok);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Without a window the method returns before show(), so the dialog is never displayed.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);

        dialog.show();
    }

    /**
     * 显示vip提示
     */
    public void showVipDiglog() {
        // Prompt shown to users whose user_vip value is "0"; its go_vip button starts VipActivity.
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_vip_layout, null);
        view.findViewById(R.id.go_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnlineResultActivity.this, VipActivity.class));
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);

        dialog.show();
    }

    /**
     * Shows the two text values from the order result, character and characteristic, in that
     * order.
     */
    public void showXGDiglog(String xg, String yd) {
        final Dialog dialog = new Dialog(this, R.style.DialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_xg_layout, null);
        TextView xg_tv = (TextView) view.findViewById(R.id.xg_tv);
        TextView yd_tv = (TextView) view.findViewById(R.id.yd_tv);
        xg_tv.setText(xg);
        yd_tv.setText(yd);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }


    /*********************************************************** 关注 ******************************************************/
    private void isGZ() {
        // Skipped when there is no target user, leaving mIsGz at 0 and the button at its layout
        // text.
        if (mYf_userid == 0) return;
        PostRequest request = OkGo.<ToastBean>post(ConstantUtils.IS_ATTENTION_URL);
        request.params("a_user_id", mYf_userid)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {

                    @Override
                    public void onSuccess(ToastBean bean) {
                        // The state is taken by matching the response message exactly against the
                        // same string the button then shows; any other message counts as 0.
                        if (bean.getMsg().equals("已关注")) {
                            goGzTv.setText("已关注");
                            mIsGz = 1;
                        } else {
                            goGzTv.setText("关注");
                            mIsGz = 0;
                        }
                    }
                });
    }

    /**
     * Sends the current user as "user_id" and the target as "a_user_id", the same pair isGZ sends,
     * and then refreshes through isGZ.
     */
    public void goGZ() {
        PostRequest request = OkGo.<ToastBean>post(ConstantUtils.GO_ATTENTION_URL);
        request.params("user_id", mUser_id)
                .params("a_user_id", mYf_userid)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, getActivity()) {
                    @Override
                    public void onSuccess(ToastBean bean) {
                        Toast.makeText(OnlineResultActivity.this, "关注成功", Toast.LENGTH_SHORT).show();
                        isGZ();
                    }
                });
    }

    /**
     * Mirror of goGZ with a different endpoint and toast; after success, isGZ sets the label and
     * mIsGz again.
     */
    public void goNoGZ() {
        PostRequest request = OkGo.<ToastBean>post(ConstantUtils.GO_NO_ATTENTION_URL);
        request.params("user_id", mUser_id)
                .params("a_user_id", mYf_userid)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, getActivity()) {
                    @Override
                    public void onSuccess(ToastBean bean) {
                        Toast.makeText(OnlineResultActivity.this, "已取消关注", Toast.LENGTH_SHORT).show();
                        isGZ();
                    }
                });
    }

}
