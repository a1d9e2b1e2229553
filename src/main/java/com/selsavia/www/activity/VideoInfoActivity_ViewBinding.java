/*
 * Wires VideoInfoActivity's fields to the views of its layout, connects its two tab labels to
 * onViewClicked, and undoes all of it in unbind. The constructor looks up each id in the source
 * view and throws if a required view is missing or of the wrong type. The two tab views are also
 * kept in their own fields, so unbind can remove their click listeners after clearing the
 * activity's fields.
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
import cn.jzvd.JZVideoPlayerStandard;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds VideoInfoActivity's header, player, theme views and episode list, and sends clicks from
 * the two tabs to target.onViewClicked.
 */
public class VideoInfoActivity_ViewBinding implements Unbinder {
  private VideoInfoActivity target;

  /**
   * These are kept only so unbind can detach each tab's listener; the activity's own fields are
   * nulled separately.
   */
  private View mMJJTextView;

  private View mMJSTextView;

  public VideoInfoActivity_ViewBinding(VideoInfoActivity target) {
    // This searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public VideoInfoActivity_ViewBinding(final VideoInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup names its field, so a missing view or a wrong type throws with a message
    // pointing at that field.
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mVideoInfoJz = Utils.findRequiredViewAsType(source, R.id.video_info_jz, "field 'mVideoInfoJz'", JZVideoPlayerStandard.class);
    target.mVideoInfoIv = Utils.findRequiredViewAsType(source, R.id.video_info_iv, "field 'mVideoInfoIv'", ImageView.class);
    target.mVideoInfoNameTv = Utils.findRequiredViewAsType(source, R.id.video_info_name_tv, "field 'mVideoInfoNameTv'", TextView.class);
    target.mVideoInfoTypeTv = Utils.findRequiredViewAsType(source, R.id.video_info_type_tv, "field 'mVideoInfoTypeTv'", TextView.class);
    target.mVideoInfoBqTv = Utils.findRequiredViewAsType(source, R.id.video_info_bq_tv, "field 'mVideoInfoBqTv'", TextView.class);
    target.mVideoInfoNumberTv = Utils.findRequiredViewAsType(source, R.id.video_info_number_tv, "field 'mVideoInfoNumberTv'", TextView.class);
    target.mVideoInfoCollectTv = Utils.findRequiredViewAsType(source, R.id.video_info_collect_tv, "field 'mVideoInfoCollectTv'", TextView.class);
    target.mVideoInfoStartTv = Utils.findRequiredViewAsType(source, R.id.video_info_start_tv, "field 'mVideoInfoStartTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mJJText, "field 'mMJJText' and method 'onViewClicked'");
    target.mMJJText = Utils.castView(view, R.id.mJJText, "field 'mMJJText'", TextView.class);
    mMJJTextView = view;
    // This is ButterKnife's debouncing listener, so repeated clicks in quick succession reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mJSText, "field 'mMJSText' and method 'onViewClicked'");
    target.mMJSText = Utils.castView(view, R.id.mJSText, "field 'mMJSText'", TextView.class);
    mMJSTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVideoInfoInfoTv = Utils.findRequiredViewAsType(source, R.id.video_info_info_tv, "field 'mVideoInfoInfoTv'", TextView.class);
    target.mVideoListLl = Utils.findRequiredViewAsType(source, R.id.video_list_ll, "field 'mVideoListLl'", LinearLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mVideoInfoRv = Utils.findRequiredViewAsType(source, R.id.video_info_rv, "field 'mVideoInfoRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VideoInfoActivity target = this.target;
    // A second unbind throws instead of silently passing, because target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as unbound for the check above.
    this.target = null;

    target.mTopHeader = null;
    target.mVideoInfoJz = null;
    target.mVideoInfoIv = null;
    target.mVideoInfoNameTv = null;
    target.mVideoInfoTypeTv = null;
    target.mVideoInfoBqTv = null;
    target.mVideoInfoNumberTv = null;
    target.mVideoInfoCollectTv = null;
    target.mVideoInfoStartTv = null;
    target.mMJJText = null;
    target.mMJSText = null;
    target.mVideoInfoInfoTv = null;
    target.mVideoListLl = null;
    target.mSmartRefreshLayout = null;
    target.mVideoInfoRv = null;

    // The listeners are removed before the view references are dropped, so the tabs no longer call
    // into the activity.
    mMJJTextView.setOnClickListener(null);
    mMJJTextView = null;
    mMJSTextView.setOnClickListener(null);
    mMJSTextView = null;
  }
}
