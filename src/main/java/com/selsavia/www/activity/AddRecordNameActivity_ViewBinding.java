/*
 * Binds the three views of AddRecordNameActivity by id from the given root and throws at bind time
 * if any is missing or has another type. No listeners are installed, so unbind only nulls the
 * three fields. It works once and throws if called again.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class AddRecordNameActivity_ViewBinding implements Unbinder {
  private AddRecordNameActivity target;

  public AddRecordNameActivity_ViewBinding(AddRecordNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRecordNameActivity_ViewBinding(AddRecordNameActivity target, View source) {
    this.target = target;

    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.nameEd = Utils.findRequiredViewAsType(source, R.id.name_ed, "field 'nameEd'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddRecordNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.nameEd = null;
    target.rv = null;
  }
}
