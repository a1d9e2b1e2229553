/*
 * Shows an audio album row: title, introduction, episode count, play count, a cover image and the
 * formatted time it was added. The cover comes from the server through Glide when a path is
 * present, and the bundled user_icon is shown otherwise or when the load fails.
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
import com.selsavia.www.utils.Utils;

import java.util.List;

public class HomeMusicAdapter extends BaseQuickAdapter<HomeIndexBean.DataBean.AudiodataBean,BaseViewHolder> {
    public HomeMusicAdapter(int layoutResId, List<HomeIndexBean.DataBean.AudiodataBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.DataBean.AudiodataBean item) {
        TextView name_tv=helper.getView(R.id.item_home_music_name_tv);
        TextView item_home_music_info_tv=helper.getView(R.id.item_home_music_info_tv);
        TextView item_music_number_tv=helper.getView(R.id.item_music_number_tv);
        TextView item_music_time_tv=helper.getView(R.id.item_music_time_tv);
        ImageView item_home_music_iv=helper.getView(R.id.item_home_music_iv);


        name_tv.setText(item.getTitle());
        item_home_music_info_tv.setText(item.getIntroduction());

        // The count is wrapped as 共N集, so 12 becomes 共12集; the play count on the next line gets
        // the 播放量 prefix the same way.
        item_music_number_tv.setText("共"+item.getC_count()+"集");
        helper.setText(R.id.item_music_startnumber_tv,"播放量"+item.getPlay_count());
        String url=item.getCover();
        // A missing cover, or one that is blank after trimming, skips the network and shows
        // user_icon directly.
        if (url!=null&&!"".equals(url.trim())){
            try{
                // Cover paths are relative and are joined onto ConstantUtils.IMG_IP; an
                // IllegalArgumentException from the load is swallowed, leaving the image view as
                // it was.
                Glide.with(mContext).load(ConstantUtils.IMG_IP+url).error(Glide.with(mContext).load(R.mipmap.user_icon)).into(item_home_music_iv);
            }catch(IllegalArgumentException e){

            }

        }else{
            item_home_music_iv.setImageResource(R.mipmap.user_icon);
        }
        // addtime is made into a String by concatenation before Utils.timeTodate formats it for
        // display.
        item_music_time_tv.setText(Utils.timeTodate(""+item.getAddtime()));

    }

}
