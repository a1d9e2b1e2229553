/*
 * Binds GeomancyMeasureMainActivity's seven view fields by id and routes clicks on the birth-date
 * label, the direction label and the go image to its onViewClicked. The constructor fills the
 * fields and attaches the listeners. unbind reverses both, nulling the activity fields and
 * detaching each click listener, and throws if it is called a second time.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class GeomancyMeasureMainActivity_ViewBinding implements Unbinder {

    private GeomancyMeasureMainActivity target;

    /**
     * Kept only so unbind can detach the click listener; the two view fields below serve the same
     * purpose.
     */
    private View luckManTimeTvView;

    private View gmLoctionTvView;

    private View geomancyMGoIvView;

    public GeomancyMeasureMainActivity_ViewBinding(GeomancyMeasureMainActivity target) {
        // Looks views up under the window's decor view, so the content layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public GeomancyMeasureMainActivity_ViewBinding(GeomancyMeasureMainActivity target, View source) {
        this.target = target;

        target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
        target.mRadioButtonMale = Utils.findRequiredViewAsType(source, R.id.radioButton_male, "field 'mRadioButtonMale'", RadioButton.class);
        target.mRadioButtonFemale = Utils.findRequiredViewAsType(source, R.id.radioButton_female, "field 'mRadioButtonFemale'", RadioButton.class);
        target.mRadioGroupGender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'mRadioGroupGender'", RadioGroup.class);
        View view;
        // Fetched as a plain View first so the same instance can be cast into the field and also
        // given a listener; the error text names both bindings if the id is missing.
        view = Utils.findRequiredView(source, R.id.luck_man_time_tv, "field 'mLuckManTimeTv' and method 'onViewClicked'");
        target.mLuckManTimeTv = Utils.castView(view, R.id.luck_man_time_tv, "field 'mLuckManTimeTv'", TextView.class);
        luckManTimeTvView = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession,
        // then passes the view to onViewClicked, which picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.gm_loction_tv, "field 'mGmLoctionTv' and method 'onViewClicked'");
        target.mGmLoctionTv = Utils.castView(view, R.id.gm_loction_tv, "field 'mGmLoctionTv'", TextView.class);
        gmLoctionTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.geomancy_m_go_iv, "field 'mGeomancyMGoIv' and method 'onViewClicked'");
        target.mGeomancyMGoIv = Utils.castView(view, R.id.geomancy_m_go_iv, "field 'mGeomancyMGoIv'", ImageView.class);
        geomancyMGoIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        GeomancyMeasureMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a second unbind hits the check above and fails instead
        // of touching released views.
        this.target = null;

        target.mTopHeader = null;
        target.mRadioButtonMale = null;
        target.mRadioButtonFemale = null;
        target.mRadioGroupGender = null;
        target.mLuckManTimeTv = null;
        target.mGmLoctionTv = null;
        target.mGeomancyMGoIv = null;

        luckManTimeTvView.setOnClickListener(null);
        luckManTimeTvView = null;
        gmLoctionTvView.setOnClickListener(null);
        gmLoctionTvView = null;
        geomancyMGoIvView.setOnClickListener(null);
        geomancyMGoIvView = null;
    }
}
