/*
 * Binds the header view, the text input and the image list of a PublishDynamicActivity from a root
 * view, and nulls them on unbind. Each lookup throws if its view is missing or of another type, so
 * the layout must contain all three ids. unbind throws when it is called a second time.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class PublishDynamicActivity_ViewBinding implements Unbinder {
  private PublishDynamicActivity target;

  public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public PublishDynamicActivity_ViewBinding(PublishDynamicActivity target, View source) {
    this.target = target;

    target.mMHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mMHeadView'", HeadTitleLinearView.class);
    target.mPublishDyEt = Utils.findRequiredViewAsType(source, R.id.publish_dy_et, "field 'mPublishDyEt'", EditText.class);
    target.mPublishDyRv = Utils.findRequiredViewAsType(source, R.id.publish_dy_rv, "field 'mPublishDyRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishDynamicActivity target = this.target;
    // The target field is nulled before the views are cleared, so a second unbind call fails here
    // instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMHeadView = null;
    target.mPublishDyEt = null;
    target.mPublishDyRv = null;
  }
}
