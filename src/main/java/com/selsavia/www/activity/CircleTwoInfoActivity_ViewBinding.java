/*
 * Binds CircleTwoInfoActivity's views: each one is looked up by id under a root view, cast to its
 * expected type and stored in a field of the activity. Four of those views also get click
 * listeners, and every listener forwards to the activity's single onViewClicked. The constructor
 * does all lookups in one pass, and unbind undoes them by nulling every field and detaching the
 * listeners. unbind works once only, because clearing target is what marks the bindings as
 * released.
 */
package com.selsavia.www.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class CircleTwoInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is nulled by unbind, and that null is how a repeated unbind
   * is detected.
   */
  private CircleTwoInfoActivity target;

  /**
   * This field and the three below keep each clickable view apart from the activity's fields, so
   * unbind can still remove its listener after those fields have been nulled.
   */
  private View view2131296701;

  private View view2131297057;

  private View view2131296338;

  private View view2131296336;

  @UiThread
  public CircleTwoInfoActivity_ViewBinding(CircleTwoInfoActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CircleTwoInfoActivity_ViewBinding(final CircleTwoInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, with the quoted description in its message, when the id is absent
    // or the view has another type, so a layout mismatch fails here at bind time rather than later
    // on use.
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.circleIconIv = Utils.findRequiredViewAsType(source, R.id.circle_icon_iv, "field 'circleIconIv'", ImageView.class);
    target.circleNameTv = Utils.findRequiredViewAsType(source, R.id.circle_name_tv, "field 'circleNameTv'", TextView.class);
    target.circleSexTv = Utils.findRequiredViewAsType(source, R.id.circle_sex_tv, "field 'circleSexTv'", TextView.class);
    target.circleTimeTv = Utils.findRequiredViewAsType(source, R.id.circle_time_tv, "field 'circleTimeTv'", TextView.class);
    // For clickable views the untyped view is found first and then cast for the field, and the
    // untyped reference is kept for the listener; the description names both the field and the
    // handler that need it.
    view = Utils.findRequiredView(source, R.id.item_circle_gz_tv, "field 'itemCircleGzTv' and method 'onViewClicked'");
    target.itemCircleGzTv = Utils.castView(view, R.id.item_circle_gz_tv, "field 'itemCircleGzTv'", TextView.class);
    view2131296701 = view;
    // The debouncing listener drops a repeat click that arrives while an earlier one is still
    // being handled. All four listeners call the same onViewClicked, which has to tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.circleTitleTv = Utils.findRequiredViewAsType(source, R.id.circle_title_tv, "field 'circleTitleTv'", TextView.class);
    target.circleUserContentTv = Utils.findRequiredViewAsType(source, R.id.circle_user_content_tv, "field 'circleUserContentTv'", TextView.class);
    target.phoneRc = Utils.findRequiredViewAsType(source, R.id.phone_rc, "field 'phoneRc'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.measure_tv, "field 'measureTv' and method 'onViewClicked'");
    target.measureTv = Utils.castView(view, R.id.measure_tv, "field 'measureTv'", TextView.class);
    view2131297057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plTv = Utils.findRequiredViewAsType(source, R.id.pl_tv, "field 'plTv'", TextView.class);
    target.likeTv = Utils.findRequiredViewAsType(source, R.id.like_tv, "field 'likeTv'", TextView.class);
    target.commentRc = Utils.findRequiredViewAsType(source, R.id.comment_rc, "field 'commentRc'", RecyclerView.class);
    target.bottomPlTv = Utils.findRequiredViewAsType(source, R.id.bottom_pl_tv, "field 'bottomPlTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_pl_ll, "field 'bottomPlLl' and method 'onViewClicked'");
    target.bottomPlLl = Utils.castView(view, R.id.bottom_pl_ll, "field 'bottomPlLl'", LinearLayout.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottomLikeTv = Utils.findRequiredViewAsType(source, R.id.bottom_like_tv, "field 'bottomLikeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_like_ll, "field 'bottomLikeLl' and method 'onViewClicked'");
    target.bottomLikeLl = Utils.castView(view, R.id.bottom_like_ll, "field 'bottomLikeLl'", LinearLayout.class);
    view2131296336 = view;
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
    // The local copy keeps the activity reachable for nulling its fields after the member has been
    // cleared.
    CircleTwoInfoActivity target = this.target;
    // A second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.circleIconIv = null;
    target.circleNameTv = null;
    target.circleSexTv = null;
    target.circleTimeTv = null;
    target.itemCircleGzTv = null;
    target.circleTitleTv = null;
    target.circleUserContentTv = null;
    target.phoneRc = null;
    target.measureTv = null;
    target.plTv = null;
    target.likeTv = null;
    target.commentRc = null;
    target.bottomPlTv = null;
    target.bottomPlLl = null;
    target.bottomLikeTv = null;
    target.bottomLikeLl = null;

    // Detaching the listeners releases the anonymous listener objects, each of which holds a
    // reference to the activity.
    view2131296701.setOnClickListener(null);
    view2131296701 = null;
    view2131297057.setOnClickListener(null);
    view2131297057 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
  }
}
