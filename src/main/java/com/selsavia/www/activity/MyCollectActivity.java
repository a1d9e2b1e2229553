/*
 * Shows the signed-in user's collected items as a paged list with pull-to-refresh and load-more,
 * and opens a detail screen for a tapped item. initData reads the stored user id, builds the
 * adapter over the shared dataBean list and requests page 1. onRefresh and onLoadMore reset or
 * advance mPager and call getData, whose callback changes dataBean in place and then notifies the
 * adapter. The click handler reads the same list, so an adapter position is also an index into
 * dataBean.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.MyCollectAdapter;
import com.selsavia.www.bean.CollectionListBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class MyCollectActivity extends BaseActivity implements OnRefreshListener,OnLoadMoreListener {
    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.my_collect_rv)
    RecyclerView mMyCollectRv;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The adapter holds this same list object, so it is changed in place with clear and addAll;
     * assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<CollectionListBean.DataBean> dataBean = new ArrayList<>();
    /**
     * 1-based page number: onRefresh sets it to 1 and onLoadMore adds 1 before each request, so
     * two load-mores after a refresh ask for page 3.
     */
    private int mPager=1;
    private int mSize =10;
    /**
     * Read in initData and sent as the user_id parameter of every list request.
     */
    private String mUser_id;
    private MyCollectAdapter mMyCollectAdapter;

    @Override
    public int getResId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("我的收藏");
    }

    @Override
    public void initData() {
        // Read before getData runs, because the request sends this value.
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        //适配器
        initAdapter();
        // The first request uses page 1, so its reply takes the refresh branch: the list is
        // cleared, filled and finishRefresh is called.
        getData(mPager,mSize);
    }

    /**
     * Whether the reply replaces or extends the list depends on the page argument. A later page
     * that no longer matches mPager is dropped.
     */
    private void getData(final int page, int pageSize) {
        // The user id, page and page size go out as POST parameters; the reply is parsed into
        // CollectionListBean.
        PostRequest mPostRequest = OkGo.post(ConstantUtils.COLLECTION_LIST_URL)
                .params("user_id", mUser_id)
                .params("page", page)
                .params("pageSize",pageSize);
        mPostRequest.execute(new MyBeanCallBack<CollectionListBean>(CollectionListBean.class, this) {
            @Override
            public void onSuccess(CollectionListBean bean) {
                //解析数据
                List<CollectionListBean.DataBean> data = bean.getData();
                if (page == 1) {
                    //下拉刷新
                    dataBean.clear();
                    dataBean.addAll(data);
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishRefresh();
                    }
                } else {
                    //上拉加载
                    if (page == mPager) {
                        dataBean.addAll(data);
                    }
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                }
                // Runs in both branches, even when a stale page was skipped.
                mMyCollectAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Binds dataBean to the RecyclerView through a vertical LinearLayoutManager and routes taps to
     * the matching detail screen.
     */
    private void initAdapter() {
        //我的收藏适配器
        mMyCollectAdapter = new MyCollectAdapter( R.layout.item_my_collecct_layout,dataBean);
        //创建布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //显示布局
        mMyCollectRv.setLayoutManager(linearLayoutManager);
        //设置适配器
        mMyCollectRv.setAdapter(mMyCollectAdapter);
        //设置点击监听
        mMyCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //获取当前点击的条目数据
                CollectionListBean.DataBean bean = dataBean.get(position);
                String type = bean.getType();
                // Entries of type "resource" open a media screen keyed by theme_id; every other
                // type is handled as a measurement result keyed by its order number.
                if (type.equals("resource")){
                    //音频或者视频
                    String resource_type = bean.getResource_type();
                    int theme_id = bean.getTheme_id();
                    // Any resource_type other than "audio" opens the video screen.
                    if (resource_type.equals("audio")){
                        //音频
                        Intent intent = new Intent(MyCollectActivity.this, AudioInfoActivity.class);
                        intent.putExtra("theme_id",theme_id);
                        startActivity(intent);
                    }else{
                        //视频
                        Intent intent = new Intent(MyCollectActivity.this, VideoInfoActivity.class);
                        intent.putExtra("theme_id",theme_id);
                        startActivity(intent);
                    }
                }else{
                    //测算结果
                    String divine_type = bean.getDivine_type();
                    String ordernum = bean.getOrdernum();
                    // divine_type picks one of five result screens, each given the order number
                    // under the "order" extra; a value that matches none of them starts no screen.
                    if (divine_type.equals("txcnl")) {
                        //照片测算结果
                        Intent intent = new Intent(MyCollectActivity.this, PhotoMeasureResultActivity.class);
                        intent.putExtra("order",ordernum);
                        startActivity(intent);
                    }else if(divine_type.equals("txcyf")){
                        //运势测算结果
                        Intent intent = new Intent(MyCollectActivity.this, LuckMeasureResultsActivity.class);
                        intent.putExtra("order",ordernum);

                        startActivity(intent);
                    }else if(divine_type.equals("txchz")){
                        //合作测算结果
                        Intent intent = new Intent(MyCollectActivity.this, CooperationMeasureResultActivity.class);
                        intent.putExtra("order",ordernum);
                        startActivity(intent);
                    }else if(divine_type.equals("cwcs")){
                        //财运测算结果
                        Intent intent = new Intent(MyCollectActivity.this, MoneyMeasureResultActivity.class);
                        intent.putExtra("order",ordernum);
                        startActivity(intent);
                    }else if(divine_type.equals("fscs")){
                        //风水测算结果
                        Intent intent = new Intent(MyCollectActivity.this, GeomancyMeasureResultActivity.class);
                        intent.putExtra("order",ordernum);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @Override
    public void initEvent() {
        //是否在列表不满一页时候开启上拉加载功能
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A refresh always restarts from page 1, so the reply replaces the whole list.
        mPager = 1;
        getData(mPager,mSize);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advanced before the request so that getData and its callback agree on the page being
        // loaded.
        mPager += 1;
        getData(mPager,mSize);

    }
}
