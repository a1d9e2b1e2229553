/*
 * Binds HomeActivity's pager, divider line and five tab layouts from a root view, and sends a
 * click on any tab to the activity's onViewClicked. The constructor finds each view by id, stores
 * it on the activity's field and keeps its own reference to every clickable tab, so that unbind
 * can later detach those listeners. unbind works once: it nulls the activity's fields, removes the
 * five click listeners and drops its references, and a second call throws IllegalStateException.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.NoScrollViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Each of these five fields holds one tab view that got a click listener from this binding;
   * unbind reads them to remove that listener.
   */
  private View view2131296642;

  private View view2131297142;

  private View view2131297650;

  private View view2131296379;

  private View view2131297104;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", NoScrollViewPager.class);
    target.mLine = Utils.findRequiredView(source, R.id.mLine, "field 'mLine'");
    // One lookup feeds both the typed field and the listener, so each tab is found only once.
    view = Utils.findRequiredView(source, R.id.home_tab, "field 'homeTab' and method 'onViewClicked'");
    target.homeTab = Utils.castView(view, R.id.home_tab, "field 'homeTab'", LinearLayout.class);
    view2131296642 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.online_tab, "field 'onlineTab' and method 'onViewClicked'");
    target.onlineTab = Utils.castView(view, R.id.online_tab, "field 'onlineTab'", LinearLayout.class);
    view2131297142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subscribe_tab, "field 'subscribeTab' and method 'onViewClicked'");
    target.subscribeTab = Utils.castView(view, R.id.subscribe_tab, "field 'subscribeTab'", LinearLayout.class);
    view2131297650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.circle_tab, "field 'circleTab' and method 'onViewClicked'");
    target.circleTab = Utils.castView(view, R.id.circle_tab, "field 'circleTab'", LinearLayout.class);
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_tab, "field 'myTab' and method 'onViewClicked'");
    target.myTab = Utils.castView(view, R.id.my_tab, "field 'myTab'", LinearLayout.class);
    view2131297104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLine = null;
    target.homeTab = null;
    target.onlineTab = null;
    target.subscribeTab = null;
    target.circleTab = null;
    target.myTab = null;

    // Removing each listener drops the anonymous listener's hold on the activity, so the tab views
    // no longer keep it reachable.
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131297142.setOnClickListener(null);
    view2131297142 = null;
    view2131297650.setOnClickListener(null);
    view2131297650 = null;
    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131297104.setOnClickListener(null);
    view2131297104 = null;
  }
}
