/*
 * Wires LuckMeasureActivity's layout into its fields: fifteen views are looked up by id under a
 * root view. Seven of them, the four photo image views, the two time text views and the measure
 * image, also get click listeners that all call the activity's one onViewClicked. Display views
 * such as the name boxes, flipper, scroll view and recycler view get no listener. Each clickable
 * view is also held here so unbind can detach its listener after the activity's fields are nulled.
 * Binding must happen before the activity reads any of these fields, and unbind can run only once.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.AutoPollRecyclerView;
import com.selsavia.www.view.HeadTitleLinearView;

public class LuckMeasureActivity_ViewBinding implements Unbinder {
  private LuckMeasureActivity target;

  /**
   * Private references to the seven clickable views, used only by unbind to detach their
   * listeners; they point to the same objects as the activity's matching fields.
   */
  private View mLuckPhotoLeftDeIvView;

  private View mLuckPhotoLeftAddIvView;

  private View mLuckPhotoRightDeIvView;

  private View mLuckPhotoRightAddIvView;

  private View mLuckManTimeTvView;

  private View mLuckWomanTimeTvView;

  private View mLuckGoMeasureIvView;

  public LuckMeasureActivity_ViewBinding(LuckMeasureActivity target) {
    // Searches from the window's decor view, so the content view must be set first; otherwise the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LuckMeasureActivity_ViewBinding(final LuckMeasureActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order, so a missing id stops binding at the first absent view, leaving
    // the fields before it set and the ones after it unset.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    view = Utils.findRequiredView(source, R.id.luck_photo_left_de_iv, "field 'mLuckPhotoLeftDeIv' and method 'onViewClicked'");
    target.mLuckPhotoLeftDeIv = Utils.castView(view, R.id.luck_photo_left_de_iv, "field 'mLuckPhotoLeftDeIv'", ImageView.class);
    mLuckPhotoLeftDeIvView = view;
    // Every listener forwards the clicked view itself, so onViewClicked must branch on its id to
    // tell the seven views apart. The debouncing base class ignores a click that arrives while an
    // earlier one is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.luck_photo_left_add_iv, "field 'mLuckPhotoLeftAddIv' and method 'onViewClicked'");
    target.mLuckPhotoLeftAddIv = Utils.castView(view, R.id.luck_photo_left_add_iv, "field 'mLuckPhotoLeftAddIv'", ImageView.class);
    mLuckPhotoLeftAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.luck_photo_right_de_iv, "field 'mLuckPhotoRightDeIv' and method 'onViewClicked'");
    target.mLuckPhotoRightDeIv = Utils.castView(view, R.id.luck_photo_right_de_iv, "field 'mLuckPhotoRightDeIv'", ImageView.class);
    mLuckPhotoRightDeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.luck_photo_right_add_iv, "field 'mLuckPhotoRightAddIv' and method 'onViewClicked'");
    target.mLuckPhotoRightAddIv = Utils.castView(view, R.id.luck_photo_right_add_iv, "field 'mLuckPhotoRightAddIv'", ImageView.class);
    mLuckPhotoRightAddIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The name box is looked up without a listener; only the time text after it is clickable.
    target.mLuckManNameEt = Utils.findRequiredViewAsType(source, R.id.luck_man_name_et, "field 'mLuckManNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.luck_man_time_tv, "field 'mLuckManTimeTv' and method 'onViewClicked'");
    target.mLuckManTimeTv = Utils.castView(view, R.id.luck_man_time_tv, "field 'mLuckManTimeTv'", TextView.class);
    mLuckManTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLuckWomanNameEt = Utils.findRequiredViewAsType(source, R.id.luck_woman_name_et, "field 'mLuckWomanNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.luck_woman_time_tv, "field 'mLuckWomanTimeTv' and method 'onViewClicked'");
    target.mLuckWomanTimeTv = Utils.castView(view, R.id.luck_woman_time_tv, "field 'mLuckWomanTimeTv'", TextView.class);
    mLuckWomanTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Looked up for display only; of the views bound from here to the end, only the measure image
    // gets a listener.
    target.mLuclBottomS = Utils.findRequiredViewAsType(source, R.id.lucl_bottom_s, "field 'mLuclBottomS'", TextView.class);
    target.mMluckViewFlipper = Utils.findRequiredViewAsType(source, R.id.mluck_view_flipper, "field 'mMluckViewFlipper'", ViewFlipper.class);
    view = Utils.findRequiredView(source, R.id.luck_go_measure_iv, "field 'mLuckGoMeasureIv' and method 'onViewClicked'");
    target.mLuckGoMeasureIv = Utils.castView(view, R.id.luck_go_measure_iv, "field 'mLuckGoMeasureIv'", ImageView.class);
    mLuckGoMeasureIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'mSc'", ScrollView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", AutoPollRecyclerView.class);
    // The field name differs from its layout id, so renaming either side must keep this pair in
    // step.
    target.mPhotoMesurePepole = Utils.findRequiredViewAsType(source, R.id.toast_pepole, "field 'mPhotoMesurePepole'", TextView.class);
  }

  @Override
  public void unbind() {
    LuckMeasureActivity target = this.target;
    // A second unbind throws here instead of failing on the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first; the listeners are detached afterwards through the private
    // references, which stay valid until then.
    target.mTopHeader = null;
    target.mLuckPhotoLeftDeIv = null;
    target.mLuckPhotoLeftAddIv = null;
    target.mLuckPhotoRightDeIv = null;
    target.mLuckPhotoRightAddIv = null;
    target.mLuckManNameEt = null;
    target.mLuckManTimeTv = null;
    target.mLuckWomanNameEt = null;
    target.mLuckWomanTimeTv = null;
    target.mLuclBottomS = null;
    target.mMluckViewFlipper = null;
    target.mLuckGoMeasureIv = null;
    target.mSc = null;
    target.mRv = null;
    target.mPhotoMesurePepole = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    mLuckPhotoLeftDeIvView.setOnClickListener(null);
    mLuckPhotoLeftDeIvView = null;
    mLuckPhotoLeftAddIvView.setOnClickListener(null);
    mLuckPhotoLeftAddIvView = null;
    mLuckPhotoRightDeIvView.setOnClickListener(null);
    mLuckPhotoRightDeIvView = null;
    mLuckPhotoRightAddIvView.setOnClickListener(null);
    mLuckPhotoRightAddIvView = null;
    mLuckManTimeTvView.setOnClickListener(null);
    mLuckManTimeTvView = null;
    mLuckWomanTimeTvView.setOnClickListener(null);
    mLuckWomanTimeTvView = null;
    mLuckGoMeasureIvView.setOnClickListener(null);
    mLuckGoMeasureIvView = null;
  }
}
