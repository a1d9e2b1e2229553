/*
 * Shows each circle entry's title as the only bound text in its row; BaseQuickAdapter hands
 * convert the bean for each row.
 */
package com.selsavia.www.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.MyCircleBean;

import java.util.ArrayList;

public class MyClrcleAdapter extends BaseQuickAdapter<MyCircleBean.DataBean, BaseViewHolder> {
    public MyClrcleAdapter(int res, ArrayList<MyCircleBean.DataBean> mList) {
        super(res, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCircleBean.DataBean item) {
        // The title is written into the view with id item_sharing_center_time_tv.
        helper.setText(R.id.item_sharing_center_time_tv,item.getTitle());
    }
}
