/*
 * Binds the photo-measure result screen's views into fields of a PhotoMeasureResultActivity and
 * routes taps on four of them to its onViewClicked method. The constructor looks up each view by
 * id under a root view and fails at once if one is missing or has the wrong type. It also keeps
 * the four clickable views so that unbind can detach their listeners later. unbind may run only
 * once; after it, every bound field of the activity is null.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class PhotoMeasureResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind nulls it, and unbind uses that null
   * to detect a second call.
   */
  private PhotoMeasureResultActivity target;

  /**
   * Keeps the first clickable text view so unbind can remove its listener. The next two fields do
   * the same for the other two rating text views.
   */
  private View view2131297218;

  private View view2131297219;

  private View view2131297220;

  /**
   * Keeps the clickable image view for the same reason, so its listener can be cleared in unbind.
   */
  private View view2131296947;

  /**
   * Searches from the window's decor view, so it must be called after the activity's content view
   * is set. Otherwise the required lookups below find nothing and throw.
   */
  public PhotoMeasureResultActivity_ViewBinding(PhotoMeasureResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source or the view is not of the given
   * class. The quoted text names the field in that error message.
   */
  public PhotoMeasureResultActivity_ViewBinding(final PhotoMeasureResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
    target.mPhotoMPayUserNameTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_name_tv, "field 'mPhotoMPayUserNameTv'", TextView.class);
    target.mPhotoMPayUserNewtimeTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_newtime_tv, "field 'mPhotoMPayUserNewtimeTv'", TextView.class);
    target.mPhotoMPayUserOldtimeTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_oldtime_tv, "field 'mPhotoMPayUserOldtimeTv'", TextView.class);
    target.mPhotoMPayUserIconTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_icon_tv, "field 'mPhotoMPayUserIconTv'", ImageView.class);
    target.mPhotoMPayUserMoneyNumberTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_money_number_tv, "field 'mPhotoMPayUserMoneyNumberTv'", TextView.class);
    target.mPhotoMPayUserLoveNumberTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_love_number_tv, "field 'mPhotoMPayUserLoveNumberTv'", TextView.class);
    target.mPhotoMPayUserWorkNumberTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_work_number_tv, "field 'mPhotoMPayUserWorkNumberTv'", TextView.class);
    target.mPhotoMPayXgInfoTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_xg_info_tv, "field 'mPhotoMPayXgInfoTv'", TextView.class);
    target.mPhotoMPayCyInfoTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_cy_info_tv, "field 'mPhotoMPayCyInfoTv'", TextView.class);
    target.mPhotoMPayCyInfosTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_cy_infos_tv, "field 'mPhotoMPayCyInfosTv'", TextView.class);
    target.mPhotoMPayLoveInfoTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_love_info_tv, "field 'mPhotoMPayLoveInfoTv'", TextView.class);
    target.mPhotoMPayLoveInfosTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_love_infos_tv, "field 'mPhotoMPayLoveInfosTv'", TextView.class);
    target.mPhotoMPayWorkInfoTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_work_info_tv, "field 'mPhotoMPayWorkInfoTv'", TextView.class);
    target.mPhotoMPayWorkInfosTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_work_infos_tv, "field 'mPhotoMPayWorkInfosTv'", TextView.class);
    // A clickable view is found once, cast into its field and kept for unbind. It then gets a
    // listener that passes the tapped view to onViewClicked, so the activity tells the four
    // targets apart by the view. DebouncingOnClickListener drops rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.photo_m_pay_pl_good_tv, "field 'mPhotoMPayPlGoodTv' and method 'onViewClicked'");
    target.mPhotoMPayPlGoodTv = Utils.castView(view, R.id.photo_m_pay_pl_good_tv, "field 'mPhotoMPayPlGoodTv'", TextView.class);
    view2131297218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_m_pay_pl_goods_tv, "field 'mPhotoMPayPlGoodsTv' and method 'onViewClicked'");
    target.mPhotoMPayPlGoodsTv = Utils.castView(view, R.id.photo_m_pay_pl_goods_tv, "field 'mPhotoMPayPlGoodsTv'", TextView.class);
    view2131297219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_m_pay_pl_no_good_tv, "field 'mPhotoMPayPlNoGoodTv' and method 'onViewClicked'");
    target.mPhotoMPayPlNoGoodTv = Utils.castView(view, R.id.photo_m_pay_pl_no_good_tv, "field 'mPhotoMPayPlNoGoodTv'", TextView.class);
    view2131297220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLuckresultLuckCommentEt = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_comment_et, "field 'mLuckresultLuckCommentEt'", EditText.class);
    target.mLuckresultLuckPhoneEt = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_phone_et, "field 'mLuckresultLuckPhoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.luckresult_go_comment_tv, "field 'mLuckresultGoCommentTv' and method 'onViewClicked'");
    // Unlike the three rating views, this click target is cast to ImageView. The layout element
    // must therefore be an ImageView or a subclass of it.
    target.mLuckresultGoCommentTv = Utils.castView(view, R.id.luckresult_go_comment_tv, "field 'mLuckresultGoCommentTv'", ImageView.class);
    view2131296947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mFbplLl = Utils.findRequiredViewAsType(source, R.id.fbpl_ll, "field 'mFbplLl'", LinearLayout.class);
    target.mGxplRl = Utils.findRequiredViewAsType(source, R.id.gxpl_rl, "field 'mGxplRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local and nulls the field before clearing anything. A repeated call
    // then hits the null check and throws instead of clearing twice.
    PhotoMeasureResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopHeader = null;
    target.mPhotoMPayUserNameTv = null;
    target.mPhotoMPayUserNewtimeTv = null;
    target.mPhotoMPayUserOldtimeTv = null;
    target.mPhotoMPayUserIconTv = null;
    target.mPhotoMPayUserMoneyNumberTv = null;
    target.mPhotoMPayUserLoveNumberTv = null;
    target.mPhotoMPayUserWorkNumberTv = null;
    target.mPhotoMPayXgInfoTv = null;
    target.mPhotoMPayCyInfoTv = null;
    target.mPhotoMPayCyInfosTv = null;
    target.mPhotoMPayLoveInfoTv = null;
    target.mPhotoMPayLoveInfosTv = null;
    target.mPhotoMPayWorkInfoTv = null;
    target.mPhotoMPayWorkInfosTv = null;
    target.mPhotoMPayPlGoodTv = null;
    target.mPhotoMPayPlGoodsTv = null;
    target.mPhotoMPayPlNoGoodTv = null;
    target.mLuckresultLuckCommentEt = null;
    target.mLuckresultLuckPhoneEt = null;
    target.mLuckresultGoCommentTv = null;
    target.mFbplLl = null;
    target.mGxplRl = null;

    // Listeners are detached from the kept views because each anonymous listener captures the
    // target activity. Clearing them drops that reference from views that may outlive the binding.
    view2131297218.setOnClickListener(null);
    view2131297218 = null;
    view2131297219.setOnClickListener(null);
    view2131297219 = null;
    view2131297220.setOnClickListener(null);
    view2131297220 = null;
    view2131296947.setOnClickListener(null);
    view2131296947 = null;
  }
}
