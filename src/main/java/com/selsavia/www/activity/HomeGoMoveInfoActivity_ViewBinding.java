/*
 * Binds a HomeGoMoveInfoActivity to its views. The constructor finds the header and three text
 * views in a source view tree, stores them in the activity's fields, and routes clicks on the
 * three text views to the activity's onViewClicked. The clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners and clear every reference it
 * set.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class HomeGoMoveInfoActivity_ViewBinding implements Unbinder {
  private HomeGoMoveInfoActivity target;

  private View view2131296628;

  private View view2131296627;

  private View view2131296626;

  public HomeGoMoveInfoActivity_ViewBinding(HomeGoMoveInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public HomeGoMoveInfoActivity_ViewBinding(final HomeGoMoveInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    view = Utils.findRequiredView(source, R.id.home_go_info_zodiac_tv, "field 'mHomeGoInfoZodiacTv' and method 'onViewClicked'");
    target.mHomeGoInfoZodiacTv = Utils.castView(view, R.id.home_go_info_zodiac_tv, "field 'mHomeGoInfoZodiacTv'", TextView.class);
    view2131296628 = view;
    // Clicks that arrive in quick succession are dropped; the clicked view is passed on as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_go_info_time_tv, "field 'mHomeGoInfoTimeTv' and method 'onViewClicked'");
    target.mHomeGoInfoTimeTv = Utils.castView(view, R.id.home_go_info_time_tv, "field 'mHomeGoInfoTimeTv'", TextView.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_go_info_cx_tv, "field 'mHomeGoInfoCxTv' and method 'onViewClicked'");
    target.mHomeGoInfoCxTv = Utils.castView(view, R.id.home_go_info_cx_tv, "field 'mHomeGoInfoCxTv'", TextView.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeGoMoveInfoActivity target = this.target;
    // target is cleared right after this check, so a second unbind call throws here instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mHomeGoInfoZodiacTv = null;
    target.mHomeGoInfoTimeTv = null;
    target.mHomeGoInfoCxTv = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners that call it.
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
  }
}
