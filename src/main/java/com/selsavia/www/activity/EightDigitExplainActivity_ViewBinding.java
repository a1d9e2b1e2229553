/*
 * Fills the two view fields of EightDigitExplainActivity from its layout and clears them in
 * unbind. The one-argument constructor searches the window's decor view, so the content view must
 * be set first.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class EightDigitExplainActivity_ViewBinding implements Unbinder {
  private EightDigitExplainActivity target;

  @UiThread
  public EightDigitExplainActivity_ViewBinding(EightDigitExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EightDigitExplainActivity_ViewBinding(EightDigitExplainActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // define both ids.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EightDigitExplainActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mContent = null;
  }
}
