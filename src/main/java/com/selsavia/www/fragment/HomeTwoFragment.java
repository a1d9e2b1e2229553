/*
 * Runs a home page that, once visible, loads the user's first saved record and the weather for a
 * stored area, then fills in the date, forecast texts and three progress gauges. Loading is a
 * chain: getUserData fetches the record list, getHomeData fetches forecast data for the first
 * record and stores it in mDataBean, and getUserInfoData then fetches that record's profile and
 * reads mDataBean to compute the gauge values, so this order must be kept. The today, tomorrow and
 * month tabs swap between texts already held in mDataBean without a new request. Clicks open other
 * activities, a popup menu, a check for an existing measure order, or one of two bottom share
 * dialogs built on the Umeng share library.
 */
package com.selsavia.www.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.activity.AddMyRecordActivity;
import com.selsavia.www.activity.AddRecordActivity;
import com.selsavia.www.activity.ContentActivity;
import com.selsavia.www.activity.IconCustomActivity;
import com.selsavia.www.activity.IconMeasureResultActivity;
import com.selsavia.www.activity.MoreToolActivity;
import com.selsavia.www.activity.RecordActivity;
import com.selsavia.www.activity.SearchActivity;
import com.selsavia.www.activity.WeatherActivity;
import com.selsavia.www.bean.HomeDataBean;
import com.selsavia.www.bean.IsMeasureBean;
import com.selsavia.www.bean.RecordInfoBean;
import com.selsavia.www.bean.RecordListBean;
import com.selsavia.www.bean.WeatherBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.Utils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.CompletedView;
import com.selsavia.www.view.popupwindow.HomeAddPopupWindow;
import com.lzy.okgo.OkGo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Response;

import static com.selsavia.www.statice.ConstantUtils.GET_HOME_DATA_URL;
import static com.selsavia.www.statice.ConstantUtils.IMG_IP;
import static com.selsavia.www.statice.ConstantUtils.IP;
import static com.selsavia.www.statice.ConstantUtils.IS_MEASURE_URL;
import static com.selsavia.www.statice.ConstantUtils.RECORD_INFO_URL;
import static com.selsavia.www.statice.ConstantUtils.RECORD_LIST_URL;

/**
 * ButterKnife injects the views in onCreateView and clears them in onDestroyView. Network
 * callbacks can arrive after that, so the record callbacks return early when getView() is null
 * before they touch any bound view.
 */
