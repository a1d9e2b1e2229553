/*
 * Lists the user's records from the server and lets the user search, add, edit or delete entries.
 * A tapped entry is handled according to the int extra "type" read at start. getDataList fills
 * mDataBean, the same list the RecordAdapter holds, so clearing it, refilling it and notifying
 * redraws the RecyclerView; onResume and a successful delete both reload with an empty key. A
 * tapped entry is first fetched by getRecordInfoData. It then opens ContentActivity (type 1),
 * starts an order via goTo (type 2), or returns the id to the caller with result code 110 and
 * closes (any other value).
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.RecordAdapter;
import com.selsavia.www.bean.PayBean;
import com.selsavia.www.bean.RecordInfoBean;
import com.selsavia.www.bean.RecordListBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

/**
 * 档案界面
 */
public class RecordActivity extends BaseActivity {


    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.toast_iv)
    ImageView toastIv;
    @BindView(R.id.toast_rl)
    RelativeLayout toastRl;
    @BindView(R.id.ss_et)
    EditText ssEt;
    @BindView(R.id.ss_rl)
    RelativeLayout ssRl;
    @BindView(R.id.user_rc)
    RecyclerView userRc;


    private RecordAdapter mRecordAdapter;
    /**
     * Shared with mRecordAdapter by reference, so it must be changed in place and never
     * reassigned, or the adapter keeps showing the old list.
     */
    private ArrayList<RecordListBean.DataBean> mDataBean = new ArrayList<>();
    /**
     * Same key as the extra read in initView.
     */
    public static final String TYPE = "type";
    /**
     * Cached once in initView and used by goTo, whereas getDataList reads the stored id again on
     * each call.
     */
    private String mUser_id;
    /**
     * Read from the "type" extra and 0 when the extra is absent. 1 and 2 select special handling
     * in getRecordInfoData and on item tap; every other value means pick and return.
     */
    private int mType;

    @Override
    public int getResId() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        topHeader.setTitle("档案");
        topHeader.setRightBtnVisible(View.VISIBLE);
        topHeader.setRightName("添加");
        mType = getIntent().getIntExtra("type", 0);
        initAdapter();
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        // Reloading here makes the list show records added or edited in the screens this one
        // opens, but it also drops any search filter entered earlier.
        getDataList("");
        super.onResume();
    }

    @Override
    public void initEvent() {
        topHeader.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list opens AddMyRecordActivity and a non-empty one opens
                // AddRecordActivity. The choice uses the currently loaded list, which may be a
                // filtered search result.
                if (mDataBean.size() == 0) {
                    startActivity(new Intent(RecordActivity.this, AddMyRecordActivity.class));
                } else {
                    startActivity(new Intent(RecordActivity.this, AddRecordActivity.class));
                }
            }
        });
    }


    /**
     * 获取列表
     *
     * @param key
     */
    private void getDataList(String key) {

        String user_id = SpUitls.getString(this, "user_id");
        OkGo.<RecordListBean>post(ConstantUtils.RECORD_LIST_URL)
                .params("user_id", user_id)
                .params("key", key)
                .execute(new MyBeanCallBack<RecordListBean>(RecordListBean.class, this) {
                    @Override
                    public void onSuccess(RecordListBean recordListBean) {
                        List<RecordListBean.DataBean> data = recordListBean.getData();
                        // Clearing before adding replaces the list rather than appending to it, so
                        // a reload after a delete or a search shows only the new response.
                        mDataBean.clear();
                        mDataBean.addAll(data);
                        mRecordAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void initAdapter() {
        mRecordAdapter = new RecordAdapter(R.layout.item_record_layout, mDataBean);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        userRc.setLayoutManager(manager);
        userRc.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        mRecordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btnDelete:

                        // An entry whose relation is "自己" cannot be deleted. position indexes
                        // mDataBean directly, which matches the adapter because both share the
                        // list.
                        if (mDataBean.get(position).getRelation().equals("自己")) {
                            Toast.makeText(RecordActivity.this, "不可删除", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        deleteUser(mDataBean.get(position).getData_id());
                        break;
                    case R.id.btnTop:
                        // Opens the edit screen with the entry's data_id under the extra "id".
                        int data_id = mDataBean.get(position).getData_id();
                        Intent intent = new Intent(RecordActivity.this, AmendRecordActivity.class);
                        intent.putExtra("id", data_id);
                        startActivity(intent);
                        break;
                    case R.id.item_rl:
                        LogUtils.e("-------------点击-------->" + position);

                        // The own entry can still be picked for type 1 or the return case; only
                        // type 2 rejects it.
                        if (mDataBean.get(position).getRelation().equals("自己")) {

                            if (mType == 2) {
                                //排盘 正常不可自己
                                Toast.makeText(RecordActivity.this, "不能与自己测算", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }

                        int data_id1 = mDataBean.get(position).getData_id();
                        getRecordInfoData(data_id1);
                        break;
                }
            }
        });
    }

    /**
     * id is final so the callback can pass it on. The fetched info is used only in the type 2
     * branch, for its image URL.
     */
    private void getRecordInfoData(final int id) {

        OkGo.<RecordInfoBean>post(ConstantUtils.RECORD_INFO_URL)
                .params("data_id", id)
                .execute(new MyBeanCallBack<RecordInfoBean>(RecordInfoBean.class, this) {
                    @Override
                    public void onSuccess(RecordInfoBean recordInfoBean) {

                        if (mType == 1) {
                            //命理
                            Intent intent = new Intent(getActivity(), ContentActivity.class);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        } else if (mType == 2) {
                            //排盘
                            goTo(id,recordInfoBean.getData().getImage_url());
                        } else {
                            // For example, when the screen was started without a type extra, mType
                            // is 0 and this branch hands the tapped entry's data_id back under
                            // "id".
                            Intent intent = new Intent();
                            intent.putExtra("id", id);
                            setResult(110, intent);
                            finish();
                        }
                    }
                });
    }


    /**
     * 根据命理ID获取支付信息并获取到订单编号去获取命理数据
     */

    private void goTo(int data_id,final String icon) {

        // Posts with pay_type 3 and the cached user id. It then reads the order number from the
        // response's msg field and passes it to OnlineResultActivity together with yf_user_id 0
        // and the record's image URL.
        OkGo.<PayBean>post(ConstantUtils.PAY_LUCK_MEASURED_URL)
                .params("user_id", mUser_id)
                .params("data_id", data_id)
                .params("pay_type", 3)
                .execute(new MyBeanCallBack<PayBean>(PayBean.class, getActivity()) {
                    @Override
                    public void onSuccess(PayBean payBean) {
                        String order_number = payBean.getMsg();
                        LogUtils.e("--------订单编号--------> " + order_number);
                        Intent intent = new Intent(getActivity(), OnlineResultActivity.class);
                        intent.putExtra("order_number", order_number);
                        intent.putExtra("yf_user_id", 0);
                        intent.putExtra("yf_user_url", icon);
                        startActivity(intent);
                    }
                });
    }

    /**
     * 删除用户
     *
     * @param data_id
     */
    private void deleteUser(int data_id) {
        OkGo.<ToastBean>post(ConstantUtils.DELETE_RECORD_URL)
                .params("data_id", data_id)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
                    @Override
                    public void onSuccess(ToastBean toastBean) {
                        ToastView("删除成功!");
                        // Reloads with an empty key, so a list narrowed by a search goes back to
                        // the full list after a delete.
                        getDataList("");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick({R.id.toast_iv, R.id.ss_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toast_iv:
                // Hides the whole toast_rl banner; nothing in this class shows it again.
                toastRl.setVisibility(View.GONE);
                break;
            case R.id.ss_rl:

                // Whitespace is trimmed first, so "  Li " searches for "Li" and input made only of
                // spaces counts as empty.
                String trim = ssEt.getText().toString().trim();
                if (!trim.isEmpty()) {
                    getDataList(trim);
                } else {
                    ToastView("请输入搜索内容");
                }
                break;
        }
    }
}
