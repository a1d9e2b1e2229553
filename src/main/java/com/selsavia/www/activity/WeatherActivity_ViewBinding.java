/*
 * Connects a WeatherActivity to its layout. The constructor looks up each required view by id,
 * casts it to TextView or ImageView and writes it into the activity's fields, then attaches a
 * listener that sends back-button clicks to the activity's onViewClicked. unbind reverses the same
 * assignments and detaches that listener. The binder holds the activity in target between the two
 * calls, so it must be constructed after the layout is set, and unbind may be called only once.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;

public class WeatherActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; unbind treats null here as a sign that it has
     * already run.
     */
    private WeatherActivity target;

    /**
     * Kept only so unbind can remove the click listener, because the back view is not stored on
     * the activity itself.
     */
    private View mBackView;

    /**
     * Searches from the window's decor view, so any id in the activity's whole window hierarchy
     * can be found; the content view must already be set or every required lookup fails.
     */
    public WeatherActivity_ViewBinding(WeatherActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WeatherActivity_ViewBinding(final WeatherActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws an IllegalStateException naming the field if the id
        // is missing from source, and also fails if the view has a different type. A layout change
        // that drops or retypes one of these ids therefore fails here, at bind time.
        target.mCurrentTemperature = Utils.findRequiredViewAsType(source, R.id.mCurrentTemperature, "field 'mCurrentTemperature'", TextView.class);
        target.mCurrentWeather = Utils.findRequiredViewAsType(source, R.id.mCurrentWeather, "field 'mCurrentWeather'", TextView.class);
        target.mAirQuality = Utils.findRequiredViewAsType(source, R.id.mAirQuality, "field 'mAirQuality'", TextView.class);
        target.mHumidity = Utils.findRequiredViewAsType(source, R.id.mHumidity, "field 'mHumidity'", TextView.class);
        target.mWind = Utils.findRequiredViewAsType(source, R.id.mWind, "field 'mWind'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.mDate, "field 'mDate'", TextView.class);
        target.mPublishTime = Utils.findRequiredViewAsType(source, R.id.mPublishTime, "field 'mPublishTime'", TextView.class);
        target.mTodayWeatherIcon = Utils.findRequiredViewAsType(source, R.id.mTodayWeatherIcon, "field 'mTodayWeatherIcon'", ImageView.class);
        target.mTodayMaxTemperature = Utils.findRequiredViewAsType(source, R.id.mTodayMaxTemperature, "field 'mTodayMaxTemperature'", TextView.class);
        target.mTodayMinTemperature = Utils.findRequiredViewAsType(source, R.id.mTodayMinTemperature, "field 'mTodayMinTemperature'", TextView.class);
        target.mTodayWeatherTxt = Utils.findRequiredViewAsType(source, R.id.mTodayWeatherTxt, "field 'mTodayWeatherTxt'", TextView.class);
        target.mTomorrowWeatherIcon = Utils.findRequiredViewAsType(source, R.id.mTomorrowWeatherIcon, "field 'mTomorrowWeatherIcon'", ImageView.class);
        target.mTomorrowMaxTemperature = Utils.findRequiredViewAsType(source, R.id.mTomorrowMaxTemperature, "field 'mTomorrowMaxTemperature'", TextView.class);
        target.mTomorrowMinTemperature = Utils.findRequiredViewAsType(source, R.id.mTomorrowMinTemperature, "field 'mTomorrowMinTemperature'", TextView.class);
        target.mTomorrowWeatherTxt = Utils.findRequiredViewAsType(source, R.id.mTomorrowWeatherTxt, "field 'mTomorrowWeatherTxt'", TextView.class);
        target.mAfterTomorrowWeatherIcon = Utils.findRequiredViewAsType(source, R.id.mAfterTomorrowWeatherIcon, "field 'mAfterTomorrowWeatherIcon'", ImageView.class);
        target.mAfterTomorrowMaxTemperature = Utils.findRequiredViewAsType(source, R.id.mAfterTomorrowMaxTemperature, "field 'mAfterTomorrowMaxTemperature'", TextView.class);
        target.mAfterTomorrowMinTemperature = Utils.findRequiredViewAsType(source, R.id.mAfterTomorrowMinTemperature, "field 'mAfterTomorrowMinTemperature'", TextView.class);
        target.mAfterTomorrowWeatherTxt = Utils.findRequiredViewAsType(source, R.id.mAfterTomorrowWeatherTxt, "field 'mAfterTomorrowWeatherTxt'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.mTitle, "field 'mTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mBack, "method 'onViewClicked'");
        mBackView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a rapid double tap on back calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WeatherActivity target = this.target;
        // Because target is cleared before the fields are touched, a second unbind stops at this
        // check instead of nulling fields on an already released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCurrentTemperature = null;
        target.mCurrentWeather = null;
        target.mAirQuality = null;
        target.mHumidity = null;
        target.mWind = null;
        target.mDate = null;
        target.mPublishTime = null;
        target.mTodayWeatherIcon = null;
        target.mTodayMaxTemperature = null;
        target.mTodayMinTemperature = null;
        target.mTodayWeatherTxt = null;
        target.mTomorrowWeatherIcon = null;
        target.mTomorrowMaxTemperature = null;
        target.mTomorrowMinTemperature = null;
        target.mTomorrowWeatherTxt = null;
        target.mAfterTomorrowWeatherIcon = null;
        target.mAfterTomorrowMaxTemperature = null;
        target.mAfterTomorrowMinTemperature = null;
        target.mAfterTomorrowWeatherTxt = null;
        target.mTitle = null;

        // The anonymous listener captures target, so leaving it attached would keep the activity
        // reachable from the view after unbind.
        mBackView.setOnClickListener(null);
        mBackView = null;
    }
}
