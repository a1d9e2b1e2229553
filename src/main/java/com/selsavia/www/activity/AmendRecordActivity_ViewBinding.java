/*
 * Connects an AmendRecordActivity to the views of its layout. The constructor looks up each view
 * by id and stores it in the activity's fields. It also puts a click listener on eight of these
 * views, and each listener forwards the click to the activity's single onViewClicked method, which
 * has to tell the views apart by id. Those eight views are also kept in fields here, so that
 * unbind can take their listeners off again. unbind is meant to run once, after the views are no
 * longer needed; a second call throws.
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

public class AmendRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AmendRecordActivity target;

  /**
   * Each of the ...ClickView fields holds a raw view only so that unbind can remove its listener.
   * The activity's own field for the same view is cleared separately.
   */
  private View setIconTvClickView;

  private View userNameRlClickView;

  private View userTimeRlClickView;

  private View userCsdRlClickView;

  private View userXjdRlClickView;

  private View yqTvClickView;

  private View okTvClickView;

  private View goPhoneListIvClickView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set when this
   * runs, and every id below must be found somewhere in that view tree.
   */
  public AmendRecordActivity_ViewBinding(AmendRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception if the id is missing or the view has a different type. The
   * quoted string names the field in that error, so a layout edit that drops or retypes one of
   * these views fails here, at bind time.
   */
  public AmendRecordActivity_ViewBinding(final AmendRecordActivity target, View source) {
    this.target = target;

    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.userIconIv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'userIconIv'", ImageView.class);
    View view;
    // For a clickable view, the view is found once, cast for the activity's field, and then kept
    // as a plain View for unbind.
    view = Utils.findRequiredView(source, R.id.set_icon_tv, "field 'setIconTv' and method 'onViewClicked'");
    target.setIconTv = Utils.castView(view, R.id.set_icon_tv, "field 'setIconTv'", TextView.class);
    setIconTvClickView = view;
    // The debouncing listener ignores a second click that arrives before the first one has been
    // handled, then calls doClick. Every handler passes the clicked view, so onViewClicked can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_name_rl, "field 'userNameRl' and method 'onViewClicked'");
    target.userNameRl = Utils.castView(view, R.id.user_name_rl, "field 'userNameRl'", RelativeLayout.class);
    userNameRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two radio buttons and their group get no listener here. The activity has to watch gender
    // changes itself.
    target.radioButtonMale = Utils.findRequiredViewAsType(source, R.id.radioButton_male, "field 'radioButtonMale'", RadioButton.class);
    target.radioButtonFemale = Utils.findRequiredViewAsType(source, R.id.radioButton_female, "field 'radioButtonFemale'", RadioButton.class);
    target.radioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'radioGroupGender'", RadioGroup.class);
    target.userTimeTv = Utils.findRequiredViewAsType(source, R.id.user_time_tv, "field 'userTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_time_rl, "field 'userTimeRl' and method 'onViewClicked'");
    target.userTimeRl = Utils.castView(view, R.id.user_time_rl, "field 'userTimeRl'", RelativeLayout.class);
    userTimeRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userPhoneEt = Utils.findRequiredViewAsType(source, R.id.user_phone_et, "field 'userPhoneEt'", EditText.class);
    target.userCsdTv = Utils.findRequiredViewAsType(source, R.id.user_csd_tv, "field 'userCsdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_csd_rl, "field 'userCsdRl' and method 'onViewClicked'");
    target.userCsdRl = Utils.castView(view, R.id.user_csd_rl, "field 'userCsdRl'", RelativeLayout.class);
    userCsdRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userXjdTv = Utils.findRequiredViewAsType(source, R.id.user_xjd_tv, "field 'userXjdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_xjd_rl, "field 'userXjdRl' and method 'onViewClicked'");
    target.userXjdRl = Utils.castView(view, R.id.user_xjd_rl, "field 'userXjdRl'", RelativeLayout.class);
    userXjdRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yq_tv, "field 'yqTv' and method 'onViewClicked'");
    target.yqTv = Utils.castView(view, R.id.yq_tv, "field 'yqTv'", TextView.class);
    yqTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'onViewClicked'");
    target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
    okTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_phone_list_iv, "field 'goPhoneListIv' and method 'onViewClicked'");
    target.goPhoneListIv = Utils.castView(view, R.id.go_phone_list_iv, "field 'goPhoneListIv'", ImageView.class);
    goPhoneListIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // sexRl is bound as a field only and gets no click listener, so taps on it never reach
    // onViewClicked.
    target.sexRl = Utils.findRequiredViewAsType(source, R.id.sex_rl, "field 'sexRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work. A second
    // call therefore sees null and throws, instead of touching the activity again.
    AmendRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even if the activity object
    // is still referenced somewhere.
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
    target.sexRl = null;

    // Removes each listener before dropping the view, because the anonymous listeners hold the
    // activity through target.
    setIconTvClickView.setOnClickListener(null);
    setIconTvClickView = null;
    userNameRlClickView.setOnClickListener(null);
    userNameRlClickView = null;
    userTimeRlClickView.setOnClickListener(null);
    userTimeRlClickView = null;
    userCsdRlClickView.setOnClickListener(null);
    userCsdRlClickView = null;
    userXjdRlClickView.setOnClickListener(null);
    userXjdRlClickView = null;
    yqTvClickView.setOnClickListener(null);
    yqTvClickView = null;
    okTvClickView.setOnClickListener(null);
    okTvClickView = null;
    goPhoneListIvClickView.setOnClickListener(null);
    goPhoneListIvClickView = null;
  }
}
