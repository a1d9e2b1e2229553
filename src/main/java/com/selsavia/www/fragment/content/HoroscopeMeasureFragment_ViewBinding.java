/*
 * Looks up each view field of the fragment by id in the inflated layout and wires both header
 * layouts to onViewClicked; unbind undoes all of this. Each lookup is required, so a missing id or
 * a view of the wrong type fails during binding instead of leaving a null field. The constructor
 * must run before the fragment touches its views, and unbind may run only once.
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

public class HoroscopeMeasureFragment_ViewBinding implements Unbinder {
  private HoroscopeMeasureFragment target;

  /**
   * These two are kept apart from the target's fields because unbind sets those fields to null
   * before it detaches the listeners.
   */
  private View selectUserRlView;
  private View addUserRlView;

  public HoroscopeMeasureFragment_ViewBinding(final HoroscopeMeasureFragment target, View source) {
    this.target = target;

    target.userRc = Utils.findRequiredViewAsType(source, R.id.user_rc, "field 'userRc'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.select_user_rl, "field 'selectUserRl' and method 'onViewClicked'");
    target.selectUserRl = Utils.castView(view, R.id.select_user_rl, "field 'selectUserRl'", RelativeLayout.class);
    selectUserRlView = view;
    // The debouncing listener ignores rapid repeat clicks, so one tap cannot open the same screen
    // twice.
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
    target.mgTv = Utils.findRequiredViewAsType(source, R.id.mg_tv, "field 'mgTv'", TextView.class);
    target.tyTv = Utils.findRequiredViewAsType(source, R.id.ty_tv, "field 'tyTv'", TextView.class);
    target.syTv = Utils.findRequiredViewAsType(source, R.id.sy_tv, "field 'syTv'", TextView.class);
    target.tianganRv = Utils.findRequiredViewAsType(source, R.id.tiangan_rv, "field 'tianganRv'", RecyclerView.class);
    target.dizhiRv = Utils.findRequiredViewAsType(source, R.id.dizhi_rv, "field 'dizhiRv'", RecyclerView.class);
    target.xunkongRv = Utils.findRequiredViewAsType(source, R.id.xunkong_rv, "field 'xunkongRv'", RecyclerView.class);
    target.shenshaRv = Utils.findRequiredViewAsType(source, R.id.shensha_rv, "field 'shenshaRv'", RecyclerView.class);
    target.nayinRv = Utils.findRequiredViewAsType(source, R.id.nayin_rv, "field 'nayinRv'", RecyclerView.class);
    target.dayunRv = Utils.findRequiredViewAsType(source, R.id.dayun_rv, "field 'dayunRv'", RecyclerView.class);
    target.liunianRv = Utils.findRequiredViewAsType(source, R.id.liunian_rv, "field 'liunianRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HoroscopeMeasureFragment target = this.target;
    // The target is cleared first, so a second call to unbind fails here instead of doing the work
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRc = null;
    target.selectUserRl = null;
    target.addUserRl = null;
    target.mgTv = null;
    target.tyTv = null;
    target.syTv = null;
    target.tianganRv = null;
    target.dizhiRv = null;
    target.xunkongRv = null;
    target.shenshaRv = null;
    target.nayinRv = null;
    target.dayunRv = null;
    target.liunianRv = null;

    // Detaching the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    selectUserRlView.setOnClickListener(null);
    selectUserRlView = null;
    addUserRlView.setOnClickListener(null);
    addUserRlView = null;
  }
}
