/*
 * Binds NameMeasureActivity's back button, two tab labels and pager from a root view. Taps on the
 * three clickable views go to onViewClicked, and unbind undoes all of it.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.NoScrollViewPager;

public class NameMeasureActivity_ViewBinding implements Unbinder {
  private NameMeasureActivity target;

  /**
   * Held so unbind can detach the click listeners after the activity fields are cleared.
   */
  private View btnBackView;
  private View nameTvView;
  private View phoneTvView;

  @UiThread
  public NameMeasureActivity_ViewBinding(NameMeasureActivity target) {
    // Searches the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameMeasureActivity_ViewBinding(final NameMeasureActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when btn_back is absent, and the cast then
    // checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    btnBackView = view;
    // The debounced listener forwards the clicked view to onViewClicked, which finishes the
    // activity for this id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name_tv, "field 'nameTv' and method 'onViewClicked'");
    target.nameTv = Utils.castView(view, R.id.name_tv, "field 'nameTv'", TextView.class);
    nameTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.phone_tv, "field 'phoneTv' and method 'onViewClicked'");
    target.phoneTv = Utils.castView(view, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    phoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager only needs its field set, not a listener.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameMeasureActivity target = this.target;
    // Only the first unbind succeeds, because target is null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.nameTv = null;
    target.phoneTv = null;
    target.mViewPager = null;

    // Detaching each listener drops its captured reference to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    nameTvView.setOnClickListener(null);
    nameTvView = null;
    phoneTvView.setOnClickListener(null);
    phoneTvView = null;
  }
}
