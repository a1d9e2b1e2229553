/*
 * Lists sharing-center records. Each row shows the formatted add time, the record content, and the
 * amount with a leading plus sign.
 */
package com.selsavia.www.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.SharingCenterBean;
import com.selsavia.www.utils.Utils;

import java.util.ArrayList;

public class PerformanceAdapter extends BaseQuickAdapter<SharingCenterBean.DataBean.ListBean, BaseViewHolder> {
    public PerformanceAdapter(int res, ArrayList<SharingCenterBean.DataBean.ListBean> mList) {
        super(res, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharingCenterBean.DataBean.ListBean item) {
        helper.setText(R.id.item_sharing_center_time_tv, Utils.timeDateStyle(item.getAddtime() + ""));
        helper.setText(R.id.item_sharing_center_name_tv,item.getContent());
        // The plus sign is always prepended, so an amount of 12.5 shows as "+12.5".
        helper.setText(R.id.item_sharing_center_money_tv,"+"+item.getAmount());
    }
}
