/*
 * Shows album photos. Each row loads one image through Glide, from IMG_IP plus the album entry's
 * url, into item_online_icon. No text is bound.
 */
package com.selsavia.www.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.UserDataBean;
import com.selsavia.www.statice.ConstantUtils;

import java.util.List;

public class OnlineResuktPhoneAdapter extends BaseQuickAdapter<UserDataBean.DataBean.AlbumBean, BaseViewHolder> {
    public OnlineResuktPhoneAdapter(int res, List<UserDataBean.DataBean.AlbumBean> orderResultsBeans) {
        super(res, orderResultsBeans);
    }
    @Override
    protected void convert(BaseViewHolder helper, UserDataBean.DataBean.AlbumBean item) {
        Glide.with(mContext).load(ConstantUtils.IMG_IP + item.getUrl()).into((ImageView) helper.getView(R.id.item_online_icon));
    }
}
