/*
 * Loads the saved records for the user_id held in preferences, shows at most four of them as a
 * selectable row, and draws a chart for whichever record is selected. Drawing runs a chain of
 * three requests: getData posts the record's data_id to the pay endpoint, the msg of that reply is
 * taken as an order number, and getResultData fetches the chart with it. The chart fills three
 * text views and seven grids. It is also kept in mData, so that tapping a dayun cell can rebuild
 * the liunian grid later without a new request. The record list is fetched again whenever the page
 * becomes visible or resumes while visible.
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
import com.selsavia.www.activity.RecordActivity;
import com.selsavia.www.adapter.HoroscopeAdapter;
import com.selsavia.www.adapter.HoroscopeBottomAdapter;
import com.selsavia.www.adapter.HoroscopeBottomsAdapter;
import com.selsavia.www.adapter.UserAdminAdapter;
import com.selsavia.www.bean.HoroscopeBottomBean;
import com.selsavia.www.bean.HoroscoperResultBean;
import com.selsavia.www.bean.PayBean;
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

public class HoroscopeMeasureFragment extends BaseFragment {


    Unbinder unbinder;
    @BindView(R.id.user_rc)
    RecyclerView userRc;
    @BindView(R.id.select_user_rl)
    RelativeLayout selectUserRl;
    @BindView(R.id.add_user_rl)
    RelativeLayout addUserRl;
    @BindView(R.id.mg_tv)
    TextView mgTv;
    @BindView(R.id.ty_tv)
    TextView tyTv;
    @BindView(R.id.sy_tv)
    TextView syTv;
    @BindView(R.id.tiangan_rv)
    RecyclerView tianganRv;
    @BindView(R.id.dizhi_rv)
    RecyclerView dizhiRv;
    @BindView(R.id.xunkong_rv)
    RecyclerView xunkongRv;
    @BindView(R.id.shensha_rv)
    RecyclerView shenshaRv;
    @BindView(R.id.nayin_rv)
    RecyclerView nayinRv;
    @BindView(R.id.dayun_rv)
    RecyclerView dayunRv;
    @BindView(R.id.liunian_rv)
    RecyclerView liunianRv;
    /**
     * One loading dialog is shared by the whole request chain; getData creates it only while it is
     * null, and the result handlers and the pay error handler dismiss it and set it back to null.
     */
    private Dialog mShowLoading;

    /**
     * Holds only the first four server records; the user adapter keeps this same list, so it is
     * cleared and refilled in place, never reassigned.
     */
    private ArrayList<RecordListBean.DataBean> mUserData = new ArrayList<>();
    private UserAdminAdapter mUserAdminAdapter;
    private String mUser_id;
    /**
     * Last visibility hint given to the fragment; onResume reloads only when it is true.
     */
    private boolean mIsShow;
    /**
     * These seven lists back the adapters built in initAdapter, so getResultData and setBottomData
     * clear and refill them in place and then notify the matching adapter.
     */
    private ArrayList<String> mTgData =new ArrayList<>();
    private ArrayList<String> mDzData =new ArrayList<>();
    private ArrayList<String> mXkData =new ArrayList<>();
    private ArrayList<String> mSsData =new ArrayList<>();
    private ArrayList<String> mNyData =new ArrayList<>();
    private ArrayList<HoroscopeBottomBean> mDyData =new ArrayList<>();
    private ArrayList<HoroscopeBottomBean> mLnData =new ArrayList<>();
    private HoroscopeAdapter mTgAdapter;
    private HoroscopeAdapter dzAdapter;
    private HoroscopeAdapter xkAdapter;
    private HoroscopeAdapter ssAdapter;
    private HoroscopeAdapter nyAdapter;
    private HoroscopeBottomAdapter mDyAdapter;
    private HoroscopeBottomsAdapter mLnAdapter;
    /**
     * Stays null until the first chart arrives; the dayun click handler and setBottomData read it,
     * and dayun cells exist only after it is set.
     */
    private HoroscoperResultBean.DataBeanX.InfoBean.DataBean mData;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(View view) {
        initUserAdapter();
        initAdapter();
    }

    private void initAdapter() {
        // Each of the five top grids lays out four cells per row; the tiangan and dizhi grids
        // always receive exactly four items, one per bazi entry.
        GridLayoutManager tlayoutManager = new GridLayoutManager(getActivity(),4);
        GridLayoutManager dlayoutManager = new GridLayoutManager(getActivity(),4);
        GridLayoutManager xlayoutManager = new GridLayoutManager(getActivity(),4);
        GridLayoutManager slayoutManager = new GridLayoutManager(getActivity(),4);
        GridLayoutManager nlayoutManager = new GridLayoutManager(getActivity(),4);
        mTgAdapter = new HoroscopeAdapter(R.layout.item_horoscoper_top_layout,mTgData);
        tianganRv.setLayoutManager(tlayoutManager);
        tianganRv.setAdapter(mTgAdapter);

        dzAdapter = new HoroscopeAdapter(R.layout.item_horoscoper_top_layout,mDzData);
        dizhiRv.setLayoutManager(dlayoutManager);
        dizhiRv.setAdapter(dzAdapter);

        xkAdapter = new HoroscopeAdapter(R.layout.item_horoscoper_top_layout,mXkData);
        xunkongRv.setLayoutManager(xlayoutManager);
        xunkongRv.setAdapter(xkAdapter);

        ssAdapter = new HoroscopeAdapter(R.layout.item_horoscoper_top_layout,mSsData);
        shenshaRv.setLayoutManager(slayoutManager);
        shenshaRv.setAdapter(ssAdapter);

        nyAdapter = new HoroscopeAdapter(R.layout.item_horoscoper_top_layout,mNyData);
        nayinRv.setLayoutManager(nlayoutManager);
        nayinRv.setAdapter(nyAdapter);

        // Ten columns for the dayun periods, one per row when the server sends ten.
        GridLayoutManager dylayoutManager = new GridLayoutManager(getActivity(),10);
        mDyAdapter = new HoroscopeBottomAdapter(R.layout.item_horoscoper_bottom_layout,mDyData);
        dayunRv.setLayoutManager(dylayoutManager);
        dayunRv.setAdapter(mDyAdapter);
        mDyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Moves the highlight to the tapped period, then rebuilds the liunian grid from
                // that period's index and start year.
                mDyAdapter.setPostion(i);
                mDyAdapter.notifyDataSetChanged();
                setBottomData(i,mData.getDayun().getYear().get(i));
            }
        });

        // Ten columns match the ten years that setBottomData always produces.
        GridLayoutManager lnlayoutManager = new GridLayoutManager(getActivity(),10);
        mLnAdapter = new HoroscopeBottomsAdapter(R.layout.item_horoscoper_bottoms_layout,mLnData);
        liunianRv.setLayoutManager(lnlayoutManager);
        liunianRv.setAdapter(mLnAdapter);


    }

    @Override
    public void initData() {
        // Read once here and sent with all three requests.
        mUser_id = SpUitls.getString(getActivity(), "user_id");

    }

    @Override
    public void onResume() {
        LogUtils.e("-------------是否显示M--------->" + mIsShow);
        // Reloading only while visible means that coming back from a record screen to this page
        // refreshes the list, while a hidden page sends no requests.
        if (mIsShow){
            getUserData();
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stored before the request so that a later onResume knows whether this page is on screen.
        this.mIsShow =isVisibleToUser;
        LogUtils.e("-------------是否显示M--------->" + mIsShow);
        if (isVisibleToUser){
            getUserData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void getUserData() {
        OkGo.<RecordListBean>post(ConstantUtils.RECORD_LIST_URL).params("user_id",mUser_id).execute(new MyBeanCallBack<RecordListBean>(RecordListBean.class,getActivity()) {
            @Override
            public void onSuccess(RecordListBean recordListBean) {
                List<RecordListBean.DataBean> data = recordListBean.getData();
                // Cleared before the null check, so an empty or missing list also empties the row.
                mUserData.clear();
                if (data!=null&&data.size()!=0){
                    // With more than four records only indexes 0 to 3 are kept; for example, six
                    // records show the first four.
                    if (data.size()>4){
                        mUserData.add(data.get(0));
                        mUserData.add(data.get(1));
                        mUserData.add(data.get(2));
                        mUserData.add(data.get(3));
                    }else {
                        mUserData.addAll(data);
                    }
                    if (mUserData.size()>=1){
                        // The first record is selected automatically and its chart is requested at
                        // once.
                        getData(mUserData.get(0));
                        mUserAdminAdapter.setPostion(0);
                    }

                }
                // Runs even when nothing was added, so that old entries disappear.
                mUserAdminAdapter.notifyDataSetChanged();
            }
        });
    }
    private void getData(RecordListBean.DataBean dataBean) {
        // A chart request that starts while an earlier one is still pending reuses the open dialog
        // instead of stacking a second one.
        if (mShowLoading == null) {
            mShowLoading = LoadingView.showLoading(getActivity(), "正在测算");
        }
        int data_id = dataBean.getData_id();
        pay(data_id);
    }

    private void pay(int dataId) {
        // pay_type is always 3; the reply's msg field is passed on as the order number, and the
        // dialog stays open on success until the chart request ends.
        OkGo.<PayBean>post(ConstantUtils.PAY_HOROSCOPER_URL).params("user_id",mUser_id).params("pay_type",3).params("data_id",dataId).execute(new MyBeanCallBack<PayBean>(PayBean.class,getActivity()) {
            @Override
            public void onSuccess(PayBean payBean) {
                String ordernum = payBean.getMsg();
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
    private void getResultData(String ordernum) {
        OkGo.<HoroscoperResultBean>get(ConstantUtils.GET_HOROSCOPER_DATA_URL).params("ordernum",ordernum).execute(new MyBeanCallBack<HoroscoperResultBean>(HoroscoperResultBean.class,getActivity()) {
            @Override
            public void onSuccess(HoroscoperResultBean horoscoperResultBean) {
                LoadingView.dismissLoading(mShowLoading);
                mShowLoading = null;
                // After onDestroyView the bound views are null, so a reply that arrives late is
                // dropped here; the dialog has already been closed above.
                if (mgTv == null) {
                    return;
                }

                HoroscoperResultBean.DataBeanX.InfoBean.DataBean data = horoscoperResultBean.getData().getInfo().getData();
                mData = data;
                //命宫 台元 生肖
                mgTv.setText(data.getMinggong());
                tyTv.setText(data.getTaiyuan());
                syTv.setText(data.getAnimal());

                //八字
                List<String> bazi = data.getBazi();
                // Each of the first four bazi entries is split by character: the first goes to
                // tiangan and the second to dizhi, so an entry "AB" gives "A" and "B". The code
                // needs at least four entries, each at least two characters long.
                mTgData.clear();
                mTgData.add(bazi.get(0).substring(0,1));
                mTgData.add(bazi.get(1).substring(0,1));
                mTgData.add(bazi.get(2).substring(0,1));
                mTgData.add(bazi.get(3).substring(0,1));
                mTgAdapter.notifyDataSetChanged();

                mDzData.clear();
                mDzData.add(bazi.get(0).substring(1,2));
                mDzData.add(bazi.get(1).substring(1,2));
                mDzData.add(bazi.get(2).substring(1,2));
                mDzData.add(bazi.get(3).substring(1,2));
                dzAdapter.notifyDataSetChanged();

                mXkData.clear();
                mXkData.addAll(data.getXunkong());
                xkAdapter.notifyDataSetChanged();

                mSsData.clear();
                // Only the first shensha sub-list is shown.
                mSsData.addAll(data.getShensha().get(0));
                ssAdapter.notifyDataSetChanged();

                mNyData.clear();
                mNyData.addAll(data.getNayin());
                nyAdapter.notifyDataSetChanged();

                mDyData.clear();
                //大运
                List<String> year = data.getDayun().getYear();
                List<String> ganzhi = data.getDayun().getGanzhi();
                // Pairs ganzhi[i] with year[i], so ganzhi must have at least as many entries as
                // year.
                for (int i = 0; i < year.size(); i++) {
                    mDyData.add(new HoroscopeBottomBean(ganzhi.get(i),year.get(i)));
                }
                // A new chart always resets the highlight to the first period and shows that
                // period's years.
                mDyAdapter.setPostion(0);
                mDyAdapter.notifyDataSetChanged();
                //流年
                setBottomData(0,mData.getDayun().getYear().get(0));
            }

            @Override
            public void onError() {
                LoadingView.dismissLoading(mShowLoading);
                mShowLoading = null;
            }
        });
    }

    /**
     * Builds ten liunian cells for the dayun period at position, labelled with years same through
     * same+9. Cell k takes liunian[k][position]. For example, same "1990" with position 2 gives
     * 1990 with liunian[0][2] up to 1999 with liunian[9][2]. Integer.valueOf throws on a
     * non-numeric year, and liunian must have at least ten rows, each longer than position.
     */
    private void setBottomData(int position, String same) {
        mLnData.clear();
        List<List<String>> liunian = mData.getLiunian();
            Integer integer = Integer.valueOf(same);
            int now = 0;
            for (int i = integer; i <=integer+9 ; i++) {
                mLnData.add(new HoroscopeBottomBean(liunian.get(now).get(position),i+""));
                now +=1;
            }
        mLnAdapter.notifyDataSetChanged();

        }

    private void initUserAdapter() {
        mUserAdminAdapter = new UserAdminAdapter(R.layout.item_user_admin_layout,mUserData);
        // Six columns; vertical scrolling is turned off so the row never scrolls inside the page.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),6){

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        userRc.setLayoutManager(layoutManager);
        userRc.setAdapter(mUserAdminAdapter);

        mUserAdminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The highlight moves right away, while the new chart loads in the background.
                getData(mUserData.get(i));
                mUserAdminAdapter.setPostion(i);
                mUserAdminAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_horoscope_measure;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the layout; the returned unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the view fields to null, which is what the mgTv check in getResultData
        // depends on.
        unbinder.unbind();
    }



    @OnClick({R.id.select_user_rl, R.id.add_user_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_user_rl:
                startActivity(new Intent(getActivity(), RecordActivity.class));
                break;
            case R.id.add_user_rl:
                // With no records loaded the first-record screen opens; otherwise the general add
                // screen opens.
                if (mUserData.size() == 0) {
                    startActivity(new Intent(getActivity(), AddMyRecordActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AddRecordActivity.class));
                }
                break;
        }
    }
}
