/*
 * Fills the header and two input fields of FeedbackActivity from its layout and clears them in
 * unbind. The one-argument constructor searches the window's decor view.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and names the field in
    // the error.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mHeadView'", HeadTitleLinearView.class);
    target.mInfoET = Utils.findRequiredViewAsType(source, R.id.mInfoET, "field 'mInfoET'", EditText.class);
    target.mFeedbackPhone = Utils.findRequiredViewAsType(source, R.id.mFeedbackPhone, "field 'mFeedbackPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // unbind may run once; after that, target is null and further calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadView = null;
    target.mInfoET = null;
    target.mFeedbackPhone = null;
  }
}
