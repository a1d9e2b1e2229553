/*
 * Connects GeomancyMeasureResultActivity to its layout. The constructor finds each bound view by
 * id, checks its type and stores it in the activity's field, then routes clicks on the
 * more-question view to onViewClicked. unbind undoes all of this by clearing every field and that
 * click listener, and it may run only once per binding object.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class GeomancyMeasureResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null and checks it on entry to
   * detect a repeat call.
   */
  private GeomancyMeasureResultActivity target;

  /**
   * Kept so that unbind can remove the click listener the constructor installed.
   */
  private View viewGeomancyMoreQuestionMasterTv;

  @UiThread
  public GeomancyMeasureResultActivity_ViewBinding(GeomancyMeasureResultActivity target) {
    // When no source view is given, lookups run against the window's decor view, so any view in
    // the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeomancyMeasureResultActivity_ViewBinding(final GeomancyMeasureResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field description, if the
    // id is absent or the view has another type. A mismatched layout therefore fails at bind time
    // rather than later.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mRadioButtonMale = Utils.findRequiredViewAsType(source, R.id.radioButton_male, "field 'mRadioButtonMale'", RadioButton.class);
    target.mRadioButtonFemale = Utils.findRequiredViewAsType(source, R.id.radioButton_female, "field 'mRadioButtonFemale'", RadioButton.class);
    target.mRadioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'mRadioGroupGender'", RadioGroup.class);
    target.mLuckManTimeTv = Utils.findRequiredViewAsType(source, R.id.luck_man_time_tv, "field 'mLuckManTimeTv'", TextView.class);
    target.mGmLoctionTv = Utils.findRequiredViewAsType(source, R.id.gm_loction_tv, "field 'mGmLoctionTv'", TextView.class);
    target.mGeomancyOneOneTv = Utils.findRequiredViewAsType(source, R.id.geomancy_one_one_tv, "field 'mGeomancyOneOneTv'", TextView.class);
    target.mGeomancyOneTwoTv = Utils.findRequiredViewAsType(source, R.id.geomancy_one_two_tv, "field 'mGeomancyOneTwoTv'", TextView.class);
    target.mGeomancyTwoOneTv = Utils.findRequiredViewAsType(source, R.id.geomancy_two_one_tv, "field 'mGeomancyTwoOneTv'", TextView.class);
    target.mGeomancyTwoTwoTv = Utils.findRequiredViewAsType(source, R.id.geomancy_two_two_tv, "field 'mGeomancyTwoTwoTv'", TextView.class);
    target.mGeomancyThreeOneTv = Utils.findRequiredViewAsType(source, R.id.geomancy_three_one_tv, "field 'mGeomancyThreeOneTv'", TextView.class);
    target.mGeomancyFourOneTv = Utils.findRequiredViewAsType(source, R.id.geomancy_four_one_tv, "field 'mGeomancyFourOneTv'", TextView.class);
    target.mGeonancyReRv = Utils.findRequiredViewAsType(source, R.id.geonancy_re_rv, "field 'mGeonancyReRv'", RecyclerView.class);
    // The click target is not stored in an activity field, because the activity only needs the
    // onViewClicked callback.
    view = Utils.findRequiredView(source, R.id.geomancy_more_question_master_tv, "method 'onViewClicked'");
    viewGeomancyMoreQuestionMasterTv = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has looped once after
    // the first click, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GeomancyMeasureResultActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mRadioButtonMale = null;
    target.mRadioButtonFemale = null;
    target.mRadioGroupGender = null;
    target.mLuckManTimeTv = null;
    target.mGmLoctionTv = null;
    target.mGeomancyOneOneTv = null;
    target.mGeomancyOneTwoTv = null;
    target.mGeomancyTwoOneTv = null;
    target.mGeomancyTwoTwoTv = null;
    target.mGeomancyThreeOneTv = null;
    target.mGeomancyFourOneTv = null;
    target.mGeonancyReRv = null;

    // Detaches the listener so the view no longer reaches the activity through the target captured
    // in the anonymous listener.
    viewGeomancyMoreQuestionMasterTv.setOnClickListener(null);
    viewGeomancyMoreQuestionMasterTv = null;
  }
}
