/*
 * Shows one detailed line of a geomancy measurement result: the door-face name and, beside it, the
 * content followed by the xj value in parentheses.
 */
package com.selsavia.www.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.GeomancyMeasurResultBean;

import java.util.List;

public class GeomancyMeasurResultAdapter extends BaseQuickAdapter<GeomancyMeasurResultBean.DataBeanX.InfoBean.DataBean.DetailedBean, BaseViewHolder> {

    public GeomancyMeasurResultAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GeomancyMeasurResultBean.DataBeanX.InfoBean.DataBean.DetailedBean item) {
        // A leading ">" marks each door face, so "north" displays as ">north".
        helper.setText(R.id.item_geomancy_name_tv, ">" + item.getDoorface());
        // Content and xj are joined with three spaces and parentheses, giving "text   (xj)".
        helper.setText(R.id.item_my_geomancy_time_tv, item.getContent() + "   (" + item.getXj() + ")");

    }
}
