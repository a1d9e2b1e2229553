/*
 * Fills each episode row with its title and a label that depends on the item's purchase flag.
 */
package com.selsavia.www.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.AudioInfoBean;

import java.util.List;

public class AudioInfoEpisodeAdapter extends BaseQuickAdapter<AudioInfoBean.DataBean.ListBean, BaseViewHolder> {
    public AudioInfoEpisodeAdapter(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioInfoBean.DataBean.ListBean item) {
        helper.setText(R.id.item_video_info_name_tv,item.getTitle());

        TextView tv = helper.getView(R.id.item_video_info_ispay_tv);
        // Only a flag of exactly 1 shows "已购买". Any other value shows the price followed by "/集 ",
        // so a price of 2 reads "2/集 ".
        if (1 == item.getBuyed()) {
            tv.setText("已购买");
        }else {
            tv.setText(item.getPrice() + "/集 ");
        }
    }
}
