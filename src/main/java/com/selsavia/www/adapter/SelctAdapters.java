/*
 * The single-select version. mPpostion holds one selected position, starting at -1 so that nothing
 * is selected, and convert marks only the row whose layout position equals it.
 */
package com.selsavia.www.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;

import java.util.List;

public class SelctAdapters extends BaseQuickAdapter<String, BaseViewHolder> {
    private int mPpostion = -1;
    public SelctAdapters(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    /**
     * The new position replaces the old one; both the old row and the new row must be rebound for
     * the change to show.
     */
    public void setPostion(int pos) {
        mPpostion = pos;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout itemRl = helper.getView(R.id.item_record_rl);
        TextView itemNameTv = helper.getView(R.id.item_record_name_tv);
        itemNameTv.setText(item);

        int pos = helper.getLayoutPosition();
        // The initial -1 never matches a layout position, so no row starts selected.
        if (mPpostion == pos)
            itemRl.setSelected(true);
        else
            itemRl.setSelected(false);

    }

}
