/*
 * Connects an IconCustomActivity to its layout by finding fourteen views by resource id and
 * storing each in one of the activity's fields. Seven of those views also get click listeners that
 * all forward to the activity's single onViewClicked method. Each clickable view is also kept in a
 * field here, so unbind can later clear the activity's fields and detach those listeners. Build
 * the binding once the activity's content is in place, then call unbind once; a second call
 * throws.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class IconCustomActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private IconCustomActivity target;

  /**
   * Each clickable view is held here only so unbind can remove its listener; every one is null
   * after unbind.
   */
  private View view2131297599;

  private View view2131296306;

  private View view2131297196;

  private View view2131297198;

  private View view2131297197;

  private View view2131297195;

  private View view2131297192;

  /**
   * Looks views up under the window's decor view, so the activity's content must already be set,
   * or the required lookups below fail.
   */
  public IconCustomActivity_ViewBinding(IconCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class throws an exception whose
   * message names the quoted field, so binding stops at the first failure.
   */
  public IconCustomActivity_ViewBinding(final IconCustomActivity target, View source) {
    this.target = target;

    View view;
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.userRc = Utils.findRequiredViewAsType(source, R.id.user_rc, "field 'userRc'", RecyclerView.class);
    // One lookup serves both the field and the listener: the view is cast for the field and then
    // stored for unbind, and the local variable is reused for each clickable view.
    view = Utils.findRequiredView(source, R.id.select_user_rl, "field 'selectUserRl' and method 'onViewClicked'");
    target.selectUserRl = Utils.castView(view, R.id.select_user_rl, "field 'selectUserRl'", RelativeLayout.class);
    view2131297599 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven clickable views call this same method with the clicked view, so the activity
        // must tell them apart by that view's id.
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
    view = Utils.findRequiredView(source, R.id.photo_custom_photo_one_tv, "field 'photoCustomPhotoOneTv' and method 'onViewClicked'");
    target.photoCustomPhotoOneTv = Utils.castView(view, R.id.photo_custom_photo_one_tv, "field 'photoCustomPhotoOneTv'", ImageView.class);
    view2131297196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_custom_photo_two_tv, "field 'photoCustomPhotoTwoTv' and method 'onViewClicked'");
    target.photoCustomPhotoTwoTv = Utils.castView(view, R.id.photo_custom_photo_two_tv, "field 'photoCustomPhotoTwoTv'", ImageView.class);
    view2131297198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_custom_photo_three_tv, "field 'photoCustomPhotoThreeTv' and method 'onViewClicked'");
    target.photoCustomPhotoThreeTv = Utils.castView(view, R.id.photo_custom_photo_three_tv, "field 'photoCustomPhotoThreeTv'", ImageView.class);
    view2131297197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_custom_photo_four_tv, "field 'photoCustomPhotoFourTv' and method 'onViewClicked'");
    target.photoCustomPhotoFourTv = Utils.castView(view, R.id.photo_custom_photo_four_tv, "field 'photoCustomPhotoFourTv'", ImageView.class);
    view2131297195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four text fields and the scroll view get no listener, so unbind only has to clear their
    // fields.
    target.userWxEt = Utils.findRequiredViewAsType(source, R.id.user_wx_et, "field 'userWxEt'", EditText.class);
    target.userQqEt = Utils.findRequiredViewAsType(source, R.id.user_qq_et, "field 'userQqEt'", EditText.class);
    target.userEmailEt = Utils.findRequiredViewAsType(source, R.id.user_email_et, "field 'userEmailEt'", EditText.class);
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
  public void unbind() {
    // Reads target into a local and then nulls the field before any other work, so a second call
    // finds null and throws instead of clearing again.
    IconCustomActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clearing the activity's fields drops its references to views that may outlive this binding.
    target.topHeader = null;
    target.userRc = null;
    target.selectUserRl = null;
    target.addUserRl = null;
    target.photoCustomPhotoOneTv = null;
    target.photoCustomPhotoTwoTv = null;
    target.photoCustomPhotoThreeTv = null;
    target.photoCustomPhotoFourTv = null;
    target.userWxEt = null;
    target.userQqEt = null;
    target.userEmailEt = null;
    target.userPhoneEt = null;
    target.sc = null;
    target.photoCustomGoTv = null;

    // Each listener holds the activity, so setting it to null ends the reference from the view
    // back to the activity.
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
    view2131297196.setOnClickListener(null);
    view2131297196 = null;
    view2131297198.setOnClickListener(null);
    view2131297198 = null;
    view2131297197.setOnClickListener(null);
    view2131297197 = null;
    view2131297195.setOnClickListener(null);
    view2131297195 = null;
    view2131297192.setOnClickListener(null);
    view2131297192 = null;
  }
}
