/*
 * Shows one fan entry as an avatar, nickname and "ID: " label, all taken from a
 * OneFansBean.DataBean.
 */
package com.selsavia.www.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.OneFansBean;
import com.selsavia.www.statice.ConstantUtils;

import java.util.List;

public class FansAdapter extends BaseQuickAdapter<OneFansBean.DataBean, BaseViewHolder> {

    public FansAdapter(@LayoutRes int layoutResId, @Nullable List<OneFansBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneFansBean.DataBean item) {
        // The avatar path is relative and is prefixed with ConstantUtils.IMG_IP. No placeholder or
        // error image is set here.
        Glide.with(mContext).load(ConstantUtils.IMG_IP+item.getImage_url()).into((ImageView) helper.getView(R.id.item_icon_iv));
        helper.setText(R.id.item_name_tv,item.getNickname());
        // The label reads user_id, so an id of 1024 displays "ID: 1024".
        helper.setText(R.id.item_id_tv,"ID: "+item.getUser_id());
    }
}
