/*
 * Assigns the header, content and mTemp views of EightStarExplainActivity from its layout and sets
 * them to null again in unbind. The one-argument constructor searches the window's decor view, so
 * the content view must already be set.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class EightStarExplainActivity_ViewBinding implements Unbinder {
  private EightStarExplainActivity target;

  @UiThread
  public EightStarExplainActivity_ViewBinding(EightStarExplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EightStarExplainActivity_ViewBinding(EightStarExplainActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is of another class. The order of the
    // three lookups does not change the result.
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.mContent, "field 'mContent'", LinearLayout.class);
    target.mTemp = Utils.findRequiredViewAsType(source, R.id.mTemp, "field 'mTemp'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EightStarExplainActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.mContent = null;
    target.mTemp = null;
  }
}
