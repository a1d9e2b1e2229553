/*
 * Binds each shareholder income record to a list row: the add time goes through
 * Utils.timeDateStyle, the content is shown unchanged and the amount gets a leading plus sign.
 */
package com.selsavia.www.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.SharHolderBean;
import com.selsavia.www.utils.Utils;

import java.util.List;

public class ShareholderAdapter extends BaseQuickAdapter<SharHolderBean.DataBean, BaseViewHolder> {

    public ShareholderAdapter(int layoutResId, List data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SharHolderBean.DataBean item) {
        // Appending "" turns whatever getAddtime returns into its String form for
        // Utils.timeDateStyle.
        helper.setText(R.id.item_sharing_center_time_tv, Utils.timeDateStyle(item.getAddtime()+""));
        helper.setText(R.id.item_sharing_center_name_tv, item.getContent());
        helper.setText(R.id.item_sharing_center_money_tv, "+" + item.getAmount());
    }
}
