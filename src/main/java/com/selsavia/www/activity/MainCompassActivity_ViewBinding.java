/*
 * Fills the compass activity's view fields from a root view and routes clicks on five of those
 * views to its onViewClicked. Each lookup throws if the id is missing or the view has another
 * type, and the error message names the field. The five clickable views are also kept here, so
 * unbind can remove their listeners after nulling every field. unbind works once and throws on a
 * second call.
 */
package com.selsavia.www.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.CompassView;
import com.selsavia.www.view.HeadTitleLinearView;

public class MainCompassActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private MainCompassActivity target;

    public MainCompassActivity_ViewBinding(MainCompassActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MainCompassActivity_ViewBinding(final MainCompassActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the string names the field for that message.
        target.compassHead = Utils.findRequiredViewAsType(source, R.id.compass_head, "field 'compassHead'", HeadTitleLinearView.class);
        target.compassDirectionTv = Utils.findRequiredViewAsType(source, R.id.compass_direction_tv, "field 'compassDirectionTv'", TextView.class);
        target.compassLunarTv = Utils.findRequiredViewAsType(source, R.id.compass_lunar_tv, "field 'compassLunarTv'", TextView.class);
        target.compassSouthwardIv = Utils.findRequiredViewAsType(source, R.id.compass_southward_iv, "field 'compassSouthwardIv'", ImageView.class);
        target.compass = Utils.findRequiredViewAsType(source, R.id.compass, "field 'compass'", CompassView.class);
        // Views that are both fields and click targets are looked up untyped first, then cast, so
        // the same view object gets the listener and fills the field.
        view = Utils.findRequiredView(source, R.id.compass_locking_tv, "field 'compassLockingTv' and method 'onViewClicked'");
        target.compassLockingTv = Utils.castView(view, R.id.compass_locking_tv, "field 'compassLockingTv'", TextView.class);
        // Kept so unbind can detach this view's listener later.
        compassLockingView = view;
        // DebouncingOnClickListener drops a click that arrives before an earlier one has been
        // handled, so a quick double tap is processed once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.compass_sure_direction_tv, "field 'compassSureDirectionTv' and method 'onViewClicked'");
        target.compassSureDirectionTv = Utils.castView(view, R.id.compass_sure_direction_tv, "field 'compassSureDirectionTv'", TextView.class);
        compassSureDirectionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.compass_course_tv, "field 'compassCourseTv' and method 'onViewClicked'");
        target.compassCourseTv = Utils.castView(view, R.id.compass_course_tv, "field 'compassCourseTv'", TextView.class);
        compassCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.compass_step1, "field 'compassStep1' and method 'onViewClicked'");
        target.compassStep1 = Utils.castView(view, R.id.compass_step1, "field 'compassStep1'", TextView.class);
        compassStep1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Panel toggled by the step clicks; it gets no listener of its own.
        target.compassStepPage1 = Utils.findRequiredViewAsType(source, R.id.compass_step_page1, "field 'compassStepPage1'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.compass_step2, "field 'compassStep2' and method 'onViewClicked'");
        target.compassStep2 = Utils.castView(view, R.id.compass_step2, "field 'compassStep2'", TextView.class);
        compassStep2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.compassStepPage2 = Utils.findRequiredViewAsType(source, R.id.compass_step_page2, "field 'compassStepPage2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MainCompassActivity target = this.target;
        // A second call throws, because the target reference is nulled right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.compassHead = null;
        target.compassDirectionTv = null;
        target.compassLunarTv = null;
        target.compassSouthwardIv = null;
        target.compass = null;
        target.compassLockingTv = null;
        target.compassSureDirectionTv = null;
        target.compassCourseTv = null;
        target.compassStep1 = null;
        target.compassStepPage1 = null;
        target.compassStep2 = null;
        target.compassStepPage2 = null;

        // Each anonymous click listener holds the activity, so removing it drops that reference
        // from the view.
        compassLockingView.setOnClickListener(null);
        compassLockingView = null;
        compassSureDirectionView.setOnClickListener(null);
        compassSureDirectionView = null;
        compassCourseView.setOnClickListener(null);
        compassCourseView = null;
        compassStep1View.setOnClickListener(null);
        compassStep1View = null;
        compassStep2View.setOnClickListener(null);
        compassStep2View = null;
    }

    /**
     * Clickable views kept only so unbind can clear their listeners.
     */
    private View compassLockingView;
    private View compassSureDirectionView;
    private View compassCourseView;
    private View compassStep1View;
    private View compassStep2View;
}
