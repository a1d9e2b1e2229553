/*
 * Connects GreatMasteInfoActivity to its layout: the constructor looks up each view by id in a
 * source view, assigns it to the activity's field, and gives the three clickable views debounced
 * listeners that call onViewClicked. unbind reverses this by nulling the fields and removing those
 * listeners. Calling unbind a second time throws, because target is cleared on the first call.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class GreatMasteInfoActivity_ViewBinding implements Unbinder {
  private GreatMasteInfoActivity target;

  /**
   * The three view2131… fields keep the clickable views so that unbind can detach their listeners
   * after the activity fields are nulled.
   */
  private View view2131297599;

  private View view2131296306;

  private View view2131297192;

  @UiThread
  public GreatMasteInfoActivity_ViewBinding(GreatMasteInfoActivity target) {
    // With no source view given, the window's decor view is used, which contains the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GreatMasteInfoActivity_ViewBinding(final GreatMasteInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing from source or the view
    // has a different type, so the layout must contain every id listed here.
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.userRc = Utils.findRequiredViewAsType(source, R.id.user_rc, "field 'userRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_user_rl, "field 'selectUserRl' and method 'onViewClicked'");
    target.selectUserRl = Utils.castView(view, R.id.select_user_rl, "field 'selectUserRl'", RelativeLayout.class);
    view2131297599 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, which keeps a double tap from
    // starting two activities or two payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_user_rl, "field 'addUserRl' and method 'onViewClicked'");
    target.addUserRl = Utils.castView(view, R.id.add_user_rl, "field 'addUserRl'", RelativeLayout.class);
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wtEt = Utils.findRequiredViewAsType(source, R.id.wt_et, "field 'wtEt'", EditText.class);
    target.userWxEt = Utils.findRequiredViewAsType(source, R.id.user_wx_et, "field 'userWxEt'", EditText.class);
    target.userQqEt = Utils.findRequiredViewAsType(source, R.id.user_qq_et, "field 'userQqEt'", EditText.class);
    target.userPhoneEt = Utils.findRequiredViewAsType(source, R.id.user_phone_et, "field 'userPhoneEt'", EditText.class);
    target.sc = Utils.findRequiredViewAsType(source, R.id.sc, "field 'sc'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.photo_custom_go_tv, "field 'photoCustomGoTv' and method 'onViewClicked'");
    target.photoCustomGoTv = Utils.castView(view, R.id.photo_custom_go_tv, "field 'photoCustomGoTv'", TextView.class);
    view2131297192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GreatMasteInfoActivity target = this.target;
    // target doubles as the bound flag: once it is null, the bindings are gone, and a repeated
    // call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.userRc = null;
    target.selectUserRl = null;
    target.addUserRl = null;
    target.wtEt = null;
    target.userWxEt = null;
    target.userQqEt = null;
    target.userPhoneEt = null;
    target.sc = null;
    target.photoCustomGoTv = null;

    // Listeners are removed from the stored views because the activity fields were already nulled
    // above and can no longer reach them.
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
  }
}
