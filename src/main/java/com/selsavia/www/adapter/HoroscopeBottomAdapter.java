/*
 * Shows a horizontal strip of horoscope entries in which exactly one row, at index mPpostion, is
 * drawn as selected. The selected row gets the main_color indicator and a selected state, and
 * every other row gets bj_view_color.
 */
package com.selsavia.www.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.HoroscopeBottomBean;

import java.util.List;

public class HoroscopeBottomAdapter extends BaseQuickAdapter<HoroscopeBottomBean, BaseViewHolder> {

    /**
     * The index of the highlighted row; it starts at 0, so the first row is selected by default.
     */
    private int mPpostion=0;

    /**
     * Only the index is stored; the caller must notify the adapter afterwards so the old and new
     * rows rebind with their new highlight.
     */
    public void setPostion(int position){
        this.mPpostion=position;
    }

    public HoroscopeBottomAdapter(int layoutResId, List<HoroscopeBottomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HoroscopeBottomBean item) {
        LinearLayout item_hor_bottom_rl=helper.getView(R.id.item_hor_bottom_rl);
        View view=helper.getView(R.id.item_horoscorpe_view);
        // The name must have at least two characters: the first goes to one text view and the
        // second to the other, so "AB…" shows "A" and "B".
        helper.setText(R.id.item_horoscorper_one_tv,item.getName().substring(0,1));
        helper.setText(R.id.item_horoscorper_two_tv,item.getName().substring(1,2));
        helper.setText(R.id.item_horoscorper_time_tv,item.getYear());
        // The layout position is compared, so the highlight follows where the row is in the list.
        int position=helper.getLayoutPosition();
        if (mPpostion == position) {
            item_hor_bottom_rl.setSelected(true);
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
        } else {
            item_hor_bottom_rl.setSelected(false);
            view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.bj_view_color));
        }
    }

}
