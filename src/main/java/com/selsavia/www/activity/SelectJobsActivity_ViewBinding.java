/*
 * Binds the header, input box and grid of SelectJobsActivity by id into its fields, and clears
 * them again on unbind. The one-argument constructor searches from the window's decor view, and
 * each lookup throws at once if the id is missing or the view has another type.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class SelectJobsActivity_ViewBinding implements Unbinder {
  private SelectJobsActivity target;

  @UiThread
  public SelectJobsActivity_ViewBinding(SelectJobsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectJobsActivity_ViewBinding(SelectJobsActivity target, View source) {
    this.target = target;

    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.name_ed, "field 'nameEd'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectJobsActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.nameEd = null;
    target.rv = null;
  }
}
