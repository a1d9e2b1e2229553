/*
 * Connects CircleCommentInfoActivity's fields to its layout. The constructor finds each view by id
 * in the given root, checks its type and assigns it to the matching activity field. The three
 * clickable views are also kept in private fields so unbind can remove their listeners later.
 * unbind clears every activity field and listener and may run only once.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * Binds CircleCommentInfoActivity's header, comment views and reply list, and sends clicks from
 * the report icon and the like and reply rows to target.onViewClicked.
 */
public class CircleCommentInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private CircleCommentInfoActivity target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View commentInfoJbIvView;

  private View commentInfoLikeLlView;

  private View commentInfoPlLlView;

  /**
   * Searches the window's decor view, so the content layout must already be set when this is
   * called.
   */
  public CircleCommentInfoActivity_ViewBinding(CircleCommentInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CircleCommentInfoActivity_ViewBinding(final CircleCommentInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.commentInfoIconIv = Utils.findRequiredViewAsType(source, R.id.comment_info_icon_iv, "field 'commentInfoIconIv'", ImageView.class);
    target.commentInfoNameTv = Utils.findRequiredViewAsType(source, R.id.comment_info_name_tv, "field 'commentInfoNameTv'", TextView.class);
    target.commentInfoSexTv = Utils.findRequiredViewAsType(source, R.id.comment_info_sex_tv, "field 'commentInfoSexTv'", TextView.class);
    target.commentInfoTimeTv = Utils.findRequiredViewAsType(source, R.id.comment_info_time_tv, "field 'commentInfoTimeTv'", TextView.class);
    // Clickable views are found untyped first so the same View can be kept, cast into the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.comment_info_jb_iv, "field 'commentInfoJbIv' and method 'onViewClicked'");
    target.commentInfoJbIv = Utils.castView(view, R.id.comment_info_jb_iv, "field 'commentInfoJbIv'", ImageView.class);
    commentInfoJbIvView = view;
    // The debouncing listener drops a click that comes too soon after another one, then passes the
    // tapped view to onViewClicked, which tells the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commentInfoContentTv = Utils.findRequiredViewAsType(source, R.id.comment_info_content_tv, "field 'commentInfoContentTv'", TextView.class);
    target.commentInfoLikeTv = Utils.findRequiredViewAsType(source, R.id.comment_info_like_tv, "field 'commentInfoLikeTv'", TextView.class);
    target.commentInfoPlTv = Utils.findRequiredViewAsType(source, R.id.comment_info_pl_tv, "field 'commentInfoPlTv'", TextView.class);
    target.commentInfoRc = Utils.findRequiredViewAsType(source, R.id.comment_info_rc, "field 'commentInfoRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.comment_info_like_ll, "field 'commentInfoLikeLl' and method 'onViewClicked'");
    target.commentInfoLikeLl = Utils.castView(view, R.id.comment_info_like_ll, "field 'commentInfoLikeLl'", LinearLayout.class);
    commentInfoLikeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_info_pl_ll, "field 'commentInfoPlLl' and method 'onViewClicked'");
    target.commentInfoPlLl = Utils.castView(view, R.id.comment_info_pl_ll, "field 'commentInfoPlLl'", LinearLayout.class);
    commentInfoPlLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CircleCommentInfoActivity target = this.target;
    // A second unbind fails here instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.commentInfoIconIv = null;
    target.commentInfoNameTv = null;
    target.commentInfoSexTv = null;
    target.commentInfoTimeTv = null;
    target.commentInfoJbIv = null;
    target.commentInfoContentTv = null;
    target.commentInfoLikeTv = null;
    target.commentInfoPlTv = null;
    target.commentInfoRc = null;
    target.commentInfoLikeLl = null;
    target.commentInfoPlLl = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbind.
    commentInfoJbIvView.setOnClickListener(null);
    commentInfoJbIvView = null;
    commentInfoLikeLlView.setOnClickListener(null);
    commentInfoLikeLlView = null;
    commentInfoPlLlView.setOnClickListener(null);
    commentInfoPlLlView = null;
  }
}
