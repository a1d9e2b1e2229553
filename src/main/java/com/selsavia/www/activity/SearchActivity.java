/*
 * Searches audio or video items by keyword and shows the results in a paged list with
 * pull-to-refresh and load-more. mType, mKey and mPage describe the current query. The search
 * button, the two type tabs and the refresh-layout callbacks change these fields, and getData
 * posts them to the search endpoint and merges the reply into mMusidataBean. Page 1 replaces the
 * list, later pages are appended, and each reply is tied to the page number that was current when
 * it was requested. Tapping a row opens the audio or video detail screen, chosen by mType at the
 * time of the tap.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.SerchAdapter;
import com.selsavia.www.bean.SerchBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.mSearchContent)
    EditText mMSearchContent;
    @BindView(R.id.mCancel)
    TextView mMCancel;
    @BindView(R.id.mJSText)
    TextView mMJSText;
    @BindView(R.id.mJJText)
    TextView mMJJText;
    @BindView(R.id.Audio_info_rv)
    RecyclerView mAudioInfoRv;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private SerchAdapter mSerchAdapter;
    /**
     * mPage is the 1-based page to request next. Refresh, a new search and a tab switch set it
     * back to 1, and load-more adds one.
     */
    private int mPage = 1;
    private int mSize = 10;
    private String mKey;
    private String mType = "audio";
    /**
     * Backing list handed to SerchAdapter; the code changes it in place and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<SerchBean.DataBean> mMusidataBean = new ArrayList<>();


    @Override
    public void initView() {
        mTopHeader.setTitle("搜索");

    }

    @Override
    public void initData() {
        initAudioAdapter();
    }

    private void initAudioAdapter() {
        mSerchAdapter = new SerchAdapter(R.layout.item_home_music_layout, mMusidataBean);
        RecyclerView.LayoutManager userListLayoutManager = new LinearLayoutManager(getActivity());
        mAudioInfoRv.setLayoutManager(userListLayoutManager);
        mAudioInfoRv.setAdapter(mSerchAdapter);

        mSerchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen is picked from mType when the row is tapped, and either screen
                // receives the row's theme_id under the same extra key.
                if (mType.equals("audio")) {
                    Intent intent = new Intent(getActivity(), AudioInfoActivity.class);
                    intent.putExtra("theme_id", mMusidataBean.get(position).getTheme_id());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), VideoInfoActivity.class);
                    intent.putExtra("theme_id", mMusidataBean.get(position).getTheme_id());
                    startActivity(intent);

                }
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEvent() {

        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false); //是否在列表不满一页时候开启上拉加载功能
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);

        // mCancel acts as the search trigger: it takes the typed text as the new keyword and
        // restarts at page 1.
        mMCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mKey = mMSearchContent.getText().toString();
                mPage = 1;
                getData();
            }
        });
    }

    private void getData() {
        // Captures the requested page so the callback can tell, after the network round trip,
        // whether mPage has moved on. For example, a load-more for page 3 that returns after a new
        // search has reset mPage to 1 is not appended.
        final int page = mPage;
        OkGo.<SerchBean>post(ConstantUtils.SERCH_URL)
                .params("key", mKey)//搜索关键字
                .params("type", mType)//类型 audio video
                .params("page", mPage)
                .params("pageSize", mSize)//每页条数
                .execute(new MyBeanCallBack<SerchBean>(SerchBean.class, this) {
                    @Override
                    public void onSuccess(SerchBean mSerchBean) {
                        List<SerchBean.DataBean> music = mSerchBean.getData();

                        // A page-1 reply replaces the whole list and ends the refresh animation.
                        // The null check covers a callback that arrives after the views were
                        // unbound.
                        if (page == 1) {
                            mMusidataBean.clear();
                            mMusidataBean.addAll(music);
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();

                            }
                        } else {
                            // A later page that no longer matches mPage (a new search or tab
                            // switch reset it) is dropped.
                            if (page == mPage) {
                                mMusidataBean.addAll(music);
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        // Runs in both branches, including for a stale page that added nothing.
                        mSerchAdapter.notifyDataSetChanged();


                    }
                });


    }

    @Override
    public int getResId() {
        return R.layout.activity_search;
    }

    @OnClick({R.id.mJSText, R.id.mJJText})
    public void onViewClicked(View view) {
        // Each tab resets the query to an empty keyword at page 1 and empties the list, but does
        // not fetch. Results appear only after the search button or a pull-to-refresh. The tab
        // also swaps the white and black text colors and the drawables of the two tabs.
        switch (view.getId()) {
            case R.id.mJSText:
                mType = "audio";
                mKey = "";
                mPage = 1;
                mMusidataBean.clear();
                mSerchAdapter.notifyDataSetChanged();
                mMSearchContent.setText("请输入音频名称");

                mMJSText.setTextColor(Color.WHITE);
                mMJSText.setBackground(getResources().getDrawable(R.drawable.radio_audio_text_selector));
                mMJJText.setTextColor(Color.BLACK);
                mMJJText.setBackground(getResources().getDrawable(R.drawable.radio_picture_text_normal));


                break;
            case R.id.mJJText:
                mType = "video";
                mPage = 1;
                mKey = "";
                mMusidataBean.clear();
                mSerchAdapter.notifyDataSetChanged();
                mMSearchContent.setText("请输入视频名称");
                mMJJText.setTextColor(Color.WHITE);
                mMJJText.setBackground(getResources().getDrawable(R.drawable.radio_picture_text_selector));
                mMJSText.setTextColor(Color.BLACK);
                mMJSText.setBackground(getResources().getDrawable(R.drawable.radio_audio_text_normal));
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh repeats the current keyword and type from page 1.
        mPage = 1;
        getData();

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before fetching, so once page 1 has loaded the next request asks for page 2.
        mPage++;
        getData();
    }
}
