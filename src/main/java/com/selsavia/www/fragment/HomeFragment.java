/*
 * Builds the app's home screen: a date and almanac header, a weather panel, an image banner, a
 * grid of feature shortcuts, and photo, video, music and book lists. initData creates the adapters
 * once over lists the fragment owns. Each onResume fires two requests, one for the home index and
 * one for weather, and their callbacks fill the views. setData only clears and refills those
 * shared lists, so the set* methods must run before a home response lands. The three "more" taps
 * go to a host-supplied ChangeDataCallBack instead of opening screens here.
 */
package com.selsavia.www.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.activity.AudioInfoActivity;
import com.selsavia.www.activity.BookInfoActivity;
import com.selsavia.www.activity.CooperationMeasureActivity;
import com.selsavia.www.activity.GeomancyMeasureMainActivity;
import com.selsavia.www.activity.HomeGeomanticOmenActivity;
import com.selsavia.www.activity.ImageDownloadActivity;
import com.selsavia.www.activity.LuckMeasureActivity;
import com.selsavia.www.activity.MainCompassActivity;
import com.selsavia.www.activity.MoneyMeasureActivity;
import com.selsavia.www.activity.PerpetualCalendarActivity;
import com.selsavia.www.activity.PhotoMeasureActivity;
import com.selsavia.www.activity.SearchActivity;
import com.selsavia.www.activity.VideoInfoActivity;
import com.selsavia.www.activity.WeatherActivity;
import com.selsavia.www.adapter.HomeBookAdapter;
import com.selsavia.www.adapter.HomeMusicAdapter;
import com.selsavia.www.adapter.HomePhotoAdapter;
import com.selsavia.www.adapter.HomeTypeAdapter;
import com.selsavia.www.adapter.HomeVideoAdapter;
import com.selsavia.www.bean.HomeIndexBean;
import com.selsavia.www.bean.HomeTypeBean;
import com.selsavia.www.bean.WeatherBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.statice.UserInfo;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.GlideImageLoader;
import com.selsavia.www.view.MarqueeTextView;
import com.lzy.okgo.OkGo;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.home_ss_iv)
    ImageView mHomeSsIv;
    @BindView(R.id.home_time_week_tv)
    TextView mHomeTimeWeekTv;
    @BindView(R.id.home_time_year_tv)
    TextView mHomeTimeYearTv;
    @BindView(R.id.home_time_day_tv)
    TextView mHomeTimeDayTv;
    @BindView(R.id.home_time_year_old_tv)
    TextView mHomeTimeYearOldTv;
    @BindView(R.id.home_time_week_old_tv)
    TextView mHomeTimeWeekOldTv;
    @BindView(R.id.home_time_toda_old_tv)
    TextView mHomeTimeTodyOldTv;
    @BindView(R.id.home_time_fit_tv)
    TextView mHomeTimeFitTv;
    @BindView(R.id.home_time_nofit_tv)
    TextView mHomeTimeNofitTv;
    @BindView(R.id.home_banner)
    Banner mHomeBanner;
    @BindView(R.id.home_type_rv)
    RecyclerView mHomeTypeRv;
    @BindView(R.id.home_banner_tv)
    MarqueeTextView mHomeBannerTv;
    @BindView(R.id.home_weather_iv)
    ImageView mHomeWeatherIv;
    @BindView(R.id.home_weather_city_tv)
    TextView mHomeWeatherCityTv;
    @BindView(R.id.home_weather_temperature_tv)
    TextView mHomeWeatherTemperatureTv;
    @BindView(R.id.home_weather_ll)
    RelativeLayout mHomeWeatherLl;
    @BindView(R.id.home_sy_wnl_ll)
    LinearLayout mHomeSyWnlLl;
    @BindView(R.id.home_name_ll)
    LinearLayout mHomeNameLl;
    @BindView(R.id.home_photo_rv)
    RecyclerView mHomePhotoRv;
    @BindView(R.id.home_video_rv)
    RecyclerView mHomeVideoRv;
    @BindView(R.id.home_video_more_ll)
    RelativeLayout mHomeVideoMoreLl;
    @BindView(R.id.home_music_rv)
    RecyclerView mHomeMusicRv;
    @BindView(R.id.home_music_more_ll)
    RelativeLayout mHomeMusicMoreLl;
    @BindView(R.id.home_book_rv)
    RecyclerView mHomeBookRv;
    @BindView(R.id.home_book_more_ll)
    RelativeLayout mHomeBookMoreLl;

    /**
     * These adapters are created once in initData and reused by setData, which calls
     * notifyDataSetChanged on each after refilling its list.
     */
    private HomePhotoAdapter homePhotoAdapter;
    private HomeBookAdapter homeBookAdapter;
    private HomeMusicAdapter homeMusicAdapter;
    private HomeVideoAdapter homeVideoAdapter;
    /**
     * Unlike the other three lists, this one is created in setPhotoList, so it stays null until
     * that runs.
     */
    private ArrayList<HomeIndexBean.DataBean.ImgdataBean> mImgDataBean;
    /**
     * The article, audio and video lists are the same objects handed to their adapters and read by
     * the click listeners. They must be mutated in place, never reassigned, or the adapters and
     * listeners would diverge.
     */
    private ArrayList<HomeIndexBean.DataBean.ArticledataBean> articleDataBean = new ArrayList<>();
    private ArrayList<HomeIndexBean.DataBean.AudiodataBean> musicDataBean = new ArrayList<>();
    private ArrayList<HomeIndexBean.DataBean.VideodataBean> videoDataBean = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Sent as the Authorization header value "APPCODE " followed by this string in
     * getWeatherState.
     */
    private static final String APP_CODE = "YOUR_APP_CODE";
    private static final String WEATHER_URL = ConstantUtils.WEATHER_URL;
    /**
     * Stays null until the host calls setChangeDataCallBack. onViewClicked calls it without a
     * check for the three "more" rows.
     */
    private ChangeDataCallBack mCallBack;

    /**
     * Lets the host react to a "more" tap. onViewClicked passes 1 for the video row, 2 for the
     * music row and 3 for the book row.
     */
    public interface ChangeDataCallBack {
        void changeDataCall(int index);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {
        // All adapters and their backing lists are built here, before any response handler can
        // call setData. setPhotoList is also what creates mImgDataBean.
        setHomeType();
        setPhotoList();
        setHomeVideo();
        setHomeMusic();
        setHomeBook();
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取天气状态
        getWeatherState();
        // Both requests run on every resume, so coming back from any screen this fragment opened
        // reloads the weather and the home data.
        getHomeData();
    }

    private void getHomeData() {
        OkGo.<HomeIndexBean>post(ConstantUtils.HOME_INDEX).execute(new MyBeanCallBack<HomeIndexBean>(HomeIndexBean.class, getActivity()) {
            @Override
            public void onSuccess(HomeIndexBean bean) {
                // The response can arrive after onDestroyView has unbound the views. A null view
                // means the fields are gone, so the result is dropped.
                if (getView() == null) {
                    return;
                }
                HomeFragment.this.setData(bean.getData());
            }
        });
    }

    /**
     * Runs on every successful home request and overwrites the whole screen. It sets the date
     * header, rebuilds and restarts the banner, fills the two almanac lines, then replaces each
     * list's contents and notifies its adapter.
     */
    private void setData(HomeIndexBean.DataBean data) {
        mHomeTimeWeekTv.setText(data.getHldata().getWeek());
        Date mDate = new Date();
        // The date text comes from the device clock, not from the server. Only the week value
        // comes from the response.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String lod_date = dateFormat.format(mDate);
        mHomeTimeYearTv.setText(lod_date);
        // A yyyy-MM-dd string is always ten characters with the day at positions 8 and 9. So
        // substring(8) leaves the two-digit day, such as "07".
        mHomeTimeDayTv.setText(lod_date.substring(8));

        // The nongli string is split at index 3. The first three characters go to the week-old
        // view and everything after them goes to the year-old view. A string shorter than three
        // characters would throw here.
        mHomeTimeYearOldTv.setText(data.getHldata().getNongli().substring(3));
        mHomeTimeWeekOldTv.setText(data.getHldata().getNongli().substring(0, 3));
        mHomeTimeTodyOldTv.setText(data.getHldata().getNongli2().substring(3));
        List<String> images = new ArrayList<>();
        // Each banner URL is ConstantUtils.IMG_IP plus the item's imgurl. The banner shows the
        // images in the order they arrive.
        for (HomeIndexBean.DataBean.BannerBean bannerBean : data.getBanner()) {
            images.add(ConstantUtils.IMG_IP + bannerBean.getImgurl());
        }
        // Loader, images, style and listener are all set again on each setData call, because that
        // call repeats on every resume.
        mHomeBanner.setImageLoader(new GlideImageLoader());
        mHomeBanner.setImages(images);
        //设置banner样式
        mHomeBanner.setBannerStyle(1);
        mHomeBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Only the first banner image opens PhotoMeasureActivity. Every other position
                // opens VideoInfoActivity with a fixed theme_id of 4, whatever image was tapped.
                if (position == 0){ //照片测能运
                    startActivity(new Intent(getActivity(),PhotoMeasureActivity.class));
                }else {
                    Intent intent = new Intent(getActivity(), VideoInfoActivity.class);
                    intent.putExtra("theme_id", 4);
                    getActivity().startActivity(intent);
                }
            }
        });
        //banner开始轮播
        mHomeBanner.start();

        // Both almanac lines show at most the first three entries of their list, built by
        // getStringByList.
        mHomeTimeFitTv.setText(getStringByList(data.getHldata().getYi()));
        mHomeTimeNofitTv.setText(getStringByList(data.getHldata().getJi()));
        // Clear and addAll keep the same list object the adapter holds, so notifyDataSetChanged is
        // enough to redraw it.
        mImgDataBean.clear();
        mImgDataBean.addAll(data.getImgdata());
        homePhotoAdapter.notifyDataSetChanged();
        videoDataBean.clear();
        videoDataBean.addAll(data.getVideodata());
        homeVideoAdapter.notifyDataSetChanged();
        musicDataBean.clear();
        musicDataBean.addAll(data.getAudiodata());
        homeMusicAdapter.notifyDataSetChanged();
        articleDataBean.clear();
        articleDataBean.addAll(data.getArticledata());
        homeBookAdapter.notifyDataSetChanged();
    }

    /**
     * Joins up to the first three strings, putting a space after each, so the result always ends
     * with a space unless it is empty. For example, ["a","b","c","d"] gives "a b c " and an empty
     * list gives "". The loop breaks as soon as i reaches 3.
     */
    private String getStringByList(List<String> list) {
        StringBuffer stringBuffer = new StringBuffer("");
        for (int i = 0; i < list.size(); i++) {
            if (i < 3) {
                String text = list.get(i);
                stringBuffer.append(text + " ");
            } else {
                break;
            }
        }
        return stringBuffer.toString();
    }

    private void setHomeBook() {
        homeBookAdapter = new HomeBookAdapter(R.layout.item_home_book_layout, articleDataBean);
        // Turns off vertical scrolling for this list's own layout manager. The same override
        // appears on the other three lists.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mHomeBookRv.setLayoutManager(layoutManager);
        mHomeBookRv.setAdapter(homeBookAdapter);

        homeBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes articleDataBean directly, which works because that list is the
                // adapter's data. The book's id is passed to BookInfoActivity under the key "id".
                int book_id = articleDataBean.get(position).getId();
                Intent intent = new Intent(getActivity(), BookInfoActivity.class);
                intent.putExtra("id", book_id);
                startActivity(intent);
            }
        });
    }

    private void setHomeMusic() {
        homeMusicAdapter = new HomeMusicAdapter(R.layout.item_home_music_layout, musicDataBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mHomeMusicRv.setLayoutManager(layoutManager);
        mHomeMusicRv.setAdapter(homeMusicAdapter);
        homeMusicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Audio and video rows both pass their item's theme_id under the key "theme_id",
                // to AudioInfoActivity and VideoInfoActivity respectively.
                int theme_id = musicDataBean.get(position).getTheme_id();
                Intent intent = new Intent(getActivity(), AudioInfoActivity.class);
                intent.putExtra("theme_id", theme_id);
                startActivity(intent);
            }
        });
    }

    private void setHomeVideo() {
        homeVideoAdapter = new HomeVideoAdapter(R.layout.item_home_video_layout, videoDataBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mHomeVideoRv.setLayoutManager(layoutManager);
        mHomeVideoRv.setAdapter(homeVideoAdapter);
        homeVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int theme_id = videoDataBean.get(position).getTheme_id();
                Intent intent = new Intent(getActivity(), VideoInfoActivity.class);
                intent.putExtra("theme_id", theme_id);
                getActivity().startActivity(intent);
            }
        });
    }

    private void setPhotoList() {
        // The list is created here, so setPhotoList must run before setData touches mImgDataBean.
        mImgDataBean = new ArrayList<>();
        homePhotoAdapter = new HomePhotoAdapter(R.layout.item_home_photo_layout, mImgDataBean);
        // Three columns, with vertical scrolling turned off like the other lists.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mHomePhotoRv.setLayoutManager(layoutManager);
        mHomePhotoRv.setAdapter(homePhotoAdapter);
        homePhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every photo tile opens the same ImageDownloadActivity. The tapped position and
                // item are not passed along.
                getActivity().startActivity(new Intent(getActivity(), ImageDownloadActivity.class));
            }
        });
    }

    private void setHomeType() {
        // The switch in the click listener below maps positions 0 to 7 to screens by this
        // insertion order. Adding or reordering entries means updating both together.
        ArrayList<HomeTypeBean> list = new ArrayList<>();
        list.add(new HomeTypeBean("头像测能量", R.mipmap.icon_home_energy));
        list.add(new HomeTypeBean("头像测缘分", R.mipmap.icon_home_lucks));
        list.add(new HomeTypeBean("头像测合作", R.mipmap.icon_home_cooperation));
        list.add(new HomeTypeBean("万年历", R.mipmap.icon_home_perpetual_calendar));
        list.add(new HomeTypeBean("风水罗盘", R.mipmap.icon_home_compass));
        list.add(new HomeTypeBean("风水测算", R.mipmap.icon_home_measure));
        list.add(new HomeTypeBean("财位测算", R.mipmap.icon_home_money));
        list.add(new HomeTypeBean("家居风水", R.mipmap.icon_home_home));
        HomeTypeAdapter homeTypeAdapter = new HomeTypeAdapter(R.layout.item_home_type_layout, list);
        // Four columns, so the eight entries fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mHomeTypeRv.setLayoutManager(layoutManager);
        mHomeTypeRv.setAdapter(homeTypeAdapter);
        homeTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions outside 0 to 7 match no case and do nothing.
                switch (position) {
                    case 0:
                        startActivity(new Intent(getActivity(), PhotoMeasureActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(getActivity(), LuckMeasureActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(getActivity(), CooperationMeasureActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(getActivity(), PerpetualCalendarActivity.class));
                        break;
                    case 4:
                        startActivity(new Intent(getActivity(), MainCompassActivity.class));
                        break;
                    case 5:
                        startActivity(new Intent(getActivity(), GeomancyMeasureMainActivity.class));
                        break;
                    case 6:
                        startActivity(new Intent(getActivity(), MoneyMeasureActivity.class));
                        break;
                    case 7:
                        startActivity(new Intent(getActivity(), HomeGeomanticOmenActivity.class));
                        break;
                }
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout. Binding after that call fills every @BindView field
        // from the returned view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are cleared. That is why both network callbacks check
        // getView() before touching them.
        unbinder.unbind();
    }


    /**
     * Search, weather, calendar and name open screens directly. The three "more" rows instead
     * forward an index to mCallBack.
     */
    @OnClick({R.id.home_ss_iv, R.id.home_weather_ll, R.id.home_sy_wnl_ll, R.id.home_name_ll, R.id.home_video_more_ll, R.id.home_music_more_ll, R.id.home_book_more_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_ss_iv:
                getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.home_weather_ll:
                getActivity().startActivity(new Intent(getActivity(), WeatherActivity.class));
                break;
            case R.id.home_sy_wnl_ll:
                startActivity(new Intent(getActivity(), PerpetualCalendarActivity.class));
                break;
            case R.id.home_name_ll:
                getActivity().startActivity(new Intent(getActivity(), ImageDownloadActivity.class));
                break;
            case R.id.home_video_more_ll:
                // The three "more" rows send 1, 2 and 3 for video, music and book.
                // ChangeDataCallBack implementers rely on this numbering.
                mCallBack.changeDataCall(1);
                break;
            case R.id.home_music_more_ll:
                mCallBack.changeDataCall(2);
                break;
            case R.id.home_book_more_ll:
                mCallBack.changeDataCall(3);
                break;
        }
    }

    private void getWeatherState() {
        // A GET to WEATHER_URL with the auth header and an "area" parameter taken from UserInfo's
        // stored address. The same address is shown as the city label when the call succeeds.
        OkGo.<WeatherBean>get(WEATHER_URL).headers("Authorization", "APPCODE " + APP_CODE).params("area", UserInfo.getInstance().getAddress()).execute(new BeanCallback<WeatherBean>(WeatherBean.class) {
            @Override
            public void onSuccess(WeatherBean weatherBean, Call call, Response response) {
                // showapi_res_code 0 counts as success. Any other code shows showapi_res_error as
                // a short toast, but only while the view exists.
                if (weatherBean.getShowapi_res_code() == 0) {
                    // The response can arrive after the host activity or this fragment's view has
                    // gone. Views and Glide are touched only while both are alive. isDestroyed
                    // exists only from API 17, hence the version check.
                    if (getActivity() == null || getView() == null || getActivity().isFinishing()
                            || Build.VERSION.SDK_INT >= 17 && getActivity().isDestroyed()) {
                        return;
                    }
                    // The label reads as night temperature, then "~", then day temperature, then
                    // "℃", all taken from the f1 part of the response body.
                    mHomeWeatherTemperatureTv.setText(weatherBean.getShowapi_res_body().getF1().getNight_air_temperature() + "~" + weatherBean.getShowapi_res_body().getF1().getDay_air_temperature() + "℃");
                    mHomeWeatherCityTv.setText(UserInfo.getInstance().getAddress());
                    String iconStr = weatherBean.getShowapi_res_body().getNow().getWeather_pic();
                    // The current-weather icon comes from weather_pic and is loaded straight into
                    // the image view by Glide.
                    Glide.with(HomeFragment.this.getContext()).load(iconStr).into(mHomeWeatherIv);
                } else if (getView() != null) {
                    Toast.makeText(HomeFragment.this.getContext(), weatherBean.getShowapi_res_error(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Must be called by the host before any "more" row is tapped, since onViewClicked uses
     * mCallBack directly.
     */
    public void setChangeDataCallBack(ChangeDataCallBack callBack) {
        mCallBack = callBack;
    }
}
