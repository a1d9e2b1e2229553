/*
 * Connects OnlineResultActivity's fields to its layout. The constructor finds every view by id in
 * the given root, checks its type and assigns it to the matching activity field. Eight of the
 * views also get a debouncing click listener that forwards to onViewClicked, and those eight are
 * kept in private fields. unbind nulls every activity field, removes the eight listeners and may
 * be called only once.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * Binds the views of OnlineResultActivity and sends clicks from eight of them to
 * target.onViewClicked.
 */
public class OnlineResultActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private OnlineResultActivity target;

  /**
   * These eight fields hold only the clickable views, so unbind can remove their listeners; views
   * without listeners need no such field.
   */
  private View statrMessageRlView;

  private View lookPhoneTvView;

  private View lookWxTvView;

  private View lookIconTvView;

  private View lookLoveEdTvTvView;

  private View lookXgTvView;

  private View hideJbIvView;

  private View goGzTvView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set.
   */
  public OnlineResultActivity_ViewBinding(OnlineResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup throws if its id is absent or the view has the wrong type, naming the quoted
   * field in the error.
   */
  public OnlineResultActivity_ViewBinding(final OnlineResultActivity target, View source) {
    this.target = target;

    View view;
    // Lookups are by id from the same root, so their order does not matter.
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.xzTv = Utils.findRequiredViewAsType(source, R.id.xz_tv, "field 'xzTv'", TextView.class);
    target.wzJlTv = Utils.findRequiredViewAsType(source, R.id.wz_jl_tv, "field 'wzJlTv'", TextView.class);
    target.gxqmTv = Utils.findRequiredViewAsType(source, R.id.gxqm_tv, "field 'gxqmTv'", TextView.class);
    // A clickable view is found untyped, cast into the field, kept for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.statr_message_rl, "field 'statrMessageRl' and method 'onViewClicked'");
    target.statrMessageRl = Utils.castView(view, R.id.statr_message_rl, "field 'statrMessageRl'", RelativeLayout.class);
    statrMessageRlView = view;
    // All eight listeners call the same onViewClicked, which tells the sources apart by the view's
    // id; rapid repeat clicks are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // jbRl is bound as a field only and gets no click listener here.
    target.jbRl = Utils.findRequiredViewAsType(source, R.id.jb_rl, "field 'jbRl'", RelativeLayout.class);
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.numbertvTv = Utils.findRequiredViewAsType(source, R.id.numbertv_tv, "field 'numbertvTv'", TextView.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
    target.lookHightTv = Utils.findRequiredViewAsType(source, R.id.look_hight_tv, "field 'lookHightTv'", TextView.class);
    target.lookWidthTv = Utils.findRequiredViewAsType(source, R.id.look_width_tv, "field 'lookWidthTv'", TextView.class);
    // The phone, WeChat and icon text views below follow the same click pattern, each with its own
    // field kept for unbind.
    view = Utils.findRequiredView(source, R.id.look_phone_tv, "field 'lookPhoneTv' and method 'onViewClicked'");
    target.lookPhoneTv = Utils.castView(view, R.id.look_phone_tv, "field 'lookPhoneTv'", TextView.class);
    lookPhoneTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_wx_tv, "field 'lookWxTv' and method 'onViewClicked'");
    target.lookWxTv = Utils.castView(view, R.id.look_wx_tv, "field 'lookWxTv'", TextView.class);
    lookWxTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.look_icon_tv, "field 'lookIconTv' and method 'onViewClicked'");
    target.lookIconTv = Utils.castView(view, R.id.look_icon_tv, "field 'lookIconTv'", TextView.class);
    lookIconTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lookLoveTv is a plain field, while the neighbouring look_love_ed_tv_tv gets the click
    // listener.
    target.lookLoveTv = Utils.findRequiredViewAsType(source, R.id.look_love_tv, "field 'lookLoveTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.look_love_ed_tv_tv, "field 'lookLoveEdTvTv' and method 'onViewClicked'");
    target.lookLoveEdTvTv = Utils.castView(view, R.id.look_love_ed_tv_tv, "field 'lookLoveEdTvTv'", TextView.class);
    lookLoveEdTvTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both views are bound without listeners, as display fields only.
    target.lookCzdTv = Utils.findRequiredViewAsType(source, R.id.look_czd_tv, "field 'lookCzdTv'", TextView.class);
    target.lookJobTv = Utils.findRequiredViewAsType(source, R.id.look_job_tv, "field 'lookJobTv'", TextView.class);
    // look_xg_tv is the sixth view routed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.look_xg_tv, "field 'lookXgTv' and method 'onViewClicked'");
    target.lookXgTv = Utils.castView(view, R.id.look_xg_tv, "field 'lookXgTv'", TextView.class);
    lookXgTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three lists are bound only; the activity supplies their layout managers and adapters.
    target.forteRc = Utils.findRequiredViewAsType(source, R.id.forte_rc, "field 'forteRc'", RecyclerView.class);
    target.phoneRc = Utils.findRequiredViewAsType(source, R.id.phone_rc, "field 'phoneRc'", RecyclerView.class);
    target.wanttolearnRc = Utils.findRequiredViewAsType(source, R.id.wanttolearn_rc, "field 'wanttolearnRc'", RecyclerView.class);
    // hide_jb_iv and go_gz_tv complete the eight clickable views.
    view = Utils.findRequiredView(source, R.id.hide_jb_iv, "field 'hideJbIv' and method 'onViewClicked'");
    target.hideJbIv = Utils.castView(view, R.id.hide_jb_iv, "field 'hideJbIv'", ImageView.class);
    hideJbIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_gz_tv, "field 'goGzTv' and method 'onViewClicked'");
    target.goGzTv = Utils.castView(view, R.id.go_gz_tv, "field 'goGzTv'", TextView.class);
    goGzTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining text fields are display-only and bound without listeners.
    target.lookXzTv = Utils.findRequiredViewAsType(source, R.id.look_xz_tv, "field 'lookXzTv'", TextView.class);
    target.lookMoneyTv = Utils.findRequiredViewAsType(source, R.id.look_money_tv, "field 'lookMoneyTv'", TextView.class);
    target.statrMessageOne = Utils.findRequiredViewAsType(source, R.id.statr_message_one, "field 'statrMessageOne'", TextView.class);
    target.statrMessageTwo = Utils.findRequiredViewAsType(source, R.id.statr_message_two, "field 'statrMessageTwo'", TextView.class);
  }

  /**
   * Must pair with one successful construction; a second call throws instead of clearing again.
   */
  @Override
  public void unbind() {
    OnlineResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields are, so even a call that stops partway leaves later
    // calls to fail at the check above.
    this.target = null;

    target.topHeader = null;
    target.iconIv = null;
    target.idTv = null;
    target.ageTv = null;
    target.xzTv = null;
    target.wzJlTv = null;
    target.gxqmTv = null;
    target.statrMessageRl = null;
    target.jbRl = null;
    target.numberTv = null;
    target.numbertvTv = null;
    target.resultTv = null;
    target.lookHightTv = null;
    target.lookWidthTv = null;
    target.lookPhoneTv = null;
    target.lookWxTv = null;
    target.lookIconTv = null;
    target.lookLoveTv = null;
    target.lookLoveEdTvTv = null;
    target.lookCzdTv = null;
    target.lookJobTv = null;
    target.lookXgTv = null;
    target.forteRc = null;
    target.phoneRc = null;
    target.wanttolearnRc = null;
    target.hideJbIv = null;
    target.goGzTv = null;
    target.lookXzTv = null;
    target.lookMoneyTv = null;
    target.statrMessageOne = null;
    target.statrMessageTwo = null;

    // Removing the listeners stops the views from keeping a reference to the activity once
    // bindings are cleared.
    statrMessageRlView.setOnClickListener(null);
    statrMessageRlView = null;
    lookPhoneTvView.setOnClickListener(null);
    lookPhoneTvView = null;
    lookWxTvView.setOnClickListener(null);
    lookWxTvView = null;
    lookIconTvView.setOnClickListener(null);
    lookIconTvView = null;
    lookLoveEdTvTvView.setOnClickListener(null);
    lookLoveEdTvTvView = null;
    lookXgTvView.setOnClickListener(null);
    lookXgTvView = null;
    hideJbIvView.setOnClickListener(null);
    hideJbIvView = null;
    goGzTvView.setOnClickListener(null);
    goGzTvView = null;
  }
}
