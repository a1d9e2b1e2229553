/*
 * Connects the views of the dynamic detail layout to the fields of DynamicDetailActivity, and
 * sends clicks on four of those views to the activity's onViewClicked method. The constructor
 * looks up each id under a root view and stores the typed view in the activity's field. It also
 * keeps each clicked view in one of the viewSource fields, and unbind later reverses both steps.
 * The one-argument constructor uses the window's decor view as the root, so the activity's content
 * must already be set. All of this runs on the UI thread.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.CircleImageView;
import com.selsavia.www.view.HeadTitleLinearView;

public class DynamicDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private DynamicDetailActivity target;

  /**
   * The four viewSource fields hold the views that get click listeners: the attention text, the
   * comment icon, the delete text and the like container, in that order. They are kept so that
   * unbind can remove those listeners.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  @UiThread
  public DynamicDetailActivity_ViewBinding(DynamicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailActivity_ViewBinding(final DynamicDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mItemDynamicDetailUserIconIv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_detail_user_icon_iv, "field 'mItemDynamicDetailUserIconIv'", CircleImageView.class);
    target.mItemDynamicDetailUserNameTv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_detail_user_name_tv, "field 'mItemDynamicDetailUserNameTv'", TextView.class);
    target.mItemDynamicDetailUserTimeTv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_detail_user_time_tv, "field 'mItemDynamicDetailUserTimeTv'", TextView.class);
    target.mItemDynamicDetailUserContentTv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_detail_user_content_tv, "field 'mItemDynamicDetailUserContentTv'", TextView.class);
    target.mItemDynamicDetailUserPhotoRv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_detail_user_photo_rv, "field 'mItemDynamicDetailUserPhotoRv'", RecyclerView.class);
    // Views that also take a click are first found as a plain View and then cast, so one reference
    // serves the field, the listener and viewSource.
    view = Utils.findRequiredView(source, R.id.item_dynamic_detail_user_attention_tv, "field 'mItemDynamicDetailUserAttentionTv' and method 'onViewClicked'");
    target.mItemDynamicDetailUserAttentionTv = Utils.castView(view, R.id.item_dynamic_detail_user_attention_tv, "field 'mItemDynamicDetailUserAttentionTv'", TextView.class);
    viewSource = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before it re-arms on the
    // main thread, so a quick double tap calls onViewClicked only once. The activity tells the
    // four click sources apart by the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemDynamicDetailUserLikeTv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_detail_user_like_tv, "field 'mItemDynamicDetailUserLikeTv'", TextView.class);
    target.mItemDynamicDetailUserLikeIv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_detail_user_like_iv, "field 'mItemDynamicDetailUserLikeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_dynamic_detail_user_comment_iv, "field 'mItemDynamicDetailUserCommentIv' and method 'onViewClicked'");
    target.mItemDynamicDetailUserCommentIv = Utils.castView(view, R.id.item_dynamic_detail_user_comment_iv, "field 'mItemDynamicDetailUserCommentIv'", ImageView.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_dynamic_detail_user_delete_tv, "field 'mItemDynamicDetailUserDeleteTv' and method 'onViewClicked'");
    target.mItemDynamicDetailUserDeleteTv = Utils.castView(view, R.id.item_dynamic_detail_user_delete_tv, "field 'mItemDynamicDetailUserDeleteTv'", TextView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemDynamicDetailUserCommentRv = Utils.findRequiredViewAsType(source, R.id.item_dynamic_detail_user_comment_rv, "field 'mItemDynamicDetailUserCommentRv'", RecyclerView.class);
    // The like container has no field in the activity; it is looked up only to take a click, and
    // viewSource3 keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.item_dynamic_detail_user_like_ll, "method 'onViewClicked'");
    viewSource3 = view;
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
    DynamicDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mItemDynamicDetailUserIconIv = null;
    target.mItemDynamicDetailUserNameTv = null;
    target.mItemDynamicDetailUserTimeTv = null;
    target.mItemDynamicDetailUserContentTv = null;
    target.mItemDynamicDetailUserPhotoRv = null;
    target.mItemDynamicDetailUserAttentionTv = null;
    target.mItemDynamicDetailUserLikeTv = null;
    target.mItemDynamicDetailUserLikeIv = null;
    target.mItemDynamicDetailUserCommentIv = null;
    target.mItemDynamicDetailUserDeleteTv = null;
    target.mItemDynamicDetailUserCommentRv = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reach it after unbind.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
