/*
 * Connects CooperationMeasureResultActivity's view fields to the views in its layout and routes
 * clicks on seven of them to its onViewClicked method. The constructor looks up every id under a
 * root view, failing if one is missing or of the wrong class, and keeps the clickable views in
 * private fields. unbind reverses this: it nulls every view field on the activity, detaches the
 * seven listeners and drops its own references. It may be called only once per instance.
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

public class CooperationMeasureResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null and uses that to reject a
     * second call.
     */
    private CooperationMeasureResultActivity target;

    /**
     * Binds against the window's decor view, so lookups cover everything in the activity's window.
     * The layout must already be inflated into the window when this runs.
     */
    public CooperationMeasureResultActivity_ViewBinding(CooperationMeasureResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws, naming the quoted field, if the id is absent or its view is not
     * of the expected class. A layout edit that drops or retypes an id therefore fails at bind
     * time rather than at first use.
     */
    public CooperationMeasureResultActivity_ViewBinding(CooperationMeasureResultActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is found untyped, cast into the activity field,
        // remembered in a private field for unbind, then given a listener.
        View view;
        target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
        target.mLuckresultLuckNumberTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_number_tv, "field 'mLuckresultLuckNumberTv'", TextView.class);
        target.mLuckresultLuckLeftAddIv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_left_add_iv, "field 'mLuckresultLuckLeftAddIv'", ImageView.class);
        target.mLuckresultLuckRightAddIv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_right_add_iv, "field 'mLuckresultLuckRightAddIv'", ImageView.class);
        target.mLuckresultLuckManNameTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_man_name_tv, "field 'mLuckresultLuckManNameTv'", TextView.class);
        target.mLuckresultLuckManSexTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_man_sex_tv, "field 'mLuckresultLuckManSexTv'", TextView.class);
        target.mLuckresultLuckManTimeTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_man_time_tv, "field 'mLuckresultLuckManTimeTv'", TextView.class);
        // The description names both the field and onViewClicked, so a missing id also reports
        // that the click handler could not be attached.
        view = Utils.findRequiredView(source, R.id.luckresult_luck_man_money_tv, "field 'mLuckresultLuckManMoneyTv' and method 'onViewClicked'");
        target.mLuckresultLuckManMoneyTv = Utils.castView(view, R.id.luckresult_luck_man_money_tv, "field 'mLuckresultLuckManMoneyTv'", TextView.class);
        this.viewManMoney = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through unchanged so that onViewClicked can tell the
                // seven sources apart by id.
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.luckresult_luck_man_love_tv, "field 'mLuckresultLuckManLoveTv' and method 'onViewClicked'");
        target.mLuckresultLuckManLoveTv = Utils.castView(view, R.id.luckresult_luck_man_love_tv, "field 'mLuckresultLuckManLoveTv'", TextView.class);
        this.viewManLove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.luckresult_luck_man_work_tv, "field 'mLuckresultLuckManWorkTv' and method 'onViewClicked'");
        target.mLuckresultLuckManWorkTv = Utils.castView(view, R.id.luckresult_luck_man_work_tv, "field 'mLuckresultLuckManWorkTv'", TextView.class);
        this.viewManWork = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The second person's name, sex and time labels only display text and get no listener.
        target.mLuckresultLuckWomanNameTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_woman_name_tv, "field 'mLuckresultLuckWomanNameTv'", TextView.class);
        target.mLuckresultLuckWomanSexTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_woman_sex_tv, "field 'mLuckresultLuckWomanSexTv'", TextView.class);
        target.mLuckresultLuckWomanTimeTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_woman_time_tv, "field 'mLuckresultLuckWomanTimeTv'", TextView.class);
        // The second person's three labels share the same handler as the first person's and are
        // distinguished only by id.
        view = Utils.findRequiredView(source, R.id.luckresult_luck_woman_money_tv, "field 'mLuckresultLuckWomanMoneyTv' and method 'onViewClicked'");
        target.mLuckresultLuckWomanMoneyTv = Utils.castView(view, R.id.luckresult_luck_woman_money_tv, "field 'mLuckresultLuckWomanMoneyTv'", TextView.class);
        this.viewWomanMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.luckresult_luck_woman_love_tv, "field 'mLuckresultLuckWomanLoveTv' and method 'onViewClicked'");
        target.mLuckresultLuckWomanLoveTv = Utils.castView(view, R.id.luckresult_luck_woman_love_tv, "field 'mLuckresultLuckWomanLoveTv'", TextView.class);
        this.viewWomanLove = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.luckresult_luck_woman_work_tv, "field 'mLuckresultLuckWomanWorkTv' and method 'onViewClicked'");
        target.mLuckresultLuckWomanWorkTv = Utils.castView(view, R.id.luckresult_luck_woman_work_tv, "field 'mLuckresultLuckWomanWorkTv'", TextView.class);
        this.viewWomanWork = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Display-only text views; getData writes the result text into mLuckresultLuckTextTv.
        target.mLuckresultLuckTextTv = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_text_tv, "field 'mLuckresultLuckTextTv'", TextView.class);
        target.mLuckresultLuckBottomS = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_bottom_s, "field 'mLuckresultLuckBottomS'", TextView.class);
        // The two EditTexts are read by the comment branch of onViewClicked, which requires both
        // to be non-empty.
        target.mLuckresultLuckCommentEt = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_comment_et, "field 'mLuckresultLuckCommentEt'", EditText.class);
        target.mLuckresultLuckPhoneEt = Utils.findRequiredViewAsType(source, R.id.luckresult_luck_phone_et, "field 'mLuckresultLuckPhoneEt'", EditText.class);
        // The comment button is a RelativeLayout; the cast fails if the layout uses another class
        // for this id.
        view = Utils.findRequiredView(source, R.id.cooperation_result_go_comment, "field 'mCooperationResultGoComment' and method 'onViewClicked'");
        target.mCooperationResultGoComment = Utils.castView(view, R.id.cooperation_result_go_comment, "field 'mCooperationResultGoComment'", RelativeLayout.class);
        this.viewGoComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The two panels swapped by the comment branch: mFbplLl is hidden and mGxplRl shown.
        target.mFbplLl = Utils.findRequiredViewAsType(source, R.id.fbpl_ll, "field 'mFbplLl'", LinearLayout.class);
        target.mGxplRl = Utils.findRequiredViewAsType(source, R.id.gxpl_rl, "field 'mGxplRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // A local copy lets the activity's fields be cleared after this.target has already been
        // set to null.
        CooperationMeasureResultActivity target = this.target;
        // A second call throws rather than repeating the work, because the private view fields are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later unbind fail the check above, even
        // if this call stops partway.
        this.target = null;

        // After this, any activity code that touches these fields gets null. Dropping them also
        // lets the view tree be collected once the activity is gone.
        target.mTopHeader = null;
        target.mLuckresultLuckNumberTv = null;
        target.mLuckresultLuckLeftAddIv = null;
        target.mLuckresultLuckRightAddIv = null;
        target.mLuckresultLuckManNameTv = null;
        target.mLuckresultLuckManSexTv = null;
        target.mLuckresultLuckManTimeTv = null;
        target.mLuckresultLuckManMoneyTv = null;
        target.mLuckresultLuckManLoveTv = null;
        target.mLuckresultLuckManWorkTv = null;
        target.mLuckresultLuckWomanNameTv = null;
        target.mLuckresultLuckWomanSexTv = null;
        target.mLuckresultLuckWomanTimeTv = null;
        target.mLuckresultLuckWomanMoneyTv = null;
        target.mLuckresultLuckWomanLoveTv = null;
        target.mLuckresultLuckWomanWorkTv = null;
        target.mLuckresultLuckTextTv = null;
        target.mLuckresultLuckBottomS = null;
        target.mLuckresultLuckCommentEt = null;
        target.mLuckresultLuckPhoneEt = null;
        target.mCooperationResultGoComment = null;
        target.mFbplLl = null;
        target.mGxplRl = null;

        // Each anonymous listener captured the activity, so clearing it stops the views from
        // keeping the activity reachable.
        viewManMoney.setOnClickListener(null);
        viewManMoney = null;
        viewManLove.setOnClickListener(null);
        viewManLove = null;
        viewManWork.setOnClickListener(null);
        viewManWork = null;
        viewWomanMoney.setOnClickListener(null);
        viewWomanMoney = null;
        viewWomanLove.setOnClickListener(null);
        viewWomanLove = null;
        viewWomanWork.setOnClickListener(null);
        viewWomanWork = null;
        viewGoComment.setOnClickListener(null);
        viewGoComment = null;
    }

    /**
     * Set in the constructor and cleared in unbind. They let unbind reach the clickable views
     * after the activity's own fields have been nulled.
     */
    private View viewManMoney;
    private View viewManLove;
    private View viewManWork;
    private View viewWomanMoney;
    private View viewWomanLove;
    private View viewWomanWork;
    private View viewGoComment;
}
