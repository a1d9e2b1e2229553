/*
 * Binds ReportActivity's header, the jb_tv text, the jb_rl row, the publish_dy_et input, the
 * publish_dy_rv list and the save_tv button by id from a root view, and sends clicks on jb_rl and
 * save_tv to the activity's onViewClicked. The one-argument constructor uses the window's decor
 * view as that root, so the activity's content must already be set. unbind undoes this once: it
 * clears the six fields and detaches both click listeners.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Holds the jb_rl view so unbind can still remove its listener after the activity's field has
   * been cleared.
   */
  private View view7f0801a8;

  private View view7f080292;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.jbTv = Utils.findRequiredViewAsType(source, R.id.jb_tv, "field 'jbTv'", TextView.class);
    // One lookup serves both the typed field and the listener, so jbRl and the click source are
    // the same object.
    view = Utils.findRequiredView(source, R.id.jb_rl, "field 'jbRl' and method 'onViewClicked'");
    target.jbRl = Utils.castView(view, R.id.jb_rl, "field 'jbRl'", RelativeLayout.class);
    view7f0801a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.publishDyEt = Utils.findRequiredViewAsType(source, R.id.publish_dy_et, "field 'publishDyEt'", EditText.class);
    target.publishDyRv = Utils.findRequiredViewAsType(source, R.id.publish_dy_rv, "field 'publishDyRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    view7f080292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.jbTv = null;
    target.jbRl = null;
    target.publishDyEt = null;
    target.publishDyRv = null;
    target.saveTv = null;

    view7f0801a8.setOnClickListener(null);
    view7f0801a8 = null;
    view7f080292.setOnClickListener(null);
    view7f080292 = null;
  }
}
