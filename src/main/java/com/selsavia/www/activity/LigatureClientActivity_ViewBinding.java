/*
 * Connects LigatureClientActivity's fields to its layout's views and routes clicks on the two
 * person pictures and the go button to its onViewClicked. The constructor looks up each view under
 * a root view and stores it in the activity. For the three clickable views it also keeps its own
 * reference and sets a listener. unbind clears the activity fields, uses those kept references to
 * remove the listeners, and may run only once.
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
import com.selsavia.www.view.HeadTitleLinearView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LigatureClientActivity_ViewBinding implements Unbinder {
  private LigatureClientActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the two fields below.
   */
  private View itemIconOneView;

  private View itemIconTwoView;

  private View goTvView;

  @UiThread
  public LigatureClientActivity_ViewBinding(LigatureClientActivity target) {
    // Searches from the window's decor view, so all ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LigatureClientActivity_ViewBinding(final LigatureClientActivity target, View source) {
    this.target = target;

    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    View view;
    // The view is found first as a plain View so the listener can be set on it, then cast; either
    // step throws if the id is absent or the type is wrong.
    view = Utils.findRequiredView(source, R.id.item_icon_one, "field 'itemIconOne' and method 'onViewClicked'");
    target.itemIconOne = Utils.castView(view, R.id.item_icon_one, "field 'itemIconOne'", ImageView.class);
    itemIconOneView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap does not open two pick screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_icon_two, "field 'itemIconTwo' and method 'onViewClicked'");
    target.itemIconTwo = Utils.castView(view, R.id.item_icon_two, "field 'itemIconTwo'", ImageView.class);
    itemIconTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.userNameTvTwo = Utils.findRequiredViewAsType(source, R.id.user_name_tv_two, "field 'userNameTvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_tv, "field 'goTv' and method 'onViewClicked'");
    target.goTv = Utils.castView(view, R.id.go_tv, "field 'goTv'", TextView.class);
    goTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LigatureClientActivity target = this.target;
    // A second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.itemIconOne = null;
    target.userNameTv = null;
    target.itemIconTwo = null;
    target.userNameTvTwo = null;
    target.goTv = null;
    target.rv = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    itemIconOneView.setOnClickListener(null);
    itemIconOneView = null;
    itemIconTwoView.setOnClickListener(null);
    itemIconTwoView = null;
    goTvView.setOnClickListener(null);
    goTvView = null;
  }
}
