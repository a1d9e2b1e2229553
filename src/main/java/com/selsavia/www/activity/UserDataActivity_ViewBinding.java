/*
 * Connects a UserDataActivity to its layout. The constructor finds each view by id under a root
 * view, casts it and stores it in the matching activity field. It also attaches click listeners to
 * four text views, and all of them route to onViewClicked. Every lookup is required, so a missing
 * id or wrong view type fails at construction. unbind clears the fields and listeners and may run
 * only once.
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

public class UserDataActivity_ViewBinding implements Unbinder {
  private UserDataActivity target;

  /**
   * The four clickable views are also kept here, so that unbind can still remove their listeners
   * after the activity's own fields are nulled.
   */
  private View lookPhoneTvView;

  private View lookWxTvView;

  private View lookIconTvView;

  private View lookLoveEdTvTvView;

  @UiThread
  public UserDataActivity_ViewBinding(UserDataActivity target) {
    // The decor view is the window's root, so lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserDataActivity_ViewBinding(final UserDataActivity target, View source) {
    this.target = target;

    View view;
    target.topHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'topHeader'", HeadTitleLinearView.class);
    target.iconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'iconIv'", ImageView.class);
    target.ageTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTv'", TextView.class);
    target.xzTv = Utils.findRequiredViewAsType(source, R.id.xz_tv, "field 'xzTv'", TextView.class);
    target.wzJlTv = Utils.findRequiredViewAsType(source, R.id.wz_jl_tv, "field 'wzJlTv'", TextView.class);
    target.goGzTv = Utils.findRequiredViewAsType(source, R.id.go_gz_tv, "field 'goGzTv'", TextView.class);
    target.gxqmTv = Utils.findRequiredViewAsType(source, R.id.gxqm_tv, "field 'gxqmTv'", TextView.class);
    target.phoneRc = Utils.findRequiredViewAsType(source, R.id.phone_rc, "field 'phoneRc'", RecyclerView.class);
    // Found as a plain View first because this view is both cast into a field and given a
    // listener. The message names both uses, so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.look_phone_tv, "field 'lookPhoneTv' and method 'onViewClicked'");
    target.lookPhoneTv = Utils.castView(view, R.id.look_phone_tv, "field 'lookPhoneTv'", TextView.class);
    lookPhoneTvView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled on the main thread, so a quick double tap opens one dialog or viewer.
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
    target.idTv = Utils.findRequiredViewAsType(source, R.id.id_tv, "field 'idTv'", TextView.class);
    target.lookXzTv = Utils.findRequiredViewAsType(source, R.id.look_xz_tv, "field 'lookXzTv'", TextView.class);
    target.lookLoveTv = Utils.findRequiredViewAsType(source, R.id.look_love_tv, "field 'lookLoveTv'", TextView.class);
    target.lookCzdTv = Utils.findRequiredViewAsType(source, R.id.look_czd_tv, "field 'lookCzdTv'", TextView.class);
    target.lookJobTv = Utils.findRequiredViewAsType(source, R.id.look_job_tv, "field 'lookJobTv'", TextView.class);
    target.lookMoneyTv = Utils.findRequiredViewAsType(source, R.id.look_money_tv, "field 'lookMoneyTv'", TextView.class);
    target.lookHightTv = Utils.findRequiredViewAsType(source, R.id.look_hight_tv, "field 'lookHightTv'", TextView.class);
    target.lookWidthTv = Utils.findRequiredViewAsType(source, R.id.look_width_tv, "field 'lookWidthTv'", TextView.class);
    // This is the fourth clickable view, wired the same way; its id is one of the four listed in
    // the activity's @OnClick.
    view = Utils.findRequiredView(source, R.id.look_love_ed_tv_tv, "field 'lookLoveEdTvTv' and method 'onViewClicked'");
    target.lookLoveEdTvTv = Utils.castView(view, R.id.look_love_ed_tv_tv, "field 'lookLoveEdTvTv'", TextView.class);
    lookLoveEdTvTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.forteRc = Utils.findRequiredViewAsType(source, R.id.forte_rc, "field 'forteRc'", RecyclerView.class);
    target.wanttolearnRc = Utils.findRequiredViewAsType(source, R.id.wanttolearn_rc, "field 'wanttolearnRc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserDataActivity target = this.target;
    // Guards against a second unbind, after which target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topHeader = null;
    target.iconIv = null;
    target.ageTv = null;
    target.xzTv = null;
    target.wzJlTv = null;
    target.goGzTv = null;
    target.gxqmTv = null;
    target.phoneRc = null;
    target.lookPhoneTv = null;
    target.lookWxTv = null;
    target.lookIconTv = null;
    target.idTv = null;
    target.lookXzTv = null;
    target.lookLoveTv = null;
    target.lookCzdTv = null;
    target.lookJobTv = null;
    target.lookMoneyTv = null;
    target.lookHightTv = null;
    target.lookWidthTv = null;
    target.lookLoveEdTvTv = null;
    target.forteRc = null;
    target.wanttolearnRc = null;

    // Removing the listeners drops their hold on the activity, since each one calls target, and
    // nulling the stored views releases them too.
    lookPhoneTvView.setOnClickListener(null);
    lookPhoneTvView = null;
    lookWxTvView.setOnClickListener(null);
    lookWxTvView = null;
    lookIconTvView.setOnClickListener(null);
    lookIconTvView = null;
    lookLoveEdTvTvView.setOnClickListener(null);
    lookLoveEdTvTvView = null;
  }
}
