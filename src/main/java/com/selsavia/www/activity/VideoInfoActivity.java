/*
 * Shows one video theme, with its cover, title, tags and counts at the top and its episodes in a
 * paged list below. getVideoData fetches both parts for the page in mPage. onResume and
 * pull-to-refresh reset mPage to 1 and load-more increments it; each response then either replaces
 * or extends mDataBean, which the adapter displays. Tapping an episode or the start button goes
 * through playOrPay, which either plays the episode in the embedded player or opens
 * SelectPayTypeActivity with the purchase details. The two tabs switch between the episode list
 * and the introduction text.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.selsavia.www.R;
import com.selsavia.www.adapter.VideoInfoEpisodeAdapter;
import com.selsavia.www.bean.ResourePayBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.bean.VideoInfoBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 视频详情：一个视频专题和分页的剧集列表，已购买（或白名单）的剧集在页面上方播放，未购买的前往支付
 */
public class VideoInfoActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * This is the Intent extra key for the theme to show; without it the id falls back to 0.
     */
    public static final String THEME_ID = "theme_id";
    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.video_info_jz)
    JZVideoPlayerStandard mVideoInfoJz;
    @BindView(R.id.video_info_iv)
    ImageView mVideoInfoIv;
    @BindView(R.id.video_info_name_tv)
    TextView mVideoInfoNameTv;
    @BindView(R.id.video_info_type_tv)
    TextView mVideoInfoTypeTv;
    @BindView(R.id.video_info_bq_tv)
    TextView mVideoInfoBqTv;
    @BindView(R.id.video_info_number_tv)
    TextView mVideoInfoNumberTv;
    @BindView(R.id.video_info_collect_tv)
    TextView mVideoInfoCollectTv;
    @BindView(R.id.video_info_start_tv)
    TextView mVideoInfoStartTv;
    @BindView(R.id.mJJText)
    TextView mMJJText;
    @BindView(R.id.mJSText)
    TextView mMJSText;
    @BindView(R.id.video_info_info_tv)
    TextView mVideoInfoInfoTv;
    @BindView(R.id.video_list_ll)
    LinearLayout mVideoListLl;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.video_info_rv)
    RecyclerView mVideoInfoRv;

    /**
     * This is the page to fetch next, starting at 1. A response compares it with the page its
     * request was sent for, so outdated responses can be dropped.
     */
    private int mPage = 1;
    private int mSize = 10;
    private int mTheme_id;
    private VideoInfoEpisodeAdapter mVideoInfoEpisodeAdapter;
    /**
     * The list is owned here and passed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private ArrayList<VideoInfoBean.DataBean.ListBean> mDataBean = new ArrayList<>();

    @Override
    public int getResId() {
        return R.layout.activity_video_info;
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("视频详情");
    }

    @Override
    public void initData() {
        mTheme_id = getIntent().getIntExtra(THEME_ID, 0);
        mVideoInfoEpisodeAdapter = new VideoInfoEpisodeAdapter(R.layout.item_video_info_episode_layout, mDataBean);
        // Returning false stops the list from scrolling on its own, leaving vertical drags to the
        // views around it.
        mVideoInfoRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mVideoInfoRv.setAdapter(mVideoInfoEpisodeAdapter);
        mVideoInfoEpisodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                playOrPay(position);
            }
        });
    }

    /**
     * 回到页面时刷新，支付后的购买状态随之更新
     */
    @Override
    protected void onResume() {
        // Every return to the screen reloads page 1, so a purchase made in SelectPayTypeActivity
        // shows up in the buyed flags. Since initData does not fetch anything, the first load also
        // happens here.
        mPage = 1;
        getVideoData();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // The player is stopped and released whenever the screen is paused, so playback does not
        // continue behind another screen.
        JZVideoPlayer.releaseAllVideos();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // If the player consumes the back press, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void initEvent() {
        // Load-more is not triggered while the episodes don't fill the screen.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        //收藏
        mVideoInfoCollectTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCollection();
            }
        });
        //开始播放第一集
        mVideoInfoStartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataBean.size() >= 1) {
                    playOrPay(0);
                }
            }
        });
    }

    /**
     * 白名单或已购买（buyed == 1）时播放，否则前往支付
     */
    private void playOrPay(int position) {
        // position must be within mDataBean; the start button checks the size first, and item
        // clicks come from the adapter showing this same list.
        VideoInfoBean.DataBean.ListBean bean = mDataBean.get(position);
        // A whitelisted user, marked by is_white "1", can play every episode; other users can play
        // only episodes with buyed == 1.
        if ("1".equals(SpUitls.getString(this, "is_white")) || bean.getBuyed() == 1) {
            mVideoInfoJz.setUp(ConstantUtils.IMG_IP + bean.getUrl(), 0, bean.getTitle());
            mVideoInfoJz.startVideo();
        } else {
            // The pay screen receives the theme, the episode's video id and the resource type as
            // JSON in pay_data, with the price and a label as separate extras.
            ResourePayBean payBean = new ResourePayBean();
            payBean.setTheme_id(bean.getTheme_id());
            payBean.setResource_id(bean.getVideo_id());
            payBean.setResource_type("video");
            payBean.setUserId(Integer.parseInt(SpUitls.getString(this, "user_id")));
            Intent intent = new Intent(this, SelectPayTypeActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("pay_message", "视频购买");
            intent.putExtra("pay_data", new Gson().toJson(payBean));
            intent.putExtra("pay_money", bean.getPrice());
            startActivity(intent);
        }
    }

    private void getVideoData() {
        // This captures the page the request is for, so the response can tell whether mPage moved
        // on while the request was in flight.
        final int page = mPage;
        OkGo.<VideoInfoBean>post(ConstantUtils.GET_VIDEO_INFO_URL)
                .params("user_id", SpUitls.getString(this, "user_id"))
                .params("page", page)
                .params("pageSize", mSize)
                .params("theme_id", mTheme_id)
                .execute(new MyBeanCallBack<VideoInfoBean>(VideoInfoBean.class, this) {
                    @Override
                    public void onSuccess(VideoInfoBean videoInfoBean) {
                        // The theme header is refreshed from every response, including an outdated
                        // one.
                        VideoInfoBean.DataBean.InfoBean info = videoInfoBean.getData().getInfo();
                        Glide.with(VideoInfoActivity.this).load(ConstantUtils.IMG_IP + info.getCover()).into(mVideoInfoIv);
                        mVideoInfoNameTv.setText(info.getTitle());
                        mVideoInfoTypeTv.setText("分类: " + info.getSort());
                        mVideoInfoBqTv.setText("标签: " + info.getTags());
                        mVideoInfoNumberTv.setText("作者:" + info.getAuthor() + "      播放量:" + info.getPlay_count());
                        mVideoInfoCollectTv.setText("收藏(" + info.getCollect_count() + ")");
                        mVideoInfoInfoTv.setText(info.getIntroduction());
                        // Example: load-more sends page 2, then a pull-to-refresh resets mPage to
                        // 1. When the page 2 answer arrives, 2 != 1, so it only ends the load-more
                        // spinner and leaves the list alone.
                        if (page != mPage) {
                            mSmartRefreshLayout.finishLoadMore();
                            return;
                        }
                        // Page 1 replaces the list and ends the refresh; later pages are appended
                        // and end the load-more.
                        if (page == 1) {
                            mDataBean.clear();
                            mSmartRefreshLayout.finishRefresh();
                        } else {
                            mSmartRefreshLayout.finishLoadMore();
                        }
                        mDataBean.addAll(videoInfoBean.getData().getList());
                        mVideoInfoEpisodeAdapter.notifyDataSetChanged();
                    }
                });
    }

    //添加收藏
    private void addCollection() {
        OkGo.<ToastBean>post(ConstantUtils.COLLECTION_URL)
                .params("user_id", SpUitls.getString(this, "user_id"))
                .params("type", "resource")
                .params("resource_type", "video")
                .params("theme_id", mTheme_id)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
                    @Override
                    public void onSuccess(ToastBean toastBean) {
                        ToastView("收藏成功");
                    }
                });
    }

    /**
     * mJJText 显示剧集列表，mJSText 显示介绍
     */
    @OnClick({R.id.mJJText, R.id.mJSText})
    public void onViewClicked(View view) {
        // One flag drives both tabs. Tapping mJJText highlights it and shows the list; tapping
        // mJSText does the reverse. Either way exactly one panel is visible.
        boolean list = view.getId() == R.id.mJJText;
        mMJJText.setTextColor(list ? Color.WHITE : Color.BLACK);
        mMJJText.setBackground(getResources().getDrawable(list ? R.drawable.radio_picture_text_selector : R.drawable.radio_picture_text_normal));
        mMJSText.setTextColor(list ? Color.BLACK : Color.WHITE);
        mMJSText.setBackground(getResources().getDrawable(list ? R.drawable.radio_audio_text_normal : R.drawable.radio_audio_text_selector));
        mVideoListLl.setVisibility(list ? View.VISIBLE : View.GONE);
        mVideoInfoInfoTv.setVisibility(list ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getVideoData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // mPage is incremented before the request, and the response for this page is appended to
        // the list.
        mPage++;
        getVideoData();
    }
}
