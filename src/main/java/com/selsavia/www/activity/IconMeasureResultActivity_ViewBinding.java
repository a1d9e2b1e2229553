/*
 * Finds the views of an IconMeasureResultActivity layout and stores them in the activity's fields.
 * It also sends clicks from six of those views to the activity's single onViewClicked handler. The
 * constructor looks up each id under one root view and casts each result to its field's type. It
 * also keeps its own reference to every view that gets a click listener. unbind reverses this: it
 * clears the activity's fields and detaches those listeners. It may run only once per binding,
 * because a second call throws.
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
import com.selsavia.www.view.CompletedView;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * The target field doubles as a state flag: non-null means the views are bound, and null means
 * unbind has already run.
 */
public class IconMeasureResultActivity_ViewBinding implements Unbinder {
  private IconMeasureResultActivity target;

  /**
   * Each view field keeps one clickable view found in the constructor, so unbind can remove its
   * listener without searching the layout again.
   */
  private View view2131297839;

  private View view2131297797;

  private View view2131297218;

  private View view2131297219;

  private View view2131297220;

  private View view2131297688;

  /**
   * Searches from the window's decor view, so the activity's content must already be set before
   * this runs; otherwise the required lookups below fail.
   */
  public IconMeasureResultActivity_ViewBinding(IconMeasureResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. Any view that is missing or of the wrong type makes
   * the Utils lookup throw. The quoted text names the field, and the handler where there is one,
   * that the failure concerns.
   */
  public IconMeasureResultActivity_ViewBinding(final IconMeasureResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    // A clickable view is first fetched as a plain View and then cast, because that same object is
    // also kept in a view field and given a listener.
    view = Utils.findRequiredView(source, R.id.user_tab_iv, "field 'userTabIv' and method 'onViewClicked'");
    target.userTabIv = Utils.castView(view, R.id.user_tab_iv, "field 'userTabIv'", ImageView.class);
    view2131297839 = view;
    // The debouncing listener drops a click that arrives too soon after another, so quick repeated
    // taps reach onViewClicked once. All six listeners call the same handler, which must tell the
    // views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cyView, gqView and syView must all be CompletedView instances in the layout, or the cast
    // inside the lookup fails.
    target.cyView = Utils.findRequiredViewAsType(source, R.id.cy_view, "field 'cyView'", CompletedView.class);
    target.gqView = Utils.findRequiredViewAsType(source, R.id.gq_view, "field 'gqView'", CompletedView.class);
    target.syView = Utils.findRequiredViewAsType(source, R.id.sy_view, "field 'syView'", CompletedView.class);
    target.lookPyTv = Utils.findRequiredViewAsType(source, R.id.look_py_tv, "field 'lookPyTv'", TextView.class);
    target.userTimeTv = Utils.findRequiredViewAsType(source, R.id.user_time_tv, "field 'userTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_fx_tv, "field 'userFxTv' and method 'onViewClicked'");
    target.userFxTv = Utils.castView(view, R.id.user_fx_tv, "field 'userFxTv'", TextView.class);
    view2131297797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.photoMPayXgInfoTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_xg_info_tv, "field 'photoMPayXgInfoTv'", TextView.class);
    target.photoMPayCyInfoTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_cy_info_tv, "field 'photoMPayCyInfoTv'", TextView.class);
    target.photoMPayCyInfosTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_cy_infos_tv, "field 'photoMPayCyInfosTv'", TextView.class);
    target.photoMPayGqInfoTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_gq_info_tv, "field 'photoMPayGqInfoTv'", TextView.class);
    target.photoMPayGqInfosTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_gq_infos_tv, "field 'photoMPayGqInfosTv'", TextView.class);
    target.photoMPaySyInfoTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_sy_info_tv, "field 'photoMPaySyInfoTv'", TextView.class);
    target.photoMPaySyInfosTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_sy_infos_tv, "field 'photoMPaySyInfosTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.photo_m_pay_pl_good_tv, "field 'photoMPayPlGoodTv' and method 'onViewClicked'");
    target.photoMPayPlGoodTv = Utils.castView(view, R.id.photo_m_pay_pl_good_tv, "field 'photoMPayPlGoodTv'", TextView.class);
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_m_pay_pl_goods_tv, "field 'photoMPayPlGoodsTv' and method 'onViewClicked'");
    target.photoMPayPlGoodsTv = Utils.castView(view, R.id.photo_m_pay_pl_goods_tv, "field 'photoMPayPlGoodsTv'", TextView.class);
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_m_pay_pl_no_good_tv, "field 'photoMPayPlNoGoodTv' and method 'onViewClicked'");
    target.photoMPayPlNoGoodTv = Utils.castView(view, R.id.photo_m_pay_pl_no_good_tv, "field 'photoMPayPlNoGoodTv'", TextView.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both inputs must be EditText views; fbplLl and gxplRl below are containers looked up only by
    // type, with no listeners.
    target.luckresultLuckCommentEt = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_comment_et, "field 'luckresultLuckCommentEt'", EditText.class);
    target.luckresultLuckPhoneEt = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_phone_et, "field 'luckresultLuckPhoneEt'", EditText.class);
    target.fbplLl = Utils.findRequiredViewAsType(source, R.id.fbpl_ll, "field 'fbplLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tj_pl_iv, "field 'tjPlIv' and method 'onViewClicked'");
    target.tjPlIv = Utils.castView(view, R.id.tj_pl_iv, "field 'tjPlIv'", ImageView.class);
    view2131297688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gxplRl = Utils.findRequiredViewAsType(source, R.id.gxpl_rl, "field 'gxplRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before any other step makes a second unbind
    // throw IllegalStateException instead of touching the activity again.
    IconMeasureResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references to the views, so after
    // unbinding the activity no longer holds the view tree.
    target.topHeader = null;
    target.userIcon = null;
    target.userNameTv = null;
    target.userTabIv = null;
    target.cyView = null;
    target.gqView = null;
    target.syView = null;
    target.lookPyTv = null;
    target.userTimeTv = null;
    target.userFxTv = null;
    target.photoMPayXgInfoTv = null;
    target.photoMPayCyInfoTv = null;
    target.photoMPayCyInfosTv = null;
    target.photoMPayGqInfoTv = null;
    target.photoMPayGqInfosTv = null;
    target.photoMPaySyInfoTv = null;
    target.photoMPaySyInfosTv = null;
    target.photoMPayPlGoodTv = null;
    target.photoMPayPlGoodsTv = null;
    target.photoMPayPlNoGoodTv = null;
    target.luckresultLuckCommentEt = null;
    target.luckresultLuckPhoneEt = null;
    target.fbplLl = null;
    target.tjPlIv = null;
    target.gxplRl = null;

    // Each anonymous listener captures target, so clearing the listener breaks the view's path
    // back to the activity. The stored view reference is dropped afterwards, and this order
    // matters because the listener can only be removed while the reference is still held.
    view2131297839.setOnClickListener(null);
    view2131297839 = null;
    view2131297797.setOnClickListener(null);
    view2131297797 = null;
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131297688.setOnClickListener(null);
    view2131297688 = null;
  }
}
