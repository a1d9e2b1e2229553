/*
 * Fills one classroom video row with a cover image, title, introduction, episode count, play count
 * and formatted add time from a ClassRoomVideoListBean.DataBean.
 */
package com.selsavia.www.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.ClassRoomVideoListBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.Utils;

import java.util.List;

/**
 * description：首页课堂 视频列表适配器
 */
public class ClassRoomVideoAdapter extends BaseQuickAdapter<ClassRoomVideoListBean.DataBean, BaseViewHolder> {

    public ClassRoomVideoAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassRoomVideoListBean.DataBean item) {
        // The cover path is relative and is prefixed with ConstantUtils.IMG_IP before loading.
        Glide.with(mContext).load(ConstantUtils.IMG_IP+item.getCover()).into((ImageView) helper.getView(R.id.item_home_video_iv));
        helper.setText(R.id.item_home_video_name_tv,item.getTitle());
        helper.setText(R.id.item_home_video_info_tv,item.getIntroduction());
        // The episode figure shown here is taken from collect_count, not from a dedicated episode
        // field, and appears as "共N集".
        helper.setText(R.id.item_video_number_tv,"共"+item.getCollect_count()+"集");
        helper.setText(R.id.item_video_startnumber_tv,"播放量"+item.getPlay_count());
        // addtime is concatenated into a string and passed to Utils.timeDateStyle for display.
        helper.setText(R.id.item_video_time_tv, Utils.timeDateStyle(""+item.getAddtime()));
    }
}
