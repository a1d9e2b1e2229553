/*
 * Connects the views of LigatureStaffActivity's layout to the activity's fields, and sends clicks
 * on the two icons and on the go text to the activity's single onViewClicked method. The
 * constructor looks up each required view, stores it on the target, and keeps the three clickable
 * views in its own fields. unbind later uses those fields to remove the listeners, then nulls
 * every reference. The binding expects one construction after the layout is set and at most one
 * unbind, because a second unbind throws.
 */
package com.selsavia.www.activity;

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

public class LigatureStaffActivity_ViewBinding implements Unbinder {
  private LigatureStaffActivity target;

  /**
   * Kept only so that unbind can detach the listener set on item_icon_one; the two fields below do
   * the same for item_icon_two and go_tv.
   */
  private View view2131296800;

  private View view2131296801;

  private View view2131296585;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  public LigatureStaffActivity_ViewBinding(LigatureStaffActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LigatureStaffActivity_ViewBinding(final LigatureStaffActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from the layout or
    // the view is not a HeadTitleLinearView, so a layout change surfaces here at bind time.
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    view = Utils.findRequiredView(source, R.id.item_icon_one, "field 'itemIconOne' and method 'onViewClicked'");
    target.itemIconOne = Utils.castView(view, R.id.item_icon_one, "field 'itemIconOne'", ImageView.class);
    view2131296800 = view;
    // A debouncing listener ignores a burst of rapid taps, so onViewClicked runs once for them;
    // the activity tells the three sources apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_icon_two, "field 'itemIconTwo' and method 'onViewClicked'");
    target.itemIconTwo = Utils.castView(view, R.id.item_icon_two, "field 'itemIconTwo'", ImageView.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.userNameTvTwo = Utils.findRequiredViewAsType(source, R.id.user_name_tv_two, "field 'userNameTvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_tv, "field 'goTv' and method 'onViewClicked'");
    target.goTv = Utils.castView(view, R.id.go_tv, "field 'goTv'", TextView.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LigatureStaffActivity target = this.target;
    // Nulling target first makes a second unbind fail fast instead of silently clearing an already
    // cleared activity.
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

    // Listeners are removed because each anonymous listener captures target, and a view that
    // outlives the activity would otherwise keep it reachable.
    view2131296800.setOnClickListener(null);
    view2131296800 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
  }
}
