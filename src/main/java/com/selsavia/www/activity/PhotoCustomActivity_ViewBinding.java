/*
 * Connects the screen's layout to the activity's fields and routes its clicks to the activity. The
 * constructor looks up each view by id under a root view, casts it to the field's type and assigns
 * it to the activity. For the sex, time, four photo and go views, it also keeps the view and
 * installs a listener that forwards clicks to `target.onViewClicked`. `unbind` reverses this: it
 * clears the activity fields, then detaches and drops the retained views, so it may run only once
 * per binding.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class PhotoCustomActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; `unbind` sets it to null, and a null value is how a second `unbind`
   * call is detected.
   */
  private PhotoCustomActivity target;

  /**
   * This and the following `View` fields hold the clickable views independently of the activity's
   * fields, so `unbind` can still remove their listeners after the activity's references are
   * cleared.
   */
  private View photoCustomSexTvView;

  private View photoCustomTimeTvView;

  private View photoCustomPhotoOneTvView;

  private View photoCustomPhotoTwoTvView;

  private View photoCustomPhotoThreeTvView;

  private View photoCustomPhotoFourTvView;

  private View photoCustomGoTvView;

  /**
   * Binds against the window's decor view, so every id must be reachable from the activity's whole
   * window.
   */
  public PhotoCustomActivity_ViewBinding(PhotoCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: if an id is missing from `source`, or a view has the wrong type,
   * ButterKnife throws and names the field from the description string, and any fields already
   * assigned stay set.
   */
  public PhotoCustomActivity_ViewBinding(final PhotoCustomActivity target, View source) {
    this.target = target;

    View view;
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mPhotoCustomNameEt = Utils.findRequiredViewAsType(source, R.id.photo_custom_name_et, "field 'mPhotoCustomNameEt'", EditText.class);
    // Clickable views take two steps: `findRequiredView` fetches a plain `View` so the listener
    // can be attached, then `castView` gives the typed reference for the field.
    view = Utils.findRequiredView(source, R.id.photo_custom_sex_tv, "field 'mPhotoCustomSexTv' and method 'onViewClicked'");
    target.mPhotoCustomSexTv = Utils.castView(view, R.id.photo_custom_sex_tv, "field 'mPhotoCustomSexTv'", TextView.class);
    photoCustomSexTvView = view;
    // ButterKnife's debouncing listener drops further clicks while one is still being dispatched,
    // so a fast double tap produces a single `onViewClicked` call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_custom_time_tv, "field 'mPhotoCustomTimeTv' and method 'onViewClicked'");
    target.mPhotoCustomTimeTv = Utils.castView(view, R.id.photo_custom_time_tv, "field 'mPhotoCustomTimeTv'", TextView.class);
    photoCustomTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four photo slots repeat the same pattern but are cast to `ImageView`, so their layout
    // views must be image views.
    view = Utils.findRequiredView(source, R.id.photo_custom_photo_one_tv, "field 'mPhotoCustomPhotoOneTv' and method 'onViewClicked'");
    target.mPhotoCustomPhotoOneTv = Utils.castView(view, R.id.photo_custom_photo_one_tv, "field 'mPhotoCustomPhotoOneTv'", ImageView.class);
    photoCustomPhotoOneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_custom_photo_two_tv, "field 'mPhotoCustomPhotoTwoTv' and method 'onViewClicked'");
    target.mPhotoCustomPhotoTwoTv = Utils.castView(view, R.id.photo_custom_photo_two_tv, "field 'mPhotoCustomPhotoTwoTv'", ImageView.class);
    photoCustomPhotoTwoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_custom_photo_three_tv, "field 'mPhotoCustomPhotoThreeTv' and method 'onViewClicked'");
    target.mPhotoCustomPhotoThreeTv = Utils.castView(view, R.id.photo_custom_photo_three_tv, "field 'mPhotoCustomPhotoThreeTv'", ImageView.class);
    photoCustomPhotoThreeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_custom_photo_four_tv, "field 'mPhotoCustomPhotoFourTv' and method 'onViewClicked'");
    target.mPhotoCustomPhotoFourTv = Utils.castView(view, R.id.photo_custom_photo_four_tv, "field 'mPhotoCustomPhotoFourTv'", ImageView.class);
    photoCustomPhotoFourTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These text inputs only read or show data and get no listener, so no extra view reference is
    // kept for them.
    target.mPhotoCustomWxEt = Utils.findRequiredViewAsType(source, R.id.photo_custom_wx_et, "field 'mPhotoCustomWxEt'", EditText.class);
    target.mPhotoCustomQqEt = Utils.findRequiredViewAsType(source, R.id.photo_custom_qq_et, "field 'mPhotoCustomQqEt'", EditText.class);
    target.mPhotoCustomEmalEt = Utils.findRequiredViewAsType(source, R.id.photo_custom_emal_et, "field 'mPhotoCustomEmalEt'", EditText.class);
    target.mPhotoCustomPhoneEt = Utils.findRequiredViewAsType(source, R.id.photo_custom_phone_et, "field 'mPhotoCustomPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.photo_custom_go_tv, "field 'mPhotoCustomGoTv' and method 'onViewClicked'");
    target.mPhotoCustomGoTv = Utils.castView(view, R.id.photo_custom_go_tv, "field 'mPhotoCustomGoTv'", TextView.class);
    photoCustomGoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mSc'", ScrollView.class);
  }

  @Override
  public void unbind() {
    PhotoCustomActivity target = this.target;
    // Reading `this.target` before clearing it makes a repeated call fail here instead of
    // dereferencing already-nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mPhotoCustomNameEt = null;
    target.mPhotoCustomSexTv = null;
    target.mPhotoCustomTimeTv = null;
    target.mPhotoCustomPhotoOneTv = null;
    target.mPhotoCustomPhotoTwoTv = null;
    target.mPhotoCustomPhotoThreeTv = null;
    target.mPhotoCustomPhotoFourTv = null;
    target.mPhotoCustomWxEt = null;
    target.mPhotoCustomQqEt = null;
    target.mPhotoCustomEmalEt = null;
    target.mPhotoCustomPhoneEt = null;
    target.mPhotoCustomGoTv = null;
    target.mSc = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds the
    // anonymous listener that captures the activity.
    photoCustomSexTvView.setOnClickListener(null);
    photoCustomSexTvView = null;
    photoCustomTimeTvView.setOnClickListener(null);
    photoCustomTimeTvView = null;
    photoCustomPhotoOneTvView.setOnClickListener(null);
    photoCustomPhotoOneTvView = null;
    photoCustomPhotoTwoTvView.setOnClickListener(null);
    photoCustomPhotoTwoTvView = null;
    photoCustomPhotoThreeTvView.setOnClickListener(null);
    photoCustomPhotoThreeTvView = null;
    photoCustomPhotoFourTvView.setOnClickListener(null);
    photoCustomPhotoFourTvView = null;
    photoCustomGoTvView.setOnClickListener(null);
    photoCustomGoTvView = null;
  }
}
