/*
 * Binds each string to a row's name text and marks at most one row as selected: the row whose
 * layout position equals the stored index.
 */
package com.selsavia.www.adapter;

import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;

import java.util.List;

public class AddRecordNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at -1, which no layout position equals, so no row is selected at first.
     */
    private int mPpostion = -1;

    public AddRecordNameAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the index; rows already on screen change their selected state only when they are
     * next bound.
     */
    public void setPostion(int ppostion){
        this.mPpostion = ppostion;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout rl = helper.getView(R.id.item_record_rl);
        TextView tv = helper.getView(R.id.item_record_name_tv);
        tv.setText(item);

        int layoutPosition = helper.getLayoutPosition();
        if (mPpostion == layoutPosition) {
            // Both branches are needed because rows are reused, and a reused row would otherwise
            // keep an old selected state.
            rl.setSelected(true);
        }else {
            rl.setSelected(false);
        }
    }
}
