/*
 * Shows one followed-user entry as an avatar, nickname and id label from an
 * AttentionListBean.DataBean.
 */
package com.selsavia.www.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.AttentionListBean;
import com.selsavia.www.statice.ConstantUtils;

import java.util.List;

public class FansUserAdapter extends BaseQuickAdapter<AttentionListBean.DataBean, BaseViewHolder> {


    public FansUserAdapter(@LayoutRes int layoutResId, @Nullable List<AttentionListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionListBean.DataBean item) {
        // The avatar path is prefixed with ConstantUtils.IMG_IP and loaded with no fallback image.
        Glide.with(mContext).load(ConstantUtils.IMG_IP+item.getImage_url()).into((ImageView) helper.getView(R.id.item_icon_iv));
        helper.setText(R.id.item_name_tv,item.getNickname());
        // The id shown comes from a_user_id, unlike FansAdapter, which reads user_id.
        helper.setText(R.id.item_id_tv,"ID: "+item.getA_user_id());
    }
}
