/*
 * Shows one day of a booking schedule per row: the day label, then five slot TextViews that each
 * show whether one period is open. For each slot, a state of exactly "1" shows 可预约 (bookable) on
 * the gray_shape_k_ed background. Any other state shows 已预约 (booked) on gray_shape_k. All five
 * slots are registered as child click targets, so the hosting screen's item-child listener gets
 * taps on single slots rather than on the whole row.
 */
package com.selsavia.www.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.GreatMasteInfoBean;

import java.util.List;

public class GreatMasterAdapter extends BaseQuickAdapter<GreatMasteInfoBean.DataBean.TimelistBean, BaseViewHolder> {
    /**
     * The list is untyped here, so nothing checks at compile time that it holds TimelistBean
     * items; the base adapter passes each element to convert as one.
     */
    public GreatMasterAdapter(int layoutResId,List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GreatMasteInfoBean.DataBean.TimelistBean timelistBean) {
        TextView item_great_m_time=baseViewHolder.getView(R.id.item_great_m_time);
        TextView item_great_m_one=baseViewHolder.getView(R.id.item_great_m_one);
        TextView item_great_m_two=baseViewHolder.getView(R.id.item_great_m_two);
        TextView item_great_m_three=baseViewHolder.getView(R.id.item_great_m_three);
        TextView item_great_m_four=baseViewHolder.getView(R.id.item_great_m_four);
        TextView item_great_m_five=baseViewHolder.getView(R.id.item_great_m_five);

        item_great_m_time.setText(timelistBean.getDay());
        // Slots map by index, period 0 to slot one through period 4 to slot five, so the list must
        // have at least five entries; any entries past index 4 are ignored.
        List<GreatMasteInfoBean.DataBean.TimelistBean.PeriodBean> period=timelistBean.getPeriod();
        // equals is called on the state itself, so a null state throws here; only the exact string
        // "1" counts as bookable, and "0", "2" or "" all show as booked.
        if (period.get(0).getState().equals("1")){
            item_great_m_one.setText("可预约");
            item_great_m_one.setBackground(mContext.getResources().getDrawable(R.drawable.gray_shape_k_ed));
        }else{
            item_great_m_one.setText("已预约");
            item_great_m_one.setBackground(mContext.getResources().getDrawable(R.drawable.gray_shape_k));
        }
        if (period.get(1).getState().equals("1")){
            item_great_m_two.setText("可预约");
            item_great_m_two.setBackground(mContext.getResources().getDrawable(R.drawable.gray_shape_k_ed));
        }else{
            item_great_m_two.setText("已预约");
            item_great_m_two.setBackground(mContext.getResources().getDrawable(R.drawable.gray_shape_k));
        }
        if (period.get(2).getState().equals("1")){
            item_great_m_three.setText("可预约");
            item_great_m_three.setBackground(mContext.getResources().getDrawable(R.drawable.gray_shape_k_ed));
        }else{
            item_great_m_three.setText("已预约");
            item_great_m_three.setBackground(mContext.getResources().getDrawable(R.drawable.gray_shape_k));
        }
        if (period.get(3).getState().equals("1")){
            item_great_m_four.setText("可预约");
            item_great_m_four.setBackground(mContext.getResources().getDrawable(R.drawable.gray_shape_k_ed));
        }else{
            item_great_m_four.setText("已预约");
            item_great_m_four.setBackground(mContext.getResources().getDrawable(R.drawable.gray_shape_k));
        }
        if (period.get(4).getState().equals("1")){
            item_great_m_five.setText("可预约");
            item_great_m_five.setBackground(mContext.getResources().getDrawable(R.drawable.gray_shape_k_ed));
        }else{
            item_great_m_five.setText("已预约");
            item_great_m_five.setBackground(mContext.getResources().getDrawable(R.drawable.gray_shape_k));
        }
        // Booked slots are registered too, so the listener gets taps on every slot and must itself
        // check the period state before acting on one.
        baseViewHolder.addOnClickListener(R.id.item_great_m_one);
        baseViewHolder.addOnClickListener(R.id.item_great_m_two);
        baseViewHolder.addOnClickListener(R.id.item_great_m_three);
        baseViewHolder.addOnClickListener(R.id.item_great_m_four);
        baseViewHolder.addOnClickListener(R.id.item_great_m_five);
    }
}
