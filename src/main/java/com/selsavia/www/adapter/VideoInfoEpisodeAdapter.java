/*
 * Lists a video's episodes by title and shows, for each one, either a bought marker or its
 * per-episode price.
 */
package com.selsavia.www.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.VideoInfoBean;

import java.util.List;

public class VideoInfoEpisodeAdapter extends BaseQuickAdapter<VideoInfoBean.DataBean.ListBean, BaseViewHolder> {

    public VideoInfoEpisodeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfoBean.DataBean.ListBean item) {

        helper.setText(R.id.item_video_info_name_tv,item.getTitle());

        TextView view = (TextView)helper.getView(R.id.item_video_info_ispay_tv);
        // Only getBuyed() == 1 shows "已购买". Any other value shows the price followed by "/集 ", so
        // a price of 5 gives "5/集 ".
        if(item.getBuyed()==1){
            view.setText("已购买");
        }else{
            view.setText(item.getPrice()+"/集 ");
        }


    }
}
