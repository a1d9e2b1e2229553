/*
 * Connects LuckMeasureResultsActivity to its layout through Butterknife's Unbinder contract. The
 * constructor looks up each view field by id under a root view and assigns it into the activity.
 * For the six person buttons and the comment button it also installs a debouncing click listener
 * that forwards to onViewClicked. Those seven views are kept in fields so that unbind can later
 * detach their listeners and clear every reference it set.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class LuckMeasureResultsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private LuckMeasureResultsActivity target;

  /**
   * Each of these seven fields holds one view that received a click listener, so unbind can remove
   * that listener without looking the view up again.
   */
  private View view2131296952;

  private View view2131296951;

  private View view2131296956;

  private View view2131296962;

  private View view2131296961;

  private View view2131296966;

  private View view2131296947;

  public LuckMeasureResultsActivity_ViewBinding(LuckMeasureResultsActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LuckMeasureResultsActivity_ViewBinding(final LuckMeasureResultsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if no view has the id or the
    // view is not of the given class, so a layout missing any of these ids stops the binding here.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mLuckresultLuckNumberTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_number_tv, "field 'mLuckresultLuckNumberTv'", TextView.class);
    target.mLuckresultLuckLeftAddIv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_left_add_iv, "field 'mLuckresultLuckLeftAddIv'", ImageView.class);
    target.mLuckresultLuckRightAddIv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_right_add_iv, "field 'mLuckresultLuckRightAddIv'", ImageView.class);
    target.mLuckresultLuckManNameTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_man_name_tv, "field 'mLuckresultLuckManNameTv'", TextView.class);
    target.mLuckresultLuckManTimeTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_man_time_tv, "field 'mLuckresultLuckManTimeTv'", TextView.class);
    // For views that get a handler, lookup and cast are split: findRequiredView finds the view,
    // castView assigns the typed field, and the untyped reference goes into the matching saved
    // field.
    view = Utils.findRequiredView(source, R.id.luckresult_luck_man_money_tv, "field 'mLuckresultLuckManMoneyTv' and method 'onViewClicked'");
    target.mLuckresultLuckManMoneyTv = Utils.castView(view, R.id.luckresult_luck_man_money_tv, "field 'mLuckresultLuckManMoneyTv'", TextView.class);
    view2131296952 = view;
    // DebouncingOnClickListener drops rapid repeat clicks and passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.luckresult_luck_man_love_tv, "field 'mLuckresultLuckManLoveTv' and method 'onViewClicked'");
    target.mLuckresultLuckManLoveTv = Utils.castView(view, R.id.luckresult_luck_man_love_tv, "field 'mLuckresultLuckManLoveTv'", TextView.class);
    view2131296951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.luckresult_luck_man_work_tv, "field 'mLuckresultLuckManWorkTv' and method 'onViewClicked'");
    target.mLuckresultLuckManWorkTv = Utils.castView(view, R.id.luckresult_luck_man_work_tv, "field 'mLuckresultLuckManWorkTv'", TextView.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLuckresultLuckWomanNameTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_woman_name_tv, "field 'mLuckresultLuckWomanNameTv'", TextView.class);
    target.mLuckresultLuckWomanTimeTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_woman_time_tv, "field 'mLuckresultLuckWomanTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.luckresult_luck_woman_money_tv, "field 'mLuckresultLuckWomanMoneyTv' and method 'onViewClicked'");
    target.mLuckresultLuckWomanMoneyTv = Utils.castView(view, R.id.luckresult_luck_woman_money_tv, "field 'mLuckresultLuckWomanMoneyTv'", TextView.class);
    view2131296962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.luckresult_luck_woman_love_tv, "field 'mLuckresultLuckWomanLoveTv' and method 'onViewClicked'");
    target.mLuckresultLuckWomanLoveTv = Utils.castView(view, R.id.luckresult_luck_woman_love_tv, "field 'mLuckresultLuckWomanLoveTv'", TextView.class);
    view2131296961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.luckresult_luck_woman_work_tv, "field 'mLuckresultLuckWomanWorkTv' and method 'onViewClicked'");
    target.mLuckresultLuckWomanWorkTv = Utils.castView(view, R.id.luckresult_luck_woman_work_tv, "field 'mLuckresultLuckWomanWorkTv'", TextView.class);
    view2131296966 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLuckresultLuckTextTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_text_tv, "field 'mLuckresultLuckTextTv'", TextView.class);
    target.mLuckresultLuckBottomS = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_bottom_s, "field 'mLuckresultLuckBottomS'", TextView.class);
    target.mLuckresultLuckCommentEt = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_comment_et, "field 'mLuckresultLuckCommentEt'", EditText.class);
    target.mLuckresultLuckPhoneEt = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_phone_et, "field 'mLuckresultLuckPhoneEt'", EditText.class);
    // The comment button is the seventh clickable view and shares onViewClicked with the six
    // person buttons.
    view = Utils.findRequiredView(source, R.id.luckresult_go_comment_tv, "field 'mLuckresultGoCommentTv' and method 'onViewClicked'");
    target.mLuckresultGoCommentTv = Utils.castView(view, R.id.luckresult_go_comment_tv, "field 'mLuckresultGoCommentTv'", TextView.class);
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two containers get no listener; onViewClicked toggles their visibility once the
    // comment form passes its checks.
    target.mFbplLl = Utils.findRequiredViewAsType(source, R.id.fbpl_ll, "field 'mFbplLl'", LinearLayout.class);
    target.mGxplRl = Utils.findRequiredViewAsType(source, R.id.gxpl_rl, "field 'mGxplRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before any field is touched, so a repeated call throws
    // IllegalStateException instead of nulling fields on an activity that is already unbound.
    LuckMeasureResultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set on the activity, so the activity no longer holds the
    // layout's views after unbind.
    target.mTopHeader = null;
    target.mLuckresultLuckNumberTv = null;
    target.mLuckresultLuckLeftAddIv = null;
    target.mLuckresultLuckRightAddIv = null;
    target.mLuckresultLuckManNameTv = null;
    target.mLuckresultLuckManTimeTv = null;
    target.mLuckresultLuckManMoneyTv = null;
    target.mLuckresultLuckManLoveTv = null;
    target.mLuckresultLuckManWorkTv = null;
    target.mLuckresultLuckWomanNameTv = null;
    target.mLuckresultLuckWomanTimeTv = null;
    target.mLuckresultLuckWomanMoneyTv = null;
    target.mLuckresultLuckWomanLoveTv = null;
    target.mLuckresultLuckWomanWorkTv = null;
    target.mLuckresultLuckTextTv = null;
    target.mLuckresultLuckBottomS = null;
    target.mLuckresultLuckCommentEt = null;
    target.mLuckresultLuckPhoneEt = null;
    target.mLuckresultGoCommentTv = null;
    target.mFbplLl = null;
    target.mGxplRl = null;

    // Each listener captures the activity, so removing the listeners stops any view that outlives
    // the binding from keeping the activity reachable.
    view2131296952.setOnClickListener(null);
    view2131296952 = null;
    view2131296951.setOnClickListener(null);
    view2131296951 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296962.setOnClickListener(null);
    view2131296962 = null;
    view2131296961.setOnClickListener(null);
    view2131296961 = null;
    view2131296966.setOnClickListener(null);
    view2131296966 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
  }
}
