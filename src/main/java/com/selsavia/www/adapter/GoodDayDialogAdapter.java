/*
 * Displays a list of text choices in a dialog as circles and highlights the one chosen through
 * setPostion with a filled background and white text.
 */
package com.selsavia.www.adapter;

import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;

import java.util.List;

public class GoodDayDialogAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    /**
     * -1 matches no row, so nothing is highlighted until a position is set.
     */
    private int mPpostion = -1;

    public GoodDayDialogAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    /**
     * This method only stores the index. Rows repaint on their next convert, so the caller has to
     * refresh the adapter for the change to show.
     */
    public void setPostion(int position) {
        this.mPpostion = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView textView = helper.getView(R.id.item_good_day_tv);
        // The layout position of the row being bound is compared with the stored index to pick the
        // selected or normal style.
        int adapterPosition = helper.getLayoutPosition();
        if (mPpostion == adapterPosition) {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shape_ed));
            textView.setTextColor(Color.WHITE);
        } else {
            textView.setBackground(mContext.getResources().getDrawable(R.drawable.circle_shape));
            textView.setTextColor(mContext.getResources().getColor(R.color.main_color));
        }
        textView.setText(item);
    }
}
