/*
 * Shows a horoscope entry with no selection state: the first two characters of its name go into
 * two separate text views, and its year goes into a third.
 */
package com.selsavia.www.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.HoroscopeBottomBean;

import java.util.List;

public class HoroscopeBottomsAdapter extends BaseQuickAdapter<HoroscopeBottomBean, BaseViewHolder> {

    public HoroscopeBottomsAdapter(int layoutResId, List<HoroscopeBottomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HoroscopeBottomBean item) {
        String name=item.getName();
        // Names that are null or exactly one space skip the split and leave both character views
        // untouched; any other name must have at least two characters.
        if (name!=null&&!" ".equals(name)){
            helper.setText(R.id.item_horoscorper_one_tv,item.getName().substring(0,1));
            helper.setText(R.id.item_horoscorper_two_tv,item.getName().substring(1,2));
        }
        helper.setText(R.id.item_horoscorper_time_tv,item.getYear());
    }

}
