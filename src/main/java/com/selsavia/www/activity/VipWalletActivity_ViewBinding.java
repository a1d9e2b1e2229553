/*
 * Connects VipWalletActivity's annotated fields to layout views and sends clicks on tx_tv and
 * tcjl_ll to the same onViewClicked method, which tells them apart by view id. Both clickable
 * views are kept in fields so that unbind can remove their listeners. unbind also nulls the
 * activity's view fields and works only once.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class VipWalletActivity_ViewBinding implements Unbinder {
  private VipWalletActivity target;

  /**
   * The tx_tv view, kept so that unbind can detach its listener.
   */
  private View view7f0905da;

  /**
   * The tcjl_ll view, kept so that unbind can detach its listener.
   */
  private View view7f09057c;

  public VipWalletActivity_ViewBinding(VipWalletActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VipWalletActivity_ViewBinding(final VipWalletActivity target, View source) {
    this.target = target;

    View view;
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mHeadView'", HeadTitleLinearView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_tv, "field 'txTv' and method 'onViewClicked'");
    target.txTv = Utils.castView(view, R.id.tx_tv, "field 'txTv'", TextView.class);
    view7f0905da = view;
    // Passes the clicked view through so that onViewClicked's id switch picks withdrawal; a second
    // click that comes too soon is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tcjlTv = Utils.findRequiredViewAsType(source, R.id.tcjl_tv, "field 'tcjlTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tcjl_ll, "field 'tcjlLl' and method 'onViewClicked'");
    target.tcjlLl = Utils.castView(view, R.id.tcjl_ll, "field 'tcjlLl'", RelativeLayout.class);
    view7f09057c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipWalletActivity target = this.target;
    // A second call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.moneyTv = null;
    target.txTv = null;
    target.tcjlTv = null;
    target.tcjlLl = null;

    view7f0905da.setOnClickListener(null);
    view7f0905da = null;
    view7f09057c.setOnClickListener(null);
    view7f09057c = null;
  }
}
