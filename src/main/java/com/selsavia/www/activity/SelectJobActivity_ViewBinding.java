/*
 * Finds SelectJobActivity's header, name box and grid list by id in a root view, defaulting to the
 * window decor view, and stores them on the activity. unbind sets the three fields back to null
 * and throws if the binding was already cleared.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class SelectJobActivity_ViewBinding implements Unbinder {
  private SelectJobActivity target;

  public SelectJobActivity_ViewBinding(SelectJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectJobActivity_ViewBinding(SelectJobActivity target, View source) {
    this.target = target;

    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.name_ed, "field 'nameEd'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.nameEd = null;
    target.rv = null;
  }
}
