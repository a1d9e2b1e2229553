/*
 * Shows the current weather and a three-day forecast for the city stored under "address". initView
 * reads that city into mAddress and shows it as the title. initData then sends one GET to
 * ConstantUtils.WEATHER_URL, with the city as "area" and an Authorization header of "APPCODE "
 * plus APP_CODE, so it relies on initView having run first. BeanCallback turns the reply into a
 * WeatherBean. onSuccess checks the result code, then fills the current-condition views from the
 * "now" section and each forecast row from f1, f2 and f3 through setDay.
 */
package com.selsavia.www.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.bean.WeatherBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.BeanCallback;
import com.selsavia.www.utils.SpUitls;
import com.lzy.okgo.OkGo;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 天气: current weather and three days for the stored city ("address"), asked from the same
 * weather service as the home page.
 */
public class WeatherActivity extends BaseActivity {
    /**
     * ButterKnife binds these views by id, and each stays null until binding runs. onSuccess
     * writes every one of them, so a view added here also needs a line there.
     */
    @BindView(R.id.mCurrentTemperature)
    TextView mCurrentTemperature;
    @BindView(R.id.mCurrentWeather)
    TextView mCurrentWeather;
    @BindView(R.id.mAirQuality)
    TextView mAirQuality;
    @BindView(R.id.mHumidity)
    TextView mHumidity;
    @BindView(R.id.mWind)
    TextView mWind;
    @BindView(R.id.mDate)
    TextView mDate;
    @BindView(R.id.mPublishTime)
    TextView mPublishTime;
    @BindView(R.id.mTodayWeatherIcon)
    ImageView mTodayWeatherIcon;
    @BindView(R.id.mTodayMaxTemperature)
    TextView mTodayMaxTemperature;
    @BindView(R.id.mTodayMinTemperature)
    TextView mTodayMinTemperature;
    @BindView(R.id.mTodayWeatherTxt)
    TextView mTodayWeatherTxt;
    @BindView(R.id.mTomorrowWeatherIcon)
    ImageView mTomorrowWeatherIcon;
    @BindView(R.id.mTomorrowMaxTemperature)
    TextView mTomorrowMaxTemperature;
    @BindView(R.id.mTomorrowMinTemperature)
    TextView mTomorrowMinTemperature;
    @BindView(R.id.mTomorrowWeatherTxt)
    TextView mTomorrowWeatherTxt;
    @BindView(R.id.mAfterTomorrowWeatherIcon)
    ImageView mAfterTomorrowWeatherIcon;
    @BindView(R.id.mAfterTomorrowMaxTemperature)
    TextView mAfterTomorrowMaxTemperature;
    @BindView(R.id.mAfterTomorrowMinTemperature)
    TextView mAfterTomorrowMinTemperature;
    @BindView(R.id.mAfterTomorrowWeatherTxt)
    TextView mAfterTomorrowWeatherTxt;
    /**
     * Shows the city name, set in initView before any reply arrives.
     */
    @BindView(R.id.mTitle)
    TextView mTitle;

    /**
     * Sent after the "APPCODE " prefix in the Authorization header of the weather request.
     */
    private static final String APP_CODE = "YOUR_APP_CODE";
    /**
     * City read from preferences under "address". It is both the title text and the "area" request
     * parameter.
     */
    private String mAddress;

    @Override
    public int getResId() {
        return R.layout.activity_weather;
    }

    @Override
    public void initView() {
        // Whatever SpUitls returns for a missing key goes straight into the title and the request.
        mAddress = SpUitls.getString(this, "address");
        mTitle.setText(mAddress);
    }

    @Override
    public void initData() {
        // One request per initData call, with no retry. Only onSuccess is overridden here, so this
        // screen adds nothing of its own for a failed request.
        OkGo.<WeatherBean>get(ConstantUtils.WEATHER_URL)
                .headers("Authorization", "APPCODE " + APP_CODE)
                .params("area", mAddress)
                .execute(new BeanCallback<WeatherBean>(WeatherBean.class) {
                    @Override
                    public void onSuccess(WeatherBean weatherBean, Call call, Response response) {
                        // The reply can arrive after the screen is closed and unbound.
                        if (isFinishing() || mTitle == null) {
                            return;
                        }
                        // A non-zero showapi_res_code means the service reported an error. Its
                        // message is toasted, and the views keep their layout defaults.
                        if (weatherBean.getShowapi_res_code() != 0) {
                            ToastView(weatherBean.getShowapi_res_error());
                            return;
                        }
                        WeatherBean.ShowapiResBodyBean body = weatherBean.getShowapi_res_body();
                        WeatherBean.ShowapiResBodyBean.NowBean now = body.getNow();
                        // A temperature of "25" shows as "25°".
                        mCurrentTemperature.setText(now.getTemperature() + "°");
                        mCurrentWeather.setText(now.getWeather());
                        mAirQuality.setText(now.getAqi());
                        mHumidity.setText(now.getSd());
                        // Direction and power are joined by one space, as in a direction, a space,
                        // then the power.
                        mWind.setText(now.getWind_direction() + " " + now.getWind_power());
                        // The date line takes the day field of f1, today's forecast.
                        mDate.setText(body.getF1().getDay());
                        mPublishTime.setText(now.getTemperature_time() + " 发布");
                        // Rows go in fixed order: f1 today, f2 tomorrow, f3 the day after. setDay
                        // takes an F1Bean, so f2 and f3 must be of that same type.
                        setDay(body.getF1(), mTodayWeatherIcon, mTodayMaxTemperature, mTodayMinTemperature, mTodayWeatherTxt);
                        setDay(body.getF2(), mTomorrowWeatherIcon, mTomorrowMaxTemperature, mTomorrowMinTemperature, mTomorrowWeatherTxt);
                        setDay(body.getF3(), mAfterTomorrowWeatherIcon, mAfterTomorrowMaxTemperature, mAfterTomorrowMinTemperature, mAfterTomorrowWeatherTxt);
                    }
                });
    }

    /**
     * One forecast row: day icon, day (max) and night (min) temperature, day weather text.
     */
    private void setDay(WeatherBean.ShowapiResBodyBean.F1Bean day, ImageView icon, TextView max, TextView min, TextView txt) {
        // Glide loads the icon URL into the view asynchronously and ties the load to this
        // activity.
        Glide.with(this).load(day.getDay_weather_pic()).into(icon);
        // The max column shows the day temperature and the min column the night temperature, each
        // with a degree sign added.
        max.setText(day.getDay_air_temperature() + "°");
        min.setText(day.getNight_air_temperature() + "°");
        txt.setText(day.getDay_weather());
    }

    @Override
    public void initEvent() {

    }

    /**
     * Back button (mBack).
     */
    public void onViewClicked() {
        // Closes the screen without setting a result.
        finish();
    }
}
