/*
 * Looks up CooperationMeasureActivity's 21 bound views under a source view and assigns them to the
 * activity's fields. It routes clicks on seven of them to the activity's single onViewClicked: the
 * four photo icons, the two time fields and the measure icon. The one-argument constructor
 * searches the activity's decor view. unbind reverses all of this: it nulls every field, removes
 * the seven listeners and refuses a second call.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.AutoPollRecyclerView;
import com.selsavia.www.view.HeadTitleLinearView;

public class CooperationMeasureActivity_ViewBinding implements Unbinder {
  private CooperationMeasureActivity target;

  /**
   * Each of these seven fields keeps one clickable view so that unbind can remove its listener;
   * the constructor writes them and unbind nulls them.
   */
  private View view2131296941;

  private View view2131296940;

  private View view2131296943;

  private View view2131296942;

  private View view2131296939;

  private View view2131296946;

  private View view2131296937;

  @UiThread
  public CooperationMeasureActivity_ViewBinding(CooperationMeasureActivity target) {
    // Binds against the whole window content, so every id below must be present in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationMeasureActivity_ViewBinding(final CooperationMeasureActivity target,
      View source) {
    // Stored so that unbind can clear this same activity's fields.
    this.target = target;

    View view;
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    // Views that also get a listener use findRequiredView plus castView, so the raw view can be
    // kept in a field. castView fails with an exception naming the field if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.luck_photo_left_de_iv, "field 'mLuckPhotoLeftDeIv' and method 'onViewClicked'");
    target.mLuckPhotoLeftDeIv = Utils.castView(view, R.id.luck_photo_left_de_iv, "field 'mLuckPhotoLeftDeIv'", ImageView.class);
    view2131296941 = view;
    // Every listener passes the clicked view to onViewClicked, so the activity tells the sources
    // apart by id; ButterKnife's debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.luck_photo_left_add_iv, "field 'mLuckPhotoLeftAddIv' and method 'onViewClicked'");
    target.mLuckPhotoLeftAddIv = Utils.castView(view, R.id.luck_photo_left_add_iv, "field 'mLuckPhotoLeftAddIv'", ImageView.class);
    view2131296940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.luck_photo_right_de_iv, "field 'mLuckPhotoRightDeIv' and method 'onViewClicked'");
    target.mLuckPhotoRightDeIv = Utils.castView(view, R.id.luck_photo_right_de_iv, "field 'mLuckPhotoRightDeIv'", ImageView.class);
    view2131296943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.luck_photo_right_add_iv, "field 'mLuckPhotoRightAddIv' and method 'onViewClicked'");
    target.mLuckPhotoRightAddIv = Utils.castView(view, R.id.luck_photo_right_add_iv, "field 'mLuckPhotoRightAddIv'", ImageView.class);
    view2131296942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are found and type-checked in a single call, and no view
    // reference is kept for them.
    target.mRadioButtonMale = Utils.findRequiredViewAsType(source, R.id.radioButton_male, "field 'mRadioButtonMale'", RadioButton.class);
    target.mRadioButtonFemale = Utils.findRequiredViewAsType(source, R.id.radioButton_female, "field 'mRadioButtonFemale'", RadioButton.class);
    target.mRadioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'mRadioGroupGender'", RadioGroup.class);
    target.mLuckManNameEt = Utils.findRequiredViewAsType(source, R.id.luck_man_name_et, "field 'mLuckManNameEt'", EditText.class);
    // The time text views take clicks, unlike the name edit texts next to them, and share the same
    // onViewClicked entry point.
    view = Utils.findRequiredView(source, R.id.luck_man_time_tv, "field 'mLuckManTimeTv' and method 'onViewClicked'");
    target.mLuckManTimeTv = Utils.castView(view, R.id.luck_man_time_tv, "field 'mLuckManTimeTv'", TextView.class);
    view2131296939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRadioButtonWomanMale = Utils.findRequiredViewAsType(source, R.id.radioButton_woman_male, "field 'mRadioButtonWomanMale'", RadioButton.class);
    target.mRadioButtonWomanFemale = Utils.findRequiredViewAsType(source, R.id.radioButton_woman_female, "field 'mRadioButtonWomanFemale'", RadioButton.class);
    target.mRadioGroupWomanGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_woman_gender, "field 'mRadioGroupWomanGender'", RadioGroup.class);
    target.mLuckWomanNameEt = Utils.findRequiredViewAsType(source, R.id.luck_woman_name_et, "field 'mLuckWomanNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.luck_woman_time_tv, "field 'mLuckWomanTimeTv' and method 'onViewClicked'");
    target.mLuckWomanTimeTv = Utils.castView(view, R.id.luck_woman_time_tv, "field 'mLuckWomanTimeTv'", TextView.class);
    view2131296946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLuclBottomS = Utils.findRequiredViewAsType(source, R.id.lucl_bottom_s, "field 'mLuclBottomS'", TextView.class);
    target.mMluckViewFlipper = Utils.findRequiredViewAsType(source, R.id.mluck_view_flipper, "field 'mMluckViewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.luck_go_measure_iv, "field 'mLuckGoMeasureIv' and method 'onViewClicked'");
    target.mLuckGoMeasureIv = Utils.castView(view, R.id.luck_go_measure_iv, "field 'mLuckGoMeasureIv'", ImageView.class);
    view2131296937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", AutoPollRecyclerView.class);
    target.mSc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mSc'", ScrollView.class);
    target.mToastPepole = Utils.findRequiredViewAsType(source, R.id.toast_pepole, "field 'mToastPepole'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CooperationMeasureActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the views.
    target.mTopHeader = null;
    target.mLuckPhotoLeftDeIv = null;
    target.mLuckPhotoLeftAddIv = null;
    target.mLuckPhotoRightDeIv = null;
    target.mLuckPhotoRightAddIv = null;
    target.mRadioButtonMale = null;
    target.mRadioButtonFemale = null;
    target.mRadioGroupGender = null;
    target.mLuckManNameEt = null;
    target.mLuckManTimeTv = null;
    target.mRadioButtonWomanMale = null;
    target.mRadioButtonWomanFemale = null;
    target.mRadioGroupWomanGender = null;
    target.mLuckWomanNameEt = null;
    target.mLuckWomanTimeTv = null;
    target.mLuclBottomS = null;
    target.mMluckViewFlipper = null;
    target.mLuckGoMeasureIv = null;
    target.mRv = null;
    target.mSc = null;
    target.mToastPepole = null;

    // Removing each listener drops the view's reference back to the activity through the
    // listener's captured target.
    view2131296941.setOnClickListener(null);
    view2131296941 = null;
    view2131296940.setOnClickListener(null);
    view2131296940 = null;
    view2131296943.setOnClickListener(null);
    view2131296943 = null;
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296939.setOnClickListener(null);
    view2131296939 = null;
    view2131296946.setOnClickListener(null);
    view2131296946 = null;
    view2131296937.setOnClickListener(null);
    view2131296937 = null;
  }
}
