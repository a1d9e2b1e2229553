/*
 * Shows each user entry with an avatar, a nickname and "ID: " followed by getB_user_id. Glide
 * loads the avatar from ConstantUtils.IMG_IP with the entry's image path appended.
 */
package com.selsavia.www.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.BlackUserBean;
import com.selsavia.www.statice.ConstantUtils;

import java.util.List;

public class BlackUserAdapter extends BaseQuickAdapter<BlackUserBean.DataBean, BaseViewHolder> {
    public BlackUserAdapter(int layoutResId, @Nullable List<BlackUserBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackUserBean.DataBean item) {
        Glide.with(mContext).load(ConstantUtils.IMG_IP + item.getImage_url()).into((ImageView) helper.getView(R.id.item_icon_iv));
        helper.setText(R.id.item_name_tv,item.getNickname());
        helper.setText(R.id.item_id_tv,"ID: " + item.getB_user_id());
        // Registers the delete text as a child view, so taps on it reach the adapter's child-click
        // listener instead of counting as a row click.
        helper.addOnClickListener(R.id.item_delete_tv);
    }
}
