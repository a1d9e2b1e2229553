/*
 * Binds the views of a UserDataInfoActivity screen to the activity's fields and sends taps on
 * eighteen of them to the activity's single onViewClicked method. The constructor looks up each
 * view by id under a source view and assigns it to the matching target field. For each clickable
 * view, it also keeps the view in a private field so that unbind can detach the listener later.
 * The calls must happen in this order: construct once after the views exist, then call unbind
 * once. A second unbind throws.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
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
 * Holds the target activity and every view that received a click listener, from construction until
 * unbind releases them.
 */
public class UserDataInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Setting it to null is how unbind records that the
   * bindings are already cleared.
   */
  private UserDataInfoActivity target;

  /**
   * Each field like this one keeps one view that was given a click listener, so unbind can remove
   * that listener. There are eighteen fields, one per clickable view, and the number in each name
   * is used as it stands.
   */
  private View view2131297808;

  private View view2131297823;

  private View view2131297841;

  private View view2131297783;

  private View view2131297803;

  private View view2131297843;

  private View view2131297853;

  private View view2131297810;

  private View view2131297819;

  private View view2131297791;

  private View view2131297831;

  private View view2131297827;

  private View view2131297847;

  private View view2131297800;

  private View view2131297812;

  private View view2131297835;

  private View view2131297851;

  private View view2131297822;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content must already be set, or a required lookup fails.
   */
  public UserDataInfoActivity_ViewBinding(UserDataInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root that every lookup searches. Each quoted description names the
   * field, or the field and method, that the lookup serves, so a missing or wrongly typed view can
   * be reported against it.
   */
  public UserDataInfoActivity_ViewBinding(final UserDataInfoActivity target, View source) {
    this.target = target;

    // Scratch reference that each clickable lookup reuses before the view is stored in its own
    // tracking field.
    View view;
    // Views with no listener are found and cast in one call. Only views that need a listener go
    // through the separate find, cast, store and attach steps below.
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.userNTv = Utils.findRequiredViewAsType(source, R.id.user_n_tv, "field 'userNTv'", ImageView.class);
    // First clickable row. It is found as a plain View so the same reference can be cast for the
    // field, kept for unbind and given a listener. Every clickable row below repeats these four
    // steps.
    view = Utils.findRequiredView(source, R.id.user_icon_rl, "field 'userIconRl' and method 'onViewClicked'");
    target.userIconRl = Utils.castView(view, R.id.user_icon_rl, "field 'userIconRl'", RelativeLayout.class);
    view2131297808 = view;
    // All of these listeners call the same onViewClicked. The debouncing base class lets a rapid
    // burst of taps through as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the tapped view itself, so onViewClicked must tell the rows apart by the view's id.
        target.onViewClicked(v);
      }
    });
    // The TextView next to each row only shows a value and gets no listener. Each Tv/Rl pair below
    // follows this layout.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_name_rl, "field 'userNameRl' and method 'onViewClicked'");
    target.userNameRl = Utils.castView(view, R.id.user_name_rl, "field 'userNameRl'", RelativeLayout.class);
    view2131297823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userTimeTv = Utils.findRequiredViewAsType(source, R.id.user_time_tv, "field 'userTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_time_rl, "field 'userTimeRl' and method 'onViewClicked'");
    target.userTimeRl = Utils.castView(view, R.id.user_time_rl, "field 'userTimeRl'", RelativeLayout.class);
    view2131297841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userAgeTv = Utils.findRequiredViewAsType(source, R.id.user_age_tv, "field 'userAgeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_age_rl, "field 'userAgeRl' and method 'onViewClicked'");
    target.userAgeRl = Utils.castView(view, R.id.user_age_rl, "field 'userAgeRl'", RelativeLayout.class);
    view2131297783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Height and width rows follow the same pattern. Only the Rl container is tappable, not its
    // TextView.
    target.userHeightTv = Utils.findRequiredViewAsType(source, R.id.user_height_tv, "field 'userHeightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_height_rl, "field 'userHeightRl' and method 'onViewClicked'");
    target.userHeightRl = Utils.castView(view, R.id.user_height_rl, "field 'userHeightRl'", RelativeLayout.class);
    view2131297803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userWidthTv = Utils.findRequiredViewAsType(source, R.id.user_width_tv, "field 'userWidthTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_width_rl, "field 'userWidthRl' and method 'onViewClicked'");
    target.userWidthRl = Utils.castView(view, R.id.user_width_rl, "field 'userWidthRl'", RelativeLayout.class);
    view2131297843 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Odd-named rows such as Xz, Czd, Qm, Gqzk, Kf, Sc and Xx use the same pattern. The id, the
    // field and the tracking field change together for each row.
    target.userXzTv = Utils.findRequiredViewAsType(source, R.id.user_xz_tv, "field 'userXzTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_xz_rl, "field 'userXzRl' and method 'onViewClicked'");
    target.userXzRl = Utils.castView(view, R.id.user_xz_rl, "field 'userXzRl'", RelativeLayout.class);
    view2131297853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userJobTv = Utils.findRequiredViewAsType(source, R.id.user_job_tv, "field 'userJobTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_job_rl, "field 'userJobRl' and method 'onViewClicked'");
    target.userJobRl = Utils.castView(view, R.id.user_job_rl, "field 'userJobRl'", RelativeLayout.class);
    view2131297810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Renaming a layout id here without changing the matching R.id makes the required lookup fail
    // when the screen opens.
    target.userMoneyTv = Utils.findRequiredViewAsType(source, R.id.user_money_tv, "field 'userMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_money_rl, "field 'userMoneyRl' and method 'onViewClicked'");
    target.userMoneyRl = Utils.castView(view, R.id.user_money_rl, "field 'userMoneyRl'", RelativeLayout.class);
    view2131297819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userCzdTv = Utils.findRequiredViewAsType(source, R.id.user_czd_tv, "field 'userCzdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_czd_rl, "field 'userCzdRl' and method 'onViewClicked'");
    target.userCzdRl = Utils.castView(view, R.id.user_czd_rl, "field 'userCzdRl'", RelativeLayout.class);
    view2131297791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userQmTv = Utils.findRequiredViewAsType(source, R.id.user_qm_tv, "field 'userQmTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_qm_rl, "field 'userQmRl' and method 'onViewClicked'");
    target.userQmRl = Utils.castView(view, R.id.user_qm_rl, "field 'userQmRl'", RelativeLayout.class);
    view2131297831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'userPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_phone_rl, "field 'userPhoneRl' and method 'onViewClicked'");
    target.userPhoneRl = Utils.castView(view, R.id.user_phone_rl, "field 'userPhoneRl'", RelativeLayout.class);
    view2131297827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone and Wx rows, like the others, pass the same target to onViewClicked. Adding a row
    // needs a new tracking field and a new clearing step in unbind.
    target.userWxTv = Utils.findRequiredViewAsType(source, R.id.user_wx_tv, "field 'userWxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_wx_rl, "field 'userWxRl' and method 'onViewClicked'");
    target.userWxRl = Utils.castView(view, R.id.user_wx_rl, "field 'userWxRl'", RelativeLayout.class);
    view2131297847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userGqzkTv = Utils.findRequiredViewAsType(source, R.id.user_gqzk_tv, "field 'userGqzkTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_gqzk_rl, "field 'userGqzkRl' and method 'onViewClicked'");
    target.userGqzkRl = Utils.castView(view, R.id.user_gqzk_rl, "field 'userGqzkRl'", RelativeLayout.class);
    view2131297800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userKfTv = Utils.findRequiredViewAsType(source, R.id.user_kf_tv, "field 'userKfTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_kf_rl, "field 'userKfRl' and method 'onViewClicked'");
    target.userKfRl = Utils.castView(view, R.id.user_kf_rl, "field 'userKfRl'", RelativeLayout.class);
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userScTv = Utils.findRequiredViewAsType(source, R.id.user_sc_tv, "field 'userScTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_sc_rl, "field 'userScRl' and method 'onViewClicked'");
    target.userScRl = Utils.castView(view, R.id.user_sc_rl, "field 'userScRl'", RelativeLayout.class);
    view2131297835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userXxTv = Utils.findRequiredViewAsType(source, R.id.user_xx_tv, "field 'userXxTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_xx_rl, "field 'userXxRl' and method 'onViewClicked'");
    target.userXxRl = Utils.castView(view, R.id.user_xx_rl, "field 'userXxRl'", RelativeLayout.class);
    view2131297851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The photo list and the gender controls are bound without listeners. Any reaction to them has
    // to be set up by the activity itself.
    target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
    target.radioButtonMale = Utils.findRequiredViewAsType(source, R.id.radioButton_male, "field 'radioButtonMale'", RadioButton.class);
    target.radioButtonFemale = Utils.findRequiredViewAsType(source, R.id.radioButton_female, "field 'radioButtonFemale'", RadioButton.class);
    target.radioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'radioGroupGender'", RadioGroup.class);
    // Unlike the other Rl rows, userSexRl is bound as a plain field and gets no click listener
    // here.
    target.userSexRl = Utils.findRequiredViewAsType(source, R.id.user_sex_rl, "field 'userSexRl'", RelativeLayout.class);
    // userNTvS is the one ImageView given a listener. userNTv, bound near the top, has none.
    view = Utils.findRequiredView(source, R.id.user_n_tv_s, "field 'userNTvS' and method 'onViewClicked'");
    target.userNTvS = Utils.castView(view, R.id.user_n_tv_s, "field 'userNTvS'", ImageView.class);
    view2131297822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last binding, with no listener. Its field is cleared in unbind but has no tracking
    // field.
    target.userIconRlS = Utils.findRequiredViewAsType(source, R.id.user_icon_rl_s, "field 'userIconRlS'", RelativeLayout.class);
  }

  /**
   * Releases every binding made by the constructor. It may run only once per instance, because the
   * null target is what marks a completed unbind.
   */
  @Override
  public void unbind() {
    UserDataInfoActivity target = this.target;
    // A second call finds the target already null and throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so the instance records the unbind even though
    // the activity's fields are reset through the local copy.
    this.target = null;

    // Resets all forty-two fields assigned in the constructor so the activity keeps no view
    // references after unbinding. A field added to the constructor needs a matching line here.
    target.topHeader = null;
    target.userNTv = null;
    target.userIconRl = null;
    target.userNameTv = null;
    target.userNameRl = null;
    target.userTimeTv = null;
    target.userTimeRl = null;
    target.userAgeTv = null;
    target.userAgeRl = null;
    target.userHeightTv = null;
    target.userHeightRl = null;
    target.userWidthTv = null;
    target.userWidthRl = null;
    target.userXzTv = null;
    target.userXzRl = null;
    target.userJobTv = null;
    target.userJobRl = null;
    target.userMoneyTv = null;
    target.userMoneyRl = null;
    target.userCzdTv = null;
    target.userCzdRl = null;
    target.userQmTv = null;
    target.userQmRl = null;
    target.userPhoneTv = null;
    target.userPhoneRl = null;
    target.userWxTv = null;
    target.userWxRl = null;
    target.userGqzkTv = null;
    target.userGqzkRl = null;
    target.userKfTv = null;
    target.userKfRl = null;
    target.userScTv = null;
    target.userScRl = null;
    target.userXxTv = null;
    target.userXxRl = null;
    target.photoRv = null;
    target.radioButtonMale = null;
    target.radioButtonFemale = null;
    target.radioGroupGender = null;
    target.userSexRl = null;
    target.userNTvS = null;
    target.userIconRlS = null;

    // Each anonymous listener captures the target activity. Removing it from its view, then
    // dropping the tracking reference, breaks that link. Every tracking field must appear here,
    // because a field left out would keep its view and listener alive.
    view2131297808.setOnClickListener(null);
    view2131297808 = null;
    view2131297823.setOnClickListener(null);
    view2131297823 = null;
    view2131297841.setOnClickListener(null);
    view2131297841 = null;
    view2131297783.setOnClickListener(null);
    view2131297783 = null;
    view2131297803.setOnClickListener(null);
    view2131297803 = null;
    view2131297843.setOnClickListener(null);
    view2131297843 = null;
    view2131297853.setOnClickListener(null);
    view2131297853 = null;
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
    view2131297819.setOnClickListener(null);
    view2131297819 = null;
    view2131297791.setOnClickListener(null);
    view2131297791 = null;
    view2131297831.setOnClickListener(null);
    view2131297831 = null;
    view2131297827.setOnClickListener(null);
    view2131297827 = null;
    view2131297847.setOnClickListener(null);
    view2131297847 = null;
    view2131297800.setOnClickListener(null);
    view2131297800 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
    view2131297835.setOnClickListener(null);
    view2131297835 = null;
    view2131297851.setOnClickListener(null);
    view2131297851 = null;
    // The final tracking field belongs to userNTvS, matching the last listener attached in the
    // constructor.
    view2131297822.setOnClickListener(null);
    view2131297822 = null;
  }
}
