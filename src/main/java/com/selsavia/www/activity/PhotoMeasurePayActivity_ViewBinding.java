/*
 * Binds a PhotoMeasurePayActivity to its layout with ButterKnife. The constructor looks up each
 * required view by id, casts it to the field's type and stores it in the activity. Nine of those
 * views also get debounced click listeners, and every one of them forwards to the activity's
 * single onViewClicked(View) handler. Those nine clickable views are also kept in the view2131297…
 * fields so that unbind can later detach their listeners. Bind only once the layout is in place.
 * Unbind at most once; after that, every bound field on the activity is null.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.DrawLineTextView;
import com.selsavia.www.view.HeadTitleLinearView;

/**
 * Holds the activity from construction until unbind. A null target is what marks the bindings as
 * cleared.
 */
public class PhotoMeasurePayActivity_ViewBinding implements Unbinder {
    private PhotoMeasurePayActivity target;

    /**
     * One field per clickable view. unbind needs these exact View instances to remove the
     * listeners, because it has already nulled the activity's own fields by the time it clears
     * listeners.
     */
    private View view2131297212;
    private View view2131297231;
    private View view2131297229;
    private View view2131297240;
    private View view2131297244;
    private View view2131297206;
    private View view2131297209;
    private View view2131297223;
    private View view2131297203;

