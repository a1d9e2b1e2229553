/*
 * Looks up the result screen's header, text views and image in a root view and stores them in the
 * activity's fields. It also routes clicks on three of the text views to the activity's
 * onViewClicked. The three clickable views are kept here as well, so that unbind can remove their
 * listeners and then null every field it filled.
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

public class MoneyMeasureResultActivity_ViewBinding implements Unbinder {
  private MoneyMeasureResultActivity target;

  /**
   * Only the three views that get listeners are held here, because unbind must still reach them
   * after the target's fields are nulled.
   */
  private View view2131297546;

  private View view2131297547;

  private View view2131297548;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * activity's content must already be set or every required lookup fails.
   */
  public MoneyMeasureResultActivity_ViewBinding(MoneyMeasureResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyMeasureResultActivity_ViewBinding(final MoneyMeasureResultActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception naming the field when the id is absent or the view
    // has another type. Fields assigned before that point stay set.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mResuletNameTv = Utils.findRequiredViewAsType(source, R.id.resulet_name_tv, "field 'mResuletNameTv'", TextView.class);
    target.mResuletNewTimeTv = Utils.findRequiredViewAsType(source, R.id.resulet_new_time_tv, "field 'mResuletNewTimeTv'", TextView.class);
    target.mResuletOldTimeTv = Utils.findRequiredViewAsType(source, R.id.resulet_old_time_tv, "field 'mResuletOldTimeTv'", TextView.class);
    target.mResultItemOneTv = Utils.findRequiredViewAsType(source, R.id.result_item_one_tv, "field 'mResultItemOneTv'", TextView.class);
    target.mResultItemTwoTv = Utils.findRequiredViewAsType(source, R.id.result_item_two_tv, "field 'mResultItemTwoTv'", TextView.class);
    // The view is fetched untyped first because the listener and unbind need only a View, while
    // the activity field gets the cast copy. The description names both the field and the method
    // so a failure points at both uses.
    view = Utils.findRequiredView(source, R.id.result_eight_digit_tv, "field 'mResultEightDigitTv' and method 'onViewClicked'");
    target.mResultEightDigitTv = Utils.castView(view, R.id.result_eight_digit_tv, "field 'mResultEightDigitTv'", TextView.class);
    view2131297546 = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until it
    // re-enables itself on the main thread, so a double tap reaches onViewClicked once. All three
    // views call the same method, which must tell them apart by the id of p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.result_eight_star_tv, "field 'mResultEightStarTv' and method 'onViewClicked'");
    target.mResultEightStarTv = Utils.castView(view, R.id.result_eight_star_tv, "field 'mResultEightStarTv'", TextView.class);
    view2131297547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.result_great_master_tv, "field 'mResultGreatMasterTv' and method 'onViewClicked'");
    target.mResultGreatMasterTv = Utils.castView(view, R.id.result_great_master_tv, "field 'mResultGreatMasterTv'", TextView.class);
    view2131297548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image is bound without a listener, so it has no held view field and unbind only nulls
    // it.
    target.mMoneyResultIv = Utils.findRequiredViewAsType(source, R.id.money_result_iv, "field 'mMoneyResultIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    MoneyMeasureResultActivity target = this.target;
    // A second unbind throws instead of passing silently; callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are touched, so the instance counts as unbound even
    // if a later step fails.
    this.target = null;

    target.mTopHeader = null;
    target.mResuletNameTv = null;
    target.mResuletNewTimeTv = null;
    target.mResuletOldTimeTv = null;
    target.mResultItemOneTv = null;
    target.mResultItemTwoTv = null;
    target.mResultEightDigitTv = null;
    target.mResultEightStarTv = null;
    target.mResultGreatMasterTv = null;
    target.mMoneyResultIv = null;

    // Detaching the listeners drops the anonymous instances that hold a reference to the activity.
    view2131297546.setOnClickListener(null);
    view2131297546 = null;
    view2131297547.setOnClickListener(null);
    view2131297547 = null;
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
  }
}
