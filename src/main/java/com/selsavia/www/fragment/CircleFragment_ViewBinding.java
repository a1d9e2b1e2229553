/*
 * Connects CircleFragment's six tile fields to views in its layout and sends each tile's click to
 * the fragment's onViewClicked. The constructor does the lookups and sets the listeners, and
 * unbind reverses this once by nulling the fragment fields and detaching the listeners. Each
 * clicked view is also kept in a field of its own, so unbind can still reach it after the
 * fragment's fields are cleared.
 */
package com.selsavia.www.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;

public class CircleFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null target marks the bindings as already cleared.
   */
  private CircleFragment target;

  /**
   * These references to the six clickable views let unbind detach listeners without going through
   * the target.
   */
  private View circleOneIvClickView;
  private View circleTwoIvClickView;
  private View circleThreeIvClickView;
  private View circleFourIvClickView;
  private View circleFiveIvClickView;
  private View circleSixIvClickView;

  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method when the id is missing
    // from the layout, so all six tile ids must exist. castView then throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.circle_one_iv, "field 'mCircleOneIv' and method 'onViewClicked'");
    target.mCircleOneIv = Utils.castView(view, R.id.circle_one_iv, "field 'mCircleOneIv'", ImageView.class);
    circleOneIvClickView = view;
    // The click goes through ButterKnife's DebouncingOnClickListener, which filters a click that
    // arrives before the previous one has been handled. It then calls doClick, which forwards the
    // tapped view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_two_iv, "field 'mCircleTwoIv' and method 'onViewClicked'");
    target.mCircleTwoIv = Utils.castView(view, R.id.circle_two_iv, "field 'mCircleTwoIv'", ImageView.class);
    circleTwoIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_three_iv, "field 'mCircleThreeIv' and method 'onViewClicked'");
    target.mCircleThreeIv = Utils.castView(view, R.id.circle_three_iv, "field 'mCircleThreeIv'", ImageView.class);
    circleThreeIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_four_iv, "field 'mCircleFourIv' and method 'onViewClicked'");
    target.mCircleFourIv = Utils.castView(view, R.id.circle_four_iv, "field 'mCircleFourIv'", ImageView.class);
    circleFourIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_five_iv, "field 'mCircleFiveIv' and method 'onViewClicked'");
    target.mCircleFiveIv = Utils.castView(view, R.id.circle_five_iv, "field 'mCircleFiveIv'", ImageView.class);
    circleFiveIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_six_iv, "field 'mCircleSixIv' and method 'onViewClicked'");
    target.mCircleSixIv = Utils.castView(view, R.id.circle_six_iv, "field 'mCircleSixIv'", ImageView.class);
    circleSixIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local so it can be nulled before the fragment's fields are cleared.
    CircleFragment target = this.target;
    // A second unbind stops here instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCircleOneIv = null;
    target.mCircleTwoIv = null;
    target.mCircleThreeIv = null;
    target.mCircleFourIv = null;
    target.mCircleFiveIv = null;
    target.mCircleSixIv = null;

    // Listeners are detached before the view references are dropped, so the views stop holding the
    // anonymous listeners, which capture the fragment.
    circleOneIvClickView.setOnClickListener(null);
    circleOneIvClickView = null;
    circleTwoIvClickView.setOnClickListener(null);
    circleTwoIvClickView = null;
    circleThreeIvClickView.setOnClickListener(null);
    circleThreeIvClickView = null;
    circleFourIvClickView.setOnClickListener(null);
    circleFourIvClickView = null;
    circleFiveIvClickView.setOnClickListener(null);
    circleFiveIvClickView = null;
    circleSixIvClickView.setOnClickListener(null);
    circleSixIvClickView = null;
  }
}
