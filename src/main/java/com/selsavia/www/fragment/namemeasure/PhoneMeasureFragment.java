/*
 * Shows a phone-number reading for one of the user's saved records. When the page becomes visible
 * it fetches the record list, keeps up to four records for a grid that does not scroll, and loads
 * the first one. Loading a record is a two-step chain: a post returns an order number in its msg
 * field, then a get returns the result. The result fills two text views, a result text and eight
 * rows of repeated icons. mRequestSeq and mShowLoading are shared by every chain, so only the
 * newest chain updates the page and closes the single loading dialog.
 */
package com.selsavia.www.fragment.namemeasure;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.activity.AddMyRecordActivity;
import com.selsavia.www.activity.AddRecordActivity;
import com.selsavia.www.activity.HomeActivity;
import com.selsavia.www.activity.RecordActivity;
import com.selsavia.www.adapter.UserAdminAdapter;
import com.selsavia.www.bean.PayBean;
import com.selsavia.www.bean.PhoneResultBean;
import com.selsavia.www.bean.RecordListBean;
import com.selsavia.www.fragment.BaseFragment;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class PhoneMeasureFragment extends BaseFragment {
    Unbinder unbinder;
    /**
     * Backing list of the grid adapter. It is changed in place and then followed by
     * notifyDataSetChanged, and it holds at most four records.
     */
    private ArrayList<RecordListBean.DataBean> mDataBean = new ArrayList<>();
    private UserAdminAdapter mUserAdminAdapter;
    @BindView(R.id.user_rc)
    RecyclerView userRc;
    @BindView(R.id.select_user_rl)
    RelativeLayout selectUserRl;
    @BindView(R.id.add_user_rl)
    RelativeLayout addUserRl;
    @BindView(R.id.phone_ys_tv)
    TextView phoneYsTv;
    @BindView(R.id.phone_jws_tv)
    TextView phoneJwsTv;
    @BindView(R.id.phone_ty_ll)
    LinearLayout phoneTyLl;
    @BindView(R.id.phone_sq_ll)
    LinearLayout phoneSqLl;
    @BindView(R.id.phone_yn_ll)
    LinearLayout phoneYnLl;
    @BindView(R.id.phone_fw_ll)
    LinearLayout phoneFwLl;
    @BindView(R.id.phone_jm_ll)
    LinearLayout phoneJmLl;
    @BindView(R.id.phone_wg_ll)
    LinearLayout phoneWgLl;
    @BindView(R.id.phone_ls_ll)
    LinearLayout phoneLsLl;
    @BindView(R.id.phone_hh_ll)
    LinearLayout phoneHhLl;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.ds_yy_tv)
    TextView dsYyTv;
    @BindView(R.id.ds_name_ll)
    LinearLayout dsNameLl;
    @BindView(R.id.result_tv)
    TextView resultTv;
    /**
     * Read once from preferences in initView and sent with both the list request and the pay
     * request.
     */
    private String mUser_id;
    private Dialog mShowLoading;
    // Identifies the newest result request chain; older chains are ignored.
    private int mRequestSeq;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_phone_measure;
    }

    @Override
    public void initView(View view) {
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        initAdapter();

    }

    @Override
    public void initData() {


    }

    @Override
    public void initPresenter() {

    }

    /**
     * Holds the last value given to setUserVisibleHint, so onResume reloads only while this page
     * is the visible one; it starts as false.
     */
    private boolean mIsShow;

    @Override
    public void onResume() {
        LogUtils.e("-------------phoneonResume--------->" + mIsShow);
        if (mIsShow) {
            getUserData();
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mIsShow = isVisibleToUser;
        LogUtils.e("-------------phonesetUserVisibleHint--------->" + mIsShow);
        if (mIsShow) {
            getUserData();
        }
        super.setUserVisibleHint(isVisibleToUser);

    }

    /**
     * Posts user_id and rebuilds mDataBean from the reply, clearing it first so that a reply with
     * no data leaves the grid empty. Example: 7 records come back, indices 0 to 3 are kept, record
     * 0 is loaded and marked selected.
     */
    private void getUserData() {

        OkGo.<RecordListBean>post(ConstantUtils.RECORD_LIST_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<RecordListBean>(RecordListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(RecordListBean data) {
                        List<RecordListBean.DataBean> dataBean = data.getData();
                        mDataBean.clear();
                        if (dataBean != null && dataBean.size() != 0) {
                            if (dataBean.size() > 4) {
                                //数据大于4
                                mDataBean.add(dataBean.get(0));
                                mDataBean.add(dataBean.get(1));
                                mDataBean.add(dataBean.get(2));
                                mDataBean.add(dataBean.get(3));

                            } else {
                                //数据不大于4
                                mDataBean.addAll(dataBean);
                            }
                            if (mDataBean.size() >= 1) {
                                //数据不为空，默认加载第一个
                                getData(mDataBean.get(0));
                                // The selection is set before the redraw below, so the first cell
                                // shows as selected.
                                mUserAdminAdapter.setPostion(0);
                            }
                        }
                        // Runs even when the reply is empty, so cells from an earlier load
                        // disappear.
                        mUserAdminAdapter.notifyDataSetChanged();

                    }
                });


    }

    /**
     * The loading dialog is created only when none is open, so taps on several records while
     * waiting share one dialog. The newest request chain dismisses it and resets the field when
     * it ends, on success or on error.
     */
    private void getData(RecordListBean.DataBean dataBean) {
        //获取手机号数据
        if (mShowLoading == null)
            mShowLoading = LoadingView.showLoading(getActivity(), "正在测算");
        // Bumping the counter before pay makes any chain still in flight stale. Its callbacks
        // compare their captured value and return without touching the views or the dialog.
        mRequestSeq++;
        pay(dataBean.getData_id());


    }

    /**
     * pay_type is sent as the fixed value 3. The reply's msg is passed on as the order number for
     * getResultData.
     */
    private void pay(int data_id) {
        // Example: tap record A (seq 1), then record B (seq 2) before A's reply arrives. A's
        // callbacks see 1 ≠ 2 and return, leaving the shared dialog open for B.
        final int seq = mRequestSeq;

        OkGo.<PayBean>post(ConstantUtils.PAY_PHONE_URL)
                .params("user_id", mUser_id)
                .params("pay_type", 3)
                .params("data_id", data_id)
                .execute(new MyBeanCallBack<PayBean>(PayBean.class, getActivity()) {
                    @Override
                    public void onSuccess(PayBean data) {
                        if (seq != mRequestSeq) return;
                        String msg = data.getMsg();
                        LogUtils.e("---------订单号---->" + msg);
                        getResultData(msg);
                    }

                    @Override
                    public void onError() {
                        if (seq != mRequestSeq) return;
                        LoadingView.dismissLoading(mShowLoading);
                        mShowLoading = null;
                    }
                });

    }

    /**
     * Called only from a current pay callback, so the value captured here equals the one pay
     * captured.
     */
    private void getResultData(String msg) {
        final int seq = mRequestSeq;

        OkGo.<PhoneResultBean>get(ConstantUtils.GET_PHONE_DATA_URL)
                .params("ordernum", msg)
                .execute(new MyBeanCallBack<PhoneResultBean>(PhoneResultBean.class, getActivity()) {
                    @Override
                    public void onSuccess(PhoneResultBean data) {
                        if (seq != mRequestSeq) return;
                        // Bound fields are nulled after onDestroyView. A reply that arrives then
                        // only closes the dialog instead of writing to released views.
                        if (phoneYsTv == null) {
                            LoadingView.dismissLoading(mShowLoading);
                            mShowLoading = null;
                            return;
                        }
                        // The result sits under data, info, data; its count object supplies the
                        // eight icon rows.
                        PhoneResultBean.DataBeanX.InfoBean.DataBean dataX = data.getData().getInfo().getData();
                        phoneYsTv.setText(dataX.getFortune());
                        phoneJwsTv.setText(dataX.getPy());
                        PhoneResultBean.DataBeanX.InfoBean.DataBean.CountBean count = dataX.getCount();
                        resultTv.setText(dataX.getExtra());
                        // The first four rows use addView (icon_094) and the last four use
                        // addViews (icon_095). Each count is the number of icons drawn in its row.
                        addView(phoneTyLl, count.getTy());
                        addView(phoneSqLl, count.getSq());
                        addView(phoneYnLl, count.getYn());
                        addView(phoneFwLl, count.getFw());
                        addViews(phoneJmLl, count.getJm());
                        addViews(phoneWgLl, count.getWg());
                        addViews(phoneLsLl, count.getLs());
                        addViews(phoneHhLl, count.getHh());

                        LoadingView.dismissLoading(mShowLoading);
                        mShowLoading = null;
                    }

                    @Override
                    public void onError() {
                        if (seq != mRequestSeq) return;
                        LoadingView.dismissLoading(mShowLoading);
                        mShowLoading = null;
                    }
                });

    }

    /**
     * Clears the row first, so a new result replaces the old icons rather than adding to them. A
     * count of zero or less leaves the row empty. Example: ty = 3 gives three icon_094 images.
     */
    public void addView(ViewGroup clTy, int ty) {
        clTy.removeAllViews();

        for (int i = 0; i < ty; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_094));
            clTy.addView(imageView);
        }
    }

    /**
     * Same as addView, but with icon_095.
     */
    public void addViews(ViewGroup clTy, int ty) {
        clTy.removeAllViews();

        for (int i = 0; i < ty; i++) {
            ImageView imageView = new ImageView(getActivity());
            imageView.setImageDrawable(getResources().getDrawable(R.mipmap.icon_095));
            clTy.addView(imageView);
        }
    }

    private void initAdapter() {
        mUserAdminAdapter = new UserAdminAdapter(R.layout.item_user_admin_layout, mDataBean);
        // Six columns with vertical scrolling turned off, so the at most four records sit in one
        // row inside the page.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        userRc.setLayoutManager(gridLayoutManager);
        userRc.setAdapter(mUserAdminAdapter);
        mUserAdminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //获取点击的测算数据
                getData(mDataBean.get(position));
                mUserAdminAdapter.setPostion(position);
                mUserAdminAdapter.notifyDataSetChanged();

            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super.onCreateView returns the view; the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field and detaches the click listeners. A second call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick({R.id.select_user_rl, R.id.add_user_rl, R.id.ds_yy_tv, R.id.ds_name_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_user_rl:
                startActivity(new Intent(getActivity(), RecordActivity.class));

                break;
            case R.id.add_user_rl:
                // With no records yet, the first-record screen opens; otherwise the add-record
                // screen opens.
                if (mDataBean.size()==0){
                    Intent intent=new Intent(getActivity(), AddMyRecordActivity.class);
                    startActivity(intent);
                }else {
                    startActivity(new Intent(getActivity(), AddRecordActivity.class));

                }

                break;

            case R.id.ds_yy_tv:
            case R.id.ds_name_ll:
                // Both taps open HomeActivity with extras type 2 and data "2", then finish the
                // current activity.
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("data", "2");
                startActivity(intent);
                getActivity().finish();
                break;
            default:
                break;
        }
    }
}
