/*
 * Connects GeomanticOmenThingActivity to its layout. It finds each of the sixteen bound views by
 * id, checks the type and writes it into the matching activity field, and unbind clears those same
 * fields. No click handlers are attached here, so the activity sets its own listeners, as
 * initEvent does for the master text.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class GeomanticOmenThingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private GeomanticOmenThingActivity target;

  @UiThread
  public GeomanticOmenThingActivity_ViewBinding(GeomanticOmenThingActivity target) {
    // Without a source view, the window's decor view is searched, which covers the whole content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeomanticOmenThingActivity_ViewBinding(GeomanticOmenThingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field description, when the
    // id is missing from the layout or the view has another class. Every id here must therefore
    // exist in activity_geomantic_omen_thing with the listed type.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mGeomanticOmenthingTitleTv = Utils.findRequiredViewAsType(source, R.id.geomantic_omenthing_title_tv, "field 'mGeomanticOmenthingTitleTv'", TextView.class);
    target.mGeomanticOmenthingInfoTv = Utils.findRequiredViewAsType(source, R.id.geomantic_omenthing_info_tv, "field 'mGeomanticOmenthingInfoTv'", TextView.class);
    target.mGeomanticOmenthingMethodTv = Utils.findRequiredViewAsType(source, R.id.geomantic_omenthing_method_tv, "field 'mGeomanticOmenthingMethodTv'", TextView.class);
    target.mGeomanticOmenthingPhoneIv = Utils.findRequiredViewAsType(source, R.id.geomantic_omenthing_phone_iv, "field 'mGeomanticOmenthingPhoneIv'", ImageView.class);
    target.mGeomanticOmenthingPhonesIv = Utils.findRequiredViewAsType(source, R.id.geomantic_omenthing_phones_iv, "field 'mGeomanticOmenthingPhonesIv'", ImageView.class);
    target.mGeomanticOmenthingNameTv = Utils.findRequiredViewAsType(source, R.id.geomantic_omenthing_name_tv, "field 'mGeomanticOmenthingNameTv'", TextView.class);
    target.mGeomanticOmenthingLoctionTv = Utils.findRequiredViewAsType(source, R.id.geomantic_omenthing_loction_tv, "field 'mGeomanticOmenthingLoctionTv'", TextView.class);
    target.mGeomanticOmenthingEffectTv = Utils.findRequiredViewAsType(source, R.id.geomantic_omenthing_effect_tv, "field 'mGeomanticOmenthingEffectTv'", TextView.class);
    target.mGeomanticOmenthingNamesTv = Utils.findRequiredViewAsType(source, R.id.geomantic_omenthing_names_tv, "field 'mGeomanticOmenthingNamesTv'", TextView.class);
    target.mGeomanticOmenthingLoctionsTv = Utils.findRequiredViewAsType(source, R.id.geomantic_omenthing_loctions_tv, "field 'mGeomanticOmenthingLoctionsTv'", TextView.class);
    target.mGeomanticOmenthingEffectsTv = Utils.findRequiredViewAsType(source, R.id.geomantic_omenthing_effects_tv, "field 'mGeomanticOmenthingEffectsTv'", TextView.class);
    target.mResultGreatMasterTv = Utils.findRequiredViewAsType(source, R.id.result_great_master_tv, "field 'mResultGreatMasterTv'", TextView.class);
    // The two goods panels are bound as layouts so the activity can hide each one with
    // setVisibility(GONE) when fewer than two goods arrive.
    target.mGoodOneLl = Utils.findRequiredViewAsType(source, R.id.good_one_ll, "field 'mGoodOneLl'", LinearLayout.class);
    target.mGoodTwoLl = Utils.findRequiredViewAsType(source, R.id.good_two_ll, "field 'mGoodTwoLl'", LinearLayout.class);
    target.mIamgeBanner = Utils.findRequiredViewAsType(source, R.id.iamge_banner, "field 'mIamgeBanner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GeomanticOmenThingActivity target = this.target;
    // Throws on a second call instead of clearing the fields of a target that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views. Any code that uses
    // them after unbind gets null.
    target.mTopHeader = null;
    target.mGeomanticOmenthingTitleTv = null;
    target.mGeomanticOmenthingInfoTv = null;
    target.mGeomanticOmenthingMethodTv = null;
    target.mGeomanticOmenthingPhoneIv = null;
    target.mGeomanticOmenthingPhonesIv = null;
    target.mGeomanticOmenthingNameTv = null;
    target.mGeomanticOmenthingLoctionTv = null;
    target.mGeomanticOmenthingEffectTv = null;
    target.mGeomanticOmenthingNamesTv = null;
    target.mGeomanticOmenthingLoctionsTv = null;
    target.mGeomanticOmenthingEffectsTv = null;
    target.mResultGreatMasterTv = null;
    target.mGoodOneLl = null;
    target.mGoodTwoLl = null;
    target.mIamgeBanner = null;
  }
}
