/*
 * Connects GeomancyMeasureFragment to its layout: it finds each view by id in the given root,
 * stores it in the fragment's field, and routes clicks on the record selector, the add-record view
 * and the location text to onViewClicked through debouncing listeners. unbind reverses this by
 * nulling each field and removing the three listeners, and it throws if called a second time.
 */
package com.selsavia.www.fragment.content;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;

public class GeomancyMeasureFragment_ViewBinding implements Unbinder {
  private GeomancyMeasureFragment target;

  /**
   * These three views are kept so unbind can remove their click listeners.
   */
  private View selectUserRlView;

  private View addUserRlView;

  private View gmLoctionTvView;

  public GeomancyMeasureFragment_ViewBinding(final GeomancyMeasureFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description when the id is missing or the view
    // has another type.
    target.userRc = Utils.findRequiredViewAsType(source, R.id.user_rc, "field 'userRc'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_user_rl, "field 'selectUserRl' and method 'onViewClicked'");
    target.selectUserRl = Utils.castView(view, R.id.select_user_rl, "field 'selectUserRl'", RelativeLayout.class);
    selectUserRlView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a rapid
    // double tap does not open a screen twice.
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
    view = Utils.findRequiredView(source, R.id.gm_loction_tv, "field 'gmLoctionTv' and method 'onViewClicked'");
    target.gmLoctionTv = Utils.castView(view, R.id.gm_loction_tv, "field 'gmLoctionTv'", TextView.class);
    gmLoctionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.geomancyOneOneTv = Utils.findRequiredViewAsType(source, R.id.geomancy_one_one_tv, "field 'geomancyOneOneTv'", TextView.class);
    target.geomancyOneTwoTv = Utils.findRequiredViewAsType(source, R.id.geomancy_one_two_tv, "field 'geomancyOneTwoTv'", TextView.class);
    target.geomancyTwoOneTv = Utils.findRequiredViewAsType(source, R.id.geomancy_two_one_tv, "field 'geomancyTwoOneTv'", TextView.class);
    target.geomancyTwoTwoTv = Utils.findRequiredViewAsType(source, R.id.geomancy_two_two_tv, "field 'geomancyTwoTwoTv'", TextView.class);
    target.geomancyThreeOneTv = Utils.findRequiredViewAsType(source, R.id.geomancy_three_one_tv, "field 'geomancyThreeOneTv'", TextView.class);
    target.geomancyFourOneTv = Utils.findRequiredViewAsType(source, R.id.geomancy_four_one_tv, "field 'geomancyFourOneTv'", TextView.class);
    target.geonancyReRv = Utils.findRequiredViewAsType(source, R.id.geonancy_re_rv, "field 'geonancyReRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GeomancyMeasureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the exception above.
    this.target = null;

    target.userRc = null;
    target.selectUserRl = null;
    target.addUserRl = null;
    target.gmLoctionTv = null;
    target.geomancyOneOneTv = null;
    target.geomancyOneTwoTv = null;
    target.geomancyTwoOneTv = null;
    target.geomancyTwoTwoTv = null;
    target.geomancyThreeOneTv = null;
    target.geomancyFourOneTv = null;
    target.geonancyReRv = null;

    selectUserRlView.setOnClickListener(null);
    selectUserRlView = null;
    addUserRlView.setOnClickListener(null);
    addUserRlView = null;
    gmLoctionTvView.setOnClickListener(null);
    gmLoctionTvView = null;
  }
}
