/*
 * Reads the dates, mode and term passed in by GoodDayActivity, posts them as form parameters to
 * the good-day endpoint and lists the returned days. initView creates the adapter over the shared
 * dataBean list. initData reads the extras, starts the request and shows the chosen term. The
 * response callback appends to dataBean, notifies the adapter and shows how many days came back.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.GoodDayResultAdapter;
import com.selsavia.www.bean.GoodDayResultBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class GoodDayResultActivity extends BaseActivity {

    /**
     * Extra keys shared with GoodDayActivity, which writes all four before starting this screen.
     */
    public static final String BEGIN_TIME = "begin_time";
    public static final String OVER_TIME = "over_time";
    public static final String TYPE = "type";
    public static final String KEY = "key";
    TextView mGoodDayResultTypeTv;
    TextView mGoodDayResultTypeNameTv;
    TextView mGoodDayResultTimeTv;
    RecyclerView mGoodDayResultRv;
    private GoodDayResultAdapter mGoodDayResultAdapter;
    HeadTitleLinearView mTopHeader;
    /**
     * Backs the adapter directly; responses are appended to it rather than replacing earlier rows.
     */
    ArrayList<GoodDayResultBean.DataBean> dataBean = new ArrayList<>();

    @Override
    public void initView() {
        mTopHeader.setTitle("吉日查询结果");
        initAdapter();
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String key = intent.getStringExtra(KEY);
        String beginTime = intent.getStringExtra(BEGIN_TIME);
        String overTime = intent.getStringExtra(OVER_TIME);
        String type = intent.getStringExtra(TYPE);
        getData(beginTime, overTime, type, key);
        // Shows the term passed in, independent of whether the request succeeds.
        mGoodDayResultTypeNameTv.setText(key);
    }


    /**
     * The parameter names differ from the extra keys: the begin and over times go out as starttime
     * and stoptime.
     */
    private void getData(final String beginTime, final String overTime, final String type, final String key) {
        OkGo.<GoodDayResultBean>post(ConstantUtils.GET_GOOD_DAY_URL)
                .params("starttime", beginTime)
                .params("stoptime", overTime)
                .params("type", type)
                .params("key", key)
                .execute(new MyBeanCallBack<GoodDayResultBean>(GoodDayResultBean.class, this) {
                    @Override
                    public void onSuccess(final GoodDayResultBean goodDayResultBean) {
                        // This code needs mGoodDayResultAdapter, which initAdapter creates from
                        // initView.
                        List<GoodDayResultBean.DataBean> data = goodDayResultBean.getData();
                        dataBean.addAll(data);
                        mGoodDayResultAdapter.notifyDataSetChanged();
                        int size = data.size();
                        // Counts only this response's items, not the whole list, followed by the 天
                        // suffix.
                        mGoodDayResultTimeTv.setText(size+"天");

                    }
                });

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getResId() {
        return R.layout.activity_good_day_result;
    }

    @Override
    public void initEvent() {

    }

    private void initAdapter() {
        // Shares the dataBean list with the adapter, which is why onSuccess only appends and
        // notifies.
        mGoodDayResultAdapter = new GoodDayResultAdapter(R.layout.item_good_day_reasult_layout, dataBean);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mGoodDayResultRv.setLayoutManager(linearLayoutManager);
        mGoodDayResultRv.setAdapter(mGoodDayResultAdapter);
        mGoodDayResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {

            }
        });

    }
}
