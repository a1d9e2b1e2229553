/*
 * Looks up ResidentialFengShuiPatternActivity's header, tab layout and pager by id in a root view
 * and stores them on the activity; the one-argument form uses the window decor view. unbind clears
 * the three fields and can run only once, because a second call finds target null and throws.
 */
package com.selsavia.www.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class ResidentialFengShuiPatternActivity_ViewBinding implements Unbinder {
  private ResidentialFengShuiPatternActivity target;

  public ResidentialFengShuiPatternActivity_ViewBinding(ResidentialFengShuiPatternActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResidentialFengShuiPatternActivity_ViewBinding(ResidentialFengShuiPatternActivity target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist in source with the given type, so a layout without
    // top_header, tablayout3 or viewpager fails here.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mTablayout3 = Utils.findRequiredViewAsType(source, R.id.tablayout3, "field 'mTablayout3'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    ResidentialFengShuiPatternActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mTablayout3 = null;
    target.mViewpager = null;
  }
}
