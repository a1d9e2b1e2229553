/*
 * Loads one photo path of a post into a grid cell, using a placeholder for blank paths and a
 * separate error image for failed loads. DynamicAdapter supplies each post's list of paths.
 */
package com.selsavia.www.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.statice.ConstantUtils;

import java.util.List;

public class DynamicPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DynamicPhotoAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //  1,View
        ImageView photoIV = helper.getView(R.id.item_dynamic_detils_photo_iv);
        String imageUrl = item;
        // A null or blank path shows user_icon directly. A path that is present but fails to load
        // shows evaluate_default_icon instead.
        if(imageUrl==null||"".equals(imageUrl.trim())){
            photoIV.setImageResource(R.mipmap.user_icon);
        }else{
            //String图片转换加载
            try {
                // The path is trimmed before ConstantUtils.IMG_IP is prepended, so surrounding
                // spaces from the server do not corrupt the URL.
                Glide.with(mContext).load(ConstantUtils.IMG_IP + imageUrl.trim())
                        .error(Glide.with(mContext).load(R.mipmap.evaluate_default_icon))
                        .into(photoIV);
            } catch (IllegalArgumentException e) {
            }
        }
    }
}
