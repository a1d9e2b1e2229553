/*
 * Fills WatchTheAdsActivity's three view fields by looking up each id in the layout and casting it
 * to the field type, and clears them again in unbind. No click listeners are wired here; the
 * activity installs its own in initEvent.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.CustomerVideoView;

public class WatchTheAdsActivity_ViewBinding implements Unbinder {
  private WatchTheAdsActivity target;

  public WatchTheAdsActivity_ViewBinding(WatchTheAdsActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WatchTheAdsActivity_ViewBinding(WatchTheAdsActivity target, View source) {
    this.target = target;

    target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", CustomerVideoView.class);
    target.toast = Utils.findRequiredViewAsType(source, R.id.toast, "field 'toast'", TextView.class);
    target.iamge = Utils.findRequiredViewAsType(source, R.id.iamge, "field 'iamge'", ImageView.class);
  }

  @Override
  public void unbind() {
    WatchTheAdsActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video = null;
    target.toast = null;
    target.iamge = null;
  }
}
