/*
 * Subclass of the jzvd standard player for audio: it overrides control layout so the thumbnail
 * view stays visible in every state, loads a cover into it with Glide, and forwards automatic
 * completion to an optional listener.
 */
package com.selsavia.www.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * 音频播放器：播放时一直显示封面图，播放完成时通知 AudioCompleteLister
 */
public class JzvdStdMp3 extends JZVideoPlayerStandard {

    public interface AudioCompleteLister {
        void setAudioComplete();
    }

    private AudioCompleteLister mAudioCompleteLister;

    public JzvdStdMp3(Context context) {
        super(context);
    }

    public JzvdStdMp3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 封面图
     */
    public void setBc(String imageUrl) {
        Glide.with(getContext()).load(imageUrl).into(thumbImageView);
    }

    public void setAudioComplete(AudioCompleteLister l) {
        mAudioCompleteLister = l;
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        // The incoming thumbImg value is ignored and replaced with VISIBLE, so state changes never
        // hide the cover.
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, View.VISIBLE, bottomPro, retryLayout);
    }

    @Override
    public void onAutoCompletion() {
        // The base completion handling runs first, then the listener; a null listener is skipped.
        super.onAutoCompletion();
        if (mAudioCompleteLister != null) {
            mAudioCompleteLister.setAudioComplete();
        }
    }
}
