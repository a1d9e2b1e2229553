/*
 * Binds the sixteen views of LigatureStaffResuktActivity's layout to that activity's fields: the
 * header, two summary texts, an icon and a name for each person, four content rows per person and
 * one info text. No click listeners are attached, so unbind only has to drop the target and null
 * each field. The binding expects one construction after the layout is set and at most one unbind.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class LigatureStaffResuktActivity_ViewBinding implements Unbinder {
  private LigatureStaffResuktActivity target;

  /**
   * Searches from the window's decor view, so the content view must be set before this constructor
   * runs.
   */
  public LigatureStaffResuktActivity_ViewBinding(LigatureStaffResuktActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LigatureStaffResuktActivity_ViewBinding(LigatureStaffResuktActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if its id is missing or has an unexpected view
    // type, so a layout that lacks any of these sixteen views fails here rather than later.
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.hzdTv = Utils.findRequiredViewAsType(source, R.id.hzd_tv, "field 'hzdTv'", TextView.class);
    target.xctdTv = Utils.findRequiredViewAsType(source, R.id.xctd_tv, "field 'xctdTv'", TextView.class);
    target.itemIconOne = Utils.findRequiredViewAsType(source, R.id.item_icon_one, "field 'itemIconOne'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.itemIconTwo = Utils.findRequiredViewAsType(source, R.id.item_icon_two, "field 'itemIconTwo'", ImageView.class);
    target.userNameTvTwo = Utils.findRequiredViewAsType(source, R.id.user_name_tv_two, "field 'userNameTvTwo'", TextView.class);
    target.oneContentOne = Utils.findRequiredViewAsType(source, R.id.one_content_one, "field 'oneContentOne'", TextView.class);
    target.oneContentTwo = Utils.findRequiredViewAsType(source, R.id.one_content_two, "field 'oneContentTwo'", TextView.class);
    target.oneContentThree = Utils.findRequiredViewAsType(source, R.id.one_content_three, "field 'oneContentThree'", TextView.class);
    target.oneContentFour = Utils.findRequiredViewAsType(source, R.id.one_content_four, "field 'oneContentFour'", TextView.class);
    target.twoContentOne = Utils.findRequiredViewAsType(source, R.id.two_content_one, "field 'twoContentOne'", TextView.class);
    target.twoContentTwo = Utils.findRequiredViewAsType(source, R.id.two_content_two, "field 'twoContentTwo'", TextView.class);
    target.twoContentThree = Utils.findRequiredViewAsType(source, R.id.two_content_three, "field 'twoContentThree'", TextView.class);
    target.twoContentFour = Utils.findRequiredViewAsType(source, R.id.two_content_four, "field 'twoContentFour'", TextView.class);
    target.photoMPayXgInfoTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_xg_info_tv, "field 'photoMPayXgInfoTv'", TextView.class);
  }

  @Override
  public void unbind() {
    LigatureStaffResuktActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be released even while the activity object itself is
    // still referenced.
    target.topHeader = null;
    target.hzdTv = null;
    target.xctdTv = null;
    target.itemIconOne = null;
    target.userNameTv = null;
    target.itemIconTwo = null;
    target.userNameTvTwo = null;
    target.oneContentOne = null;
    target.oneContentTwo = null;
    target.oneContentThree = null;
    target.oneContentFour = null;
    target.twoContentOne = null;
    target.twoContentTwo = null;
    target.twoContentThree = null;
    target.twoContentFour = null;
    target.photoMPayXgInfoTv = null;
  }
}
