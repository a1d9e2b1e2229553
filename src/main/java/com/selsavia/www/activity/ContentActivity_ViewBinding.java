/*
 * Connects ContentActivity's four bound fields to views found under a source view. It routes
 * clicks on btn_back and fx_ll to onViewClicked through debouncing listeners. The one-argument
 * constructor searches the activity's decor view. unbind clears the fields and both listeners, and
 * it can run only once.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.NoScrollViewPager;

public class ContentActivity_ViewBinding implements Unbinder {
  private ContentActivity target;

  /**
   * Each of these fields keeps a clickable view so that unbind can detach its listener.
   */
  private View view2131296347;

  private View view2131296545;

  @UiThread
  public ContentActivity_ViewBinding(ContentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContentActivity_ViewBinding(final ContentActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type in castView, fails here with an exception that
    // names the field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    view2131296347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.fx_ll, "field 'fxLl' and method 'onViewClicked'");
    target.fxLl = Utils.castView(view, R.id.fx_ll, "field 'fxLl'", LinearLayout.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tablayout = null;
    target.fxLl = null;
    target.mViewPager = null;

    view2131296347.setOnClickListener(null);
    view2131296347 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
  }
}
