/*
 * Shows a list of plain strings, putting each item straight into item_user_admin_tv with no
 * formatting.
 */
package com.selsavia.www.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;

import java.util.List;

public class HoroscopeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HoroscopeAdapter( int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.item_user_admin_tv,item);
    }


}
