/*
 * Shows saved records with their name and relation. It registers the top button, the delete button
 * and the whole row as child click targets, so a child click listener can tell which one was
 * tapped.
 */
package com.selsavia.www.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.RecordListBean;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<RecordListBean.DataBean, BaseViewHolder> {


    public RecordAdapter(int res, List<RecordListBean.DataBean> orderResultsBeans) {
        super(res, orderResultsBeans);
    }
    @Override
    protected void convert(BaseViewHolder helper, RecordListBean.DataBean item) {
        helper.setText(R.id.content_tv,item.getName());
        helper.setText(R.id.content_gx_tv,item.getRelation());
        // addOnClickListener sends taps on these ids to BaseQuickAdapter's item-child click
        // listener, along with the clicked view.
        helper.addOnClickListener(R.id.btnTop);
        helper.addOnClickListener(R.id.btnDelete);
        helper.addOnClickListener(R.id.item_rl);
    }
}
