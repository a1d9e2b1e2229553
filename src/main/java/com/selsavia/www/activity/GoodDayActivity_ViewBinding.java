/*
 * Binds GoodDayActivity's package-private view fields to views found by id under a source view and
 * routes clicks on four of them to onViewClicked. The constructor does all the binding in one
 * pass. unbind reverses it by nulling the activity's fields and detaching the click listeners held
 * in the view fields. Because unbind clears target, it can succeed only once per binding.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class GoodDayActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private GoodDayActivity target;

    /**
     * Each of these fields is kept only so that unbind can remove the click listener set on that
     * view.
     */
    private View view2131296588;
    private View view2131296589;
    private View view2131296594;
    private View view2131296595;

    /**
     * Binds against the activity's window decor view, so the activity's layout must already be
     * set.
     */
    public GoodDayActivity_ViewBinding(GoodDayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodDayActivity_ViewBinding(final GoodDayActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with the quoted field description if the id is missing or the
        // view has another type.
        target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
        view = Utils.findRequiredView(source, R.id.good_day_from_tv, "field 'mGoodDayFromTv' and method 'onViewClicked'");
        target.mGoodDayFromTv = Utils.castView(view, R.id.good_day_from_tv, "field 'mGoodDayFromTv'", TextView.class);
        view2131296588 = view;
        // A debouncing listener drops taps that come in too quickly after one that was just
        // handled, before onViewClicked sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        // The end-date row gets the same lookup and listener pattern, like the two views after it.
        view = Utils.findRequiredView(source, R.id.good_day_to_tv, "field 'mGoodDayToTv' and method 'onViewClicked'");
        target.mGoodDayToTv = Utils.castView(view, R.id.good_day_to_tv, "field 'mGoodDayToTv'", TextView.class);
        view2131296594 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        target.mRadioButtonGoodRb = Utils.findRequiredViewAsType(source, R.id.radioButton_good_rb, "field 'mRadioButtonGoodRb'", RadioButton.class);
        target.mRadioButtonNoRb = Utils.findRequiredViewAsType(source, R.id.radioButton_no_rb, "field 'mRadioButtonNoRb'", RadioButton.class);
        target.mRadioGroupGoodNoRg = Utils.findRequiredViewAsType(source, R.id.radioGroup_good_no_rg, "field 'mRadioGroupGoodNoRg'", RadioGroup.class);
        target.mGoodDayTypeTv = Utils.findRequiredViewAsType(source, R.id.good_day_type_tv, "field 'mGoodDayTypeTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.good_day_type_ll, "field 'mGoodDayTypell' and method 'onViewClicked'");
        target.mGoodDayTypell = Utils.castView(view, R.id.good_day_type_ll, "field 'mGoodDayTypell'", RelativeLayout.class);
        view2131296595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.good_day_good_iv, "field 'mGoodDayGoodIv' and method 'onViewClicked'");
        target.mGoodDayGoodIv = Utils.castView(view, R.id.good_day_good_iv, "field 'mGoodDayGoodIv'", ImageView.class);
        view2131296589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        GoodDayActivity target = this.target;
        if (target == null) {
            // A second call fails instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the check above rejects any later call.
        this.target = null;

        target.mTopHeader = null;
        target.mGoodDayFromTv = null;
        target.mGoodDayToTv = null;
        target.mRadioButtonGoodRb = null;
        target.mRadioButtonNoRb = null;
        target.mRadioGroupGoodNoRg = null;
        target.mGoodDayTypeTv = null;
        target.mGoodDayTypell = null;
        target.mGoodDayGoodIv = null;

        // Removing the listeners means the views no longer hold listeners that point back to the
        // activity.
        view2131296588.setOnClickListener(null);
        view2131296588 = null;
        view2131296594.setOnClickListener(null);
        view2131296594 = null;
        view2131296595.setOnClickListener(null);
        view2131296595 = null;
        view2131296589.setOnClickListener(null);
        view2131296589 = null;
    }
}
