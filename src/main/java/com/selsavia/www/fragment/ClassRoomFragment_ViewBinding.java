/*
 * Connects ClassRoomFragment to its inflated layout. The constructor finds each required view by
 * id, assigns it to the fragment's fields, and routes clicks on the three tab labels to
 * onViewClicked. unbind reverses this by nulling those fields and removing the click listeners.
 */
package com.selsavia.www.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.selsavia.www.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassRoomFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws IllegalStateException.
   */
  private ClassRoomFragment target;

  /**
   * These three fields keep the tab views whose click listeners were set, so unbind can remove the
   * listeners after the fragment's own fields are cleared.
   */
  private View view2131296980;

  private View view2131297048;

  private View view2131297019;

  @UiThread
  public ClassRoomFragment_ViewBinding(final ClassRoomFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and the description string
    // names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.mAudioText, "field 'mAudioText' and method 'onViewClicked'");
    target.mAudioText = Utils.castView(view, R.id.mAudioText, "field 'mAudioText'", TextView.class);
    view2131296980 = view;
    // The debouncing listener drops clicks that follow each other too quickly, so a rapid double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mVideoText, "field 'mVideoText' and method 'onViewClicked'");
    target.mVideoText = Utils.castView(view, R.id.mVideoText, "field 'mVideoText'", TextView.class);
    view2131297048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mPictureText, "field 'mPictureText' and method 'onViewClicked'");
    target.mPictureText = Utils.castView(view, R.id.mPictureText, "field 'mPictureText'", TextView.class);
    view2131297019 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the type cast in one step; these views need no
    // click handling.
    target.mJZVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.mJZVideoPlayerStandard, "field 'mJZVideoPlayerStandard'", JZVideoPlayerStandard.class);
    target.mVideoRecyclerView = Utils.findRequiredViewAsType(source, R.id.mVideoRecyclerView, "field 'mVideoRecyclerView'", RecyclerView.class);
    target.mAudioRecyclerView = Utils.findRequiredViewAsType(source, R.id.mAudioRecyclerView, "field 'mAudioRecyclerView'", RecyclerView.class);
    target.mPictureRecyclerView = Utils.findRequiredViewAsType(source, R.id.mPictureRecyclerView, "field 'mPictureRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets code in the fragment detect an unbound view by
    // checking for null.
    target.mAudioText = null;
    target.mVideoText = null;
    target.mPictureText = null;
    target.mJZVideoPlayerStandard = null;
    target.mVideoRecyclerView = null;
    target.mAudioRecyclerView = null;
    target.mPictureRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Listeners are removed through the stored views, because the fragment's matching fields were
    // already set to null above.
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
    view2131297048.setOnClickListener(null);
    view2131297048 = null;
    view2131297019.setOnClickListener(null);
    view2131297019 = null;
  }
}
