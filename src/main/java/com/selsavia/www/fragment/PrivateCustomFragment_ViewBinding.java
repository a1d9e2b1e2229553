/*
 * Binds PrivateCustomFragment's three image views by id into its fields. Each view's clicks are
 * routed through ButterKnife's debouncing listener to onViewClicked. The three views are also kept
 * here so unbind can remove their listeners after nulling the fragment's fields; unbind may be
 * called only once.
 */
package com.selsavia.www.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;

public class PrivateCustomFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private PrivateCustomFragment target;

  private View xzIvView;
  private View dzIvView;
  private View yyIvView;

  @UiThread
  public PrivateCustomFragment_ViewBinding(final PrivateCustomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, if the layout lacks
    // this id; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.private_photo_xz_iv, "field 'mPrivatePhotoXzIv' and method 'onViewClicked'");
    target.mPrivatePhotoXzIv = Utils.castView(view, R.id.private_photo_xz_iv, "field 'mPrivatePhotoXzIv'", ImageView.class);
    xzIvView = view;
    // All three listeners call the same onViewClicked, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_photo_dz_iv, "field 'mPrivatePhotoDzIv' and method 'onViewClicked'");
    target.mPrivatePhotoDzIv = Utils.castView(view, R.id.private_photo_dz_iv, "field 'mPrivatePhotoDzIv'", ImageView.class);
    dzIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.private_photo_yy_iv, "field 'mPrivatePhotoYyIv' and method 'onViewClicked'");
    target.mPrivatePhotoYyIv = Utils.castView(view, R.id.private_photo_yy_iv, "field 'mPrivatePhotoYyIv'", ImageView.class);
    yyIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateCustomFragment target = this.target;
    // A repeated unbind throws here before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrivatePhotoXzIv = null;
    target.mPrivatePhotoDzIv = null;
    target.mPrivatePhotoYyIv = null;

    // Detaching the listeners drops their captured reference to the fragment.
    xzIvView.setOnClickListener(null);
    xzIvView = null;
    dzIvView.setOnClickListener(null);
    dzIvView = null;
    yyIvView.setOnClickListener(null);
    yyIvView = null;
  }
}
