/*
 * Runs a class-room screen with three tabs (audio, book and video lists) inside a pull-to-refresh
 * layout, plus a video player that plays a "hot" video fetched from the server. mType records the
 * chosen tab, and onRefresh and onLoadMore use it to pick which list to reload or extend. Each
 * list has its own page counter, backing list and adapter. Each fetch posts page and pageSize,
 * then replaces the list when the page is 1 or appends later pages. Video playback is released on
 * pause, when the fragment is hidden or not visible, and when the audio or book tab is chosen.
 */
package com.selsavia.www.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.activity.AudioInfoActivity;
import com.selsavia.www.activity.BookInfoActivity;
import com.selsavia.www.activity.HomeActivity;
import com.selsavia.www.activity.VideoInfoActivity;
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
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing both SmartRefreshLayout listeners here lets one pair of callbacks serve all three
 * tabs, dispatching on mType.
 */
public class ClassRoomFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.mAudioText)
    TextView mAudioText;
    @BindView(R.id.mVideoText)
    TextView mVideoText;
    @BindView(R.id.mPictureText)
    TextView mPictureText;
    /**
     * The player is made visible only while the video tab is selected; setUserVisibleHint relies
     * on that visibility to decide whether to restart playback.
     */
    @BindView(R.id.mJZVideoPlayerStandard)
    JZVideoPlayerStandard mJZVideoPlayerStandard;
    @BindView(R.id.mVideoRecyclerView)
    RecyclerView mVideoRecyclerView;
    @BindView(R.id.mAudioRecyclerView)
    RecyclerView mAudioRecyclerView;
    @BindView(R.id.mPictureRecyclerView)
    RecyclerView mPictureRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private ClassRoomVideoAdapter mClassRoomVideoAdapter;
    private ClassRoomBookAdapter mClassRoomBookAdapter;
    private ClassRoomMusicAdapter mClassRoomMusicAdapter;
    /**
     * With the default of 1, refresh and load-more act on the audio list until another tab is
     * chosen.
     */
    private int mType = 1;//1=音频，2=视频，3=图书
    /**
     * Each pager holds the page most recently requested for its list: onLoadMore increments it
     * before requesting, and onRefresh resets it to 1. A response for a later page is kept only if
     * its page still equals the pager.
     */
    private int mVideoPager = 1; //视频页数
    private int mAudioPager = 1; //音频页数
    private int mBookPager = 1; //图书页数
    /**
     * Sent as pageSize with every list request, for all three lists.
     */
    private int mListSize = 10; //列表条目数
    /**
     * These lists are handed to the adapters in the setHome methods. Item clicks index into them
     * by position, so they must change together with a notifyDataSetChanged call.
     */
    private ArrayList<ClassRoomVideoListBean.DataBean> mVideodataBean = new ArrayList<>();
    private ArrayList<ClassRoomBookListBean.DataBean> mBookdataBean = new ArrayList<>();
    private ArrayList<ClassRoomAudioListBean.DataBean> mMusidataBean = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_class_room;
    }

    /**
     * Must run before any list response arrives, because each fetch's onSuccess notifies an
     * adapter that is only created here.
     */
    @Override
    public void initView(View view) {
        // Turning off nested scrolling and focus on the three lists keeps them from taking scroll
        // handling or focus from the surrounding layout.
        mAudioRecyclerView.setNestedScrollingEnabled(false);
        mAudioRecyclerView.setFocusable(false);
        mVideoRecyclerView.setNestedScrollingEnabled(false);
        mVideoRecyclerView.setFocusable(false);
        mPictureRecyclerView.setNestedScrollingEnabled(false);
        mPictureRecyclerView.setFocusable(false);
        //设置视频
        setHomeVideo();
        //设置音乐
        setHomeMusic();
        //设置图书
        setHomeBook();
        //获取热点视频
        getHotVideo();
        // The callback registered with HomeActivity is keyed by type: 1 selects audio, 2 selects
        // video, and any other value selects books. Each branch does the same work as tapping the
        // matching tab in onViewClicked.
        HomeActivity.setChangeDataCallBacks(new HomeActivity.ChangeDataCallBacks() {
            @Override
            public void changeDataCalls(int type) {
                LogUtils.e("------------------>收到回调" + type);
                if (type == 1) {//音频
                    // onHiddenChanged(true) is called here only for its release of all videos; the
                    // fragment itself is not being hidden.
                    onHiddenChanged(true);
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
                } else if (type == 2) {//视频
                    // Switching to video requests the hot video again, which restarts playback in
                    // the player that is being made visible.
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
                } else {//图片
                    onHiddenChanged(true);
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
                }
            }
        });
    }

    //    获取热点视频
    private void getHotVideo() {
        // The request is posted with no parameters; the player is set up only inside onSuccess.
        OkGo.post(ConstantUtils.GET_HOT_VIDEO_URL).execute(new MyBeanCallBack<HotVideoBean>(HotVideoBean.class, getActivity()) {
            @Override
            public void onSuccess(HotVideoBean hotVideoBean) {
                // These orientations are static fields of JZVideoPlayer, so they apply to every
                // player in the app, not just this one.
                JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                // The playable URL is IMG_IP followed by the path returned by the server. Playback
                // starts immediately after setUp.
                mJZVideoPlayerStandard.setUp(ConstantUtils.IMG_IP + hotVideoBean.getData().getUrl(), 0, "");
                mJZVideoPlayerStandard.startVideo();
            }
        });

    }

    @Override
    public void initData() {
        // All three pagers are still 1 here, so each response takes the page-1 branch: it clears
        // and fills its list and finishes the refresh.
        getMusicData(mAudioPager, mListSize);  //获取音乐数据
        getVideoData(mVideoPager, mListSize);  //获取视频数据
        getBooKData(mBookPager, mListSize);   //获取图书数据

    }

    @Override
    public void onResume() {
        super.onResume();
        //在Fragment中，根布局设置获取焦点，直接拦截返回键即可
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // A new listener is set on every resume and replaces the previous one.
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of back is examined. When the player's backPress reports it
                // handled the press, returning true consumes the key; otherwise false lets the
                // activity handle back as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {//按键按下
                    //监听键盘上的返回按钮
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (JZVideoPlayerStandard.backPress()) {
                            return true;
                        }
                    }
                }
                return false;
            }
        });
    }

    //当播放视频的Fragment 被隐藏时，视频继续播放，所以需要加如下代码释放视频播放
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only hiding releases playback; becoming shown again does not restart it here.
        if (hidden) {
            JZVideoPlayerStandard.releaseAllVideos();
        }

    }

    @Override
    public void onPause() {
        // Playback is released before the superclass pause runs, so no video keeps playing while
        // the fragment is paused.
        JZVideoPlayerStandard.releaseAllVideos();
        super.onPause();

    }

    //    切换隐藏时，刷新数据
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When becoming invisible, all videos are released. When becoming visible, the hot video
        // is fetched and played again only if the player is bound and visible, which means the
        // video tab is selected. The null check covers calls made before binding or after
        // unbinding.
        if (!isVisibleToUser) {
            JZVideoPlayerStandard.releaseAllVideos();
        } else if (mJZVideoPlayerStandard != null && mJZVideoPlayerStandard.getVisibility() == View.VISIBLE) {
            getHotVideo();
        }
    }

    //图书
    private void getBooKData(final int page, int pageSize) {
        // page is final because the success callback compares it with mBookPager after the
        // response returns.
        PostRequest<ClassRoomBookListBean> postRequest = OkGo
                .<ClassRoomBookListBean>post(ConstantUtils.GET_BOOK_LIST_URL)
                .params("page", page)
                .params("pageSize", pageSize);
        postRequest.execute(new MyBeanCallBack<ClassRoomBookListBean>(ClassRoomBookListBean.class, getActivity()) {
            @Override
            public void onSuccess(ClassRoomBookListBean classRoomBookListBean) {
                List<ClassRoomBookListBean.DataBean> list = classRoomBookListBean.getData();
                // A page-1 response replaces the whole list, so a refresh discards every item
                // loaded before.
                if (page == 1) {
                    mBookdataBean.clear();
                    mBookdataBean.addAll(list);
                    // The response may arrive after onDestroyView has unbound the layout, which
                    // leaves this field null.
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishRefresh();
                    }
                } else {
                    // Example: with mBookPager at 3, a refresh resets it to 1. A late page-3
                    // response then fails this test and is dropped, but it still ends the
                    // load-more animation.
                    if (page == mBookPager) {
                        mBookdataBean.addAll(list);
                    }
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }
                // The adapter is notified on both branches, including when a later page was
                // dropped.
                mClassRoomBookAdapter.notifyDataSetChanged();
            }
        });


    }

    //视频
    private void getVideoData(final int page, int pageSize) {
        // Same flow as getBooKData, applied to the video list and mVideoPager.
        PostRequest<ClassRoomVideoListBean> postRequest = OkGo
                .<ClassRoomVideoListBean>post(ConstantUtils.GET_VIDEO_LIST_URL)
                .params("page", page)
                .params("pageSize", pageSize);
        postRequest.execute(new MyBeanCallBack<ClassRoomVideoListBean>(ClassRoomVideoListBean.class, getActivity()) {
            @Override
            public void onSuccess(ClassRoomVideoListBean classRoomVideoListBean) {
                List<ClassRoomVideoListBean.DataBean> list = classRoomVideoListBean.getData();
                if (page == 1) {
                    mVideodataBean.clear();
                    mVideodataBean.addAll(list);
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishRefresh();
                    }
                } else {
                    // Drops a later-page response once mVideoPager has moved on, for example after
                    // a refresh reset it to 1.
                    if (page == mVideoPager) {
                        mVideodataBean.addAll(list);
                    }
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }
                mClassRoomVideoAdapter.notifyDataSetChanged();
            }
        });
    }

    //音频
    private void getMusicData(final int page, int pageSize) {
        // Same flow as getBooKData, applied to the audio list and mAudioPager.
        PostRequest<ClassRoomAudioListBean> postRequest = OkGo
                .<ClassRoomAudioListBean>post(ConstantUtils.GET_AUDIO_LIST_URL)
                .params("page", page)
                .params("pageSize", pageSize);
        postRequest.execute(new MyBeanCallBack<ClassRoomAudioListBean>(ClassRoomAudioListBean.class, getActivity()) {
            @Override
            public void onSuccess(ClassRoomAudioListBean classRoomAudioListBean) {
                List<ClassRoomAudioListBean.DataBean> list = classRoomAudioListBean.getData();
                if (page == 1) {
                    mMusidataBean.clear();
                    mMusidataBean.addAll(list);
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishRefresh();
                    }
                } else {
                    // Drops a later-page response once mAudioPager has moved on, for example after
                    // a refresh reset it to 1.
                    if (page == mAudioPager) {
                        mMusidataBean.addAll(list);
                    }
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }
                mClassRoomMusicAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initPresenter() {
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false); //是否在列表不满一页时候开启上拉加载功能
        // Both gestures are routed to this fragment's onRefresh and onLoadMore, which choose the
        // list by mType.
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Kept from onCreateView so that onDestroyView can clear the bindings made there.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here wires the @BindView fields and the tab click handler to the view returned
        // by BaseFragment.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null. List responses still in flight depend on the null
        // checks in their callbacks.
        unbinder.unbind();
    }

    @OnClick({R.id.mAudioText, R.id.mVideoText, R.id.mPictureText})
    public void onViewClicked(View view) {
        // The cases mirror the HomeActivity callback. Audio and book call onHiddenChanged(true) to
        // stop video, and video fetches the hot video again.
        switch (view.getId()) {
            case R.id.mAudioText:
                onHiddenChanged(true);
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
                onHiddenChanged(true);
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

    private void setHomeVideo() {
        // Tapping a video row opens VideoInfoActivity with that entry's theme_id under the key
        // "theme_id".
        mClassRoomVideoAdapter = new ClassRoomVideoAdapter(R.layout.item_home_video_layout, mVideodataBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mVideoRecyclerView.setLayoutManager(layoutManager);
        mVideoRecyclerView.setAdapter(mClassRoomVideoAdapter);//添加数据
        mClassRoomVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), VideoInfoActivity.class);
                intent.putExtra("theme_id", mVideodataBean.get(position).getTheme_id());
                startActivity(intent);
            }
        });

    }

    /*
      设置图书
    * */
    private void setHomeBook() {
        // Unlike the other two lists, a book row passes its id under the key "id" to
        // BookInfoActivity.
        mClassRoomBookAdapter = new ClassRoomBookAdapter(R.layout.item_home_book_layout, mBookdataBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mPictureRecyclerView.setLayoutManager(layoutManager);
        mPictureRecyclerView.setAdapter(mClassRoomBookAdapter);//添加数据
        mClassRoomBookAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), BookInfoActivity.class);
                intent.putExtra("id", mBookdataBean.get(position).getId());
                startActivity(intent);
            }
        });
    }

    /*
    设置音乐
    * */
    private void setHomeMusic() {
        // Tapping an audio row opens AudioInfoActivity with that entry's theme_id under the key
        // "theme_id".
        mClassRoomMusicAdapter = new ClassRoomMusicAdapter(R.layout.item_home_music_layout, mMusidataBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mAudioRecyclerView.setLayoutManager(layoutManager);
        mAudioRecyclerView.setAdapter(mClassRoomMusicAdapter);//添加数据
        mClassRoomMusicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), AudioInfoActivity.class);
                intent.putExtra("theme_id", mMusidataBean.get(position).getTheme_id());
                startActivity(intent);
            }
        });
    }

    /**
     * The current tab's pager is incremented before the request. Example: audio at page 1 asks for
     * page 2, and getMusicData appends the result only if mAudioPager is still 2 when the response
     * arrives.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (mType == 1) {//音频
            mAudioPager++;
            getMusicData(mAudioPager, mListSize);
        } else if (mType == 2) {//视频
            mVideoPager++;
            getVideoData(mVideoPager, mListSize);
        } else if (mType == 3) {
            mBookPager++;
            getBooKData(mBookPager, mListSize);
        }

    }

    /**
     * Resetting the current tab's pager to 1 makes the response replace that list and end the
     * refresh animation.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        LogUtils.e("--------------->刷新");
        if (mType == 1) {//音频
            mAudioPager = 1;
            getMusicData(mAudioPager, mListSize);
        } else if (mType == 2) {//视频
            mVideoPager = 1;
            getVideoData(mVideoPager, mListSize);
        } else if (mType == 3) {
            mBookPager = 1;
            getBooKData(mBookPager, mListSize);
        }
    }

}
