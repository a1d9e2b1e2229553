/*
 * Connects LayoutAnalysisActivity's fields to the views of its layout and later disconnects them.
 * A constructor looks up each view by id under a root view, checks its type and stores it in the
 * matching activity field. unbind then clears the same fields and forgets the activity, so binding
 * must come first and unbind may run only once.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class LayoutAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private LayoutAnalysisActivity target;

  @UiThread
  public LayoutAnalysisActivity_ViewBinding(LayoutAnalysisActivity target) {
    // Uses the window's decor view as the search root, so every id below must be present somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LayoutAnalysisActivity_ViewBinding(LayoutAnalysisActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error message.
    target.layoutAnalysisHead = Utils.findRequiredViewAsType(source, R.id.layout_analysis_head, "field 'layoutAnalysisHead'", HeadTitleLinearView.class);
    target.mLayoutExplainTitle = Utils.findRequiredViewAsType(source, R.id.mLayoutExplainTitle, "field 'mLayoutExplainTitle'", TextView.class);
    target.mLayoutExplainTip1 = Utils.findRequiredViewAsType(source, R.id.mLayoutExplainTip1, "field 'mLayoutExplainTip1'", TextView.class);
    target.mLayoutExplainTipContent1 = Utils.findRequiredViewAsType(source, R.id.mLayoutExplainTipContent1, "field 'mLayoutExplainTipContent1'", TextView.class);
    target.mLayoutExplainTip2 = Utils.findRequiredViewAsType(source, R.id.mLayoutExplainTip2, "field 'mLayoutExplainTip2'", TextView.class);
    target.mLayoutExplainTips2 = Utils.findRequiredViewAsType(source, R.id.mLayoutExplainTips2, "field 'mLayoutExplainTips2'", TextView.class);
    target.mLayoutExplainTipContent2 = Utils.findRequiredViewAsType(source, R.id.mLayoutExplainTipContent2, "field 'mLayoutExplainTipContent2'", TextView.class);
    target.mLayoutExplainTip3 = Utils.findRequiredViewAsType(source, R.id.mLayoutExplainTip3, "field 'mLayoutExplainTip3'", TextView.class);
    target.mLayoutExplainTipContent3 = Utils.findRequiredViewAsType(source, R.id.mLayoutExplainTipContent3, "field 'mLayoutExplainTipContent3'", TextView.class);
    target.layoutAnalysisBottom = Utils.findRequiredViewAsType(source, R.id.layout_analysis_bottom, "field 'layoutAnalysisBottom'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LayoutAnalysisActivity target = this.target;
    // A second unbind fails here rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once the bindings are
    // released.
    target.layoutAnalysisHead = null;
    target.mLayoutExplainTitle = null;
    target.mLayoutExplainTip1 = null;
    target.mLayoutExplainTipContent1 = null;
    target.mLayoutExplainTip2 = null;
    target.mLayoutExplainTips2 = null;
    target.mLayoutExplainTipContent2 = null;
    target.mLayoutExplainTip3 = null;
    target.mLayoutExplainTipContent3 = null;
    target.layoutAnalysisBottom = null;
  }
}
