/*
 * Binds PushSettingActivity's header and switch fields to views found by id, and clears them again
 * on unbind. findRequiredViewAsType throws when a view is missing or has the wrong type.
 */
package com.selsavia.www.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class PushSettingActivity_ViewBinding implements Unbinder {
  private PushSettingActivity target;

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    // With no source view given, lookups search the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target, View source) {
    this.target = target;

    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mPushSetting = Utils.findRequiredViewAsType(source, R.id.push_setting, "field 'mPushSetting'", Switch.class);
  }

  @Override
  public void unbind() {
    PushSettingActivity target = this.target;
    // A second unbind throws instead of running again, because target was nulled by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mPushSetting = null;
  }
}
