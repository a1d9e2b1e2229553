/*
 * Binds three required views from the HomeGOFragment layout into that fragment's fields and later
 * clears them. The constructor fills the fields, and unbind, which may be called only once, nulls
 * them again.
 */
package com.selsavia.www.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;

public class HomeGOFragment_ViewBinding implements Unbinder {
  private HomeGOFragment target;

  public HomeGOFragment_ViewBinding(HomeGOFragment target, View source) {
    // Kept so unbind can find the fragment; a null value afterwards marks the binding as released.
    this.target = target;

    target.mFragmentHomeGoNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_go_name_tv, "field 'mFragmentHomeGoNameTv'", TextView.class);
    target.mFragmentHomeGoRlBc = Utils.findRequiredViewAsType(source, R.id.fragment_home_go_rl_bc, "field 'mFragmentHomeGoRlBc'", RelativeLayout.class);
    target.mFragmentHomeGoRv = Utils.findRequiredViewAsType(source, R.id.fragment_home_go_rv, "field 'mFragmentHomeGoRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeGOFragment target = this.target;
    // A second unbind throws instead of quietly nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentHomeGoNameTv = null;
    target.mFragmentHomeGoRlBc = null;
    target.mFragmentHomeGoRv = null;
  }
}
