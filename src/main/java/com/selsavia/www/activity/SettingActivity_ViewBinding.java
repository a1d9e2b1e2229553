/*
 * Binds the views of a SettingActivity into its fields, sends clicks on nine of them to the
 * target's onViewClicked(View), and undoes both on unbind. The header, three switches and one text
 * view are only looked up. Each clickable view is looked up, cast, kept in one of the view fields
 * and given a debouncing listener. unbind can succeed once, after construction: it nulls the
 * target's fields and detaches the nine listeners through those kept references.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these nine view fields keeps one clickable view found in the constructor, so unbind
   * can remove its listener without a new lookup.
   */
  private View view2131297829;

  private View view2131297794;

  private View view2131296330;

  private View view2131296359;

  private View view2131297845;

  private View view2131296279;

  private View view2131296546;

  private View view2131296512;

  private View view2131297779;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Every id is looked up inside the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. The view is found untyped first, so it can be
    // cast into the target's field and also kept for unbinding.
    View view;
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    // The three switches are only assigned to fields, and no listener is attached to them here.
    target.pushSwitch = Utils.findRequiredViewAsType(source, R.id.push_switch, "field 'pushSwitch'", Switch.class);
    target.ysSwitch = Utils.findRequiredViewAsType(source, R.id.ys_switch, "field 'ysSwitch'", Switch.class);
    target.messageSwitch = Utils.findRequiredViewAsType(source, R.id.message_switch, "field 'messageSwitch'", Switch.class);
    // Each required lookup fails with an error naming the field when the id is missing from the
    // layout or the view has another type, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.user_pwd_rl, "field 'userPwdRl' and method 'onViewClicked'");
    target.userPwdRl = Utils.castView(view, R.id.user_pwd_rl, "field 'userPwdRl'", RelativeLayout.class);
    view2131297829 = view;
    // All nine listeners pass the clicked view to the same onViewClicked(View), so the target must
    // tell them apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_dz_rl, "field 'userDzRl' and method 'onViewClicked'");
    target.userDzRl = Utils.castView(view, R.id.user_dz_rl, "field 'userDzRl'", RelativeLayout.class);
    view2131297794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.black_user_rl, "field 'blackUserRl' and method 'onViewClicked'");
    target.blackUserRl = Utils.castView(view, R.id.black_user_rl, "field 'blackUserRl'", RelativeLayout.class);
    view2131296330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.celar_rl, "field 'celarRl' and method 'onViewClicked'");
    target.celarRl = Utils.castView(view, R.id.celar_rl, "field 'celarRl'", RelativeLayout.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_wtfk_rl, "field 'userWtfkRl' and method 'onViewClicked'");
    target.userWtfkRl = Utils.castView(view, R.id.user_wtfk_rl, "field 'userWtfkRl'", RelativeLayout.class);
    view2131297845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_us_rl, "field 'aboutUsRl' and method 'onViewClicked'");
    target.aboutUsRl = Utils.castView(view, R.id.about_us_rl, "field 'aboutUsRl'", RelativeLayout.class);
    view2131296279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx_rl, "field 'fxRl' and method 'onViewClicked'");
    target.fxRl = Utils.castView(view, R.id.fx_rl, "field 'fxRl'", RelativeLayout.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The app code text view gets no click handler, so it has no view field to release.
    target.userAppCodeTv = Utils.findRequiredViewAsType(source, R.id.user_app_code_tv, "field 'userAppCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit_loge_bt, "field 'exitLogeBt' and method 'onViewClicked'");
    target.exitLogeBt = Utils.castView(view, R.id.exit_loge_bt, "field 'exitLogeBt'", Button.class);
    view2131296512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.update_app, "field 'updateApp' and method 'onViewClicked'");
    target.updateApp = Utils.castView(view, R.id.update_app, "field 'updateApp'", RelativeLayout.class);
    view2131297779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A repeat unbind fails here, before it can reach the view fields that were already set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views, and any later access to
    // them in the activity sees null.
    target.topHeader = null;
    target.pushSwitch = null;
    target.ysSwitch = null;
    target.messageSwitch = null;
    target.userPwdRl = null;
    target.userDzRl = null;
    target.blackUserRl = null;
    target.celarRl = null;
    target.userWtfkRl = null;
    target.aboutUsRl = null;
    target.fxRl = null;
    target.userAppCodeTv = null;
    target.exitLogeBt = null;
    target.updateApp = null;

    // Detaching each listener breaks the link from the view back to the target through the
    // anonymous listener, and then the kept reference is dropped.
    view2131297829.setOnClickListener(null);
    view2131297829 = null;
    view2131297794.setOnClickListener(null);
    view2131297794 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131297845.setOnClickListener(null);
    view2131297845 = null;
    view2131296279.setOnClickListener(null);
    view2131296279 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296512.setOnClickListener(null);
    view2131296512 = null;
    view2131297779.setOnClickListener(null);
    view2131297779 = null;
  }
}
