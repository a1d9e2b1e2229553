/*
 * Shows record names in a list and marks one row as selected, chosen by index through setPostion.
 */
package com.selsavia.www.adapter;

import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.RecordListBean;

import java.util.List;

public class UserAdminAdapter extends BaseQuickAdapter<RecordListBean.DataBean, BaseViewHolder> {
    /**
     * Index of the selected row. It starts at 0, so the first row is selected at first, and
     * convert compares it with each holder's layout position.
     */
    private int mPpostion = 0;

    public UserAdminAdapter(int layoutResId, List<RecordListBean.DataBean> data) {
        super(layoutResId, data);

    }

    /**
     * Only stores the index. Rows already on screen keep their old selected state until they are
     * bound again.
     */
    public void setPostion(int postion){
        mPpostion = postion;
    }
    @Override
    protected void convert(BaseViewHolder helper, RecordListBean.DataBean item) {
          RelativeLayout view = (RelativeLayout)helper.getView(R.id.item_user_admin_rl);
          helper.setText(R.id.item_user_admin_tv,item.getName());
        int position = helper.getLayoutPosition();
        // Both branches set the state because a recycled view may still be selected from the row
        // it showed before.
        if(mPpostion == position) {
            view.setSelected(true);
        }else{
            view.setSelected(false);
        }

    }
}
