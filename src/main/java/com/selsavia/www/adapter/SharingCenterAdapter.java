/*
 * Binds each sharing-center record to a row, formatting the add time with Utils.timeDateStyle and
 * prefixing the amount with a plus sign.
 */
package com.selsavia.www.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.SharingCenterBean;
import com.selsavia.www.utils.Utils;

import java.util.List;

public class SharingCenterAdapter extends BaseQuickAdapter<SharingCenterBean.DataBean.ListBean, BaseViewHolder> {

    public SharingCenterAdapter(int layoutResId, List data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharingCenterBean.DataBean.ListBean item) {

        // The three view ids are the same ones ShareholderAdapter writes, so a row layout holding
        // those ids works with either adapter.
        helper.setText(R.id.item_sharing_center_time_tv, Utils.timeDateStyle(item.getAddtime()+""));
        helper.setText(R.id.item_sharing_center_name_tv, item.getContent());
        helper.setText(R.id.item_sharing_center_money_tv, "+" + item.getAmount());

    }
}
