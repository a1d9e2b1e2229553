/*
 * Shows a profile by posting the user id stored in preferences to the profile endpoint on every
 * resume. The reply fills the header, avatar, age, sign, text rows and three 3-column grids. The
 * album, skill and want-to-learn lists are the same lists handed to their adapters at setup, so
 * each reply refills them in place and then notifies the adapter. The reply is also kept in mData,
 * which the click handler reads to open text dialogs or the photo viewer; until the first reply
 * arrives those taps do nothing.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.OnlineResuktForteAdapter;
import com.selsavia.www.adapter.OnlineResuktPhoneAdapter;
import com.selsavia.www.adapter.OnlineResuktWanttolearnAdapter;
import com.selsavia.www.bean.UserDataBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class UserDataActivity extends BaseActivity {
    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.icon_iv)
    ImageView iconIv;
    @BindView(R.id.age_tv)
    TextView ageTv;
    @BindView(R.id.xz_tv)
    TextView xzTv;
    @BindView(R.id.wz_jl_tv)
    TextView wzJlTv;
    @BindView(R.id.go_gz_tv)
    TextView goGzTv;
    @BindView(R.id.gxqm_tv)
    TextView gxqmTv;
    @BindView(R.id.phone_rc)
    RecyclerView phoneRc;
    @BindView(R.id.look_phone_tv)
    TextView lookPhoneTv;
    @BindView(R.id.look_wx_tv)
    TextView lookWxTv;
    @BindView(R.id.look_icon_tv)
    TextView lookIconTv;
    @BindView(R.id.id_tv)
    TextView idTv;
    @BindView(R.id.look_xz_tv)
    TextView lookXzTv;
    @BindView(R.id.look_love_tv)
    TextView lookLoveTv;
    @BindView(R.id.look_czd_tv)
    TextView lookCzdTv;
    @BindView(R.id.look_job_tv)
    TextView lookJobTv;
    @BindView(R.id.look_money_tv)
    TextView lookMoneyTv;
    @BindView(R.id.look_hight_tv)
    TextView lookHightTv;
    @BindView(R.id.look_width_tv)
    TextView lookWidthTv;
    @BindView(R.id.look_love_ed_tv_tv)
    TextView lookLoveEdTvTv;
    @BindView(R.id.forte_rc)
    RecyclerView forteRc;
    @BindView(R.id.wanttolearn_rc)
    RecyclerView wanttolearnRc;
    /**
     * These lists back the three adapters. They are only ever cleared and refilled, never
     * replaced, so the adapters keep seeing current data after notifyDataSetChanged.
     */
    private ArrayList<UserDataBean.DataBean.AlbumBean> mPhoneDataBean = new ArrayList<>();
    private ArrayList<String> mForteDataBean = new ArrayList<>();
    private ArrayList<String> mWanttolearnDataBean = new ArrayList<>();
    private OnlineResuktPhoneAdapter mOnlineResuktPhoneAdapter;
    private OnlineResuktForteAdapter mOnlineResuktForteAdapter;
    private OnlineResuktWanttolearnAdapter mOnlineResuktWanttolearnAdapter;

    @Override
    public int getResId() {
        return R.layout.activity_user_data;
    }

    /**
     * Read once in initView from preferences under "user_id" and sent as the only parameter of the
     * profile request.
     */
    private String mUser_id;

    @Override
    public void initView() {
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        // This is a placeholder title; onSuccess overwrites it with the nickname from the reply.
        topHeader.setTitle("个人信息");
        topHeader.setRightIconVisible(View.VISIBLE);
        topHeader.setRightIconUrl(getResources().getDrawable(R.mipmap.icon_088));
        initPhoneAdapter();
        initForteAdpater();
        initWanttolearnAdapter();

    }

    private void initWanttolearnAdapter() {
        mOnlineResuktWanttolearnAdapter = new OnlineResuktWanttolearnAdapter(R.layout.item_online_r_forte_layout, mWanttolearnDataBean);
        // Three columns, and canScrollVertically returns false, so this RecyclerView never scrolls
        // vertically by itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        wanttolearnRc.setLayoutManager(gridLayoutManager);
        wanttolearnRc.setAdapter(mOnlineResuktWanttolearnAdapter);
    }

    private void initForteAdpater() {
        // Uses the same item layout as the want-to-learn grid; only the adapter class differs.
        mOnlineResuktForteAdapter = new OnlineResuktForteAdapter(R.layout.item_online_r_forte_layout, mForteDataBean);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        forteRc.setLayoutManager(gridLayoutManager);
        forteRc.setAdapter(mOnlineResuktForteAdapter);
    }

    @Override
    public void initData() {

    }

    private void initPhoneAdapter() {
        mOnlineResuktPhoneAdapter = new OnlineResuktPhoneAdapter(R.layout.item_online_r_phone_layout, mPhoneDataBean);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        phoneRc.setLayoutManager(gridLayoutManager);
        phoneRc.setAdapter(mOnlineResuktPhoneAdapter);
        mOnlineResuktPhoneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The full URL list is rebuilt on each tap so the viewer can page through every
                // album photo, opening at the tapped position. The extras are "data" for the URLs
                // and "postion" for the start index, spelled exactly as here.
                ArrayList<String> objects = new ArrayList<>();
                for (int i = 0; i < mPhoneDataBean.size(); i++) {
                    objects.add(mPhoneDataBean.get(i).getUrl());
                }
                Intent intent =new Intent(UserDataActivity.this,PhotoViewActivity.class);
                intent.putExtra("data",objects);
                intent.putExtra("postion",position);
                startActivity(intent);
            }
        });
    }
    @Override
    protected void onResume() {
     // Fetching here rather than in initData means every return to this screen reloads the
     // profile, for example after coming back from UserDataInfoActivity.
     getUserData();
        super.onResume();
    }
    /**
     * Holds the last profile received. It stays null until the first successful response, and
     * onViewClicked checks it before any use.
     */
    private UserDataBean.DataBean mData;

    private void getUserData() {
        PostRequest<UserDataBean> post = OkGo.<UserDataBean>post(ConstantUtils.GET_USER_DATA_URL)
                .params("user_id", mUser_id);
        post.execute(new MyBeanCallBack<UserDataBean>(UserDataBean.class,getActivity()) {
            @Override
            public void onSuccess(UserDataBean dataBean) {
                // Every field below comes from this DataBean, so a reply without data would throw
                // on the next line.
                mData = dataBean.getData();
                String image_url = mData.getImage_url();
                // The avatar path is relative and is prefixed with ConstantUtils.IMG_IP before
                // loading.
                Glide.with(getActivity()).load(ConstantUtils.IMG_IP + image_url).into(iconIv);
                String birthday = mData.getBirthday();

                // The birthday must be "year-month-day" with numeric parts; fewer parts or
                // non-numeric text throws from the indexing or from parseInt. A null or empty
                // birthday skips the age and sign, leaving those views as they were.
                if (birthday != null && !birthday.equals("")) {
                    Calendar currentDate = Calendar.getInstance();
                    int year = currentDate.get(Calendar.YEAR);
                    String order_time_year = String.valueOf(year);
                    String[] split = birthday.split("-");
                    int year_str = Integer.parseInt(split[0]);
                    // Age is the difference of calendar years only. For example, a birthday of
                    // 1990-11-05 gives 30 throughout 2020, both before and after November 5.
                    int age = Integer.parseInt(order_time_year) - year_str;
                    String month_str = split[1];
                    String day_str = split[2];

                    String xz = getXZ(Integer.parseInt(month_str), Integer.parseInt(day_str));
                    xzTv.setText(xz);
                    ageTv.setText(age+"");
                    lookXzTv.setText(xz);
                }
                // The gender icon is set even when the birthday was missing; settTextIcon treats 1
                // one way and every other value the other way.
                int gender = mData.getGender();
                settTextIcon(ageTv,gender);
                String signature = mData.getSignature();
                gxqmTv.setText(signature);
                String nickname = mData.getNickname();
                topHeader.setTitle(nickname);
                String city = mData.getCity();
                wzJlTv.setText(city);
                int user_id = mData.getUser_id();
                idTv.setText(""+user_id);
                String height = mData.getHeight();
                lookHightTv.setText(height);
                String weight = mData.getWeight();
                lookWidthTv.setText(weight);
                String feeling_status = mData.getFeeling_status();
                lookLoveTv.setText(feeling_status);
                // The same city value fills both the location line and the residence row.
                String city1 = mData.getCity();
                lookCzdTv.setText(city1);
                String job = mData.getJob();
                lookJobTv.setText(job);
                String revenue = mData.getRevenue();
                lookMoneyTv.setText(revenue);
                String goodat = mData.getGoodat();
                // The value is comma-separated, so "a,b,c" gives three cells. A null or empty
                // value leaves the previous cells in place.
                if (goodat != null && !goodat.equals("")) {
                    String[] split1 = goodat.split(",");
                    mForteDataBean.clear();
                    List<String> strings = Arrays.asList(split1);
                    mForteDataBean.addAll(strings);
                    mOnlineResuktForteAdapter.notifyDataSetChanged();
                }
                String wantlearn = mData.getWantlearn();
                if (wantlearn != null && !wantlearn.equals("")) {
                    String[] split2 = wantlearn.split(",");
                    mWanttolearnDataBean.clear();
                    List<String> strings = Arrays.asList(split2);
                    mWanttolearnDataBean.addAll(strings);
                    mOnlineResuktWanttolearnAdapter.notifyDataSetChanged();
                }

                // A null album keeps the old photos, while an empty album clears them.
                List<UserDataBean.DataBean.AlbumBean> album = mData.getAlbum();
                if (album != null) {
                    mPhoneDataBean.clear();
                    mPhoneDataBean.addAll(album);
                    mOnlineResuktPhoneAdapter.notifyDataSetChanged();
                }


            }

        });
    }

    // Zodiac sign for a month (1-12) and day; res holds the day each month's second sign starts
    private String getXZ(int month, int day) {
        // Example: for month 1, day 25, 25 >= res[0] = 20 gives index 1. For month 1, day 5 the
        // result is index 0.
        int[] res = {20, 19, 21, 21, 21, 22, 23, 23, 23, 23, 22, 22};
        // There are thirteen names so that month 12 on or after day res[11] = 22 gives index 12,
        // which repeats the first name. Dates before a month's cutoff fall back to index month -
        // 1.
        String[] rx = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        // The month must be 1 to 12; month 0 or 13 would index outside res.
        int theday = day >= res[month - 1] ? month : month - 1;
        return rx[theday];
    }

    public void settTextIcon(TextView tv, int gexint) {
        Drawable drawable = null;
        // The icon is drawn left of the text with 5 px padding: gender 1 uses icon_074, and every
        // other value uses icon_096.
        if (gexint== 1) {
            drawable = getResources().getDrawable(R.mipmap.icon_074);
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_096);
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        tv.setCompoundDrawablePadding(5);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEvent() {
        // Opens UserDataInfoActivity. Coming back from it runs onResume, which fetches the profile
        // again.
        topHeader.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           startActivity(new Intent(UserDataActivity.this,UserDataInfoActivity.class));
            }
        });
    }

    @OnClick({R.id.look_phone_tv, R.id.look_wx_tv, R.id.look_icon_tv,R.id.look_love_ed_tv_tv})
    public void onViewClicked(View view) {
        // Taps are ignored before the first successful fetch, because every branch below reads
        // mData.
        if (mData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.look_phone_tv:
                // The three text rows share one dialog and differ only in title and value; a null
                // value shows as empty text.
                showPhoneDiglog(mData.getPhone(), "手机认证");
                break;
            case R.id.look_wx_tv:
                showPhoneDiglog(mData.getWeixin(), "微信认证");
                break;
            case R.id.look_love_ed_tv_tv:
                showPhoneDiglog(mData.getFeeling_view(), "爱情看法");
                break;

            case R.id.look_icon_tv:
                // getAuth_image_url is checked for null. The viewer is then given
                // getAuth_image_url.
                if (mData.getAuth_image_url() == null) {
                    ToastView("尚未认证头像");
                    return;
                }
                // A one-image list is opened at index 0, with the same extras the album grid uses.
                ArrayList<String> objects = new ArrayList<>();
                objects.add(mData.getAuth_image_url());
                Intent intent = new Intent(this, PhotoViewActivity.class);
                intent.putExtra("data", objects);
                intent.putExtra("postion", 0);
                startActivity(intent);

                break;
        }
    }
    // Shows a read-only info dialog with the given title and text
    public void showPhoneDiglog(String tosat,String title) {
        // Each call builds a new dialog from a layout inflated without a parent, then sets that
        // layout as the dialog's content.
        final Dialog mDialog = new Dialog(this, R.style.DialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        TextView mTipTitle = inflate.findViewById(R.id.mTipTitle);
        mTipTitle.setText(title);
        EditText editText = inflate.findViewById(R.id.info);
        TextView tosat_tv = inflate.findViewById(R.id.tosat_tv);
        // The layout also carries an input field, so it is hidden here and the read-only text is
        // shown instead.
        editText.setVisibility(View.GONE);
        tosat_tv.setVisibility(View.VISIBLE);
        tosat_tv.setText(tosat);
        TextView btn_no = inflate.findViewById(R.id.btn_no);
        btn_no.setText("取消");
        // Both buttons only dismiss the dialog; neither choice is reported back.
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        TextView btn_ok = inflate.findViewById(R.id.btn_ok);
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });

        mDialog.setContentView(inflate);

        Window dialogWindow = mDialog.getWindow();
        // If there is no window, the dialog is never shown.
        if (dialogWindow == null) {
            return;
        }

        dialogWindow.setGravity(Gravity.CENTER);
        mDialog.show();
    }
}
