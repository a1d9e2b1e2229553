/*
 * Fills the six annotated view fields of DirectionExplainActivity by finding each id in a source
 * view and checking its type, and sets them back to null on unbind. The one-argument constructor
 * uses the window's decor view as that source.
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

public class DirectionExplainActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fields; set to null once unbind has run.
   */
  private DirectionExplainActivity target;

  @UiThread
  public DirectionExplainActivity_ViewBinding(DirectionExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectionExplainActivity_ViewBinding(DirectionExplainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.compassDirectionExplainRecycler = Utils.findRequiredViewAsType(source, R.id.compass_direction_explain_recycler, "field 'compassDirectionExplainRecycler'", RecyclerView.class);
    target.directionExplainHeadHl = Utils.findRequiredViewAsType(source, R.id.direction_explain_head_hl, "field 'directionExplainHeadHl'", HeadTitleLinearView.class);
    target.mPosition = Utils.findRequiredViewAsType(source, R.id.mPosition, "field 'mPosition'", TextView.class);
    target.mPositionExplain = Utils.findRequiredViewAsType(source, R.id.mPositionExplain, "field 'mPositionExplain'", TextView.class);
    target.mPositionDegree = Utils.findRequiredViewAsType(source, R.id.mPositionDegree, "field 'mPositionDegree'", TextView.class);
    target.compassDirectionExplainRight = Utils.findRequiredViewAsType(source, R.id.compass_direction_explain_right, "field 'compassDirectionExplainRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectionExplainActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views once they are unbound.
    target.compassDirectionExplainRecycler = null;
    target.directionExplainHeadHl = null;
    target.mPosition = null;
    target.mPositionExplain = null;
    target.mPositionDegree = null;
    target.compassDirectionExplainRight = null;
  }
}
