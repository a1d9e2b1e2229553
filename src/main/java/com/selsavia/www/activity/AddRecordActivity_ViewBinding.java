/*
 * Wires the add-record screen's views into AddRecordActivity and routes their clicks back to it.
 * The constructor looks up each view by id under the source view and casts it into the matching
 * activity field. For nine of these views it also installs a debounced listener that forwards to
 * target.onViewClicked(v), so that one method must tell the clicks apart by the view it receives.
 * unbind reverses this: it clears all eighteen activity fields, detaches the nine listeners and
 * drops its own references, and it may run only once per binding.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * Holds the activity until unbind; a null target marks a binding that has already been released.
 */
public class AddRecordActivity_ViewBinding implements Unbinder {
  private AddRecordActivity target;

  /**
   * Raw handles to the clickable views, kept only so unbind can remove their listeners; views
   * bound without a click handler get no such field.
   */
  private View userIconIvView;

  private View setIconTvView;

  private View userNameRlView;

  private View userTimeRlView;

  private View userCsdRlView;

  private View userXjdRlView;

  private View yqTvView;

  private View okTvView;

  private View goPhoneListIvView;

  /**
   * Uses the window's decor view as the search root, so every id must already be in the activity's
   * content; this has to run after the layout is set, or the first required lookup throws.
   */
  public AddRecordActivity_ViewBinding(AddRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is missing or the view has the wrong type, and the
   * quoted string names the field and method in that error, so a layout change that drops or
   * retypes one of these ids fails here at bind time.
   */
  public AddRecordActivity_ViewBinding(final AddRecordActivity target, View source) {
    this.target = target;

    View view;
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    // The same View object is cast into the activity field and also kept here, because the
    // listener is attached to it and must later be detached from that same object.
    view = Utils.findRequiredView(source, R.id.user_icon_iv, "field 'userIconIv' and method 'onViewClicked'");
    target.userIconIv = Utils.castView(view, R.id.user_icon_iv, "field 'userIconIv'", ImageView.class);
    userIconIvView = view;
    // The debouncing base class ignores further taps until a reset it posts to the main thread has
    // run, so rapid repeat taps become a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_icon_tv, "field 'setIconTv' and method 'onViewClicked'");
    target.setIconTv = Utils.castView(view, R.id.set_icon_tv, "field 'setIconTv'", TextView.class);
    setIconTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_name_rl, "field 'userNameRl' and method 'onViewClicked'");
    target.userNameRl = Utils.castView(view, R.id.user_name_rl, "field 'userNameRl'", RelativeLayout.class);
    userNameRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The gender buttons and their group get no listener here, so a change in the checked gender
    // reaches the activity only through whatever it does with these fields itself.
    target.radioButtonMale = Utils.findRequiredViewAsType(source, R.id.radioButton_male, "field 'radioButtonMale'", RadioButton.class);
    target.radioButtonFemale = Utils.findRequiredViewAsType(source, R.id.radioButton_female, "field 'radioButtonFemale'", RadioButton.class);
    target.radioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'radioGroupGender'", RadioGroup.class);
    target.userTimeTv = Utils.findRequiredViewAsType(source, R.id.user_time_tv, "field 'userTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_time_rl, "field 'userTimeRl' and method 'onViewClicked'");
    target.userTimeRl = Utils.castView(view, R.id.user_time_rl, "field 'userTimeRl'", RelativeLayout.class);
    userTimeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone field is bound as a plain EditText with no listener; this class never forwards its
    // text.
    target.userPhoneEt = Utils.findRequiredViewAsType(source, R.id.user_phone_et, "field 'userPhoneEt'", EditText.class);
    target.userCsdTv = Utils.findRequiredViewAsType(source, R.id.user_csd_tv, "field 'userCsdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_csd_rl, "field 'userCsdRl' and method 'onViewClicked'");
    target.userCsdRl = Utils.castView(view, R.id.user_csd_rl, "field 'userCsdRl'", RelativeLayout.class);
    userCsdRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userXjdTv = Utils.findRequiredViewAsType(source, R.id.user_xjd_tv, "field 'userXjdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_xjd_rl, "field 'userXjdRl' and method 'onViewClicked'");
    target.userXjdRl = Utils.castView(view, R.id.user_xjd_rl, "field 'userXjdRl'", RelativeLayout.class);
    userXjdRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yq_tv, "field 'yqTv' and method 'onViewClicked'");
    target.yqTv = Utils.castView(view, R.id.yq_tv, "field 'yqTv'", TextView.class);
    yqTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
    target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
    okTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_phone_list_iv, "field 'goPhoneListIv' and method 'onViewClicked'");
    target.goPhoneListIv = Utils.castView(view, R.id.go_phone_list_iv, "field 'goPhoneListIv'", ImageView.class);
    goPhoneListIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddRecordActivity target = this.target;
    // The check runs before anything is cleared, so a second unbind throws at once instead of
    // calling setOnClickListener on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field first makes the binding unusable, while the local copy still serves the
    // clearing below.
    this.target = null;

    // After this, code in the activity that touches these fields sees null; the views are no
    // longer reachable through the activity.
    target.topHeader = null;
    target.userIconIv = null;
    target.setIconTv = null;
    target.userNameTv = null;
    target.userNameRl = null;
    target.radioButtonMale = null;
    target.radioButtonFemale = null;
    target.radioGroupGender = null;
    target.userTimeTv = null;
    target.userTimeRl = null;
    target.userPhoneEt = null;
    target.userCsdTv = null;
    target.userCsdRl = null;
    target.userXjdTv = null;
    target.userXjdRl = null;
    target.yqTv = null;
    target.okTv = null;
    target.goPhoneListIv = null;

    // Passing null removes the forwarding listener, which otherwise keeps a strong reference to
    // the activity through its captured target.
    userIconIvView.setOnClickListener(null);
    userIconIvView = null;
    setIconTvView.setOnClickListener(null);
    setIconTvView = null;
    userNameRlView.setOnClickListener(null);
    userNameRlView = null;
    userTimeRlView.setOnClickListener(null);
    userTimeRlView = null;
    userCsdRlView.setOnClickListener(null);
    userCsdRlView = null;
    userXjdRlView.setOnClickListener(null);
    userXjdRlView = null;
    yqTvView.setOnClickListener(null);
    yqTvView = null;
    okTvView.setOnClickListener(null);
    okTvView = null;
    goPhoneListIvView.setOnClickListener(null);
    goPhoneListIvView = null;
  }
}
