/*
 * Binds the views of a SendPostActivity into its fields and wires one click handler, then undoes
 * both on unbind. The constructor looks up six views by id and casts each to its field's type. It
 * keeps the send_tv view in its own field so that unbind can detach that view's listener. unbind
 * clears the target and every field, and it can succeed only once.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class SendPostActivity_ViewBinding implements Unbinder {
  private SendPostActivity target;

  private View view2131297603;

  public SendPostActivity_ViewBinding(SendPostActivity target) {
    // The one-argument form searches the activity window's decor view, so any id in the activity's
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SendPostActivity_ViewBinding(final SendPostActivity target, View source) {
    this.target = target;

    View view;
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
    target.tietleEt = Utils.findRequiredViewAsType(source, R.id.tietle_et, "field 'tietleEt'", EditText.class);
    target.publishDyEt = Utils.findRequiredViewAsType(source, R.id.publish_dy_et, "field 'publishDyEt'", EditText.class);
    target.publishDyRv = Utils.findRequiredViewAsType(source, R.id.publish_dy_rv, "field 'publishDyRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.send_tv, "field 'sendTv' and method 'onViewClicked'");
    target.sendTv = Utils.castView(view, R.id.send_tv, "field 'sendTv'", TextView.class);
    view2131297603 = view;
    // A tap on send_tv calls the target's no-argument onViewClicked, and the debouncing listener
    // filters out rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SendPostActivity target = this.target;
    // A second unbind stops here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.rc = null;
    target.tietleEt = null;
    target.publishDyEt = null;
    target.publishDyRv = null;
    target.sendTv = null;

    view2131297603.setOnClickListener(null);
    view2131297603 = null;
  }
}
