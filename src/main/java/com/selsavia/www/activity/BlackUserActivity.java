/*
 * Shows the signed-in user's blacklist in a RecyclerView and lets each entry be removed. initView
 * binds the adapter to mDataBean and reads the user id from SpUitls. Every onResume refetches the
 * list, and a tap on an entry's delete view posts a removal and refetches on success. The adapter
 * holds the same ArrayList instance, so each refresh clears and refills that list in place before
 * notifying the adapter.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.BlackUserAdapter;
import com.selsavia.www.bean.BlackUserBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

/**
 * com.selsavia.www.activity
 * describe:  黑名单界面
 *
 */

public class BlackUserActivity extends BaseActivity {
    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Backing list shared by reference with mBlackUserAdapter; it must be changed in place rather
     * than reassigned, or the adapter would keep rendering the old list.
     */
    private ArrayList<BlackUserBean.DataBean> mDataBean  = new ArrayList<BlackUserBean.DataBean>();
    private BlackUserAdapter mBlackUserAdapter;
    private String mUser_id;

    @Override
    public int getResId() {
        return R.layout.activity_black_user;
    }

    @Override
    public void initView() {
        topHeader.setTitle("黑名单");
        initAdapter();
        // Both getDataList and removeBlackUser send this value as user_id.
        mUser_id = SpUitls.getString(this, "user_id");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onResume() {
        // Refetching on every resume reloads the list each time the screen returns to the
        // foreground.
        getDataList();
        super.onResume();
    }

    private void getDataList(){
        PostRequest postRequest = OkGo.<BlackUserBean>post(ConstantUtils.GET_BLACK_USER_URL)
                .params("user_id",mUser_id);
        postRequest.execute(new MyBeanCallBack<BlackUserBean>(BlackUserBean.class,this) {
            @Override
            public void onSuccess(BlackUserBean xmMessageBasBean) {
                List<BlackUserBean.DataBean> data = xmMessageBasBean.getData();
                // Clearing before addAll replaces the previous contents instead of appending a
                // second copy on each refresh.
                mDataBean.clear();
                mDataBean.addAll(data);
                mBlackUserAdapter.notifyDataSetChanged();
            }
        });


    }

    private void initAdapter(){

        mBlackUserAdapter = new BlackUserAdapter(R.layout.item_black_user_layout, mDataBean);
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(mBlackUserAdapter);
        mBlackUserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

            }
        });
        mBlackUserAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Only item_delete_tv triggers an action; position i indexes mDataBean to get the
                // blocked user's b_user_id.
                switch (view.getId()){
                    case R.id.item_delete_tv:
                        removeBlackUser(mDataBean.get(i).getB_user_id());
                        break;
                }
            }
        });
    }

    /**
     * 移除黑名单
     * @param id
     */
    private void removeBlackUser(int id) {
        PostRequest postRequest = OkGo.<ToastBean>post(ConstantUtils.REMOVE_BLACK_USER_URL)
                .params("user_id",mUser_id)
                .params("b_user_id",id);
        postRequest.execute(new MyBeanCallBack<ToastBean>(ToastBean.class,this) {
            @Override
            public void onSuccess(ToastBean xmMessageBasBean) {
                // On success the whole list is fetched again rather than the row being removed
                // locally, so the screen matches the server's current blacklist.
                ToastView("移除成功");
                getDataList();
            }
        });


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
