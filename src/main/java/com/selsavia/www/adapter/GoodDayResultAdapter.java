/*
 * Lists the days returned by a good-day query, rewriting each numeric day value as year, month and
 * day text.
 */
package com.selsavia.www.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.GoodDayResultBean;

import java.util.List;

public class GoodDayResultAdapter extends BaseQuickAdapter<GoodDayResultBean.DataBean, BaseViewHolder> {

    public GoodDayResultAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodDayResultBean.DataBean item) {
        TextView nameTV = helper.getView(R.id.item_good_day_reasult_name_tv);
        // The day value is assumed to be at least eight digits in yyyyMMdd order. An input such as
        // 12345678 becomes "1234年56月78日".
        String d =""+ item.getDay();
        String s = d.substring(0, 4) + "年" + d.substring(4, 6) + "月" + d.substring(6, 8) + "日";
        nameTV.setText(s);
    }
}
