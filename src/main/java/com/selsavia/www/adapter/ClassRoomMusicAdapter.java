/*
 * Fills one classroom audio row with a circular cover, title, introduction, episode count, play
 * count and formatted add time, all taken from a single ClassRoomAudioListBean.DataBean.
 */
package com.selsavia.www.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.ClassRoomAudioListBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.Utils;
import com.selsavia.www.view.CircleImageView;

import java.util.List;

/**
 * description：首页课堂 音乐列表适配器
 */
public class ClassRoomMusicAdapter extends BaseQuickAdapter<ClassRoomAudioListBean.DataBean, BaseViewHolder> {

    public ClassRoomMusicAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassRoomAudioListBean.DataBean item) {
        // The cover field is a relative path, so ConstantUtils.IMG_IP is prepended before Glide
        // loads it into the CircleImageView.
        Glide.with(mContext).load(ConstantUtils.IMG_IP+item.getCover()).into((CircleImageView) helper.getView(R.id.item_home_music_iv));
        helper.setText(R.id.item_home_music_name_tv,item.getTitle());
        helper.setText(R.id.item_home_music_info_tv,item.getIntroduction());
        // The episode count comes from c_count and is wrapped as "共N集"; a value of 12 shows
        // "共12集".
        helper.setText(R.id.item_music_number_tv,"共"+item.getC_count()+"集");
        helper.setText(R.id.item_music_startnumber_tv,"播放量"+item.getPlay_count());
        // addtime is turned into a string by concatenation before Utils.timeDateStyle formats it
        // for display.
        helper.setText(R.id.item_music_time_tv, Utils.timeDateStyle(""+item.getAddtime()));
    }
}
