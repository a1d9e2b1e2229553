/*
 * Adapts a list of strings to rows of the given layout. convert sets nothing, so each row shows
 * the layout as inflated.
 */
package com.selsavia.www.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class CircleCommentInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CircleCommentInfoAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
