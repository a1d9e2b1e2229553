/*
 * Plays a list of audio items passed in as a JSON extra, starting at a given index, with a cover
 * image set from another extra. After each track completes it moves on to the next one. The list
 * is parsed in initData and the first track starts there. startsVideo plays the current item only
 * when the user is whitelisted or the item is bought. Otherwise it finishes with result code 102
 * and returns the blocked index to the caller.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsavia.www.R;
import com.selsavia.www.bean.AudioBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.view.JzvdStdMp3;

import java.util.ArrayList;

public class AudioPlayActivity extends BaseActivity {
    public static final String IMAGE_URL = "image_url";
    public static final String JSON_DATA = "json_data";
    public static final String POSTION = "postion";
    JzvdStdMp3 mJzAududio;

    private ArrayList<AudioBean> mData;
    private int mPostion = 0;


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        String jsonData = getIntent().getStringExtra(JSON_DATA);


        String imageUrl = getIntent().getStringExtra(IMAGE_URL);
        // Defaults to the first item; startsVideo indexes mData with this value directly, so it
        // must be within the parsed list.
        mPostion = getIntent().getIntExtra(POSTION, 0);
        Gson gson = new Gson();

        // mJzAududio is already bound here, because BaseActivity.onCreate runs ButterKnife.bind
        // before calling initData.
        mJzAududio.setBc(imageUrl);
        mData = gson.fromJson(jsonData, new TypeToken<ArrayList<AudioBean>>() {
        }.getType());

        startsVideo();
        mJzAududio.setAudioComplete(new JzvdStdMp3.AudioCompleteLister() {
            @Override
            public void setAudioComplete() {
                ToastView("播放完成");
                // Moves to the next track and stops at the end. With 3 items, completing index 2
                // raises mPostion to 3, and 3 < 3 fails, so nothing more plays.
                mPostion = mPostion + 1;
                if (mPostion < mData.size()) {
                    startsVideo();
                }
            }
        });
    }

    private void startsVideo() {
        // The whitelist flag is checked first, so a whitelisted user plays every item whatever its
        // buyed value.
        String isWhite = SpUitls.getString(this, "is_white");
        int buyed = mData.get(mPostion).getBuyed();
        if (isWhite.equals("1")) {//先判断是否是白名单
            String url = mData.get(mPostion).getUrl();
            String title = mData.get(mPostion).getTitle();
            // The stream address is ConstantUtils.IMG_IP with the item's relative url appended.
            mJzAududio.setUp(ConstantUtils.IMG_IP + url, 2, title);
            mJzAududio.startVideo();
        } else if (buyed == 1) {//再判断是否已购买
            String url = mData.get(mPostion).getUrl();
            String title = mData.get(mPostion).getTitle();
            mJzAududio.setUp(ConstantUtils.IMG_IP + url, 2, title);
            mJzAududio.startVideo();
        } else {
            // Neither whitelisted nor bought: the current index goes back under POSTION with
            // result 102, and the activity closes. This can also happen partway through, when
            // auto-advance reaches a blocked item.
            Intent intent = new Intent();
            intent.putExtra(POSTION, mPostion);
            setResult(102, intent);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initEvent() {

    }

    @Override
    public int getResId() {
        return R.layout.activity_audio_play;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the screen leaves the foreground, so playback does not
        // continue in the background.
        JzvdStdMp3.releaseAllVideos();
    }
}
