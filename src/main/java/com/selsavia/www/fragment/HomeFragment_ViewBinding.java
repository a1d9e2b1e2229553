/*
 * Fills a HomeFragment's view fields from its layout and sends clicks on seven of those views to
 * the fragment's onViewClicked; unbind undoes both. The constructor looks up each view by id
 * inside the source view and casts it to the field's type. For each view that gets a click
 * handler, it also keeps the view in one of its own private fields, so unbind can detach that
 * listener later. unbind may run only once after construction: it clears the target's fields,
 * removes every listener it set and drops its own references.
 */
package com.selsavia.www.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.MarqueeTextView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private HomeFragment target;

  /**
   * This and the six fields below each hold one view that received a click listener in the
   * constructor, kept only so unbind can remove that listener again.
   */
  private View view2131296660;

  private View view2131296640;

  private View view2131296637;

  private View view2131296656;

  private View view2131296635;

  private View view2131296623;

  private View view2131296641;

  /**
   * Every id looked up here must exist in source with a compatible type, otherwise the lookup
   * throws and the quoted description string names the field in the error message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, because that view is needed twice: cast
    // into the fragment's typed field and stored untyped for listener removal.
    View view;
    target.mHomeWeatherIv = Utils.findRequiredViewAsType(source, R.id.home_weather_iv, "field 'mHomeWeatherIv'", ImageView.class);
    target.mHomeWeatherCityTv = Utils.findRequiredViewAsType(source, R.id.home_weather_city_tv, "field 'mHomeWeatherCityTv'", TextView.class);
    target.mHomeWeatherTemperatureTv = Utils.findRequiredViewAsType(source, R.id.home_weather_temperature_tv, "field 'mHomeWeatherTemperatureTv'", TextView.class);
    // Finding the view and casting it are two separate steps here, unlike the plain fields, so the
    // uncast View can also be saved in view2131296660.
    view = Utils.findRequiredView(source, R.id.home_weather_ll, "field 'mHomeWeatherLl' and method 'onViewClicked'");
    target.mHomeWeatherLl = Utils.castView(view, R.id.home_weather_ll, "field 'mHomeWeatherLl'", RelativeLayout.class);
    view2131296660 = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled; every handler in this constructor forwards to the same onViewClicked, so the
    // fragment must tell the views apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ss_iv, "field 'mHomeSsIv' and method 'onViewClicked'");
    target.mHomeSsIv = Utils.castView(view, R.id.home_ss_iv, "field 'mHomeSsIv'", ImageView.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Banner comes from an external banner library; the cast fails if the layout declares another
    // class at this id.
    target.mHomeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'mHomeBanner'", Banner.class);
    target.mHomeTypeRv = Utils.findRequiredViewAsType(source, R.id.home_type_rv, "field 'mHomeTypeRv'", RecyclerView.class);
    target.mHomeTimeDayTv = Utils.findRequiredViewAsType(source, R.id.home_time_day_tv, "field 'mHomeTimeDayTv'", TextView.class);
    target.mHomeTimeYearTv = Utils.findRequiredViewAsType(source, R.id.home_time_year_tv, "field 'mHomeTimeYearTv'", TextView.class);
    target.mHomeTimeWeekTv = Utils.findRequiredViewAsType(source, R.id.home_time_week_tv, "field 'mHomeTimeWeekTv'", TextView.class);
    target.mHomeTimeYearOldTv = Utils.findRequiredViewAsType(source, R.id.home_time_year_old_tv, "field 'mHomeTimeYearOldTv'", TextView.class);
    target.mHomeTimeWeekOldTv = Utils.findRequiredViewAsType(source, R.id.home_time_week_old_tv, "field 'mHomeTimeWeekOldTv'", TextView.class);
    target.mHomeTimeTodyOldTv = Utils.findRequiredViewAsType(source, R.id.home_time_tody_old_tv, "field 'mHomeTimeTodyOldTv'", TextView.class);
    target.mHomeTimeFitTv = Utils.findRequiredViewAsType(source, R.id.home_time_fit_tv, "field 'mHomeTimeFitTv'", TextView.class);
    target.mHomeTimeNofitTv = Utils.findRequiredViewAsType(source, R.id.home_time_nofit_tv, "field 'mHomeTimeNofitTv'", TextView.class);
    // Requires the layout to declare a MarqueeTextView (or a subclass) here, not a plain TextView,
    // or the typed lookup throws.
    target.mHomeBannerTv = Utils.findRequiredViewAsType(source, R.id.home_banner_tv, "field 'mHomeBannerTv'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.home_name_ll, "field 'mHomeNameLl' and method 'onViewClicked'");
    target.mHomeNameLl = Utils.castView(view, R.id.home_name_ll, "field 'mHomeNameLl'", LinearLayout.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHomePhotoRv = Utils.findRequiredViewAsType(source, R.id.home_photo_rv, "field 'mHomePhotoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_video_more_ll, "field 'mHomeVideoMoreLl' and method 'onViewClicked'");
    target.mHomeVideoMoreLl = Utils.castView(view, R.id.home_video_more_ll, "field 'mHomeVideoMoreLl'", RelativeLayout.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHomeVideoRv = Utils.findRequiredViewAsType(source, R.id.home_video_rv, "field 'mHomeVideoRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_music_more_ll, "field 'mHomeMusicMoreLl' and method 'onViewClicked'");
    target.mHomeMusicMoreLl = Utils.castView(view, R.id.home_music_more_ll, "field 'mHomeMusicMoreLl'", RelativeLayout.class);
    view2131296635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHomeMusicRv = Utils.findRequiredViewAsType(source, R.id.home_music_rv, "field 'mHomeMusicRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_book_more_ll, "field 'mHomeBookMoreLl' and method 'onViewClicked'");
    target.mHomeBookMoreLl = Utils.castView(view, R.id.home_book_more_ll, "field 'mHomeBookMoreLl'", RelativeLayout.class);
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mHomeBookRv = Utils.findRequiredViewAsType(source, R.id.home_book_rv, "field 'mHomeBookRv'", RecyclerView.class);
    // Last of the seven clickable views; each one follows the same find, cast, store,
    // attach-listener sequence.
    view = Utils.findRequiredView(source, R.id.home_sy_wnl_ll, "field 'mHomeSyWnlLl' and method 'onViewClicked'");
    target.mHomeSyWnlLl = Utils.castView(view, R.id.home_sy_wnl_ll, "field 'mHomeSyWnlLl'", LinearLayout.class);
    view2131296641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local variable so the field can be cleared first while the fragment's fields are
    // still reachable below.
    HomeFragment target = this.target;
    // A repeat call finds target already null and fails instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's references to the views; code in the fragment
    // must not read any of them after unbind.
    target.mHomeWeatherIv = null;
    target.mHomeWeatherCityTv = null;
    target.mHomeWeatherTemperatureTv = null;
    target.mHomeWeatherLl = null;
    target.mHomeSsIv = null;
    target.mHomeBanner = null;
    target.mHomeTypeRv = null;
    target.mHomeTimeDayTv = null;
    target.mHomeTimeYearTv = null;
    target.mHomeTimeWeekTv = null;
    target.mHomeTimeYearOldTv = null;
    target.mHomeTimeWeekOldTv = null;
    target.mHomeTimeTodyOldTv = null;
    target.mHomeTimeFitTv = null;
    target.mHomeTimeNofitTv = null;
    target.mHomeBannerTv = null;
    target.mHomeNameLl = null;
    target.mHomePhotoRv = null;
    target.mHomeVideoMoreLl = null;
    target.mHomeVideoRv = null;
    target.mHomeMusicMoreLl = null;
    target.mHomeMusicRv = null;
    target.mHomeBookMoreLl = null;
    target.mHomeBookRv = null;
    target.mHomeSyWnlLl = null;

    // Listener removal uses this class's own stored references, not the fragment fields just
    // nulled, so the order above is safe; removing the listeners stops the views from holding the
    // anonymous listeners, which capture the fragment.
    view2131296660.setOnClickListener(null);
    view2131296660 = null;
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
  }
}
