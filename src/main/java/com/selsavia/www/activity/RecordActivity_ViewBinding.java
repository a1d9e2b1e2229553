/*
 * Connects RecordActivity's view fields to views found by id in the given source, and routes
 * clicks on toast_iv and ss_rl to its onViewClicked. unbind reverses both steps. The two clickable
 * views are kept in their own fields so their listeners can still be removed after the activity's
 * fields are nulled.
 */
package com.selsavia.www.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  /**
   * Held apart from target.toastIv because unbind nulls the target's fields before it clears the
   * listeners.
   */
  private View toastIvClickable;
  private View ssRlClickable;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Lookups search the window's decor view when no source is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    view = Utils.findRequiredView(source, R.id.toast_iv, "field 'toastIv' and method 'onViewClicked'");
    target.toastIv = Utils.castView(view, R.id.toast_iv, "field 'toastIv'", ImageView.class);
    toastIvClickable = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the re-enable it
    // posts, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toastRl = Utils.findRequiredViewAsType(source, R.id.toast_rl, "field 'toastRl'", RelativeLayout.class);
    target.ssEt = Utils.findRequiredViewAsType(source, R.id.ss_et, "field 'ssEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ss_rl, "field 'ssRl' and method 'onViewClicked'");
    target.ssRl = Utils.castView(view, R.id.ss_rl, "field 'ssRl'", RelativeLayout.class);
    ssRlClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userRc = Utils.findRequiredViewAsType(source, R.id.user_rc, "field 'userRc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecordActivity target = this.target;
    // A repeated unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.toastIv = null;
    target.toastRl = null;
    target.ssEt = null;
    target.ssRl = null;
    target.userRc = null;

    // Removing the listeners stops these views from holding a reference back to the activity.
    toastIvClickable.setOnClickListener(null);
    toastIvClickable = null;
    ssRlClickable.setOnClickListener(null);
    ssRlClickable = null;
  }
}
