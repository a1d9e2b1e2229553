/*
 * Binds the head-photo measuring screen's layout to the activity's fields. Lookups, casts and
 * field assignments run in the constructor. The upload button, the time field and the go button
 * are kept aside and wired to `target.onViewClicked` through debouncing listeners. `unbind` clears
 * the fields and then detaches those three listeners; a second call throws because the target is
 * already null.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.AutoPollRecyclerView;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.MarqueeTextView;

/**
 * 头像测算
 */

public class PhotoMeasureActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in `unbind`; a null value marks the bindings as
   * cleared.
   */
  private PhotoMeasureActivity target;

  /**
   * This field and the next two keep the only clickable views. `unbind` needs them to remove
   * listeners after the activity's fields are nulled.
   */
  private View photoUpIvView;

  private View timeEtView;

  private View goMeasureIvView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this runs.
   */
  public PhotoMeasureActivity_ViewBinding(PhotoMeasureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any missing id or mismatched view type makes ButterKnife throw, with the message naming the
   * field; there is no optional binding here.
   */
  public PhotoMeasureActivity_ViewBinding(final PhotoMeasureActivity target, View source) {
    this.target = target;

    View view;
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", ScrollView.class);
    target.mInputHeadPhoto = Utils.findRequiredViewAsType(source, R.id.mInputHeadPhoto, "field 'mInputHeadPhoto'", RelativeLayout.class);
    target.mPhotoMeasureBannerTv = Utils.findRequiredViewAsType(source, R.id.photo_measure_banner_tv, "field 'mPhotoMeasureBannerTv'", MarqueeTextView.class);
    target.mPhotoMeasurePhotoIv = Utils.findRequiredViewAsType(source, R.id.photo_measure_photo_iv, "field 'mPhotoMeasurePhotoIv'", ImageView.class);
    // The upload view is fetched as a plain `View` first so the listener can be attached, then
    // cast to `ImageView` for the field.
    view = Utils.findRequiredView(source, R.id.photo_measure_photo_up_iv, "field 'mPhotoMeasurePhotoUpIv' and method 'onViewClicked'");
    target.mPhotoMeasurePhotoUpIv = Utils.castView(view, R.id.photo_measure_photo_up_iv, "field 'mPhotoMeasurePhotoUpIv'", ImageView.class);
    photoUpIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPhotoMeasureNameEt = Utils.findRequiredViewAsType(source, R.id.photo_measure_name_et, "field 'mPhotoMeasureNameEt'", EditText.class);
    // The two radio buttons and their group are bound separately; reading the chosen gender is
    // left to the activity.
    target.mRadioButtonMale = Utils.findRequiredViewAsType(source, R.id.radioButton_male, "field 'mRadioButtonMale'", RadioButton.class);
    target.mRadioButtonFemale = Utils.findRequiredViewAsType(source, R.id.radioButton_female, "field 'mRadioButtonFemale'", RadioButton.class);
    target.mRadioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'mRadioGroupGender'", RadioGroup.class);
    // This clickable view is cast to `TextView`, so the layout element may be any `TextView`
    // subclass, including an `EditText`.
    view = Utils.findRequiredView(source, R.id.photo_measure_time_et, "field 'mPhotoMeasureTimeEt' and method 'onViewClicked'");
    target.mPhotoMeasureTimeEt = Utils.castView(view, R.id.photo_measure_time_et, "field 'mPhotoMeasureTimeEt'", TextView.class);
    timeEtView = view;
    // All three listeners forward to the single `onViewClicked`, which must tell the sources apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPhotoMeasureViewFlipper = Utils.findRequiredViewAsType(source, R.id.photo_measure_view_flipper, "field 'mPhotoMeasureViewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.photo_go_measure_iv, "field 'mPhotoGoMeasureIv' and method 'onViewClicked'");
    target.mPhotoGoMeasureIv = Utils.castView(view, R.id.photo_go_measure_iv, "field 'mPhotoGoMeasureIv'", ImageView.class);
    goMeasureIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", AutoPollRecyclerView.class);
    target.mPhotoMesurePepole = Utils.findRequiredViewAsType(source, R.id.photo_mesure_pepole, "field 'mPhotoMesurePepole'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoMeasureActivity target = this.target;
    // Reading the target before nulling it turns a second `unbind` into an `IllegalStateException`
    // rather than a crash on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mScrollView = null;
    target.mInputHeadPhoto = null;
    target.mPhotoMeasureBannerTv = null;
    target.mPhotoMeasurePhotoIv = null;
    target.mPhotoMeasurePhotoUpIv = null;
    target.mPhotoMeasureNameEt = null;
    target.mRadioButtonMale = null;
    target.mRadioButtonFemale = null;
    target.mRadioGroupGender = null;
    target.mPhotoMeasureTimeEt = null;
    target.mPhotoMeasureViewFlipper = null;
    target.mPhotoGoMeasureIv = null;
    target.mRv = null;
    target.mPhotoMesurePepole = null;

    // Detaching listeners releases the anonymous classes that capture `target`, so the views no
    // longer reference the activity.
    photoUpIvView.setOnClickListener(null);
    photoUpIvView = null;
    timeEtView.setOnClickListener(null);
    timeEtView = null;
    goMeasureIvView.setOnClickListener(null);
    goMeasureIvView = null;
  }
}
