/*
 * Shows three paged lists (audio, video and picture books) in stacked RecyclerViews, one visible
 * at a time, plus a video player used on the video tab. initView builds each adapter on its
 * backing list and starts the hot-video request, and initData fetches page 1 of all three lists. A
 * tab click sets mType, and mType then decides which list pull-to-refresh resets and which list
 * load-more advances. Each fetch callback writes the received page into the shared list the
 * adapter reads, then notifies that adapter. Item clicks open a detail screen keyed by the clicked
 * entry's id, and pausing releases all video playback.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.ClassRoomBookAdapter;
import com.selsavia.www.adapter.ClassRoomMusicAdapter;
import com.selsavia.www.adapter.ClassRoomVideoAdapter;
import com.selsavia.www.bean.ClassRoomAudioListBean;
import com.selsavia.www.bean.ClassRoomBookListBean;
import com.selsavia.www.bean.ClassRoomVideoListBean;
import com.selsavia.www.bean.HotVideoBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * These fields are filled by ButterKnife view binding, so they cannot be private; the three
     * tab ids here are the ones handled by onViewClicked.
     */
    @BindView(R.id.mAudioText)
    TextView mAudioText;
    @BindView(R.id.mVideoText)
    TextView mVideoText;
    @BindView(R.id.mPictureText)
    TextView mPictureText;
    @BindView(R.id.mAudioRecyclerView)
    RecyclerView mAudioRecyclerView;
    @BindView(R.id.mVideoRecyclerView)
    RecyclerView mVideoRecyclerView;
    @BindView(R.id.mPictureRecyclerView)
    RecyclerView mPictureRecyclerView;
    @BindView(R.id.mJZVideoPlayerStandard)
    JZVideoPlayerStandard mJZVideoPlayerStandard;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private ClassRoomMusicAdapter mClassRoomMusicAdapter;
    private ClassRoomVideoAdapter mClassRoomVideoAdapter;
    private ClassRoomBookAdapter mClassRoomBookAdapter;
    /**
     * Selected tab: 1 is audio, 2 is video, 3 is picture books. Only onViewClicked changes it, and
     * onRefresh and onLoadMore read it to choose which list to page.
     */
    private int mType = 1;
    /**
     * Pages start at 1. A response for page 1 replaces the list. A later page appends while it
     * still matches the counter.
     */
    private int mVideoPager = 1;
    /**
     * Each list keeps its own counter, so switching tabs does not lose another list's paging
     * position.
     */
    private int mAudioPager = 1;
    private int mBookPager = 1;
    /**
     * Page size sent with every list request.
     */
    private int mListSize = 10;
    /**
     * The adapters read these lists. The code only changes them in place with clear and addAll and
     * then notifies the adapter built on the same instance; it never assigns a new list.
     */
    private ArrayList<ClassRoomVideoListBean.DataBean> mVideodataBean = new ArrayList<>();
    private ArrayList<ClassRoomBookListBean.DataBean> mBookdataBean = new ArrayList<>();
    private ArrayList<ClassRoomAudioListBean.DataBean> mMusidataBean = new ArrayList<>();

    @Override
    public int getResId() {
        return R.layout.activity_class_room;
    }

    Unbinder unbinder;


    @Override
    public void initView() {
        // Nested scrolling and focus are turned off on all three lists so they do not scroll on
        // their own inside a scrolling parent or take focus when their data arrives.
        mAudioRecyclerView.setNestedScrollingEnabled(false);
        mAudioRecyclerView.setFocusable(false);
        mVideoRecyclerView.setNestedScrollingEnabled(false);
        mVideoRecyclerView.setFocusable(false);
        mPictureRecyclerView.setNestedScrollingEnabled(false);
        mPictureRecyclerView.setFocusable(false);
        // The adapters are created here. Every fetch callback calls notifyDataSetChanged on one of
        // them, so they must exist before any response arrives.
        setHomeVideo();
        setHomeMusic();
        setHomeBook();
        getHotVideo();
    }

    private void getHotVideo() {
        // Posts with no parameters. It runs at start and again on every video-tab click, and each
        // success sets up the player and starts playback again.
        OkGo.<HotVideoBean>post(ConstantUtils.GET_HOT_VIDEO_URL)
                .execute(new MyBeanCallBack<HotVideoBean>(HotVideoBean.class, getActivity()) {
                    @Override
                    public void onSuccess(HotVideoBean hotVideoBean) {
                        // These orientation settings are static on JZVideoPlayer, so they apply to
                        // every player, not just this one.
                        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                        // The playable URL is IMG_IP followed by the path from the response.
                        mJZVideoPlayerStandard.setUp(ConstantUtils.IMG_IP + hotVideoBean.getData().getUrl()
                                , 0, "");
                        mJZVideoPlayerStandard.startVideo();
                    }
                });
    }

    @Override
    public void initData() {
        // All three requests ask for page 1, so each reply replaces its list and calls
        // finishRefresh on the shared layout.
        getMusicData(mAudioPager, mListSize);
        getVideoData(mVideoPager, mListSize);
        getBooKData(mBookPager, mListSize);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initEvent() {
        // Load-more is not offered while a list is too short to fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onPause() {
        // releaseAllVideos is static and stops whichever player is playing before the activity
        // pauses.
        JZVideoPlayerStandard.releaseAllVideos();
        super.onPause();
    }

    /**
     * 获取书本列表
     */
    private void getBooKData(final int page, int pageSize) {
        // Sends the page number and page size as request parameters; the callback receives the
        // page number as the final parameter page.
        OkGo.<ClassRoomBookListBean>post(ConstantUtils.GET_BOOK_LIST_URL)
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new MyBeanCallBack<ClassRoomBookListBean>(ClassRoomBookListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(ClassRoomBookListBean classRoomBookListBean) {
                        List<ClassRoomBookListBean.DataBean> data = classRoomBookListBean.getData();
                        // The requested page decides between replace and append. A later page
                        // that no longer matches the counter is dropped. getData() must not be
                        // null, because addAll would throw.
                        if (page == 1) {
                            mBookdataBean.clear();
                            mBookdataBean.addAll(data);
                            if (mSmartRefreshLayout!=null) {
                                mSmartRefreshLayout.finishRefresh();
                            }

                        } else {
                            // Example: after two load-mores mBookPager is 3. If a refresh then
                            // resets it to 1 and the late reply for page 3 arrives, 3 != 1, so
                            // that reply is discarded. finishLoadMore still runs, so the footer
                            // stops spinning either way.
                            if (page == mBookPager) {
                                mBookdataBean.addAll(data);
                            }
                            if (mSmartRefreshLayout!=null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        // The notify runs on every success, including when a late page was
                        // discarded.
                        mClassRoomBookAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取视频列表
     */
    private void getVideoData(final int page, int pageSize) {
        // Same replace-or-append rule as the book list, with the check against mVideoPager.
        OkGo.<ClassRoomVideoListBean>post(ConstantUtils.GET_VIDEO_LIST_URL)
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new MyBeanCallBack<ClassRoomVideoListBean>(ClassRoomVideoListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(ClassRoomVideoListBean classRoomVideoListBean) {
                        List<ClassRoomVideoListBean.DataBean> data = classRoomVideoListBean.getData();
                        // One SmartRefreshLayout serves all three lists, so the first page-1 reply
                        // of any list ends the current refresh animation.
                        if (page == 1) {
                            mVideodataBean.clear();
                            mVideodataBean.addAll(data);
                            if (mSmartRefreshLayout!=null) {
                                mSmartRefreshLayout.finishRefresh();
                            }

                        } else {
                            if (page == mVideoPager) {
                                mVideodataBean.addAll(data);
                            }
                            if (mSmartRefreshLayout!=null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        mClassRoomVideoAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 获取音乐列表
     */
    private void getMusicData(final int page, int pageSize) {
        // Same replace-or-append rule as the book list, with the check against mAudioPager.
        OkGo.<ClassRoomAudioListBean>post(ConstantUtils.GET_AUDIO_LIST_URL)
                .params("page", page)
                .params("pageSize", pageSize)
                .execute(new MyBeanCallBack<ClassRoomAudioListBean>(ClassRoomAudioListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(ClassRoomAudioListBean classRoomAudioListBean) {
                        List<ClassRoomAudioListBean.DataBean> data = classRoomAudioListBean.getData();
                        if (page == 1) {
                            mMusidataBean.clear();
                            mMusidataBean.addAll(data);
                            if (mSmartRefreshLayout!=null) {
                                mSmartRefreshLayout.finishRefresh();
                            }

                        } else {
                            if (page == mAudioPager) {
                                mMusidataBean.addAll(data);
                            }
                            if (mSmartRefreshLayout!=null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        mClassRoomMusicAdapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick({R.id.mAudioText, R.id.mVideoText, R.id.mPictureText})
    public void onViewClicked(View view) {
        // Each branch sets mType, restyles the three tab labels and shows only the matching list.
        // Only the video branch shows the player; the other two release playback first so audio
        // from the hidden player stops.
        switch (view.getId()) {
            case R.id.mAudioText:
                JZVideoPlayerStandard.releaseAllVideos();
                mType = 1;
                mAudioText.setTextColor(Color.WHITE);
                mAudioText.setBackground(getResources().getDrawable(R.drawable.radio_audio_text_selector));
                mVideoText.setTextColor(Color.BLACK);
                mVideoText.setBackground(getResources().getDrawable(R.drawable.radio_video_text_normal));
                mPictureText.setTextColor(Color.BLACK);
                mPictureText.setBackground(getResources().getDrawable(R.drawable.radio_picture_text_normal));
                mAudioRecyclerView.setVisibility(View.VISIBLE);
                mVideoRecyclerView.setVisibility(View.GONE);
                mPictureRecyclerView.setVisibility(View.GONE);
                mJZVideoPlayerStandard.setVisibility(View.GONE);
                break;
            case R.id.mVideoText:
                // The request is asynchronous, so playback starts only when the reply arrives,
                // after this branch has already shown the player.
                getHotVideo();
                mType = 2;
                mAudioText.setTextColor(Color.BLACK);
                mAudioText.setBackground(getResources().getDrawable(R.drawable.radio_audio_text_normal));
                mVideoText.setTextColor(Color.WHITE);
                mVideoText.setBackground(getResources().getDrawable(R.drawable.radio_video_text_selector));
                mPictureText.setTextColor(Color.BLACK);
                mPictureText.setBackground(getResources().getDrawable(R.drawable.radio_picture_text_normal));
                mAudioRecyclerView.setVisibility(View.GONE);
                mVideoRecyclerView.setVisibility(View.VISIBLE);
                mPictureRecyclerView.setVisibility(View.GONE);
                mJZVideoPlayerStandard.setVisibility(View.VISIBLE);
                break;
            case R.id.mPictureText:
                JZVideoPlayerStandard.releaseAllVideos();
                mType = 3;
                mAudioText.setTextColor(Color.BLACK);
                mAudioText.setBackground(getResources().getDrawable(R.drawable.radio_audio_text_normal));
                mVideoText.setTextColor(Color.BLACK);
                mVideoText.setBackground(getResources().getDrawable(R.drawable.radio_video_text_normal));
                mPictureText.setTextColor(Color.WHITE);
                mPictureText.setBackground(getResources().getDrawable(R.drawable.radio_picture_text_selector));
                mAudioRecyclerView.setVisibility(View.GONE);
                mVideoRecyclerView.setVisibility(View.GONE);
                mPictureRecyclerView.setVisibility(View.VISIBLE);
                mJZVideoPlayerStandard.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 视频列表
     */
    private void setHomeVideo() {
        mClassRoomVideoAdapter = new ClassRoomVideoAdapter(R.layout.item_home_video_layout, mVideodataBean);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mVideoRecyclerView.setLayoutManager(manager);
        mVideoRecyclerView.setAdapter(mClassRoomVideoAdapter);
        mClassRoomVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), VideoInfoActivity.class);
                // position indexes mVideodataBean directly because the adapter was built on that
                // list. Video and audio pass theme_id under "theme_id", while books pass id under
                // "id".
                intent.putExtra("theme_id", mVideodataBean.get(position).getTheme_id());
                startActivity(intent);
            }
        });
    }

    /**
     * 绘本列表
     */
    private void setHomeBook() {
        mClassRoomBookAdapter = new ClassRoomBookAdapter(R.layout.item_home_book_layout, mBookdataBean);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mPictureRecyclerView.setLayoutManager(manager);
        mPictureRecyclerView.setAdapter(mClassRoomBookAdapter);
        mClassRoomBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BookInfoActivity.class);
                intent.putExtra("id", mBookdataBean.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * 音乐列表
     */
    private void setHomeMusic() {
        mClassRoomMusicAdapter = new ClassRoomMusicAdapter(R.layout.item_home_music_layout, mMusidataBean);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mAudioRecyclerView.setLayoutManager(manager);
        mAudioRecyclerView.setAdapter(mClassRoomMusicAdapter);
        mClassRoomMusicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), AudioInfoActivity.class);
                intent.putExtra("theme_id", mMusidataBean.get(position).getTheme_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Only the visible list advances. For example, on the audio tab mAudioPager goes from 1 to
        // 2, page 2 is requested, and the reply is appended because it still matches the counter.
        if (mType == 1) {
            mAudioPager++;
            getMusicData(mAudioPager, mListSize);
        } else if (mType == 2) {
            mVideoPager++;
            getVideoData(mVideoPager, mListSize);
        } else if (mType == 3) {
            mBookPager++;
            getBooKData(mBookPager, mListSize);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only the visible list's counter goes back to 1. Its page-1 reply then replaces the whole
        // list and ends the refresh.
        LogUtils.e("--------------->刷新");
        if (mType == 1) {
            mAudioPager = 1;
            getMusicData(mAudioPager, mListSize);
        } else if (mType == 2) {
            mVideoPager = 1;
            getVideoData(mVideoPager, mListSize);
        } else if (mType == 3) {
            mBookPager = 1;
            getBooKData(mBookPager, mListSize);
        }
    }
}
