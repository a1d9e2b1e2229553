/*
 * Shows a geomancy reading for one of the user's saved records. It loads up to four records into a
 * six-column grid. For the selected record it runs a chain of three requests, getData then pay
 * then getResultData, and fills six text views and a detail list with the result. The chain starts
 * when the fragment becomes visible, when it resumes while visible, when a record is tapped, and
 * when a direction is picked in the location dialog. mUserDataBean and mLocation are shared state
 * read by the chain, and one loading dialog held in mShowLoading covers the whole chain until it
 * succeeds or a step fails.
 */
package com.selsavia.www.fragment.content;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.activity.AddMyRecordActivity;
import com.selsavia.www.activity.AddRecordActivity;
import com.selsavia.www.activity.RecordActivity;
import com.selsavia.www.adapter.GeomancyMeasurResultAdapter;
import com.selsavia.www.adapter.UserAdminAdapter;
import com.selsavia.www.bean.GeomancyMeasurResultBean;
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

/*
 *风水测算fragment
 * */
public class GeomancyMeasureFragment extends BaseFragment {


    /**
     * GeomancyMeasureFragment_ViewBinding sets these view fields from onCreateView, and unbind in
     * onDestroyView sets them back to null, so any callback that arrives after that sees null
     * here.
     */
    RecyclerView userRc;

    RelativeLayout selectUserRl;
    RelativeLayout addUserRl;

    /**
     * Shows the current mLocation; tapping it reaches onViewClicked, which opens the direction
     * dialog.
     */
    TextView gmLoctionTv;
    /**
     * getResultData fills these six from the fy, sc, doorface, menwei, wenhe and fit fields of the
     * result; it checks only geomancyOneOneTv for null before writing all of them.
     */
    TextView geomancyOneOneTv;
    TextView geomancyOneTwoTv;
    TextView geomancyTwoOneTv;
    TextView geomancyTwoTwoTv;
    TextView geomancyThreeOneTv;
    TextView geomancyFourOneTv;

    /**
     * Detail list of the result, backed by mDtaBean.
     */
    RecyclerView geonancyReRv;
    Unbinder unbinder;

