/*
 * Shows one master's booking page. The id from the launching intent is posted to the master-info
 * endpoint, and the reply fills the price and service texts, the cover image and a list of days,
 * each row offering five time slots. Tapping a slot whose state is "1" opens
 * GreatMasteInfoActivity with that day, time, master id and price; any other state only shows a
 * toast. The reply handler and the click handlers share the slot list, the adapter and the saved
 * price and master id. Because the reply handler calls notifyDataSetChanged, initAdapter must have
 * run before a reply arrives.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.GreatMasterAdapter;
import com.selsavia.www.bean.GreatMasteInfoBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

public class greatMasteActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.great_m_money_tv)
    TextView mGreatMMoneyTv;
    @BindView(R.id.great_m_type_tv)
    TextView mGreatMTypeTv;
    @BindView(R.id.great_m_rv)
    RecyclerView mGreatMRv;
    @BindView(R.id.great_m_sever_tv)
    TextView mGreatMSeverTv;
    @BindView(R.id.image_bc)
    ImageView mImageBc;
    /**
     * Intent extra key under which callers pass the master id as an int; greatMasteListActivity
     * uses it when opening this screen.
     */
    public static final String ID = "id";
    private int mId;
    private int mMaster_id;
    private String mPrice;
    private GreatMasterAdapter mGreatMasterAdapter;
    /**
     * Backing list handed to the adapter by reference. It is only refilled in place with clear and
     * addAll, because assigning a new list would leave the adapter showing the old one.
     */
    ArrayList<GreatMasteInfoBean.DataBean.TimelistBean> dataBean = new ArrayList<>();
    private Dialog dialog;

    @Override
    public int getResId() {
        return R.layout.activity_great_maste;
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("大师预约");
        mTopHeader.setFocusableInTouchMode(true);
        mTopHeader.requestFocus();
        // Defaults to 0 when the extra is missing, and that 0 is then posted as master_id.
        mId = getIntent().getIntExtra(ID, 0);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, not just once, so the page and slot states are fetched again when
        // the user comes back from the booking screen.
        getData();
        super.onResume();
    }

    /**
     * Posts master_id and, on success, copies the reply into the views and the slot list. mPrice
     * and mMaster_id are saved here because showReplyDiglog later forwards them.
     */
    private void getData() {
        PostRequest<GreatMasteInfoBean> request = OkGo.<GreatMasteInfoBean>post(ConstantUtils.GET_GREATMASTE_INFO_URL)
                .params("master_id", mId);
                request.execute(new MyBeanCallBack<GreatMasteInfoBean>(GreatMasteInfoBean.class,this) {
                    @Override
                    public void onSuccess(GreatMasteInfoBean bean) {

                         GreatMasteInfoBean.DataBean.MasterdataBean masterdata= bean.getData().getMasterdata();
                         // Both values come from the reply rather than from mId, so the booking
                         // screen gets the id the server returned.
                         mPrice = masterdata.getPrice();
                         mMaster_id = masterdata.getMaster_id();

                         mGreatMMoneyTv.setText("收  费 : "+mPrice+"元");
                         mGreatMSeverTv.setText(masterdata.getService_content());

                         // The cover path from the reply is appended to IMG_IP to form the address
                         // Glide loads into the header image.
                         Glide.with(greatMasteActivity.this).load(ConstantUtils.IMG_IP+masterdata.getCover_url()).into(mImageBc);
                        // Clearing first makes each reload replace the previous days instead of
                        // appending duplicates.
                        dataBean.clear();
                        List<GreatMasteInfoBean.DataBean.TimelistBean> timelist = bean.getData().getTimelist();

                        dataBean.addAll(timelist);
                        mGreatMasterAdapter.notifyDataSetChanged();
                    }
                });
    }

    @Override
    public void initData() {
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is built on dataBean with the per-day row layout.
        mGreatMasterAdapter = new GreatMasterAdapter(R.layout.item_great_maste_layout,dataBean);
        // The list itself does not scroll vertically
        LinearLayoutManager layoutManager = new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mGreatMRv.setLayoutManager(layoutManager);
        mGreatMRv.setAdapter(mGreatMasterAdapter);
        mGreatMasterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // Handles taps on the five slot views inside a row. Each view id picks the period at the
        // matching index, 0 for item_great_m_one up to 4 for item_great_m_five, so each row's
        // period list is expected to hold five entries.
        mGreatMasterAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            // These are held on the listener and overwritten on each tap; they carry nothing from
            // one tap to the next.
            String state;
            String time;
            String day;
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.item_great_m_one:
                        // Example: tapping item_great_m_one in row 2 reads
                        // dataBean.get(2).getPeriod().get(0) for its state and time, and
                        // dataBean.get(2).getDay() for the day.
                        state = dataBean.get(position).getPeriod().get(0).getState();
                        time = dataBean.get(position).getPeriod().get(0).getTime();
                        day = dataBean.get(position).getDay();
                        // Only the state string "1" counts as bookable; any other value shows the
                        // toast instead.
                        if (state.equals("1")){
                            showReplyDiglog(time,day);
                        }else {
                            ToastView("不可预约");
                        }

                        break;
                    case R.id.item_great_m_two:
                        state = dataBean.get(position).getPeriod().get(1).getState();
                        time = dataBean.get(position).getPeriod().get(1).getTime();
                        day = dataBean.get(position).getDay();
                        if (state.equals("1")){
                            showReplyDiglog(time,day);
                        }else {
                            ToastView("不可预约");
                        }
                        break;
                    case R.id.item_great_m_three:
                        state = dataBean.get(position).getPeriod().get(2).getState();
                        time = dataBean.get(position).getPeriod().get(2).getTime();
                        day = dataBean.get(position).getDay();
                        if (state.equals("1")){
                            showReplyDiglog(time,day);
                        }else {
                            ToastView("不可预约");
                        }
                        break;
                    case R.id.item_great_m_four:
                        state = dataBean.get(position).getPeriod().get(3).getState();
                        time = dataBean.get(position).getPeriod().get(3).getTime();
                        day = dataBean.get(position).getDay();
                        if (state.equals("1")){
                            showReplyDiglog(time,day);
                        }else {
                            ToastView("不可预约");
                        }
                        break;
                    case R.id.item_great_m_five:
                        state = dataBean.get(position).getPeriod().get(4).getState();
                        time = dataBean.get(position).getPeriod().get(4).getTime();
                        day = dataBean.get(position).getDay();
                        if (state.equals("1")){
                            showReplyDiglog(time,day);
                        }else {
                            ToastView("不可预约");
                        }
                        break;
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

    }


    /**
     * Opens GreatMasteInfoActivity with the string extras day, time, id and price. Slot rows only
     * exist after a successful reply, which also sets mMaster_id and mPrice, so the extras come
     * from the latest reply.
     */
    public void showReplyDiglog(final String time, final String day){
        Intent intent = new Intent(greatMasteActivity.this,GreatMasteInfoActivity.class);
        intent.putExtra("day",day);
        intent.putExtra("time",time);
        // The int id is sent as a string, so 17 becomes "17" and the receiver must read it with
        // getStringExtra.
        intent.putExtra("id",mMaster_id+"");
        intent.putExtra("price",mPrice);
        startActivity(intent);
    }
}
