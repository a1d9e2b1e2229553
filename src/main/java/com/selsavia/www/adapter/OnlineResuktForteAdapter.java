/*
 * Displays a plain list of strings, one per row, in the contet_tv view; BaseQuickAdapter passes
 * each string to convert.
 */
package com.selsavia.www.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;

import java.util.List;

public class OnlineResuktForteAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OnlineResuktForteAdapter(int res, List<String> orderResultsBeans) {
        super(res, orderResultsBeans);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.contet_tv,item);
    }
}
