/*
 * Renders search results. Each row shows the cover in a circular image view, the title, the
 * introduction, the episode count, the play count and the formatted add time.
 */
package com.selsavia.www.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.SerchBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.Utils;
import com.selsavia.www.view.CircleImageView;

import java.util.List;

public class SerchAdapter extends BaseQuickAdapter<SerchBean.DataBean, BaseViewHolder> {
    public SerchAdapter(int res, List orderResultsBeans) {
        super(res, orderResultsBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, SerchBean.DataBean item) {

        // The cast requires item_home_music_iv to be a CircleImageView in the row layout.
        Glide.with(mContext).load(ConstantUtils.IMG_IP + item.getCover()).into((CircleImageView) helper.getView(R.id.item_home_music_iv));

        helper.setText(R.id.item_home_music_name_tv, item.getTitle());
        helper.setText(R.id.item_home_music_info_tv, item.getIntroduction());
        // A count of 12 gives "共12集", and a play count of 300 gives "播放量300" on the next line.
        helper.setText(R.id.item_music_number_tv, "共" + item.getC_count() + "集");
        helper.setText(R.id.item_music_startnumber_tv, "播放量" + item.getPlay_count());
        helper.setText(R.id.item_music_time_tv, Utils.timeDateStyle(item.getAddtime() + ""));

    }
}
