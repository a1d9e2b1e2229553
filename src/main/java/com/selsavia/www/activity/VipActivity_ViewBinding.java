/*
 * Connects VipActivity's annotated fields to views in its layout and routes clicks on the pay
 * button to onViewClicked. The constructor looks up each field's view by id, casts it to the
 * field's type and keeps the clickable view so that unbind can later detach its listener. unbind
 * nulls the activity's view fields and that listener, and works only once.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity target;

  /**
   * Holds the go_pay_vip_tv view so that unbind can clear its click listener after the target
   * reference is dropped.
   */
  private View view7f090147;

  public VipActivity_ViewBinding(VipActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VipActivity_ViewBinding(final VipActivity target, View source) {
    this.target = target;

    View view;
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.vipIv = Utils.findRequiredViewAsType(source, R.id.vip_iv, "field 'vipIv'", ImageView.class);
    target.vipTimeTv = Utils.findRequiredViewAsType(source, R.id.vip_time_tv, "field 'vipTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_pay_vip_tv, "field 'goPayVipTv' and method 'onViewClicked'");
    target.goPayVipTv = Utils.castView(view, R.id.go_pay_vip_tv, "field 'goPayVipTv'", TextView.class);
    view7f090147 = view;
    // The debouncing listener ignores a click that comes too soon after another, so a fast double
    // tap does not send two price requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.dsIv = Utils.findRequiredViewAsType(source, R.id.ds_iv, "field 'dsIv'", ImageView.class);
    target.ptIv = Utils.findRequiredViewAsType(source, R.id.pt_iv, "field 'ptIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    VipActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.idTv = null;
    target.vipIv = null;
    target.vipTimeTv = null;
    target.goPayVipTv = null;
    target.dsIv = null;
    target.ptIv = null;

    view7f090147.setOnClickListener(null);
    view7f090147 = null;
  }
}
