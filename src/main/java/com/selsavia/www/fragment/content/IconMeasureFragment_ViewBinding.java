/*
 * Binds IconMeasureFragment's view fields to views found in the inflated layout and wires four of
 * them to the fragment's onViewClicked. The constructor fills the fields in the order they appear
 * in the layout ids, and unbind reverses it by nulling the fields and removing the click
 * listeners. A second call to unbind throws.
 */
package com.selsavia.www.fragment.content;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.MarqueeTextView;

public class IconMeasureFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; set to null by unbind, which lets a repeated unbind be detected.
   */
  private IconMeasureFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View selectUserRlView;
  private View addUserRlView;
  private View photoMeasurePhotoUpIvView;
  private View goMesureIvView;

  @UiThread
  public IconMeasureFragment_ViewBinding(final IconMeasureFragment target, View source) {
    this.target = target;

    // The required lookups throw when the id is missing from the layout or the view has another
    // type.
    target.userRc = Utils.findRequiredViewAsType(source, R.id.user_rc, "field 'userRc'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_user_rl, "field 'selectUserRl' and method 'onViewClicked'");
    target.selectUserRl = Utils.castView(view, R.id.select_user_rl, "field 'selectUserRl'", RelativeLayout.class);
    selectUserRlView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_user_rl, "field 'addUserRl' and method 'onViewClicked'");
    target.addUserRl = Utils.castView(view, R.id.add_user_rl, "field 'addUserRl'", RelativeLayout.class);
    addUserRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoMeasureBannerTv = Utils.findRequiredViewAsType(source, R.id.photo_measure_banner_tv, "field 'photoMeasureBannerTv'", MarqueeTextView.class);
    target.photoMeasurePhotoIv = Utils.findRequiredViewAsType(source, R.id.photo_measure_photo_iv, "field 'photoMeasurePhotoIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.photo_measure_photo_up_iv, "field 'photoMeasurePhotoUpIv' and method 'onViewClicked'");
    target.photoMeasurePhotoUpIv = Utils.castView(view, R.id.photo_measure_photo_up_iv, "field 'photoMeasurePhotoUpIv'", ImageView.class);
    photoMeasurePhotoUpIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mInputHeadPhoto = Utils.findRequiredViewAsType(source, R.id.mInputHeadPhoto, "field 'mInputHeadPhoto'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.go_mesure_iv, "field 'goMesureIv' and method 'onViewClicked'");
    target.goMesureIv = Utils.castView(view, R.id.go_mesure_iv, "field 'goMesureIv'", ImageView.class);
    goMesureIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoMesurePepole = Utils.findRequiredViewAsType(source, R.id.photo_mesure_pepole, "field 'photoMesurePepole'", TextView.class);
  }

  @Override
  public void unbind() {
    IconMeasureFragment target = this.target;
    // Unbinding twice fails here, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRc = null;
    target.selectUserRl = null;
    target.addUserRl = null;
    target.photoMeasureBannerTv = null;
    target.photoMeasurePhotoIv = null;
    target.photoMeasurePhotoUpIv = null;
    target.mInputHeadPhoto = null;
    target.goMesureIv = null;
    target.photoMesurePepole = null;

    // Removing the listeners drops their references to the fragment held by the views.
    selectUserRlView.setOnClickListener(null);
    selectUserRlView = null;
    addUserRlView.setOnClickListener(null);
    addUserRlView = null;
    photoMeasurePhotoUpIvView.setOnClickListener(null);
    photoMeasurePhotoUpIvView = null;
    goMesureIvView.setOnClickListener(null);
    goMesureIvView = null;
  }
}
