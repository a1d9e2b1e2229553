/*
 * Connects greatMasteActivity's six @BindView fields to their views. The constructor looks each
 * one up by id under a root view and casts it, and unbind later nulls them all so the activity no
 * longer holds the views.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class greatMasteActivity_ViewBinding implements Unbinder {
  private greatMasteActivity target;

  @UiThread
  public greatMasteActivity_ViewBinding(greatMasteActivity target) {
    // With no root given, the window's decor view is used, so every id is searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public greatMasteActivity_ViewBinding(greatMasteActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws, naming the field in
    // the message.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mGreatMMoneyTv = Utils.findRequiredViewAsType(source, R.id.great_m_money_tv, "field 'mGreatMMoneyTv'", TextView.class);
    target.mGreatMTypeTv = Utils.findRequiredViewAsType(source, R.id.great_m_type_tv, "field 'mGreatMTypeTv'", TextView.class);
    target.mGreatMRv = Utils.findRequiredViewAsType(source, R.id.great_m_rv, "field 'mGreatMRv'", RecyclerView.class);
    target.mGreatMSeverTv = Utils.findRequiredViewAsType(source, R.id.great_m_sever_tv, "field 'mGreatMSeverTv'", TextView.class);
    target.mImageBc = Utils.findRequiredViewAsType(source, R.id.image_bc, "field 'mImageBc'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    greatMasteActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, and the target reference is
    // cleared before its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mGreatMMoneyTv = null;
    target.mGreatMTypeTv = null;
    target.mGreatMRv = null;
    target.mGreatMSeverTv = null;
    target.mImageBc = null;
  }
}
