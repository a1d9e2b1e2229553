/*
 * Renders paired entries of a line-history list. For each row, it loads two images through Glide,
 * each from ConstantUtils.IMG_IP followed by the bean's relative path, and shows the two matching
 * names. BaseQuickAdapter calls convert once per bound row with that row's bean.
 */
package com.selsavia.www.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.LineHistoryBean;
import com.selsavia.www.statice.ConstantUtils;

import java.util.List;

public class LigatureClientAdapter extends BaseQuickAdapter<LineHistoryBean.DataBean, BaseViewHolder> {
    public LigatureClientAdapter(int res,List<LineHistoryBean.DataBean> orderResultsBeans) {
        super(res,orderResultsBeans);
    }

    @Override
    protected void convert(BaseViewHolder holder, LineHistoryBean.DataBean item) {

        // Each image path is appended to the shared host prefix, so the bean values must be
        // relative paths.
        Glide.with(mContext).load(ConstantUtils.IMG_IP + item.getImage_url()).into((ImageView) holder.getView(R.id.item_icon_one));
        Glide.with(mContext).load(ConstantUtils.IMG_IP + item.getImage_url1()).into((ImageView) holder.getView(R.id.item_icon_two));
        holder.setText(R.id.item_one_name,item.getName());
        holder.setText(R.id.item_name_two,item.getName1());
    }
}
