/*
 * Shows online users. Each row has an avatar loaded by Glide from IMG_IP plus the image url, the
 * user's nickname, and a number label.
 */
package com.selsavia.www.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.OnlieListBean;
import com.selsavia.www.statice.ConstantUtils;

import java.util.List;
import java.util.Random;

public class OnlineAdapter extends BaseQuickAdapter<OnlieListBean.DataBean, BaseViewHolder> {

    public OnlineAdapter(int layoutResId, List<OnlieListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlieListBean.DataBean item) {
        Glide.with(mContext).load(ConstantUtils.IMG_IP+item.getImage_url()).into((ImageView) helper.getView(R.id.item_online_icon));
        // A new Random is made on every bind, so the label changes whenever a row is rebound.
        // nextInt(9) gives 0 to 8, shown after a "?" prefix, for example "?4".
        Random r = new Random();
        helper.setText(R.id.item_online_number,"?"+r.nextInt(9));
        helper.setText(R.id.item_online_name,item.getNickname());
    }

}
