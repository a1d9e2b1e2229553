/*
 * Shows an advertisement passed as JSON in the json extra and closes with result 102 once the ad
 * has run its course. initData parses the ad and either shows an image and starts the countdown at
 * once (type 1) or loads a video and starts the countdown when playback is prepared. The screen
 * finishes with result 102 when the countdown ends, when the video completes, or when the link
 * page opened from the ad returns 102. initEvent uses mTimeCount and mAd_info, so initData must
 * run before it.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selsavia.www.R;
import com.selsavia.www.bean.PayBeans;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.TimeCount;
import com.selsavia.www.view.CustomerVideoView;

import butterknife.BindView;

public class WatchTheAdsActivity extends BaseActivity {


    public static final String JSON = "json";
    @BindView(R.id.video)
    CustomerVideoView video;
    @BindView(R.id.toast)
    TextView          toast;
    @BindView(R.id.iamge)
    ImageView iamge;

    private TimeCount mTimeCount;

    @Override
    public int getResId() {
        return R.layout.activity_watch_the_ads;
    }

    @Override
    public void initView() {
        setSwipeBackEnable(false);

    }

    @Override
    public void initData() {

        mTimeCount = new TimeCount(10 * 1000, 1000, toast, this);
        // The json extra must parse into PayBeans with non-null data and ad_info, or the next line
        // throws NullPointerException.
        PayBeans payBeans = new Gson().fromJson(getIntent().getStringExtra(JSON), PayBeans.class);
        mAd_info = payBeans.getData().getAd_info();
        // Only type 1 is treated as an image; every other type is played as a video from the same
        // base URL plus path.
        if (mAd_info.getType() == 1) {

            video.setVisibility(View.GONE);
            iamge.setVisibility(View.VISIBLE);
            Glide.with(this).load(ConstantUtils.IMG_IP + mAd_info.getUrl()).into(iamge);
            mTimeCount.start();
        } else {
            video.setVisibility(View.VISIBLE);
            iamge.setVisibility(View.GONE);

            video.setVideoPath(ConstantUtils.IMG_IP + mAd_info.getUrl());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a screen destroyed before initData created the countdown.
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initEvent() {
        iamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ad whose link is null or empty ignores taps.
                if(mAd_info.getLink() == null || "".equals(mAd_info.getLink())){
                   return ;
                }
                startWebView();
            }
        });

        mTimeCount.setOnFinishListener(new TimeCount.OnFinishListener() {
            @Override
            public void onFinish() {
                // The countdown end and the video completion both report 102; whichever comes
                // first closes the screen.
                setResult(102);
                finish();

            }
        });

        video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                video.start();

                // For video ads the countdown starts only once playback is prepared, not when the
                // screen opens.
                mTimeCount.start();
            }
        });


        video.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {

                setResult(102);
                finish();

            }
        });

        // Returning false leaves the event to the video view. The listener runs for every touch
        // event, not only for completed taps.
        video.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                if(mAd_info.getLink() == null || "".equals(mAd_info.getLink())){
                    return false ;
                }
                startWebView();

                return false;
            }
        });
    }

    private PayBeans.DataBean.AdInfoBean mAd_info;

    /**
     * Opens the link with request code 101 so that onActivityResult can recognize the return.
     */
    private void startWebView(){
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", mAd_info.getLink());
        intent.putExtra("title", mAd_info.getName());
        intent.putExtra("type", 1);
        startActivityForResult(intent, 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a 102 result from the link page closes this screen; any other result leaves the ad
        // running.
        if (requestCode == 101 && resultCode == 102) {
            setResult(102);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
