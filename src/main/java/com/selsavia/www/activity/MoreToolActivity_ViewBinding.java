/*
 * Finds the header and eleven tool rows of the tool menu and stores them in the activity's fields.
 * It attaches a debouncing click listener to each row that forwards to the activity's
 * onViewClicked. Each row view is also kept in its own field here, so that unbind can remove the
 * listeners after nulling the activity's fields.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class MoreToolActivity_ViewBinding implements Unbinder {
  private MoreToolActivity target;

  /**
   * The numeric field names do not follow the order the rows are bound in; for example,
   * tool_name_ll is stored in view2131297701. Match a row to its field by the assignments in the
   * constructor, not by position.
   */
  private View view2131297695;

  private View view2131297700;

  private View view2131297696;

  private View view2131297698;

  private View view2131297694;

  private View view2131297699;

  private View view2131297697;

  private View view2131297701;

  private View view2131297704;

  private View view2131297703;

  private View view2131297702;

  /**
   * Searches the whole window through its decor view, so the content view must be set before this
   * runs.
   */
  public MoreToolActivity_ViewBinding(MoreToolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Rows are bound one by one. If a later lookup throws, earlier rows keep their fields and
   * listeners even though no binding object is returned to unbind them.
   */
  public MoreToolActivity_ViewBinding(final MoreToolActivity target, View source) {
    this.target = target;

    View view;
    // The header only gets a title and no listener, so it has no held view field.
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    // Each row follows the same three steps: an untyped lookup, a cast into the activity field,
    // and storing the view for unbind.
    view = Utils.findRequiredView(source, R.id.tool_name_ll, "field 'toolNameLl' and method 'onViewClicked'");
    target.toolNameLl = Utils.castView(view, R.id.tool_name_ll, "field 'toolNameLl'", LinearLayout.class);
    view2131297701 = view;
    // The debouncing listener ignores further clicks on any debounced view until it re-enables on
    // the main thread, so a quick double tap starts only one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_phone_ll, "field 'toolPhoneLl' and method 'onViewClicked'");
    target.toolPhoneLl = Utils.castView(view, R.id.tool_phone_ll, "field 'toolPhoneLl'", LinearLayout.class);
    view2131297702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The money row's clicks reach the onViewClicked case that opens ContentActivity with type 4.
    view = Utils.findRequiredView(source, R.id.tool_money_ll, "field 'toolMoneyLl' and method 'onViewClicked'");
    target.toolMoneyLl = Utils.castView(view, R.id.tool_money_ll, "field 'toolMoneyLl'", LinearLayout.class);
    view2131297700 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_dxsm_ll, "field 'toolDxsmLl' and method 'onViewClicked'");
    target.toolDxsmLl = Utils.castView(view, R.id.tool_dxsm_ll, "field 'toolDxsmLl'", LinearLayout.class);
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The home row leads to the case that starts its destination without an extra.
    view = Utils.findRequiredView(source, R.id.tool_home_ll, "field 'toolHomeLl' and method 'onViewClicked'");
    target.toolHomeLl = Utils.castView(view, R.id.tool_home_ll, "field 'toolHomeLl'", LinearLayout.class);
    view2131297696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_bz_ll, "field 'toolBzLl' and method 'onViewClicked'");
    target.toolBzLl = Utils.castView(view, R.id.tool_bz_ll, "field 'toolBzLl'", LinearLayout.class);
    view2131297694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_wnl_ll, "field 'toolWnlLl' and method 'onViewClicked'");
    target.toolWnlLl = Utils.castView(view, R.id.tool_wnl_ll, "field 'toolWnlLl'", LinearLayout.class);
    view2131297703 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_lp_ll, "field 'toolLpLl' and method 'onViewClicked'");
    target.toolLpLl = Utils.castView(view, R.id.tool_lp_ll, "field 'toolLpLl'", LinearLayout.class);
    view2131297699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_kh_ll, "field 'toolKhLl' and method 'onViewClicked'");
    target.toolKhLl = Utils.castView(view, R.id.tool_kh_ll, "field 'toolKhLl'", LinearLayout.class);
    view2131297698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tool_yg_ll, "field 'toolYgLl' and method 'onViewClicked'");
    target.toolYgLl = Utils.castView(view, R.id.tool_yg_ll, "field 'toolYgLl'", LinearLayout.class);
    view2131297704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last row bound; every one of the eleven rows forwards to the same onViewClicked, which tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.tool_kc_ll, "field 'toolKcLl' and method 'onViewClicked'");
    target.toolKcLl = Utils.castView(view, R.id.tool_kc_ll, "field 'toolKcLl'", LinearLayout.class);
    view2131297697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreToolActivity target = this.target;
    // A second unbind throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding counts as released even if a later step fails.
    this.target = null;

    // The activity's fields are nulled before the listeners are removed; the held view fields keep
    // the views reachable for that second step.
    target.topHeader = null;
    target.toolNameLl = null;
    target.toolPhoneLl = null;
    target.toolMoneyLl = null;
    target.toolDxsmLl = null;
    target.toolHomeLl = null;
    target.toolBzLl = null;
    target.toolWnlLl = null;
    target.toolLpLl = null;
    target.toolKhLl = null;
    target.toolYgLl = null;
    target.toolKcLl = null;

    // Removing each listener releases the anonymous instance that references the activity. The
    // order here matches the order in which the rows were bound.
    view2131297701.setOnClickListener(null);
    view2131297701 = null;
    view2131297702.setOnClickListener(null);
    view2131297702 = null;
    view2131297700.setOnClickListener(null);
    view2131297700 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131297696.setOnClickListener(null);
    view2131297696 = null;
    view2131297694.setOnClickListener(null);
    view2131297694 = null;
    view2131297703.setOnClickListener(null);
    view2131297703 = null;
    view2131297699.setOnClickListener(null);
    view2131297699 = null;
    view2131297698.setOnClickListener(null);
    view2131297698 = null;
    view2131297704.setOnClickListener(null);
    view2131297704 = null;
    view2131297697.setOnClickListener(null);
    view2131297697 = null;
  }
}
