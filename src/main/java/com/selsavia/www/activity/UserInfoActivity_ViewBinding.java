/*
 * Connects UserInfoActivity's view fields to the views under a root by id, adds click handling,
 * and undoes both in unbind. The constructor finds each required view and casts it to its field's
 * type. The avatar view and the sex row also get listeners that call target.onViewClicked. Those
 * two views are kept in fields so that unbind can remove their listeners; unbind may run only
 * once.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.CircleImageView;
import com.selsavia.www.view.HeadTitleLinearView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private UserInfoActivity target;

  private View view2131297046;

  private View view2131297084;

  /**
   * Uses the window's decor view as the root, so the activity's content view must be set before
   * this runs.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the root or the view has the wrong type.
    target.mMHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mMHeadView'", HeadTitleLinearView.class);
    view = Utils.findRequiredView(source, R.id.mUserIcon, "field 'mMUserIcon' and method 'onViewClicked'");
    target.mMUserIcon = Utils.castView(view, R.id.mUserIcon, "field 'mMUserIcon'", CircleImageView.class);
    view2131297046 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mMuserdataNameEt = Utils.findRequiredViewAsType(source, R.id.muserdata_name_et, "field 'mMuserdataNameEt'", EditText.class);
    target.mMuserdataIdTv = Utils.findRequiredViewAsType(source, R.id.muserdata_id_tv, "field 'mMuserdataIdTv'", TextView.class);
    target.mMuserdataTimeTv = Utils.findRequiredViewAsType(source, R.id.muserdata_time_tv, "field 'mMuserdataTimeTv'", TextView.class);
    target.mMuserdataTimeRl = Utils.findRequiredViewAsType(source, R.id.muserdata_time_rl, "field 'mMuserdataTimeRl'", RelativeLayout.class);
    target.mRadioButtonMale = Utils.findRequiredViewAsType(source, R.id.radioButton_male, "field 'mRadioButtonMale'", RadioButton.class);
    target.mRadioButtonFemale = Utils.findRequiredViewAsType(source, R.id.radioButton_female, "field 'mRadioButtonFemale'", RadioButton.class);
    target.mRadioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'mRadioGroupGender'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.muserdata_sex_rl, "field 'mMuserdataSexRl' and method 'onViewClicked'");
    target.mMuserdataSexRl = Utils.castView(view, R.id.muserdata_sex_rl, "field 'mMuserdataSexRl'", RelativeLayout.class);
    view2131297084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mMuserdataEmailEt = Utils.findRequiredViewAsType(source, R.id.muserdata_email_et, "field 'mMuserdataEmailEt'", EditText.class);
    target.mMuserdataPhoneEt = Utils.findRequiredViewAsType(source, R.id.muserdata_phone_et, "field 'mMuserdataPhoneEt'", TextView.class);
    target.mMuserdataQqEt = Utils.findRequiredViewAsType(source, R.id.muserdata_qq_et, "field 'mMuserdataQqEt'", EditText.class);
    target.mMuserdataQmEt = Utils.findRequiredViewAsType(source, R.id.muserdata_qm_et, "field 'mMuserdataQmEt'", EditText.class);
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // A repeated unbind fails here instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMHeadView = null;
    target.mMUserIcon = null;
    target.mMuserdataNameEt = null;
    target.mMuserdataIdTv = null;
    target.mMuserdataTimeTv = null;
    target.mMuserdataTimeRl = null;
    target.mRadioButtonMale = null;
    target.mRadioButtonFemale = null;
    target.mRadioGroupGender = null;
    target.mMuserdataSexRl = null;
    target.mMuserdataEmailEt = null;
    target.mMuserdataPhoneEt = null;
    target.mMuserdataQqEt = null;
    target.mMuserdataQmEt = null;

    // The kept view references are used to remove the listeners, because the target's own fields
    // were already set to null above.
    view2131297046.setOnClickListener(null);
    view2131297046 = null;
    view2131297084.setOnClickListener(null);
    view2131297084 = null;
  }
}
