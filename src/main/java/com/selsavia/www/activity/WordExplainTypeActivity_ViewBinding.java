/*
 * Binds WordExplainTypeActivity's head view and list by id and clears them on unbind. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches a
 * given view. unbind works once; after that target is null, and a second call throws.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * Binds WordExplainTypeActivity's header and list. There are no click handlers.
 */
public class WordExplainTypeActivity_ViewBinding implements Unbinder {
  private WordExplainTypeActivity target;

  public WordExplainTypeActivity_ViewBinding(WordExplainTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WordExplainTypeActivity_ViewBinding(WordExplainTypeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // string names the field in that error.
    target.mHeadView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'mHeadView'", HeadTitleLinearView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WordExplainTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the IllegalStateException above.
    this.target = null;

    target.mHeadView = null;
    target.mRecyclerView = null;
  }
}
