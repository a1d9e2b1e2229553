/*
 * Finds six views of DressMeasureFragment by id and stores them in its fields. The three
 * RelativeLayouts, select_user_rl, add_user_rl and luck_tv, each also get a debounced click
 * listener that forwards to the fragment's onViewClicked. Those three views are kept in their own
 * fields so that unbind can detach the listeners after it has cleared the fragment's fields.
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

public class DressMeasureFragment_ViewBinding implements Unbinder {
  private DressMeasureFragment target;

  private View selectUserView;
  private View addUserView;
  private View luckView;

  public DressMeasureFragment_ViewBinding(final DressMeasureFragment target, View source) {
    this.target = target;

    View view;
    target.userRc = Utils.findRequiredViewAsType(source, R.id.user_rc, "field 'userRc'", RecyclerView.class);
    // The view is first found as a plain View so it can take the click listener, and only then
    // cast to RelativeLayout for the field.
    view = Utils.findRequiredView(source, R.id.select_user_rl, "field 'selectUserRl' and method 'onViewClicked'");
    target.selectUserRl = Utils.castView(view, R.id.select_user_rl, "field 'selectUserRl'", RelativeLayout.class);
    selectUserView = view;
    // Routes this view's clicks to onViewClicked, which tells the three sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_user_rl, "field 'addUserRl' and method 'onViewClicked'");
    target.addUserRl = Utils.castView(view, R.id.add_user_rl, "field 'addUserRl'", RelativeLayout.class);
    addUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noLookTv = Utils.findRequiredViewAsType(source, R.id.no_look_tv, "field 'noLookTv'", TextView.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.luck_tv, "field 'luckTv' and method 'onViewClicked'");
    target.luckTv = Utils.castView(view, R.id.luck_tv, "field 'luckTv'", RelativeLayout.class);
    luckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DressMeasureFragment target = this.target;
    // A second unbind throws here, which is why the fragment unbinds only in onDestroyView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userRc = null;
    target.selectUserRl = null;
    target.addUserRl = null;
    target.noLookTv = null;
    target.resultTv = null;
    target.luckTv = null;

    // Detaching the listeners stops the views from holding references back to the fragment through
    // the anonymous listener classes.
    selectUserView.setOnClickListener(null);
    selectUserView = null;
    addUserView.setOnClickListener(null);
    addUserView = null;
    luckView.setOnClickListener(null);
    luckView = null;
  }
}