    UserAdminAdapter mUserAdminAdapter;
    /**
     * Backing list handed to mUserAdminAdapter, refilled in place with clear and add so the
     * adapter keeps the same reference; it holds at most four records.
     */
    private ArrayList<RecordListBean.DataBean> mDataBean = new ArrayList<>();
    private String mUser_id;
    /**
     * Loading dialog of the running chain, or null when none is shown; getData creates one only
     * when this is null, so a second start during a chain reuses the same dialog.
     */
    private Dialog mShowLoading;
    /**
     * Record the chain runs for, taken from the first loaded record or from a tapped one.
     */
    private RecordListBean.DataBean mUserDataBean;
    /**
     * Backing list of mGeomancyMeasurResultAdapter, refilled in place when a result arrives.
     */
    private ArrayList<GeomancyMeasurResultBean.DataBeanX.InfoBean.DataBean.DetailedBean> mDtaBean = new ArrayList<>();
    private GeomancyMeasurResultAdapter mGeomancyMeasurResultAdapter;
    private Dialog mLocationdialog;
    /**
     * Direction sent as the doorface parameter of the pay request.
     */
    private String mLocation;
    /**
     * Last value given to setUserVisibleHint; onResume reloads only while this is true.
     */
    private boolean mIsShow;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_geomancy_measure;
    }

    @Override
    public void initView(View view) {
        // This user_id from shared preferences goes into both the record list request and the pay
        // request.
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        // Same label as the first option of the location dialog, so the first request and that
        // option send the same doorface.
        mLocation = "西北方";
        gmLoctionTv.setText(mLocation);
        initAdapter();
        initBottomAdapter();
    }

    private void initBottomAdapter() {
        mGeomancyMeasurResultAdapter = new GeomancyMeasurResultAdapter(R.layout.item_geomancy_measure_rsult_layout, mDtaBean);
        // canScrollVertically returns false, so this list never scrolls vertically by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        geonancyReRv.setLayoutManager(layoutManager);
        geonancyReRv.setAdapter(mGeomancyMeasurResultAdapter);
    }

    @Override
    public void onResume() {
        LogUtils.e("-------------是否显示G--------->"+mIsShow);
        // Skips the reload when setUserVisibleHint last reported false, so a resumed but hidden
        // fragment sends no requests.
        if (mIsShow) {
            getUserData();
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mIsShow = isVisibleToUser;
        LogUtils.e("-------------是否显示G--------->"+mIsShow);
        // Each time the fragment becomes visible, the records and the result are loaded again.
        if (isVisibleToUser) {
            getUserData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Fetches the user's records, keeps the first four in mDataBean, selects the first one and
     * starts the chain for it; with no records the grid is refreshed empty and no chain starts.
     */
    private void getUserData() {
        OkGo.<RecordListBean>post(ConstantUtils.RECORD_LIST_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<RecordListBean>(RecordListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(RecordListBean bean) {
                        List<RecordListBean.DataBean> data = bean.getData();
                        // Clearing before the null check means a null or empty reply leaves the
                        // grid empty.
                        mDataBean.clear();
                        if (data != null && data.size() != 0) {
                            // at most the first four records are shown
                            if (data.size() > 4) {
                                mDataBean.add(data.get(0));
                                mDataBean.add(data.get(1));
                                mDataBean.add(data.get(2));
                                mDataBean.add(data.get(3));
                            } else {
                                mDataBean.addAll(data);
                            }
                            if (mDataBean.size() >= 1) {
                                mUserDataBean = mDataBean.get(0);
                                getData();
                                // Moves the highlight to index 0 so it matches mUserDataBean.
                                mUserAdminAdapter.setPostion(0);
                            }
                        }
                        mUserAdminAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * First step of the chain: it fetches the selected record's details by data_id and passes them
     * to pay. With no record selected it returns before showing a dialog or sending a request.
     */
    private void getData() {
        // 预测
        if (mUserDataBean == null) {
            return;
        }
        if (mShowLoading == null)
            mShowLoading = LoadingView.showLoading(getActivity(), "正在测算");
        int data_id = mUserDataBean.getData_id();
        OkGo.<RecordInfoBean>post(ConstantUtils.RECORD_INFO_URL)
                .params("data_id", data_id)
                .execute(new MyBeanCallBack<RecordInfoBean>(RecordInfoBean.class, getActivity()) {
                    @Override
                    public void onSuccess(RecordInfoBean bean) {
                        RecordInfoBean.DataBean data = bean.getData();
                        pay(data);
                    }

                    @Override
                    public void onError() {
                        // A failed step clears the dialog and nulls the field, so the next getData
                        // shows a new one.
                        LoadingView.dismissLoading(mShowLoading);
                        mShowLoading = null;
                    }
                });

    }

    /**
     * Second step: it posts the record's name, gender, birthday and lunar year with the current
     * doorface and pay_type 3. The msg field of the reply is used as the order number passed to
     * getResultData.
     */
    private void pay(RecordInfoBean.DataBean bean) {
        // Keeps the first four characters of the lunar date from CalendarUtil; substring throws if
        // that string is shorter than four.
        String lunars = CalendarUtil.getLunars(bean.getYear(), bean.getMonth(), bean.getDay()).substring(0, 4);
        // For year 1990, month 5 and day 3 this builds 1990年5月3日.
        String birthday = bean.getYear() + "年" + bean.getMonth() + "月" + bean.getDay() + "日";
        PostRequest<PayBean> payRequest = OkGo.<PayBean>post(ConstantUtils.PAY_GEOMANCY_MEASURE_URL)
                .params("user_id", mUser_id)
                .params("pay_type", 3)
                .params("name", bean.getName())
                .params("doorface", mLocation)
                .params("gender", bean.getGender())
                .params("birthday", birthday)
                .params("nl_year", lunars)
                .params("ad_id", "");
        payRequest.execute(new MyBeanCallBack<PayBean>(PayBean.class, getActivity()) {
            @Override
            public void onSuccess(PayBean bean) {
                String ordernum = bean.getMsg();
                LogUtils.e("---------订单号---->" + ordernum);
                getResultData(ordernum);
            }

            @Override
            public void onError() {
                LoadingView.dismissLoading(mShowLoading);
                mShowLoading = null;
            }
        });
    }

    /**
     * Last step: it fetches the reading for the order number, writes it into the text views and
     * the detail list, and then closes the loading dialog.
     */
    private void getResultData(String ordernum) {
        OkGo.<GeomancyMeasurResultBean>post(ConstantUtils.GEOMANCY_MEASURE_DATA_URL)
                .params("ordernum", ordernum)
                .execute(new MyBeanCallBack<GeomancyMeasurResultBean>(GeomancyMeasurResultBean.class, getActivity()) {
                    @Override
                    public void onSuccess(GeomancyMeasurResultBean bean) {
                        // The view fields are null after onDestroyView, so the reply is dropped
                        // and only the dialog is cleared.
                        if (geomancyOneOneTv == null) {
                            LoadingView.dismissLoading(mShowLoading);
                            mShowLoading = null;
                            return;
                        }
                        GeomancyMeasurResultBean.DataBeanX data = bean.getData();
                        GeomancyMeasurResultBean.DataBeanX.InfoBean.DataBean data1 = data.getInfo().getData();
                        geomancyOneOneTv.setText(data1.getFy());
                        geomancyOneTwoTv.setText(data1.getSc());
                        geomancyTwoOneTv.setText(data1.getDoorface());
                        geomancyTwoTwoTv.setText(data1.getMenwei());
                        geomancyThreeOneTv.setText(data1.getWenhe());
                        geomancyFourOneTv.setText(data1.getFit());

                        List<GeomancyMeasurResultBean.DataBeanX.InfoBean.DataBean.DetailedBean> detailed = data.getInfo().getData().getDetailed();
                        // Replaced in place so the adapter sees the new details through the same
                        // list.
                        mDtaBean.clear();
                        mDtaBean.addAll(detailed);
                        mGeomancyMeasurResultAdapter.notifyDataSetChanged();
                        // The loading dialog is dismissed when the result arrives, or when a step
                        // of the chain fails.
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

    /**
     * Six-column grid of records with vertical scrolling turned off. Tapping a record selects it,
     * runs the chain again and moves the highlight.
     */
    private void initAdapter() {
        mUserAdminAdapter = new UserAdminAdapter(R.layout.item_user_admin_layout, mDataBean);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        userRc.setLayoutManager(layoutManager);
        userRc.setAdapter(mUserAdminAdapter);
        mUserAdminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mDataBean, the same list the adapter shows.
                mUserDataBean = mDataBean.get(position);
                getData();
                mUserAdminAdapter.setPostion(position);
                mUserAdminAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen here, after the base class inflates the view and before initView
        // uses the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, which is why getResultData checks for null.
        unbinder.unbind();
    }

    /**
     * Reached through the click listeners that the binding class sets on the record selector, the
     * add-record view and the location text.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_user_rl:
                startActivity(new Intent(getActivity(), RecordActivity.class));
                break;
            case R.id.add_user_rl:
                // With no records loaded this opens AddMyRecordActivity; otherwise it opens
                // AddRecordActivity.
                if (mDataBean.size() == 0) {
                    startActivity(new Intent(getActivity(), AddMyRecordActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AddRecordActivity.class));
                }
                break;
            case R.id.gm_loction_tv:
                setLocation();
                break;
        }
    }

    /**
     * Builds a new dialog on each call, with eight direction options and one that closes it. Each
     * direction option stores its label in mLocation, shows it, closes the dialog and runs the
     * chain again for the selected record.
     */
    public void setLocation() {
        mLocationdialog = new Dialog(getActivity(), R.style.DialogStyle);
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_geomancy_location_layout, null);
        TextView geomancyDialogOneTv = inflate.findViewById(R.id.geomancy_dialog_one_tv);
        TextView geomancyDialogTwoTv = inflate.findViewById(R.id.geomancy_dialog_two_tv);
        TextView geomancyDialogThreeTv = inflate.findViewById(R.id.geomancy_dialog_three_tv);
        TextView geomancyDialogFourTv = inflate.findViewById(R.id.geomancy_dialog_four_tv);
        TextView geomancyDialogFiveTv = inflate.findViewById(R.id.geomancy_dialog_five_tv);
        TextView geomancyDialogSixTv = inflate.findViewById(R.id.geomancy_dialog_six_tv);
        TextView geomancyDialogSevenTv = inflate.findViewById(R.id.geomancy_dialog_seven_tv);
        TextView geomancyDialogEightTv = inflate.findViewById(R.id.geomancy_dialog_eight_tv);
        TextView geomancyDialogNoTv = inflate.findViewById(R.id.geomancy_dialog_no_tv);

        geomancyDialogOneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLocation = "西北方";
                gmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
                getData();
            }
        });
        geomancyDialogTwoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLocation = "正北方";
                gmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
                getData();
            }
        });
        geomancyDialogThreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLocation = "东北方";
                gmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
                getData();
            }
        });
        geomancyDialogFourTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLocation = "正西方";
                gmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
                getData();
            }
        });
        geomancyDialogFiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLocation = "正东方";
                gmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
                getData();
            }
        });
        geomancyDialogSixTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLocation = "西南方";
                gmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
                getData();
            }
        });
        geomancyDialogSevenTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLocation = "正南方";
                gmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
                getData();
            }
        });
        geomancyDialogEightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLocation = "东南方";
                gmLoctionTv.setText(mLocation);
                mLocationdialog.dismiss();
                getData();
            }
        });
        // Closes the dialog without changing mLocation or sending a request.
        geomancyDialogNoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLocationdialog.dismiss();
            }
        });

        mLocationdialog.setContentView(inflate);
        Window dialogWindow = mLocationdialog.getWindow();
        // Without a window the dialog is never shown.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.CENTER);
        mLocationdialog.show();
    }
}
