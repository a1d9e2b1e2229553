/*
 * Shows each user entry as a row with an avatar, a nickname and an ID line. Glide loads the avatar
 * from ConstantUtils.IMG_IP with the entry's image path appended.
 */
package com.selsavia.www.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.AttentionListBean;
import com.selsavia.www.statice.ConstantUtils;

import java.util.List;

public class AttentionUserAdapter extends BaseQuickAdapter<AttentionListBean.DataBean, BaseViewHolder> {
    public AttentionUserAdapter(int layoutResId, @Nullable List<AttentionListBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AttentionListBean.DataBean item) {
        Glide.with(mContext).load(ConstantUtils.IMG_IP + item.getImage_url()).into((ImageView) helper.getView(R.id.item_icon_iv));
        helper.setText(R.id.item_name_tv,item.getNickname());
        // The ID comes from getA_user_id with "ID: " in front, so 1024 shows as "ID: 1024".
        helper.setText(R.id.item_id_tv,"ID: " + item.getA_user_id());
    }
}
