/*
 * Connects LookLoveActivity's header, text box and four item layouts to the views with matching
 * ids under a root view, and sends clicks on all four items to the activity's onViewClicked. The
 * header and text box are only looked up and typed. Each item is also kept in a private field here
 * so its listener can be removed later. unbind must be called once, after which every bound field
 * of the activity is null.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class LookLoveActivity_ViewBinding implements Unbinder {
  private LookLoveActivity target;

  private View itemOneRlView;

  private View itemTwoRlView;

  private View itemThreeRlView;

  private View itemFourRlView;

  public LookLoveActivity_ViewBinding(LookLoveActivity target) {
    // Searches from the window's decor view, so the activity's layout must be inflated first or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LookLoveActivity_ViewBinding(final LookLoveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.content_et, "field 'contentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.item_one_rl, "field 'itemOneRl' and method 'onViewClicked'");
    target.itemOneRl = Utils.castView(view, R.id.item_one_rl, "field 'itemOneRl'", RelativeLayout.class);
    itemOneRlView = view;
    // The debouncing listener ignores a second click that lands before the first has finished
    // dispatching, so one tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_two_rl, "field 'itemTwoRl' and method 'onViewClicked'");
    target.itemTwoRl = Utils.castView(view, R.id.item_two_rl, "field 'itemTwoRl'", RelativeLayout.class);
    itemTwoRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_three_rl, "field 'itemThreeRl' and method 'onViewClicked'");
    target.itemThreeRl = Utils.castView(view, R.id.item_three_rl, "field 'itemThreeRl'", RelativeLayout.class);
    itemThreeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_four_rl, "field 'itemFourRl' and method 'onViewClicked'");
    target.itemFourRl = Utils.castView(view, R.id.item_four_rl, "field 'itemFourRl'", RelativeLayout.class);
    itemFourRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LookLoveActivity target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already nulled view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.contentEt = null;
    target.itemOneRl = null;
    target.itemTwoRl = null;
    target.itemThreeRl = null;
    target.itemFourRl = null;

    itemOneRlView.setOnClickListener(null);
    itemOneRlView = null;
    itemTwoRlView.setOnClickListener(null);
    itemTwoRlView = null;
    itemThreeRlView.setOnClickListener(null);
    itemThreeRlView = null;
    itemFourRlView.setOnClickListener(null);
    itemFourRlView = null;
  }
}
