/*
 * Binds PerpetualCalendarActivity's views to its fields by looking up each id under a source view,
 * and sends clicks on seven of them to the activity's single onViewClicked handler. Every lookup
 * is required, so the layout must already contain each id with the matching view type, or
 * construction throws. Each clickable view is also kept in a field of this class so that unbind
 * can detach its listener. unbind then nulls every bound field on the activity and may run only
 * once per binding.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * The target reference is held until unbind clears it; a null target is how a second unbind call
 * is detected.
 */
public class PerpetualCalendarActivity_ViewBinding implements Unbinder {
  private PerpetualCalendarActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other six view fields below
   * serve the same role for the other clickable views.
   */
  private View view7f0901f6;

  private View view7f090212;

  private View view7f0901f7;

  private View view7f090200;

  private View view7f0901de;

  private View view7f0901ed;

  private View view7f0901ea;

  /**
   * Uses the window's decor view as the search root, so ids are searched across the whole window;
   * the activity's content must already be set when this runs.
   */
  public PerpetualCalendarActivity_ViewBinding(PerpetualCalendarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in field order; if any lookup or cast throws, the fields and listeners set
   * before it stay in place and the later ones are never set.
   */
  public PerpetualCalendarActivity_ViewBinding(final PerpetualCalendarActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    // Clickable views are found once as plain views, cast for the activity field, stored here for
    // unbind, then given a listener; the description string only feeds the exception message when
    // the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.perpentual_time_l_iv, "field 'mPerpentualTimeLIv' and method 'onViewClicked'");
    target.mPerpentualTimeLIv = Utils.castView(view, R.id.perpentual_time_l_iv, "field 'mPerpentualTimeLIv'", ImageView.class);
    view7f0901f6 = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on the next main-thread pass, so two taps landing in the same frame, even on different
    // views, reach onViewClicked once; the clicked view is passed through so the activity can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.perpentual_time_tv, "field 'mPerpentualTimeTv' and method 'onViewClicked'");
    target.mPerpentualTimeTv = Utils.castView(view, R.id.perpentual_time_tv, "field 'mPerpentualTimeTv'", TextView.class);
    view7f090212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.perpentual_time_r_iv, "field 'mPerpentualTimeRIv' and method 'onViewClicked'");
    target.mPerpentualTimeRIv = Utils.castView(view, R.id.perpentual_time_r_iv, "field 'mPerpentualTimeRIv'", ImageView.class);
    view7f0901f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.perpentual_history_time_tv, "field 'mPerpentualHistoryTimeTv' and method 'onViewClicked'");
    target.mPerpentualHistoryTimeTv = Utils.castView(view, R.id.perpentual_history_time_tv, "field 'mPerpentualHistoryTimeTv'", TextView.class);
    view7f090200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.perpentual_mc_tv, "field 'mPerpentualMcTv' and method 'onViewClicked'");
    target.mPerpentualMcTv = Utils.castView(view, R.id.perpentual_mc_tv, "field 'mPerpentualMcTv'", TextView.class);
    view7f0901de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one step, and no reference is kept because they
    // have no listener to remove.
    target.mPerpentualDayTv = Utils.findRequiredViewAsType(source, R.id.perpentual_day_tv, "field 'mPerpentualDayTv'", TextView.class);
    target.mPerpentualWeekTv = Utils.findRequiredViewAsType(source, R.id.perpentual_week_tv, "field 'mPerpentualWeekTv'", TextView.class);
    target.mPerpentualYearTv = Utils.findRequiredViewAsType(source, R.id.perpentual_year_tv, "field 'mPerpentualYearTv'", TextView.class);
    target.mPerpentualOkTv = Utils.findRequiredViewAsType(source, R.id.perpentual_ok_tv, "field 'mPerpentualOkTv'", TextView.class);
    target.mPerpentualNoTv = Utils.findRequiredViewAsType(source, R.id.perpentual_no_tv, "field 'mPerpentualNoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.perpentual_good_time_tv, "field 'mPerpentualGoodTimeTv' and method 'onViewClicked'");
    target.mPerpentualGoodTimeTv = Utils.castView(view, R.id.perpentual_good_time_tv, "field 'mPerpentualGoodTimeTv'", TextView.class);
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPerpentualLikeTv = Utils.findRequiredViewAsType(source, R.id.perpentual_like_tv, "field 'mPerpentualLikeTv'", TextView.class);
    target.mPerpentualWealthTv = Utils.findRequiredViewAsType(source, R.id.perpentual_wealth_tv, "field 'mPerpentualWealthTv'", TextView.class);
    target.mPerpentualBlessingTv = Utils.findRequiredViewAsType(source, R.id.perpentual_blessing_tv, "field 'mPerpentualBlessingTv'", TextView.class);
    target.mPerpentualWoodTv = Utils.findRequiredViewAsType(source, R.id.perpentual_wood_tv, "field 'mPerpentualWoodTv'", TextView.class);
    target.mPerpentualRushTv = Utils.findRequiredViewAsType(source, R.id.perpentual_rush_tv, "field 'mPerpentualRushTv'", TextView.class);
    target.mPerpentualTwoOkTv = Utils.findRequiredViewAsType(source, R.id.perpentual_two_ok_tv, "field 'mPerpentualTwoOkTv'", TextView.class);
    target.mPerpentualTwoOksTv = Utils.findRequiredViewAsType(source, R.id.perpentual_two_oks_tv, "field 'mPerpentualTwoOksTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.perpentual_photo_custom_tv, "field 'mPerpentualPhotoCustomTv' and method 'onViewClicked'");
    target.mPerpentualPhotoCustomTv = Utils.castView(view, R.id.perpentual_photo_custom_tv, "field 'mPerpentualPhotoCustomTv'", TextView.class);
    view7f0901ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLuckyChineseJrycOneTv = Utils.findRequiredViewAsType(source, R.id.lucky_chinese_jryc_one_tv, "field 'mLuckyChineseJrycOneTv'", TextView.class);
    target.mLuckyChineseJrycTwoTv = Utils.findRequiredViewAsType(source, R.id.lucky_chinese_jryc_two_tv, "field 'mLuckyChineseJrycTwoTv'", TextView.class);
    target.mLuckyChineseJrtsOneTv = Utils.findRequiredViewAsType(source, R.id.lucky_chinese_jrts_one_tv, "field 'mLuckyChineseJrtsOneTv'", TextView.class);
    target.mLuckyChineseJrtTwoTv = Utils.findRequiredViewAsType(source, R.id.lucky_chinese_jrt_two_tv, "field 'mLuckyChineseJrtTwoTv'", TextView.class);
    target.mLuckyChineseXsyjOneTv = Utils.findRequiredViewAsType(source, R.id.lucky_chinese_xsyj_one_tv, "field 'mLuckyChineseXsyjOneTv'", TextView.class);
    target.mLuckyChineseXsyjTwoTv = Utils.findRequiredViewAsType(source, R.id.lucky_chinese_xsyj_two_tv, "field 'mLuckyChineseXsyjTwoTv'", TextView.class);
    target.mThreeRightEbsTv = Utils.findRequiredViewAsType(source, R.id.three_right_ebs_tv, "field 'mThreeRightEbsTv'", TextView.class);
    target.mThreeRightSesTv = Utils.findRequiredViewAsType(source, R.id.three_right_ses_tv, "field 'mThreeRightSesTv'", TextView.class);
    target.mThreeRightZsTv = Utils.findRequiredViewAsType(source, R.id.three_right_zs_tv, "field 'mThreeRightZsTv'", TextView.class);
    target.mThreeRightJqTv = Utils.findRequiredViewAsType(source, R.id.three_right_jq_tv, "field 'mThreeRightJqTv'", TextView.class);
    target.mThreeRightLyTv = Utils.findRequiredViewAsType(source, R.id.three_right_ly_tv, "field 'mThreeRightLyTv'", TextView.class);
  }

  /**
   * The target is copied to a local and the field is cleared before anything else, so a repeated
   * call finds null and throws instead of clearing twice.
   */
  @Override
  public void unbind() {
    PerpetualCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that reads these view fields gets null, so it must not
    // touch them once unbind has run.
    target.mTopHeader = null;
    target.mPerpentualTimeLIv = null;
    target.mPerpentualTimeTv = null;
    target.mPerpentualTimeRIv = null;
    target.mPerpentualHistoryTimeTv = null;
    target.mPerpentualMcTv = null;
    target.mPerpentualDayTv = null;
    target.mPerpentualWeekTv = null;
    target.mPerpentualYearTv = null;
    target.mPerpentualOkTv = null;
    target.mPerpentualNoTv = null;
    target.mPerpentualGoodTimeTv = null;
    target.mPerpentualLikeTv = null;
    target.mPerpentualWealthTv = null;
    target.mPerpentualBlessingTv = null;
    target.mPerpentualWoodTv = null;
    target.mPerpentualRushTv = null;
    target.mPerpentualTwoOkTv = null;
    target.mPerpentualTwoOksTv = null;
    target.mPerpentualPhotoCustomTv = null;
    target.mLuckyChineseJrycOneTv = null;
    target.mLuckyChineseJrycTwoTv = null;
    target.mLuckyChineseJrtsOneTv = null;
    target.mLuckyChineseJrtTwoTv = null;
    target.mLuckyChineseXsyjOneTv = null;
    target.mLuckyChineseXsyjTwoTv = null;
    target.mThreeRightEbsTv = null;
    target.mThreeRightSesTv = null;
    target.mThreeRightZsTv = null;
    target.mThreeRightJqTv = null;
    target.mThreeRightLyTv = null;

    // Listeners are removed through the references stored in this class, because the activity
    // fields were just nulled; each reference is then dropped so the binding no longer holds the
    // views.
    view7f0901f6.setOnClickListener(null);
    view7f0901f6 = null;
    view7f090212.setOnClickListener(null);
    view7f090212 = null;
    view7f0901f7.setOnClickListener(null);
    view7f0901f7 = null;
    view7f090200.setOnClickListener(null);
    view7f090200 = null;
    view7f0901de.setOnClickListener(null);
    view7f0901de = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f0901ea.setOnClickListener(null);
    view7f0901ea = null;
  }
}
