/*
 * Looks up GoodDayResultActivity's five view fields by id under a source view when constructed, by
 * default the activity's window decor view, and nulls them again in unbind. No click listeners are
 * set, so unbind only clears fields. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.selsavia.www.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class GoodDayResultActivity_ViewBinding implements Unbinder {
    private GoodDayResultActivity target;

    public GoodDayResultActivity_ViewBinding(GoodDayResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GoodDayResultActivity_ViewBinding(GoodDayResultActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes the lookup fail with the quoted field
        // description.
        target.mTopHeader = Utils.findRequiredViewAsType(source, R.id.top_header, "field 'mTopHeader'", HeadTitleLinearView.class);
        target.mGoodDayResultTypeTv = Utils.findRequiredViewAsType(source, R.id.good_day_result_type_tv, "field 'mGoodDayResultTypeTv'", TextView.class);
        target.mGoodDayResultTypeNameTv = Utils.findRequiredViewAsType(source, R.id.good_day_result_type_name_tv, "field 'mGoodDayResultTypeNameTv'", TextView.class);
        target.mGoodDayResultTimeTv = Utils.findRequiredViewAsType(source, R.id.good_day_result_time_tv, "field 'mGoodDayResultTimeTv'", TextView.class);
        target.mGoodDayResultRv = Utils.findRequiredViewAsType(source, R.id.good_day_result_rv, "field 'mGoodDayResultRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GoodDayResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTopHeader = null;
        target.mGoodDayResultTypeTv = null;
        target.mGoodDayResultTypeNameTv = null;
        target.mGoodDayResultTimeTv = null;
        target.mGoodDayResultRv = null;
    }
}
