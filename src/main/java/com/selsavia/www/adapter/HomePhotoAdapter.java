/*
 * Shows a photo row: a caption built from the item's birthday and an image loaded from the server.
 * A blank path or a failed load falls back to the bundled user_icon.
 */
package com.selsavia.www.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.HomeIndexBean;
import com.selsavia.www.statice.ConstantUtils;

import java.util.List;

public class HomePhotoAdapter  extends BaseQuickAdapter<HomeIndexBean.DataBean.ImgdataBean,BaseViewHolder> {
    public HomePhotoAdapter(int layoutResId, List<HomeIndexBean.DataBean.ImgdataBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.DataBean.ImgdataBean item) {
        TextView name_tv=helper.getView(R.id.item_home_photo_name_tv);
        ImageView imgUrl_iv=helper.getView(R.id.item_home_photo_iv);
        // The birthday is wrapped in 【…专用】, so "0512" displays as 【0512专用】.
        name_tv.setText("【"+item.getBirthday()+"专用】");
        String url=item.getUrl();
        // Whitespace-only paths count as blank; real paths are relative and prefixed with
        // ConstantUtils.IMG_IP, and an IllegalArgumentException from Glide is swallowed.
        if (url!=null&&!"".equals(url.trim())){
            try{
                Glide.with(mContext).load(ConstantUtils.IMG_IP+url).error(Glide.with(mContext).load(R.mipmap.user_icon)).into(imgUrl_iv);
            }catch(IllegalArgumentException e){

            }
        }else{
            imgUrl_iv.setImageResource(R.mipmap.user_icon);
        }

    }

}