    /**
     * Activity form: it searches the window's decor view, which covers the whole content
     * hierarchy. If the layout has not been set yet, every required lookup below fails.
     */
    public PhotoMeasurePayActivity_ViewBinding(PhotoMeasurePayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws an IllegalStateException naming the field when the id is missing
     * or the view has the wrong type. A layout that drifts from these ids therefore fails here, at
     * bind time, rather than later with a null field. The quoted strings only feed those error
     * messages.
     */
    public PhotoMeasurePayActivity_ViewBinding(final PhotoMeasurePayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one call. It is used for views
        // that only need a field and no listener.
        target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
        target.mPhotoMPayPeopleNumberTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_people_number_tv, "field 'mPhotoMPayPeopleNumberTv'", TextView.class);
        target.mPhotoMPayPeopleNumbersTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_people_numbers_tv, "field 'mPhotoMPayPeopleNumbersTv'", TextView.class);
        target.mPhotoMPayPeopleNumberesTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_people_numberes_tv, "field 'mPhotoMPayPeopleNumberesTv'", TextView.class);
        target.mPhotoMPayTypeTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_type_tv, "field 'mPhotoMPayTypeTv'", TextView.class);
        // Clickable views are fetched untyped first. The same instance can then be cast into the
        // activity field and also kept in a view… field for unbinding.
        View view = Utils.findRequiredView(source, R.id.photo_m_pay_money_tv, "field 'mPhotoMPayMoneyTv' and method 'onViewClicked'");
        target.mPhotoMPayMoneyTv = Utils.castView(view, R.id.photo_m_pay_money_tv, "field 'mPhotoMPayMoneyTv'", TextView.class);
        view2131297212 = view;
        // In ButterKnife, the debounce flag is shared by all DebouncingOnClickListener instances.
        // A second tap arriving before the reset is posted back is dropped, even when it lands on
        // a different view from this set.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passes the clicked view on, so the activity tells the nine sources apart by view
                // id.
                target.onViewClicked(clickedView);
            }
        });
        // Cast to the custom DrawLineTextView. A plain TextView at this id would fail the cast
        // during binding.
        target.mPhotoMPayOldMoneyTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_old_money_tv, "field 'mPhotoMPayOldMoneyTv'", DrawLineTextView.class);
        target.mPhotoMPayUserNameTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_name_tv, "field 'mPhotoMPayUserNameTv'", TextView.class);
        target.mPhotoMPayUserNewtimeTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_newtime_tv, "field 'mPhotoMPayUserNewtimeTv'", TextView.class);
        target.mPhotoMPayUserOldtimeTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_oldtime_tv, "field 'mPhotoMPayUserOldtimeTv'", TextView.class);
        // Despite the Tv suffix, this id is cast to ImageView, so the layout must hold an
        // ImageView here.
        target.mPhotoMPayUserIconTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_icon_tv, "field 'mPhotoMPayUserIconTv'", ImageView.class);
        target.mPhotoMPayUserMoneyTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_money_tv, "field 'mPhotoMPayUserMoneyTv'", TextView.class);
        target.mPhotoMPayUserMoneyNumberTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_money_number_tv, "field 'mPhotoMPayUserMoneyNumberTv'", TextView.class);
        target.mPhotoMPayUserMoneyCkTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_money_ck_tv, "field 'mPhotoMPayUserMoneyCkTv'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.photo_m_pay_user_money_cks_tv, "field 'mPhotoMPayUserMoneyCksTv' and method 'onViewClicked'");
        target.mPhotoMPayUserMoneyCksTv = Utils.castView(view2, R.id.photo_m_pay_user_money_cks_tv, "field 'mPhotoMPayUserMoneyCksTv'", TextView.class);
        view2131297231 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mPhotoMPayUserLoveTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_love_tv, "field 'mPhotoMPayUserLoveTv'", TextView.class);
        target.mPhotoMPayUserLoveNumberTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_love_number_tv, "field 'mPhotoMPayUserLoveNumberTv'", TextView.class);
        target.mPhotoMPayUserLoveCkTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_love_ck_tv, "field 'mPhotoMPayUserLoveCkTv'", TextView.class);
        // The id and the field both keep the spelling lvoe; the layout id must match it exactly.
        View view3 = Utils.findRequiredView(source, R.id.photo_m_pay_user_lvoe_cks_tv, "field 'mPhotoMPayUserLvoeCksTv' and method 'onViewClicked'");
        target.mPhotoMPayUserLvoeCksTv = Utils.castView(view3, R.id.photo_m_pay_user_lvoe_cks_tv, "field 'mPhotoMPayUserLvoeCksTv'", TextView.class);
        view2131297229 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mPhotoMPayUserWorkTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_work_tv, "field 'mPhotoMPayUserWorkTv'", TextView.class);
        target.mPhotoMPayUserWorkNumberTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_work_number_tv, "field 'mPhotoMPayUserWorkNumberTv'", TextView.class);
        target.mPhotoMPayUserWorkCkTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_user_work_ck_tv, "field 'mPhotoMPayUserWorkCkTv'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.photo_m_pay_user_workcks_tv, "field 'mPhotoMPayUserWorkcksTv' and method 'onViewClicked'");
        target.mPhotoMPayUserWorkcksTv = Utils.castView(view4, R.id.photo_m_pay_user_workcks_tv, "field 'mPhotoMPayUserWorkcksTv'", TextView.class);
        view2131297240 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mPhotoMPayPeopleTv = Utils.findRequiredViewAsType(source, R.id.photo_m_pay_people_tv, "field 'mPhotoMPayPeopleTv'", TextView.class);
        // The four …JsIv image views and the go-measure image below are clickable too. Each
        // follows the same pattern: fetch untyped, cast, keep it, attach a listener.
        View view5 = Utils.findRequiredView(source, R.id.photo_m_pay_xg_js_iv, "field 'mPhotoMPayXgJsIv' and method 'onViewClicked'");
        target.mPhotoMPayXgJsIv = Utils.castView(view5, R.id.photo_m_pay_xg_js_iv, "field 'mPhotoMPayXgJsIv'", ImageView.class);
        view2131297244 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.photo_m_pay_cy_js_iv, "field 'mPhotoMPayCyJsIv' and method 'onViewClicked'");
        target.mPhotoMPayCyJsIv = Utils.castView(view6, R.id.photo_m_pay_cy_js_iv, "field 'mPhotoMPayCyJsIv'", ImageView.class);
        view2131297206 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.photo_m_pay_gq_js_iv, "field 'mPhotoMPayGqJsIv' and method 'onViewClicked'");
        target.mPhotoMPayGqJsIv = Utils.castView(view7, R.id.photo_m_pay_gq_js_iv, "field 'mPhotoMPayGqJsIv'", ImageView.class);
        view2131297209 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.photo_m_pay_sy_js_iv, "field 'mPhotoMPaySyJsIv' and method 'onViewClicked'");
        target.mPhotoMPaySyJsIv = Utils.castView(view8, R.id.photo_m_pay_sy_js_iv, "field 'mPhotoMPaySyJsIv'", ImageView.class);
        view2131297223 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.photo_go_measure_iv, "field 'mPhotoGoMeasureIv' and method 'onViewClicked'");
        target.mPhotoGoMeasureIv = Utils.castView(view9, R.id.photo_go_measure_iv, "field 'mPhotoGoMeasureIv'", ImageView.class);
        view2131297203 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Bound last and not clickable, so it has no view… field and no listener to remove.
        target.mCountDown = Utils.findRequiredViewAsType(source, R.id.mCountDown, "field 'mCountDown'", TextView.class);
    }

    @Override
    public void unbind() {
        PhotoMeasurePayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopHeader = null;
        target.mPhotoMPayPeopleNumberTv = null;
        target.mPhotoMPayPeopleNumbersTv = null;
        target.mPhotoMPayPeopleNumberesTv = null;
        target.mPhotoMPayTypeTv = null;
        target.mPhotoMPayMoneyTv = null;
        target.mPhotoMPayOldMoneyTv = null;
        target.mPhotoMPayUserNameTv = null;
        target.mPhotoMPayUserNewtimeTv = null;
        target.mPhotoMPayUserOldtimeTv = null;
        target.mPhotoMPayUserIconTv = null;
        target.mPhotoMPayUserMoneyTv = null;
        target.mPhotoMPayUserMoneyNumberTv = null;
        target.mPhotoMPayUserMoneyCkTv = null;
        target.mPhotoMPayUserMoneyCksTv = null;
        target.mPhotoMPayUserLoveTv = null;
        target.mPhotoMPayUserLoveNumberTv = null;
        target.mPhotoMPayUserLoveCkTv = null;
        target.mPhotoMPayUserLvoeCksTv = null;
        target.mPhotoMPayUserWorkTv = null;
        target.mPhotoMPayUserWorkNumberTv = null;
        target.mPhotoMPayUserWorkCkTv = null;
        target.mPhotoMPayUserWorkcksTv = null;
        target.mPhotoMPayPeopleTv = null;
        target.mPhotoMPayXgJsIv = null;
        target.mPhotoMPayCyJsIv = null;
        target.mPhotoMPayGqJsIv = null;
        target.mPhotoMPaySyJsIv = null;
        target.mPhotoGoMeasureIv = null;
        target.mCountDown = null;

        // Listeners are detached in the same order the views were bound, and each stored reference
        // is dropped right after.
        view2131297212.setOnClickListener(null);
        view2131297212 = null;
        view2131297231.setOnClickListener(null);
        view2131297231 = null;
        view2131297229.setOnClickListener(null);
        view2131297229 = null;
        view2131297240.setOnClickListener(null);
        view2131297240 = null;
        view2131297244.setOnClickListener(null);
        view2131297244 = null;
        view2131297206.setOnClickListener(null);
        view2131297206 = null;
        view2131297209.setOnClickListener(null);
        view2131297209 = null;
        view2131297223.setOnClickListener(null);
        view2131297223 = null;
        view2131297203.setOnClickListener(null);
        view2131297203 = null;
    }
}
