/*
 * Shows a money-measure result for one of the user's saved records, picked from a grid of at most
 * four. getUserData loads the record list and selects the first entry, and tapping a grid item
 * selects another. Selecting a record starts a three-request chain: getData fetches the record
 * details, pay posts an order built from them, and getResultData uses the returned order number to
 * fetch the result and fill two text views and an image. The shared mShowLoading dialog stays up
 * across the whole chain and is dismissed when the result arrives or any step fails. The remaining
 * taps open other activities.
 */
package com.selsavia.www.fragment.content;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.activity.AddMyRecordActivity;
import com.selsavia.www.activity.AddRecordActivity;
import com.selsavia.www.activity.EightDigitExplainActivity;
import com.selsavia.www.activity.EightStarExplainActivity;
import com.selsavia.www.activity.HomeActivity;
import com.selsavia.www.activity.RecordActivity;
import com.selsavia.www.adapter.UserAdminAdapter;
import com.selsavia.www.bean.MoneyMeasureResultBean;
import com.selsavia.www.bean.PayBean;
import com.selsavia.www.bean.RecordInfoBean;
import com.selsavia.www.bean.RecordListBean;
import com.selsavia.www.fragment.BaseFragment;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.CalendarUtil;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱财测算
 */

public class MoneyMeasureFragment extends BaseFragment {

    /**
     * Bound by the generated binding in onCreateView and set to null by unbind in onDestroyView,
     * so callbacks that finish later can find them null.
     */
    @BindView(R.id.user_rc)
    RecyclerView userRc;
    @BindView(R.id.select_user_rl)
    RelativeLayout selectUserRl;
    @BindView(R.id.add_user_rl)
    RelativeLayout addUserRl;
    @BindView(R.id.result_item_one_tv)
    TextView resultItemOneTv;
    @BindView(R.id.result_item_two_tv)
    TextView resultItemTwoTv;
    @BindView(R.id.result_eight_digit_tv)
    TextView resultEightDigitTv;
    @BindView(R.id.result_eight_star_tv)
    TextView resultEightStarTv;
    @BindView(R.id.money_result_iv)
    ImageView moneyResultIv;
    @BindView(R.id.ds_yy_ll)
    LinearLayout dsYyLl;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private UserAdminAdapter mUserAdminAdapter;
    /**
     * The adapter holds this same list instance, so it is changed in place with clear and add and
     * then notified, never replaced. It holds at most four records.
     */
    private ArrayList<RecordListBean.DataBean> mDataBean = new ArrayList<>();
    /**
     * Read once from shared preferences and sent with the record list request.
     */
    private String mUser_id;
    /**
     * Non-null while a chain is running. getData creates a dialog only when this is null, so a
     * second selection mid-chain reuses the open dialog. Every step that ends the chain dismisses
     * it and sets it back to null.
     */
    private Dialog mShowLoading;
    /**
     * Last visibility hint received, so onResume can tell whether to reload.
     */
    private boolean mIsShow;

    @Override
    public void initView(View view) {
        initAdapter();
        mUser_id = SpUitls.getString(getActivity(), "user_id");
    }

