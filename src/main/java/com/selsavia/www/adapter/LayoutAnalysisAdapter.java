/*
 * Holds a list of strings, but convert sets nothing, so each row shows only what its layout
 * defines; the list size sets how many rows appear.
 */
package com.selsavia.www.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class LayoutAnalysisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public LayoutAnalysisAdapter( int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }

}
