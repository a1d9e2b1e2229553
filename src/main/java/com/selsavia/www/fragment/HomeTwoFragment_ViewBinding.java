/*
 * Binds the HomeTwoFragment layout to the fragment. The constructor looks up each required child
 * of source by id and stores it into the matching fragment field. For seventeen of those views it
 * also attaches a debounced click listener that forwards to target.onViewClicked. unbind reverses
 * this exactly once: it clears the target reference, nulls every view field on the fragment, then
 * detaches each listener and drops its saved view. The constructor must have completed before
 * unbind, and a second unbind throws IllegalStateException.
 */
package com.selsavia.www.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.CompletedView;

public class HomeTwoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is non-null from construction until unbind, which
   * uses null as its already-unbound marker.
   */
  private HomeTwoFragment target;

  /**
   * There is one field for each of the seventeen clickable views, and each is paired with a
   * setOnClickListener(null) in unbind. Adding a clickable view needs both a new field and a
   * matching removal.
   */
  private View view2131296660;

  private View view2131296620;

  private View view2131296640;

  private View view2131297839;

  private View view2131296931;

  private View view2131297797;

  private View view2131296671;

  private View view2131296924;

  private View view2131296457;

  private View view2131296652;

  private View view2131296654;

  private View view2131296634;

  private View view2131296389;

  private View view2131296388;

  private View view2131296921;

  private View view2131296580;

  private View view2131297840;

  /**
   * target is final because every anonymous listener below captures it. If an id is missing from
   * source, the required lookups throw an IllegalStateException carrying the description string,
   * so a layout without one of these views fails here rather than leaving a null field.
   */
  public HomeTwoFragment_ViewBinding(final HomeTwoFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped result of findRequiredView, so the same
    // object can be cast into the fragment field, saved for unbind and given a listener.
    View view;
    target.homeWeatherIv = Utils.findRequiredViewAsType(source, R.id.home_weather_iv, "field 'homeWeatherIv'", ImageView.class);
    target.homeWeatherCityTv = Utils.findRequiredViewAsType(source, R.id.home_weather_city_tv, "field 'homeWeatherCityTv'", TextView.class);
    target.homeWeatherTemperatureTv = Utils.findRequiredViewAsType(source, R.id.home_weather_temperature_tv, "field 'homeWeatherTemperatureTv'", TextView.class);
    // The description names both the field and the method, so the error for a missing view points
    // to both uses.
    view = Utils.findRequiredView(source, R.id.home_weather_ll, "field 'homeWeatherLl' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout, so a different type in the layout
    // fails here with a described error rather than later at a use site.
    target.homeWeatherLl = Utils.castView(view, R.id.home_weather_ll, "field 'homeWeatherLl'", RelativeLayout.class);
    // Saved apart from target.homeWeatherLl because unbind nulls the fragment fields before it
    // removes listeners and needs its own handle to reach the view.
    view2131296660 = view;
    // Debounced, so a rapid repeat click is ignored until the listener re-enables itself, and
    // onViewClicked is not entered twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same method with the clicked view, so
        // onViewClicked has to tell the sources apart from v alone.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_add_iv, "field 'homeAddIv' and method 'onViewClicked'");
    target.homeAddIv = Utils.castView(view, R.id.home_add_iv, "field 'homeAddIv'", ImageView.class);
    view2131296620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // home_ss_iv is wired to the click handler only; no fragment field receives it, so its saved
    // view is the only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.home_ss_iv, "method 'onViewClicked'");
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_tab_iv, "field 'userTabIv' and method 'onViewClicked'");
    target.userTabIv = Utils.castView(view, R.id.user_tab_iv, "field 'userTabIv'", ImageView.class);
    view2131297839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three lookups are typed to the custom CompletedView class, so the layout must declare
    // these ids with that class or a subclass of it.
    target.cyView = Utils.findRequiredViewAsType(source, R.id.cy_view, "field 'cyView'", CompletedView.class);
    target.gqView = Utils.findRequiredViewAsType(source, R.id.gq_view, "field 'gqView'", CompletedView.class);
    target.syView = Utils.findRequiredViewAsType(source, R.id.sy_view, "field 'syView'", CompletedView.class);
    view = Utils.findRequiredView(source, R.id.look_py_tv, "field 'lookPyTv' and method 'onViewClicked'");
    target.lookPyTv = Utils.castView(view, R.id.look_py_tv, "field 'lookPyTv'", TextView.class);
    view2131296931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userTimeTv = Utils.findRequiredViewAsType(source, R.id.user_time_tv, "field 'userTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_fx_tv, "field 'userFxTv' and method 'onViewClicked'");
    target.userFxTv = Utils.castView(view, R.id.user_fx_tv, "field 'userFxTv'", TextView.class);
    view2131297797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_measure_ll, "field 'iconMeasureLl' and method 'onViewClicked'");
    // The measure, look and custom entries are LinearLayout containers, so a tap on a child that
    // does not handle clicks itself falls through to this listener.
    target.iconMeasureLl = Utils.castView(view, R.id.icon_measure_ll, "field 'iconMeasureLl'", LinearLayout.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_icon_ll, "field 'lookIconLl' and method 'onViewClicked'");
    target.lookIconLl = Utils.castView(view, R.id.look_icon_ll, "field 'lookIconLl'", LinearLayout.class);
    view2131296924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.custom_icon_ll, "field 'customIconLl' and method 'onViewClicked'");
    target.customIconLl = Utils.castView(view, R.id.custom_icon_ll, "field 'customIconLl'", LinearLayout.class);
    view2131296457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // homeTodayIv is only bound, while homeTodayLl carries the click; the same field-only and
    // clickable split repeats for the tomorrow and month pairs below.
    target.homeTodayIv = Utils.findRequiredViewAsType(source, R.id.home_today_iv, "field 'homeTodayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_today_ll, "field 'homeTodayLl' and method 'onViewClicked'");
    target.homeTodayLl = Utils.castView(view, R.id.home_today_ll, "field 'homeTodayLl'", LinearLayout.class);
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeTomorrowIv = Utils.findRequiredViewAsType(source, R.id.home_tomorrow_iv, "field 'homeTomorrowIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_tomorrow_ll, "field 'homeTomorrowLl' and method 'onViewClicked'");
    target.homeTomorrowLl = Utils.castView(view, R.id.home_tomorrow_ll, "field 'homeTomorrowLl'", LinearLayout.class);
    view2131296654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeMonthIv = Utils.findRequiredViewAsType(source, R.id.home_month_iv, "field 'homeMonthIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_month_ll, "field 'homeMonthLl' and method 'onViewClicked'");
    target.homeMonthLl = Utils.castView(view, R.id.home_month_ll, "field 'homeMonthLl'", LinearLayout.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clothing_tv, "field 'clothingTv' and method 'onViewClicked'");
    target.clothingTv = Utils.castView(view, R.id.clothing_tv, "field 'clothingTv'", TextView.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clothing_add_tv, "field 'clothingAddTv' and method 'onViewClicked'");
    // clothingAddTv is cast to ImageView, so both the fragment field and the layout element with
    // this id must be ImageView-compatible.
    target.clothingAddTv = Utils.castView(view, R.id.clothing_add_tv, "field 'clothingAddTv'", ImageView.class);
    view2131296388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.orientationTv = Utils.findRequiredViewAsType(source, R.id.orientation_tv, "field 'orientationTv'", TextView.class);
    target.foodTv = Utils.findRequiredViewAsType(source, R.id.food_tv, "field 'foodTv'", TextView.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_add_tv, "field 'lookAddTv' and method 'onViewClicked'");
    target.lookAddTv = Utils.castView(view, R.id.look_add_tv, "field 'lookAddTv'", TextView.class);
    view2131296921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.homeResultTv = Utils.findRequiredViewAsType(source, R.id.home_result_tv, "field 'homeResultTv'", TextView.class);
    target.todaytimeTv = Utils.findRequiredViewAsType(source, R.id.todaytime_tv, "field 'todaytimeTv'", TextView.class);
    // haveUserLl and noUserRl get no listeners, so they need no saved view and no removal step in
    // unbind.
    target.haveUserLl = Utils.findRequiredViewAsType(source, R.id.have_user_ll, "field 'haveUserLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.go_adduser_tv, "field 'goAdduserTv' and method 'onViewClicked'");
    target.goAdduserTv = Utils.castView(view, R.id.go_adduser_tv, "field 'goAdduserTv'", TextView.class);
    view2131296580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.noUserRl = Utils.findRequiredViewAsType(source, R.id.no_user_rl, "field 'noUserRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.user_time_bt, "field 'userTimeBt' and method 'onViewClicked'");
    target.userTimeBt = Utils.castView(view, R.id.user_time_bt, "field 'userTimeBt'", TextView.class);
    view2131297840 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of unbind can still reach the
    // fragment after this.target becomes null.
    HomeTwoFragment target = this.target;
    // A repeat call fails fast instead of nulling fields on a fragment that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the view hierarchy be collected while the fragment
    // instance lives on; fragment code that reads these fields after unbind will see null.
    target.homeWeatherIv = null;
    target.homeWeatherCityTv = null;
    target.homeWeatherTemperatureTv = null;
    target.homeWeatherLl = null;
    target.homeAddIv = null;
    target.userIcon = null;
    target.userNameTv = null;
    target.userTabIv = null;
    target.cyView = null;
    target.gqView = null;
    target.syView = null;
    target.lookPyTv = null;
    target.userTimeTv = null;
    target.userFxTv = null;
    target.iconMeasureLl = null;
    target.lookIconLl = null;
    target.customIconLl = null;
    target.homeTodayIv = null;
    target.homeTodayLl = null;
    target.homeTomorrowIv = null;
    target.homeTomorrowLl = null;
    target.homeMonthIv = null;
    target.homeMonthLl = null;
    target.clothingTv = null;
    target.clothingAddTv = null;
    target.orientationTv = null;
    target.foodTv = null;
    target.numberTv = null;
    target.lookAddTv = null;
    target.homeResultTv = null;
    target.todaytimeTv = null;
    target.haveUserLl = null;
    target.goAdduserTv = null;
    target.noUserRl = null;
    target.userTimeBt = null;

    // Removing each listener breaks the chain from view to anonymous listener to captured target.
    // A view that outlives this binding then no longer keeps the fragment reachable or calls
    // onViewClicked on it. Each call assumes the constructor finished and set every saved view.
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296620.setOnClickListener(null);
    view2131296620 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131297839.setOnClickListener(null);
    view2131297839 = null;
    view2131296931.setOnClickListener(null);
    view2131296931 = null;
    view2131297797.setOnClickListener(null);
    view2131297797 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296924.setOnClickListener(null);
    view2131296924 = null;
    view2131296457.setOnClickListener(null);
    view2131296457 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296388.setOnClickListener(null);
    view2131296388 = null;
    view2131296921.setOnClickListener(null);
    view2131296921 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
    view2131297840.setOnClickListener(null);
    view2131297840 = null;
  }
}
