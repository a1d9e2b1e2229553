/*
 * Shows user photos in a list, loading each one with Glide from ConstantUtils.IMG_IP joined to the
 * item's url, and passes taps on a row's delete icon to the adapter's child-click listener.
 */
package com.selsavia.www.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.UserPhotoBean;
import com.selsavia.www.statice.ConstantUtils;

import java.util.List;

public class UserInfoPhonoAdapter extends BaseQuickAdapter<UserPhotoBean.DataBean, BaseViewHolder> {

    public UserInfoPhonoAdapter(int layoutResId, List<UserPhotoBean.DataBean> data) {

        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserPhotoBean.DataBean item) {
        Glide.with(mContext)
                .load(ConstantUtils.IMG_IP + item.getUrl())
                .into((ImageView) helper.getView(R.id.item_icon));
        // Registering the child click lets the adapter's owner handle deletes, with the row
        // position, through its item-child click listener.
        helper.addOnClickListener(R.id.item_delete_iv);


    }
}