    @Override
    public void onResume() {
        LogUtils.e("-------------是否显示M--------->" + mIsShow);
        // Reloads the list when the fragment resumes while visible, so records added in another
        // activity show up on return.
        if(mIsShow){
            getUserData();
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stored before the fetch so a later onResume sees the same visibility.
        mIsShow = isVisibleToUser;
        LogUtils.e("-------------是否显示M--------->" + mIsShow);
        if(mIsShow){
            getUserData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Posts the user id, keeps up to the first four records, then runs the result chain for the
     * first record and highlights it.
     */
    private void getUserData() {
        OkGo.<RecordListBean>post(ConstantUtils.RECORD_LIST_URL)
                .params("user_id",mUser_id)
        .execute(new MyBeanCallBack<RecordListBean>(RecordListBean.class,getActivity()) {
            @Override
            public void onSuccess(RecordListBean bean) {

                List<RecordListBean.DataBean> data = bean.getData();
                // Cleared before the size check, so a null or empty response leaves the grid
                // empty.
                mDataBean.clear();
                if(data!=null&&data.size()!=0){
                    // Trims the list to four: with 6 records only indices 0 to 3 are kept, and
                    // with 3 records all three are kept.
                    if(data.size()>4){
                        mDataBean.add(data.get(0));
                        mDataBean.add(data.get(1));
                        mDataBean.add(data.get(2));
                        mDataBean.add(data.get(3));
                    }else{
                        mDataBean.addAll(data);
                    }
                    if(mDataBean.size()>=1){
                        getData(mDataBean.get(0));
                        mUserAdminAdapter.setPostion(0);
                    }


                }
                // Notified even when the list is empty so stale items disappear.
                mUserAdminAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Runs the chain for one record and shows a loading dialog until the final result arrives
     * or a step fails.
     */
    private void getData(RecordListBean.DataBean dataBean) {

        // Reuses an open dialog instead of stacking a second one.
        if(mShowLoading==null){
            mShowLoading = LoadingView.showLoading(getActivity(), "正在测算");
        }
        // Only the id is sent; the name, gender and birth date come back in the info response.
        int data_id = dataBean.getData_id();
        OkGo.<RecordInfoBean>post(ConstantUtils.RECORD_INFO_URL)
                .params("data_id",data_id)
                .execute(new MyBeanCallBack<RecordInfoBean>(RecordInfoBean.class,getActivity()) {
                    @Override
                    public void onSuccess(RecordInfoBean bean) {
                        RecordInfoBean.DataBean data = bean.getData();
                        // The dialog stays open because the chain continues in pay.
                        pay(data);
                    }

                    @Override
                    public void onError() {
                        // Reset to null so the next selection creates a new dialog.
                        LoadingView.dismissLoading(mShowLoading);
                        mShowLoading = null;
                    }
                });
    }


    /**
     * Builds the order request from the record. The birthday is joined with the literal
     * separators, so year 1990, month 5 and day 3 give "1990年5月3日". The lunar year is the first
     * four characters of getLunars, so that string must be at least four characters long or
     * substring throws. The msg in the response is used as the order number.
     */
    private void pay(RecordInfoBean.DataBean dataBean) {

        // Read again from preferences instead of using mUser_id.
        String userId = SpUitls.getString(getActivity(), "user_id");
        String lunars = CalendarUtil.getLunars(dataBean.getYear(), dataBean.getMonth(), dataBean.getDay());
        String nlYear = lunars.substring(0,4);
        String birthday = dataBean.getYear()+"年"+dataBean.getMonth()+"月"+dataBean.getDay()+"日";
        OkGo.<PayBean>post(ConstantUtils.PAY_MONEY_MEASURE_URL)
                .params("user_id",userId)
                .params("pay_type",3)
                .params("name",dataBean.getName())
                .params("gender",dataBean.getGender())
                .params("birthday",birthday)
                .params("nl_year",nlYear)
                .params("ad_id","")
                .execute(new MyBeanCallBack<PayBean>(PayBean.class,getActivity()) {
                    @Override
                    public void onSuccess(PayBean bean) {
                        String msg = bean.getMsg();
                        LogUtils.e("---------订单号---->" + msg);
                        // The msg field is passed on as the ordernum parameter of the result
                        // request.
                        getResultData(msg);
                    }

                    @Override
                    public void onError() {
                        LoadingView.dismissLoading(mShowLoading);
                        mShowLoading = null;
                    }
                });


    }

    /**
     * Fetches the result for one order number and writes it into the views, then closes the
     * dialog.
     */
    private void getResultData(String msg) {

        OkGo.<MoneyMeasureResultBean>post(ConstantUtils.GET_MONEY_MEASURE_DATA_URL)
                .params("ordernum",msg)
                .execute(new MyBeanCallBack<MoneyMeasureResultBean>(MoneyMeasureResultBean.class,getActivity()) {
                    @Override
                    public void onSuccess(MoneyMeasureResultBean bean) {
                        // After onDestroyView the bound views are null, so the dialog is only
                        // dismissed and nothing is written.
                        if(resultItemOneTv==null){
                            LoadingView.dismissLoading(mShowLoading);
                            mShowLoading = null;
                            return;
                        }
                        // The mw value goes into the first text view, and cw plus a fixed suffix
                        // goes into the second.
                        MoneyMeasureResultBean.DataBeanX.InfoBean info = bean.getData().getInfo();
                        String cw = info.getData().getCw();
                        resultItemOneTv.setText(info.getData().getMw());
                        resultItemTwoTv.setText(cw+"卦命");
                        // Each of the eight cw values loads its own drawable. A cw value outside
                        // those eight leaves the previous image in place.
                        if(cw.equals("坤")){
                            Glide.with(getActivity()).load(getActivity().getResources().getDrawable(R.mipmap.icon_money_resuult_01)).into(moneyResultIv);
                        }
                        if(cw.equals("离")){
                            Glide.with(getActivity()).load(getActivity().getResources().getDrawable(R.mipmap.icon_money_resuult_02)).into(moneyResultIv);
                        }
                        if(cw.equals("坎")){
                            Glide.with(getActivity()).load(getActivity().getResources().getDrawable(R.mipmap.icon_money_resuult_03)).into(moneyResultIv);
                        }
                        if(cw.equals("巽")){
                            Glide.with(getActivity()).load(getActivity().getResources().getDrawable(R.mipmap.icon_money_resuult_04)).into(moneyResultIv);
                        }
                        if(cw.equals("震")){
                            Glide.with(getActivity()).load(getActivity().getResources().getDrawable(R.mipmap.icon_money_resuult_05)).into(moneyResultIv);
                        }
                        if(cw.equals("乾")){
                            Glide.with(getActivity()).load(getActivity().getResources().getDrawable(R.mipmap.icon_money_resuult_06)).into(moneyResultIv);
                        }
                        if(cw.equals("艮")){
                            Glide.with(getActivity()).load(getActivity().getResources().getDrawable(R.mipmap.icon_money_resuult_07)).into(moneyResultIv);
                        }
                        if(cw.equals("兑")){
                            Glide.with(getActivity()).load(getActivity().getResources().getDrawable(R.mipmap.icon_money_resuult_08)).into(moneyResultIv);
                        }


                        // The dialog is closed only after the views are filled.
                        LoadingView.dismissLoading(mShowLoading);
                        mShowLoading = null;

                    }

                    @Override
                    public void onError() {
                        LoadingView.dismissLoading(mShowLoading);
                        mShowLoading = null;
                    }
                });

    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_money_measure;
    }

    /**
     * Sets up a six-column grid with vertical scrolling turned off, so at most four records fit on
     * one row. Tapping an item reruns the chain for that record.
     */
    private void initAdapter() {

        mUserAdminAdapter = new UserAdminAdapter(R.layout.item_user_admin_layout, mDataBean);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(),6){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };

        userRc.setLayoutManager(linearLayoutManager);
        userRc.setAdapter(mUserAdminAdapter);
        mUserAdminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The highlight moves right away while the result for the new record is still
                // loading.
                getData(mDataBean.get(position));
                mUserAdminAdapter.setPostion(position);
                mUserAdminAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The returned unbinder must be kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, which getResultData checks before writing.
        unbinder.unbind();
    }

    /**
     * Handles taps on the five views that the generated binding routes here.
     */
    @OnClick({R.id.select_user_rl, R.id.add_user_rl, R.id.result_eight_digit_tv, R.id.result_eight_star_tv, R.id.ds_yy_ll})
    public void onViewClicked(View view) {

        Intent intent;
        switch (view.getId()) {
            case R.id.select_user_rl:
                startActivity(new Intent(getActivity(), RecordActivity.class));
                break;
            case R.id.add_user_rl:
                // With no records loaded, the first-record screen opens. Otherwise the general
                // add-record screen opens.
                if(mDataBean.size()==0){
                    startActivity(new Intent(getActivity(),AddMyRecordActivity.class));
                }else{
                    startActivity(new Intent(getActivity(),AddRecordActivity.class));
                }

                break;
            case R.id.result_eight_digit_tv:
                startActivity(new Intent(getActivity(),EightDigitExplainActivity.class));
                break;
            case R.id.result_eight_star_tv:
                startActivity(new Intent(getActivity(),EightStarExplainActivity.class));
                break;
            case R.id.ds_yy_ll:
                // Returns to HomeActivity with type 2 and finishes the host activity, so this
                // screen leaves the back stack.
                intent = new Intent(getActivity(), HomeActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                getActivity().finish();
                break;
        }
    }

}
