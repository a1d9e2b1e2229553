/*
 * Shows one audio theme, with its header details and a paged list of episodes loaded from the
 * server by the theme id passed in the intent. initData creates Gson and the adapter and loads
 * page 1. onResume, pull-to-refresh and load-more all go through getAudioData, which shares mPage
 * and mDataBean with the adapter. Tapping an episode or the start button opens AudioPlayActivity
 * with the whole list as JSON. When the stored "is_white" flag is not "1" and the item is not
 * bought, the tap opens SelectPayTypeActivity instead. The player can also return result 102 to
 * ask for payment of a position.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.selsavia.www.R;
import com.selsavia.www.adapter.AudioInfoEpisodeAdapter;
import com.selsavia.www.bean.AudioInfoBean;
import com.selsavia.www.bean.ResourePayBean;
import com.selsavia.www.bean.ToastBean;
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
import java.util.List;

public class AudioInfoActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Intent extra key for the theme id. When the extra is absent, the theme id is 0.
     */
    public static final String THEME_ID = "theme_id";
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
    @BindView(R.id.mJJText)
    TextView mMJJText;
    @BindView(R.id.mJSText)
    TextView mMJSText;
    @BindView(R.id.video_info_info_tv)
    TextView mVideoInfoInfoTv;
    @BindView(R.id.video_info_rv)
    RecyclerView mVideoInfoRv;
    @BindView(R.id.video_info_start_tv)
    TextView mVideoInfoStartTv;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.video_list_ll)
    LinearLayout mVideoListLl;
    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    /**
     * The page most recently requested. Refresh and resume reset it to 1, and load-more increments
     * it. A response for a page other than 1 is appended only if its page still equals this value.
     */
    private int mPage = 1;
    private int mSize = 10;
    private AudioInfoEpisodeAdapter mAudioInfoEpisodeAdapter;
    /**
     * The adapter displays this list directly, so every change to it has to be followed by
     * notifyDataSetChanged. The whole list is also serialized to JSON for the player.
     */
    private ArrayList<AudioInfoBean.DataBean.ListBean> mDataBean = new ArrayList<>();
    private int mTheme_id;
    private String mUser_id;
    private Gson mGson;
    /**
     * Full cover URL, set by setVideoData when a response arrives. It stays null until then, so a
     * tap before the first response passes null to the player.
     */
    private String mImageUrl;

    @Override
    public void initView() {
        mTopHeader.setTitle("音频详情");
    }

    @Override
    public void initData() {
        mGson = new Gson();
        mTheme_id = getIntent().getIntExtra(THEME_ID, 0);

        initAdapter();
        getAudioData(mTheme_id, mPage, mSize);
    }

    /**
     * Fetches again from page 1, which replaces the list, so purchases made on the payment screen
     * show up after returning.
     */
    @Override
    protected void onResume() {
        //刷新数据
        mPage = 1;
        getAudioData(mTheme_id, mPage, mSize);
        super.onResume();
    }

    private void initAdapter() {
        mAudioInfoEpisodeAdapter = new AudioInfoEpisodeAdapter(R.layout.item_video_info_episode_layout, mDataBean);
        // Overriding canScrollVertically to return false stops the RecyclerView from scrolling its
        // own items vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mVideoInfoRv.setLayoutManager(layoutManager);
        mVideoInfoRv.setAdapter(mAudioInfoEpisodeAdapter);
        mAudioInfoEpisodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //判断是否已经购买
                int buyed = mDataBean.get(position).getBuyed();
                // When the stored "is_white" value is "1", the purchase check is skipped and any
                // episode plays.
                if (SpUitls.getString(AudioInfoActivity.this, "is_white").equals("1")) {
                    String s = mGson.toJson(mDataBean);
                    Intent intent = new Intent(AudioInfoActivity.this, AudioPlayActivity.class);
                    intent.putExtra("json_data", s);
                    // The key is spelled "postion". AudioPlayActivity's reader and
                    // onActivityResult below use the same spelling, so changing it breaks both.
                    intent.putExtra("postion", position);
                    intent.putExtra("image_url", mImageUrl);
                    // Request code 101 is the one onActivityResult checks before acting on result
                    // 102.
                    startActivityForResult(intent, 101);
                } else {
                    if (buyed == 1) {
                        //开始播放
                        String s = mGson.toJson(mDataBean);
                        Intent intent = new Intent(AudioInfoActivity.this, AudioPlayActivity.class);
                        intent.putExtra("json_data", s);
                        intent.putExtra("postion", position);
                        intent.putExtra("image_url", mImageUrl);
                        startActivityForResult(intent, 101);
                    } else {
                        //前往支付
                        goPay(position);
                    }
                }
            }
        });
    }

    /**
     * Builds the payment request from the item at position: its theme and audio ids, resource type
     * "audio", and the stored user id, which Integer.parseInt must be able to parse. This is
     * opened with startActivity, so no result comes back; the onResume reload is what brings in
     * the new bought state.
     */
    private void goPay(int position) {
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        int audio_id = mDataBean.get(position).getAudio_id();
        int theme_id = mDataBean.get(position).getTheme_id();
        String price = mDataBean.get(position).getPrice();
        ResourePayBean bean = new ResourePayBean();
        bean.setTheme_id(theme_id);
        bean.setResource_id(audio_id);
        bean.setResource_type("audio");
        bean.setUserId(Integer.parseInt(mUser_id));
        String s = mGson.toJson(bean);
        Intent intent = new Intent(AudioInfoActivity.this, SelectPayTypeActivity.class);
        intent.putExtra("type", 1);
        intent.putExtra("pay_message", "音频购买");
        intent.putExtra("pay_data", s);
        intent.putExtra("pay_money", price);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 102 for request 101 starts payment. The position comes from the returned
        // intent and defaults to 0 when absent.
        if (requestCode == 101 && resultCode == 102) {
            //去购买
            int postion = data.getIntExtra("postion", 0);
            goPay(postion);
        }
    }

    /**
     * page is final so the callback can compare the page it asked for with mPage when the response
     * arrives. Example: with mPage at 3 when the page-2 response lands, 2 != 3, so page 2's items
     * are not added, while page 3's items are appended when its response comes.
     */
    private void getAudioData(int themeId, final int page, int pageSize) {
        // The stored user_id string is parsed on every request and must be numeric.
        int user_id = Integer.valueOf(SpUitls.getString(this, "user_id"));
        OkGo.<AudioInfoBean>post(ConstantUtils.GET_AUDIO_INFO_URL)
                .params("user_id", user_id)
                .params("page", page)
                .params("pageSize", pageSize)
                .params("theme_id", themeId)
                .execute(new MyBeanCallBack<AudioInfoBean>(AudioInfoBean.class, this) {
                    @Override
                    public void onSuccess(AudioInfoBean videoInfoBean) {
                        AudioInfoBean.DataBean data = videoInfoBean.getData();
                        AudioInfoBean.DataBean.InfoBean info = data.getInfo();
                        // The header views are rewritten from every response, not only the one for
                        // page 1.
                        setVideoData(info);

                        List<AudioInfoBean.DataBean.ListBean> list = data.getList();
                        // The requested page decides between replacing and appending. A later
                        // page that no longer matches mPage is dropped.
                        if (page == 1) {
                            //刷新操作，停止刷新
                            mDataBean.clear();
                            mDataBean.addAll(list);
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();//传入false表示刷新失败
                            }
                        } else {
                            if (page == mPage) {
                                mDataBean.addAll(list);
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        // A single notify after the clear-or-append covers both branches.
                        mAudioInfoEpisodeAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void setVideoData(AudioInfoBean.DataBean.InfoBean infoBean) {
        // The server returns a relative cover path, which is prefixed with IMG_IP. The result is
        // kept so it can be passed to the player.
        mImageUrl = ConstantUtils.IMG_IP + infoBean.getCover();
        Glide.with(this).load(mImageUrl).into(mVideoInfoIv);
        mVideoInfoNameTv.setText(infoBean.getTitle());

        mVideoInfoTypeTv.setText("分类: " + infoBean.getSort());
        mVideoInfoBqTv.setText("标签: " + infoBean.getTags());
        mVideoInfoNumberTv.setText("作者:" + infoBean.getAuthor() + "      播放量:" + infoBean.getPlay_count());
        mVideoInfoCollectTv.setText("收藏(" + infoBean.getCollect_count() + ")");
        mVideoInfoInfoTv.setText(infoBean.getIntroduction());
    }

    @Override
    public int getResId() {
        return R.layout.activity_audio_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEvent() {
        //刷新加载更多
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

        //开始播放
        mVideoInfoStartTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start button always acts on the first episode and does nothing while the
                // list is empty.
                if (mDataBean.size() >= 1) {
                    //判断是否已经购买
                    int buyed = mDataBean.get(0).getBuyed();
                    if (SpUitls.getString(AudioInfoActivity.this, "is_white").equals("1")) {
                        String s = mGson.toJson(mDataBean);
                        Intent intent = new Intent(AudioInfoActivity.this, AudioPlayActivity.class);
                        intent.putExtra("json_data", s);
                        intent.putExtra("postion", 0);
                        intent.putExtra("image_url", mImageUrl);
                        startActivityForResult(intent, 101);
                    } else {
                        if (buyed == 1) {
                            //开始播放
                            String s = mGson.toJson(mDataBean);
                            Intent intent = new Intent(AudioInfoActivity.this, AudioPlayActivity.class);
                            intent.putExtra("json_data", s);
                            intent.putExtra("postion", 0);
                            intent.putExtra("image_url", mImageUrl);
                            startActivityForResult(intent, 101);
                        } else {
                            //前往支付
                            goPay(0);
                        }
                    }
                }
            }
        });
    }

    //添加收藏
    private void addCollection() {
        // Posts a collect request for the whole theme, as resource type "audio". A success toast
        // is the only effect; the collect count shown on screen is not updated.
        int user_id = Integer.valueOf(SpUitls.getString(this, "user_id"));
        OkGo.<ToastBean>post(ConstantUtils.COLLECTION_URL)
                .params("user_id", user_id)
                .params("type", "resource")
                .params("resource_type", "audio")
                .params("theme_id", mTheme_id)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
                    @Override
                    public void onSuccess(ToastBean toastBean) {
                        ToastView("收藏成功");
                    }
                });
    }

    /**
     * Acts as two tabs: mJJText shows the episode list and hides the introduction, and mJSText
     * does the reverse. Each click also swaps the text colours and the selected and normal
     * backgrounds.
     */
    @OnClick({R.id.mJJText, R.id.mJSText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mJJText:
                mMJJText.setTextColor(Color.WHITE);
                mMJJText.setBackground(getResources().getDrawable(R.drawable.radio_picture_text_selector));
                mMJSText.setTextColor(Color.BLACK);
                mMJSText.setBackground(getResources().getDrawable(R.drawable.radio_audio_text_normal));
                mVideoListLl.setVisibility(View.VISIBLE);
                mVideoInfoInfoTv.setVisibility(View.GONE);
                break;
            case R.id.mJSText:
                mMJSText.setTextColor(Color.WHITE);
                mMJSText.setBackground(getResources().getDrawable(R.drawable.radio_audio_text_selector));
                mMJJText.setTextColor(Color.BLACK);
                mMJJText.setBackground(getResources().getDrawable(R.drawable.radio_picture_text_normal));
                mVideoInfoInfoTv.setVisibility(View.VISIBLE);
                mVideoListLl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Going back to page 1 makes the response replace the list and finish the refresh
        // animation.
        mPage = 1;
        getAudioData(mTheme_id, mPage, mSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // mPage is increased before the request, so the response counts as current and its items
        // are appended.
        mPage++;
        getAudioData(mTheme_id, mPage, mSize);
    }
}