public class HomeTwoFragment extends BaseFragment {
    /*微信头像分析*/
    @BindView(R.id.home_add_iv)
    ImageView homeAddIv;
    @BindView(R.id.home_today_ll)
    LinearLayout homeTodayLl;
    /**
     * This is one of three tab indicators, with homeTomorrowIv and homeMonthIv; setHide keeps
     * exactly one of them visible to mark the tab whose text is in homeResultTv.
     */
    @BindView(R.id.home_today_iv)
    ImageView homeTodayIv;
    @BindView(R.id.home_tomorrow_ll)
    LinearLayout homeTomorrowLl;
    @BindView(R.id.home_tomorrow_iv)
    ImageView homeTomorrowIv;
    @BindView(R.id.home_month_ll)
    LinearLayout homeMonthLl;
    @BindView(R.id.home_month_iv)
    ImageView homeMonthIv;
    /**
     * Shows the today, tomorrow or month text from mDataBean, chosen by the last tab tapped; today
     * is shown by default after each load.
     */
    @BindView(R.id.home_result_tv)
    TextView homeResultTv;
    /**
     * The cy, gq and sy gauges show the integer part of getMoneyLuck, getFeeling and getCause in
     * that order, set by ProgressRunable.
     */
    @BindView(R.id.cy_view)
    CompletedView cyView;
    @BindView(R.id.gq_view)
    CompletedView gqView;
    @BindView(R.id.sy_view)
    CompletedView syView;
    @BindView(R.id.clothing_tv)
    TextView clothingTv;
    /**
     * Shares its click case with clothingTv, so both open ContentActivity with type 5.
     */
    @BindView(R.id.clothing_add_tv)
    ImageView clothingAddTv;
    @BindView(R.id.orientation_tv)
    TextView orientationTv;
    @BindView(R.id.food_tv)
    TextView foodTv;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.user_tab_iv)
    ImageView userTabIv;
    @BindView(R.id.user_fx_tv)
    TextView userFxTv;
    @BindView(R.id.look_add_tv)
    TextView lookAddTv;
    @BindView(R.id.look_py_tv)
    TextView lookPyTv;
    @BindView(R.id.look_icon_ll)
    LinearLayout lookIconLl;
    @BindView(R.id.custom_icon_ll)
    LinearLayout customIconLl;
    /*没有用户数据*/
    @BindView(R.id.no_user_rl)
    RelativeLayout noUserRl;
    /**
     * Shown in place of userTimeTv when the record list is empty; it and goAdduserTv both open
     * AddMyRecordActivity.
     */
    @BindView(R.id.user_time_bt)
    TextView userTimeBt;
    @BindView(R.id.go_adduser_tv)
    TextView goAdduserTv;
    /**
     * Visible only while at least one record exists; noUserRl is its counterpart for the empty
     * case, and getUserData always switches the two together.
     */
    @BindView(R.id.have_user_ll)
    LinearLayout haveUserLl;
    @BindView(R.id.user_icon)
    ImageView userIcon;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.todaytime_tv)
    TextView todaytimeTv;
    @BindView(R.id.user_time_tv)
    TextView userTimeTv;
    @BindView(R.id.icon_measure_ll)
    LinearLayout iconMeasureLl;
    @BindView(R.id.home_weather_ll)
    RelativeLayout homeWeatherLl;
    @BindView(R.id.home_weather_temperature_tv)
    TextView homeWeatherTemperatureTv;
    @BindView(R.id.home_weather_city_tv)
    TextView homeWeatherCityTv;
    @BindView(R.id.home_weather_iv)
    ImageView homeWeatherIv;
    /**
     * The three gauge values are null until the first profile response is parsed; they are
     * assigned before ProgressRunable starts, and it reads them.
     */
    private Integer mCy_num;
    private Integer mGq_num;
    private Integer mSy_num;
    /**
     * Holds the latest visibility hint; it stays false until the page is first shown, so onResume
     * doesn't load data for a hidden page.
     */
    private boolean mIsShow;
    /**
     * User id, area and VIP flag are read once in initView, so a value saved elsewhere afterwards
     * is only seen when the view is created again.
     */
    private String mUser_id;
    private String mAddress;
    /**
     * Stays null until getHomeData succeeds; the tab clicks check it, and getUserInfoData reads
     * it, which is why getHomeData assigns it before starting that request.
     */
    private HomeDataBean.DataBean mDataBean;
    /**
     * Set at the start of each getUserInfoData call and sent by isMeasur; it is 0 if no profile
     * request has run yet.
     */
    private int mDataId;
    Unbinder unbinder;

    /**
     * Sent as "APPCODE " plus this value in the Authorization header of the weather request.
     */
    private static final String APP_CODE = "YOUR_APP_CODE"; // API码
    private static final String WEATHER_URL = ConstantUtils.WEATHER_URL; //天气接口API地址

    /**
     * Kept in a field so the popup's own click listener can dismiss it after handling any item.
     */
    private HomeAddPopupWindow mHomeAddPopupWindow;
    /**
     * Only the exact string "0" hides the clothing colour; any other value, null included, shows
     * it, because "0".equals(null) is false.
     */
    private String mSuer_vip;
    /**
     * Set to 0 for an empty record list and to 1 otherwise in getUserData.
     */
    private int mIsHaveUser;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home_two;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(View view) {
        // The keys "user_id", "address" and "user_vip" feed the record requests, the weather area
        // and the clothing-text choice.
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        mAddress = SpUitls.getString(getActivity(), "address");
        mSuer_vip = SpUitls.getString(getActivity(), "user_vip");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        // Reloads on resume only when the last hint said the page is visible, for example when
        // coming back from an activity opened here.
        LogUtils.e("-------------iconMResume--------->" + mIsShow);
        if (mIsShow) {
            getUserData();
            getWeatherState();
        }
        super.onResume();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mIsShow = isVisibleToUser;
        LogUtils.e("-------------iconMVisibleHint--------->" + mIsShow);
        // The reload runs on each switch to visible, so records and weather refresh every time the
        // page is entered; the first hint comes before initView, and onResume loads then.
        if (isVisibleToUser && isResumed()) {
            getUserData();
            getWeatherState();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getWeatherState() {
        // GET request with the area as a query parameter; unlike the record callbacks, this one
        // guards on the host activity's state rather than on getView().
        OkGo.<WeatherBean>get(WEATHER_URL)
                .headers("Authorization", "APPCODE " + APP_CODE)
                .params("area", mAddress)
                .execute(new BeanCallback<WeatherBean>(WeatherBean.class) {
                    @Override
                    public void onSuccess(WeatherBean response, Call call, Response response1) {
                        // A result code of 0 counts as success; any other code shows the
                        // response's error text in a toast instead.
                        if (response.getShowapi_res_code() == 0) {
                            if (getActivity() == null || getActivity().isFinishing())
                                return;

                            // Activity.isDestroyed is available only from API 17 (JELLY_BEAN_MR1),
                            // so older devices rely on the isFinishing check alone.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                                if (getActivity().isDestroyed())
                                    return;
                            }
                            // Shows night then day temperature from getF1; for example, night "18"
                            // and day "26" give "18~26℃".
                            homeWeatherTemperatureTv.setText(response.getShowapi_res_body().getF1().getNight_air_temperature() + "~" + response.getShowapi_res_body().getF1().getDay_air_temperature() + "℃");
                            // The city label shows the stored area string, not a name taken from
                            // the response.
                            homeWeatherCityTv.setText(mAddress);

                        } else
                            Toast.makeText(getContext(), response.getShowapi_res_error(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * First step of the load chain; with no records it stops here, and with records it goes on to
     * getHomeData.
     */
    private void getUserData() {
        OkGo.<RecordListBean>post(RECORD_LIST_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<RecordListBean>(RecordListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(RecordListBean response) {
                        if (getView() == null)
                            return;
                        List<RecordListBean.DataBean> data = response.getData();
                        LogUtils.e("------------档案类表--->" + (data == null ? 0 : data.size()));
                        // A null or empty list shows the add-record state and makes no further
                        // request, so mDataBean and the gauges keep whatever an earlier load set.
                        if (data == null || data.size() == 0) {
                            mIsHaveUser = 0;
                            haveUserLl.setVisibility(View.GONE);
                            noUserRl.setVisibility(View.VISIBLE);
                            userTimeTv.setVisibility(View.GONE);
                            userTimeBt.setVisibility(View.VISIBLE);
                        } else if (data.size() >= 1) {
                            mIsHaveUser = 1;
                            haveUserLl.setVisibility(View.VISIBLE);
                            noUserRl.setVisibility(View.GONE);
                            userTimeTv.setVisibility(View.VISIBLE);
                            userTimeBt.setVisibility(View.GONE);

                            // Passes the first record's data_id down the chain; getHomeData and
                            // getUserInfoData both send it.
                            getHomeData(data.get(0).getData_id());
                        }

                    }
                });
    }

    private void getHomeData(int data_id) {

        OkGo.<HomeDataBean>post(GET_HOME_DATA_URL)
                .params("data_id", data_id)
                .execute(new MyBeanCallBack<HomeDataBean>(HomeDataBean.class, getActivity()) {
                    @Override
                    public void onSuccess(HomeDataBean response) {
                        if (getView() == null)
                            return;
                        // mDataBean must be set before getUserInfoData is started, because that
                        // request's callback reads it to compute the gauges.
                        mDataBean = response.getData();
                        getUserInfoData(data_id);

                        // Resets the tabs to "today" on every load, matching the text set on the
                        // next line.
                        setHide(homeTodayIv);
                        homeResultTv.setText(mDataBean.getToday());
                        homeResultTv.setTextSize(14);
                        // For a VIP flag of "0" the clothing colour is replaced by a prompt text;
                        // tapping it opens ContentActivity type 5.
                        if (!"0".equals(mSuer_vip)) {
                            clothingTv.setText(mDataBean.getColor());
                        } else {
                            clothingTv.setText("点击前往查看");
                        }
                        orientationTv.setText(mDataBean.getCw());
                        foodTv.setText(mDataBean.getFw());
                        numberTv.setText(mDataBean.getNumber());
                    }
                });

    }

    private void getUserInfoData(int data_id) {
        // Remembered for isMeasur, so the measure check uses the record currently shown.
        mDataId = data_id;
        OkGo.<RecordInfoBean>post(RECORD_INFO_URL)
                .params("data_id", data_id)
                .execute(new MyBeanCallBack<RecordInfoBean>(RecordInfoBean.class, getActivity()) {
                    @Override
                    public void onSuccess(RecordInfoBean response) {
                        if (getView() == null)
                            return;
                        RecordInfoBean.DataBean data = response.getData();
                        // A value starting with "http" is used as a full URL; anything else is
                        // taken as a path and prefixed with IMG_IP.
                        if (data.getImage_url().startsWith("http")) {
                            Glide.with(getActivity()).load(data.getImage_url()).into(userIcon);
                        } else {
                            Glide.with(getActivity()).load(IMG_IP + data.getImage_url()).into(userIcon);
                        }

                        userNameTv.setText(data.getName());
                        // Builds the birthday line from the profile's month and day, for example
                        // month 3 and day 14 give the label followed by "3月14日".
                        userTimeTv.setText("公历生日" + data.getMonth() + "月" + data.getDay() + "日");
                        // The date is always taken in the fixed GMT+8 zone, whatever the device's
                        // own time zone is.
                        Calendar mCalendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
                        String year = String.valueOf(mCalendar.get(Calendar.YEAR));
                        // Calendar.MONTH counts from 0, hence the +1; for example March is 2 and
                        // is shown as "3".
                        String month = String.valueOf(mCalendar.get(Calendar.MONTH) + 1);
                        String day = String.valueOf(mCalendar.get(Calendar.DAY_OF_MONTH));
                        String week = String.valueOf(mCalendar.get(Calendar.DAY_OF_WEEK));

                        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; each
                        // number is replaced by the weekday character shown after "星期".
                        if ("1".equals(week)) {
                            week = "天";
                        } else if ("2".equals(week)) {
                            week = "一";
                        } else if ("3".equals(week)) {
                            week = "二";
                        } else if ("4".equals(week)) {
                            week = "三";
                        } else if ("5".equals(week)) {
                            week = "四";
                        } else if ("6".equals(week)) {
                            week = "五";
                        } else if ("7".equals(week)) {
                            week = "六";
                        }

                        todaytimeTv.setText(year + "年" + month + "月" + day + "日 " +
                                " 星期" + week);


                        // Utils.setMoney formats each raw value; the integer part before the last
                        // "." becomes the gauge value.
                        String cyStr = Utils.setMoney(mDataBean.getMoneyLuck());
                        String gqStr = Utils.setMoney(mDataBean.getFeeling());
                        String syStr = Utils.setMoney(mDataBean.getCause());

                        // lastIndexOf returns -1 when the formatted text has no ".", and then
                        // substring(0, -1) throws StringIndexOutOfBoundsException.
                        int cyEnd = cyStr.lastIndexOf(".");
                        int gqEnd = gqStr.lastIndexOf(".");
                        int syEnd = syStr.lastIndexOf(".");

                        // For example, "75.00" gives an end of 2, the substring "75" and a gauge
                        // value of 75; Integer.valueOf throws NumberFormatException if the part
                        // before the dot is not a decimal integer.
                        mCy_num = Integer.valueOf(cyStr.substring(0, cyEnd));
                        mGq_num = Integer.valueOf(gqStr.substring(0, gqEnd));
                        mSy_num = Integer.valueOf(syStr.substring(0, syEnd));

                            /*进度更新的工作需要在子线程中完成*/
                        new Thread(new ProgressRunable()).start();

                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the views onto the layout from the base class and keeps the Unbinder, which
        // onDestroyView needs to release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, so later callbacks must not use them; that is
        // why the getView() checks come first.
        unbinder.unbind();
    }

    @OnClick({R.id.home_weather_ll, R.id.home_add_iv, R.id.home_ss_iv, R.id.home_today_ll, R.id.home_tomorrow_ll, R.id.home_month_ll, R.id.clothing_tv, R.id.clothing_add_tv, R.id.custom_icon_ll, R.id.user_tab_iv, R.id.user_fx_tv, R.id.look_add_tv, R.id.look_py_tv, R.id.look_icon_ll, R.id.user_time_bt, R.id.go_adduser_tv, R.id.icon_measure_ll})
    public void onViewClicked(View view) {
        Intent intent;
        // Every id in the @OnClick list lands here; home_ss_iv is bound by ButterKnife even though
        // no field holds it.
        switch (view.getId()) {
            case R.id.home_weather_ll:
                startActivity(new Intent(getActivity(), WeatherActivity.class));
                break;
            case R.id.home_ss_iv:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            // A new popup is created on each tap; each item click runs its action and then
            // dismisses the popup.
            case R.id.home_add_iv:
                mHomeAddPopupWindow = new HomeAddPopupWindow(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            // Both of these items open the same invite share dialog.
                            case R.id.yhy_icon:
                                showShareDialog();
                                break;
                            case R.id.jd_icon:
                                showShareDialog();
                                break;
                            case R.id.add_icon:
                                Intent addIntent = new Intent(getActivity(), AddRecordActivity.class);
                                startActivity(addIntent);
                                break;
                            default:
                                break;
                        }
                        mHomeAddPopupWindow.onDismiss();
                    }
                }, getActivity());
                mHomeAddPopupWindow.onShow(homeAddIv);

                break;
            // The three tab cases do nothing until mDataBean is loaded; each one moves the
            // indicator and swaps in the stored text.
            case R.id.home_today_ll:
                if (mDataBean == null)
                    break;
                setHide(homeTodayIv);
                homeResultTv.setText(mDataBean.getToday());
                homeResultTv.setTextSize(14);
                break;
            case R.id.home_tomorrow_ll:
                if (mDataBean == null)
                    break;
                setHide(homeTomorrowIv);
                homeResultTv.setText(mDataBean.getTomorrow());
                homeResultTv.setTextSize(14);
                break;
            case R.id.home_month_ll:
                if (mDataBean == null)
                    break;
                setHide(homeMonthIv);
                homeResultTv.setText(mDataBean.getMonth());
                // Month text is shown at size 10 rather than the 14 used for today and tomorrow.
                homeResultTv.setTextSize(10);
                break;
            case R.id.clothing_tv:
            case R.id.clothing_add_tv:
                intent = new Intent(getActivity(), ContentActivity.class);
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
            case R.id.custom_icon_ll:
                getActivity().startActivity(new Intent(getActivity(), IconCustomActivity.class));
                break;
            case R.id.user_tab_iv:
                startActivity(new Intent(getActivity(), RecordActivity.class));
                break;
            case R.id.user_fx_tv:
                showShareDialogs("");
                break;
            case R.id.look_add_tv:
                startActivity(new Intent(getActivity(), MoreToolActivity.class));
                break;
            case R.id.look_py_tv:
                // Asks the server first whether a measure order already exists, then opens either
                // the result or the ContentActivity entry.
                isMeasur();
                break;
            // Opens the same screen isMeasur opens when no order number comes back, without asking
            // the server first.
            case R.id.icon_measure_ll:
                intent = new Intent(getActivity(), ContentActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);

                break;
            case R.id.look_icon_ll:
                intent = new Intent(getActivity(), ContentActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.user_time_bt:
            case R.id.go_adduser_tv:
                startActivity(new Intent(getActivity(), AddMyRecordActivity.class));

                break;
        }
    }

    private void isMeasur() {


        // Sends the user id, the current record's data_id (0 before any profile load) and a fixed
        // type string.
        OkGo.<IsMeasureBean>post(IS_MEASURE_URL)
                .params("user_id", mUser_id)
                .params("data_id", mDataId)
                .params("type", "txcnl")
                .execute(new MyBeanCallBack<IsMeasureBean>(IsMeasureBean.class, getActivity()) {
                    @Override
                    public void onSuccess(IsMeasureBean response) {
                        String ordernum = response.getData().getOrdernum();
                        // A null or empty order number leads to ContentActivity type 1; any other
                        // value is passed as "order" to IconMeasureResultActivity.
                        if (ordernum == null || ordernum.equals("")) {
                            Intent intent = new Intent(getActivity(), ContentActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), IconMeasureResultActivity.class);
                            intent.putExtra("order", ordernum);
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Hides all three tab indicators and then shows the one passed in, so exactly one is visible
     * afterwards.
     */
    public void setHide(View view) {
        homeTodayIv.setVisibility(View.INVISIBLE);
        homeTomorrowIv.setVisibility(View.INVISIBLE);
        homeMonthIv.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
    }


    private void showShareDialogs(String description) {
        // Reads the user id again from storage rather than from mUser_id; Integer.valueOf throws
        // NumberFormatException if the stored value is not a decimal integer.
        int user_id = Integer.valueOf(SpUitls.getString(getActivity(), "user_id"));
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.share_layout, null);
        //小程序
        inflate.findViewById(R.id.view_share_XCX).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("--------点击了-------->");
                LogUtils.e("--------小程序------>");
                // The mini program share carries a web link as its fallback plus a page path; both
                // include the user id, and this button doesn't close the dialog.
                UMMin umMin = new UMMin(IP + "/Share/indexV4?user_id=" + user_id);
                //兼容低版本的网页链接
                //缩略图
                UMImage image = new UMImage(getActivity(), R.mipmap.icon_logo);
                umMin.setThumb(image);
                //标题
                umMin.setTitle("微信头像测算");
                //描述
                umMin.setDescription("微信头像测算");
                //小程序页面路径
                umMin.setPath("pages/home/home?id=" + user_id);
                //原始id,在微信平台查询
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                // The result of the share is reported through umShareListener.
                new ShareAction(getActivity())
                        .withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();

            }
        });
        //设置背景
        final Dialog dialog = new Dialog(getContext(), R.style.common_dialog);
        // Each call inflates a fresh layout and builds a new dialog, so listeners never carry over
        // between opens.
        dialog.setContentView(inflate);
        dialog.show();
        // One listener serves six buttons; only WEIXIN and WEIXIN_CIRCLE share here, while the QQ,
        // QZONE, SINA and cancel buttons only dismiss the dialog.
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This plain share link carries only user_id, unlike the invite link in
                // showShareDialog, which adds "&url=fill".
                UMWeb umWeb = new UMWeb(IP + "/Share/indexV4?user_id=" + user_id);
                umWeb.setTitle("人人测：人以纵生  毋测未至  ");
                umWeb.setDescription("测头像、找对象、了解自己、了解客户、了解员工、手机号磁场、名字和性格、穿衣服、聚财位.....");
                switch (v.getId()) {
                    case R.id.view_share_weixin:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umWeb).setCallback(umShareListener).share();
                        break;
                    case R.id.view_share_weixinfriend:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(umWeb).setCallback(umShareListener).share();
                        break;
                }
                // Runs after any button in the switch, so every tap closes the dialog.
                dialog.dismiss();
            }
        };
        //微信
        TextView weixinTv = (TextView) inflate.findViewById(R.id.view_share_weixin);
        //微信朋友圈
        TextView weixinFriendTv = (TextView) inflate.findViewById(R.id.view_share_weixinfriend);
        //qq好友
        TextView qqTv = (TextView) inflate.findViewById(R.id.view_share_QQ);
        //qq空间
        TextView qqSpaceTv = (TextView) inflate.findViewById(R.id.view_share_QQ_space);
        //微博
        TextView weiboTv = (TextView) inflate.findViewById(R.id.view_share_weibo);
        //取消
        TextView cancelTv = (TextView) inflate.findViewById(R.id.share_cancel_btn);
        weixinTv.setOnClickListener(click);
        weixinFriendTv.setOnClickListener(click);
        qqTv.setOnClickListener(click);
        qqSpaceTv.setOnClickListener(click);
        weiboTv.setOnClickListener(click);
        cancelTv.setOnClickListener(click);
        Window dialogWindow = dialog.getWindow();
        // 设置窗口的宽度和位置
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        // Stretches the dialog to full width and pins it to the bottom of the screen; the decor
        // padding was cleared just before so it reaches the edges.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
    }

    /**
     * Invite variant of the share dialog, opened from the popup menu; it has the same layout and
     * mini program card as showShareDialogs, but a different link, title and text, and all five
     * platforms share.
     */
    private void showShareDialog() {
        int user_id = Integer.valueOf(SpUitls.getString(getActivity(), "user_id"));
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.share_layout, null);
        //小程序
        inflate.findViewById(R.id.view_share_XCX).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("--------点击了-------->");
                LogUtils.e("--------小程序------>");
                UMMin umMin = new UMMin(IP + "/Share/indexV4?user_id=" + user_id);
                //兼容低版本的网页链接
                //缩略图
                UMImage image = new UMImage(getActivity(), R.mipmap.icon_logo);
                umMin.setThumb(image);
                //标题
                umMin.setTitle("微信头像测算");
                //描述
                umMin.setDescription("微信头像测算");
                //小程序页面路径
                umMin.setPath("pages/home/home?id=" + user_id);
                //原始id,在微信平台查询
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                new ShareAction(getActivity())
                        .withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .setCallback(umShareListener)
                        .share();

            }
        });


        //设置背景
        final Dialog dialog = new Dialog(getContext(), R.style.common_dialog);
        dialog.setContentView(inflate);
        dialog.show();
        OnClickListener click = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The extra "&url=fill" parameter sets the invite link apart from the plain link
                // in showShareDialogs.
                UMWeb umWeb = new UMWeb(IP + "/Share/indexV4?user_id=" + user_id + "&url=fill");
                umWeb.setTitle("恕我直言，我喜欢你！我很好奇我们的微信头像缘分如何？");
                umWeb.setDescription("我想了解一下您的微信头像，需要填写一下您的出生信息，快满足一下好奇宝宝吧～");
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
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.QZONE).withMedia(umWeb)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    case R.id.view_share_weibo:
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.SINA).withMedia(umWeb)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    // Cancel dismisses here, and the dismiss after the switch runs again for it.
                    case R.id.share_cancel_btn:
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        break;
                }
                // Closes the dialog after any button tap, including the platform shares.
                dialog.dismiss();
            }
        };
        //微信
        TextView weixinTv = (TextView) inflate.findViewById(R.id.view_share_weixin);
        //微信朋友圈
        TextView weixinFriendTv = (TextView) inflate.findViewById(R.id.view_share_weixinfriend);
        //qq好友
        TextView qqTv = (TextView) inflate.findViewById(R.id.view_share_QQ);
        //qq空间
        TextView qqSpaceTv = (TextView) inflate.findViewById(R.id.view_share_QQ_space);
        //微博
        TextView weiboTv = (TextView) inflate.findViewById(R.id.view_share_weibo);
        //取消
        TextView cancelTv = (TextView) inflate.findViewById(R.id.share_cancel_btn);
        weixinTv.setOnClickListener(click);
        weixinFriendTv.setOnClickListener(click);
        qqTv.setOnClickListener(click);
        qqSpaceTv.setOnClickListener(click);
        weiboTv.setOnClickListener(click);
        cancelTv.setOnClickListener(click);
        Window dialogWindow = dialog.getWindow();
        // 设置窗口的宽度和位置
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);

    }

    /**
     * One listener is shared by all share actions in this fragment and only logs or shows a toast;
     * it never changes fragment state.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.e("分享开始的回调" + platform);
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // A toast is shown only for success and failure; start and cancel are only logged.
            Toast.makeText(getContext(), "分享成功", Toast.LENGTH_SHORT).show();
            LogUtils.e("分享成功" + platform);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getContext(), "分享失败", Toast.LENGTH_SHORT).show();
            LogUtils.e("分享失败" + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtils.e("取消了");
        }
    };


    /**
     * Pushes the three parsed values into the gauges; it runs on the thread started at the end of
     * getUserInfoData.
     */
    class ProgressRunable implements Runnable {

        @Override
        public void run() {
            // Reads the fields as they are when the thread runs, so a newer profile load that
            // changes them first wins.
            cyView.setProgress(mCy_num);
            gqView.setProgress(mGq_num);
            syView.setProgress(mSy_num);
        }
    }

}
