/*
 * Finds SearchActivity's header, search box, search button, two type tabs, result list and refresh
 * layout by id in a root view and stores them on the activity. Clicks on the mJSText and mJJText
 * tabs go to onViewClicked, which tells them apart by view id. The search button gets no listener
 * here because the activity sets its own. unbind clears all seven fields, then detaches both tab
 * listeners, and throws if called a second time.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * view7f08024b and view7f08024a keep the two tab views so unbind can still reach them after the
   * activity's fields are set to null.
   */
  private View view7f08024b;

  private View view7f08024a;

  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mMSearchContent = Utils.findRequiredViewAsType(source, R.id.mSearchContent, "field 'mMSearchContent'", EditText.class);
    target.mMCancel = Utils.findRequiredViewAsType(source, R.id.mCancel, "field 'mMCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mJSText, "field 'mMJSText' and method 'onViewClicked'");
    target.mMJSText = Utils.castView(view, R.id.mJSText, "field 'mMJSText'", TextView.class);
    view7f08024b = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mJJText, "field 'mMJJText' and method 'onViewClicked'");
    target.mMJJText = Utils.castView(view, R.id.mJJText, "field 'mMJJText'", TextView.class);
    view7f08024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAudioInfoRv = Utils.findRequiredViewAsType(source, R.id.Audio_info_rv, "field 'mAudioInfoRv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mMSearchContent = null;
    target.mMCancel = null;
    target.mMJSText = null;
    target.mMJJText = null;
    target.mAudioInfoRv = null;
    target.mSmartRefreshLayout = null;

    // Listeners are removed through the saved views rather than the activity fields, which were
    // already set to null above.
    view7f08024b.setOnClickListener(null);
    view7f08024b = null;
    view7f08024a.setOnClickListener(null);
    view7f08024a = null;
  }
}
