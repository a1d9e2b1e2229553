/*
 * Binds WordExplainActivity's head view and attaches a debounced click listener to each of six
 * category views, each calling onViewClicked with the clicked view. The category views are not
 * stored on the activity; the binder keeps them in its own fields only so unbind can remove the
 * listeners. unbind nulls the head view field, detaches all six listeners, and throws if called a
 * second time.
 */
package com.selsavia.www.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class WordExplainActivity_ViewBinding implements Unbinder {
    private WordExplainActivity target;

    /**
     * Binder-owned references to the six clickable views; the activity learns which one was tapped
     * only through the view passed to onViewClicked.
     */
    private View mSacrificialView;
    private View mMarriageView;
    private View mFuneralView;
    private View mConstructionView;
    private View mBusinessView;
    private View mLifeView;

    public WordExplainActivity_ViewBinding(WordExplainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WordExplainActivity_ViewBinding(final WordExplainActivity target, View source) {
        this.target = target;

        View view;
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.mHeadView, "field 'mHeadView'", HeadTitleLinearView.class);
        // Binding fails here if the layout lacks this id; the message names only onViewClicked
        // because no field is assigned from this view.
        view = Utils.findRequiredView(source, R.id.mSacrificial, "method 'onViewClicked'");
        mSacrificialView = view;
        // Debouncing drops further clicks until the current one has been handled, so a double tap
        // starts WordExplainTypeActivity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mMarriage, "method 'onViewClicked'");
        mMarriageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mFuneral, "method 'onViewClicked'");
        mFuneralView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mConstruction, "method 'onViewClicked'");
        mConstructionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mBusiness, "method 'onViewClicked'");
        mBusinessView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLife, "method 'onViewClicked'");
        mLifeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        WordExplainActivity target = this.target;
        // Because target is set to null first, any later unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mHeadView = null;

        // Each listener holds target, so it is removed before the binder drops its reference to
        // the view.
        mSacrificialView.setOnClickListener(null);
        mSacrificialView = null;
        mMarriageView.setOnClickListener(null);
        mMarriageView = null;
        mFuneralView.setOnClickListener(null);
        mFuneralView = null;
        mConstructionView.setOnClickListener(null);
        mConstructionView = null;
        mBusinessView.setOnClickListener(null);
        mBusinessView = null;
        mLifeView.setOnClickListener(null);
        mLifeView = null;
    }
}
