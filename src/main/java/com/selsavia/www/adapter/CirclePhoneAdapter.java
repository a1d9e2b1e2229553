/*
 * Shows each string as an image: the string is taken as a path, prefixed with ConstantUtils.IMG_IP
 * and loaded by Glide into the row's item_online_icon view. No text is bound, and the path is not
 * trimmed.
 */
package com.selsavia.www.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.statice.ConstantUtils;

import java.util.List;

public class CirclePhoneAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public CirclePhoneAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        Glide.with(mContext).load(ConstantUtils.IMG_IP + item).into((ImageView) helper.getView(R.id.item_online_icon));
    }
}
