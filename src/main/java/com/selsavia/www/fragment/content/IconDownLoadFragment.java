/*
 * Shows a paged list of downloadable avatar images, with a row of up to four records above it.
 * Tapping a record fetches its birthday, converts it with TimeUtils.solarToLunar, and requests the
 * image list again, filtered by the resulting year and month. Pull-to-refresh drops that filter
 * and reloads page 1, while load more raises mPager and requests the next page using whichever
 * filter is set. Both lists are shared with their adapters, so each response edits the list and
 * then calls notifyDataSetChanged. Tapping an image opens SelectPayTypeActivity, or shows a dialog
 * pointing to MyDownloadActivity if the image is already bought.
 */
package com.selsavia.www.fragment.content;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.selsavia.www.activity.MyDownloadActivity;
import com.selsavia.www.activity.RecordActivity;
import com.selsavia.www.activity.SelectPayTypeActivity;
import com.selsavia.www.adapter.ImageDownloadAdapter;
import com.selsavia.www.adapter.UserAdminAdapter;
import com.selsavia.www.bean.ImageDownloadListBean;
import com.selsavia.www.bean.RecordInfoBean;
import com.selsavia.www.bean.RecordListBean;
import com.selsavia.www.fragment.BaseFragment;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.TimeUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 *   描述：     头像下载
 */

public class IconDownLoadFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Grid of at most four records, filled by getUserData; a tap on a record sets the birthday
     * filter.
     */
    @BindView(R.id.user_rc)
    RecyclerView userRc;

    /**
     * Click target handled in onViewClicked(View); it opens RecordActivity.
     */
    @BindView(R.id.select_user_rl)
    RelativeLayout selectUserRl;
    @BindView(R.id.add_user_rl)
    RelativeLayout addUserRl;

    /**
     * Image list; it is hidden, and rvBcIv shown in its place, when a page-1 response is empty.
     */
    @BindView(R.id.imang_download_rv)
    RecyclerView imangDownloadRv;
    @BindView(R.id.rv_bc_iv)
    ImageView rvBcIv;
    /**
     * Its refresh and load-more listeners are this fragment, attached in initPresenter.
     */
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Tapping it hides toastRl through the no-argument onViewClicked.
     */
    @BindView(R.id.hide_rl)
    RelativeLayout hideRl;
    @BindView(R.id.toast_rl)
    RelativeLayout toastRl;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Backing list of mUserAdminAdapter, holding at most the first four records from the last
     * getUserData response; whether it is empty decides which activity the add button opens.
     */
    private ArrayList<RecordListBean.DataBean> mUserDataBean;
    private UserAdminAdapter mUserAdminAdapter;
    private Dialog dialog;
    /**
     * Lunar year-month filter, null when unfiltered; getRecordInfoData sets it, onRefresh clears
     * it, and onLoadMore reads it to pick the getDataData overload.
     */
    private String mTime;
    private String mUser_id;
    private ImageDownloadAdapter mImageDownloadAdapter;

    /**
     * Backing list of mImageDownloadAdapter, edited only by the getDataData response handlers.
     */
    ArrayList<ImageDownloadListBean.DataBean> mDtaBean = new ArrayList<>();
    /**
     * Page index starting at 1. Page 1 replaces the list and any higher page appends. Both
     * response handlers read their page argument; a later page that no longer matches this field
     * is dropped.
     */
    private int mPager = 1;
    /**
     * Sent as pageSize with every image-list request.
     */
    private int mSize = 10;
    /**
     * Last value given to setUserVisibleHint; onResume reloads the records only while it is true.
     */
    private boolean mIsShow;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_icon_download;
    }


    public IconDownLoadFragment() {
        // Allocated here so initUserAdapter can hand the same list to the adapter before any data
        // arrives.
        mUserDataBean = new ArrayList<>();
    }

    @Override
    public void initView(View view) {
        // user_id is read once here for getUserData, but getDataData reads it from preferences
        // again on each call.
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        // Both adapters must exist before any response arrives, because every response handler
        // calls notifyDataSetChanged on them.
        initUserAdapter();
        initImageAdpater();
    }

    @Override
    public void initData() {
        // mPager is still 1 here, so this first unfiltered request fills the list.
        getDataData(mPager, mSize);
    }

    @Override
    public void onResume() {
        LogUtils.e("-------------NameonResume--------->" + mIsShow);
        // Both this method and setUserVisibleHint can request the records, so the row reloads each
        // time the page becomes visible or resumes while visible.
        if (mIsShow) {
            getUserData();
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleHint) {
        mIsShow = isVisibleHint;
        LogUtils.e("-------------NameVisibleHint--------->" + mIsShow);
        if (isVisibleHint) {
            getUserData();
        }
        super.setUserVisibleHint(isVisibleHint);
    }

    /**
     * Posts user_id and rebuilds mUserDataBean from the reply. With more than four records only
     * indices 0 to 3 are kept (6 records show 4; 3 records show 3), and any non-empty result
     * selects position 0.
     */
    private void getUserData() {
        OkGo.<String>post(ConstantUtils.RECORD_LIST_URL).
                params("user_id", mUser_id)
                .execute(new MyBeanCallBack<RecordListBean>(RecordListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(RecordListBean bean) {
                        List<RecordListBean.DataBean> data = bean.getData();
                        // Cleared before the null check, so a reply without data empties the row.
                        mUserDataBean.clear();
                        if (data != null) {
                            if (data.size() != 0) {
                                if (data.size() > 4) {
                                    mUserDataBean.add(data.get(0));
                                    mUserDataBean.add(data.get(1));
                                    mUserDataBean.add(data.get(2));
                                    mUserDataBean.add(data.get(3));
                                } else {
                                    mUserDataBean.addAll(data);
                                }
                                if (mUserDataBean.size() >= 1) {
                                    mUserAdminAdapter.setPostion(0);
                                }
                            }
                        }
                        mUserAdminAdapter.notifyDataSetChanged();

                    }
                });
    }

    /**
     * Fetches one record by data_id and concatenates its year, month and day for
     * TimeUtils.solarToLunar. It takes characters 0 to 3 as the year and 5 to 6 as the month,
     * joining them with 年 and 月 into mTime, then requests the filtered page 1. If the conversion
     * throws, the handler returns and the current filter and list stay as they were.
     */
    private void getRecordInfoData(int data_id) {
        OkGo.<String>post(ConstantUtils.RECORD_INFO_URL).
                params("data_id", data_id)
                .execute(new MyBeanCallBack<RecordInfoBean>(RecordInfoBean.class, getActivity()) {
                    @Override
                    public void onSuccess(RecordInfoBean bean) {
                        RecordInfoBean.DataBean data = bean.getData();
                        String lunar = null;
                        try {
                            String birthday = data.getYear() + data.getMonth() + data.getDay();
                            lunar = TimeUtils.solarToLunar(birthday);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                        // The two substrings need a lunar string at least seven characters long.
                        String year = lunar.substring(0, 4);
                        String month = lunar.substring(5, 7);
                        mTime = year + "年" + month + "月";
                        // Reset before the request, so the filtered page 1 replaces the list and
                        // load more continues from it.
                        mPager = 1;
                        getDataData(mPager, mSize, mTime);
                    }
                });
    }

    private void initImageAdpater() {
        mImageDownloadAdapter = new ImageDownloadAdapter(R.layout.item_image_download_layout, mDtaBean);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        imangDownloadRv.setLayoutManager(manager);
        imangDownloadRv.setAdapter(mImageDownloadAdapter);
        // An item with bought == 1 opens the notice dialog; any other value starts the payment
        // flow.
        mImageDownloadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mDtaBean.get(position).getBought() == 1) {
                    showReplyDiglog();
                } else {
                    int image_id = mDtaBean.get(position).getImg_id();
                    String price = mDtaBean.get(position).getPrice();
                    String imgUrl = ConstantUtils.IMG_IP + mDtaBean.get(position).getUrl();
                    Intent intent = new Intent(getActivity(), SelectPayTypeActivity.class);
                    // Type 5 is passed both as an extra and as the pay_type preference.
                    // pay_image_url keeps the full address, built from IMG_IP and the item's url.
                    intent.putExtra("type", 5);
                    intent.putExtra("pay_message", "头像购买");
                    intent.putExtra("pay_data", image_id + "");
                    intent.putExtra("pay_money", price);
                    SpUitls.setString(getActivity(), "pay_type", "5");
                    SpUitls.setString(getActivity(), "pay_image_url", imgUrl);
                    startActivity(intent);
                }
            }
        });
    }

    private void initUserAdapter() {
        mUserAdminAdapter = new UserAdminAdapter(R.layout.item_user_admin_layout, mUserDataBean);
        // Six columns with vertical scrolling turned off, so the record row does not scroll inside
        // the page.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 6) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        userRc.setLayoutManager(manager);
        userRc.setAdapter(mUserAdminAdapter);

        mUserAdminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection highlight moves at once, before the record-info reply arrives.
                getRecordInfoData(mUserDataBean.get(position).getData_id());
                mUserAdminAdapter.setPostion(position);
                mUserAdminAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void initPresenter() {
        // Load more triggers only when the list fills the view, so a short page 1 never asks for
        // page 2.
        mSmartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout from setLayoutId; binding happens only after that, so
        // every bound field is null until this line runs.
        View viewIew = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, viewIew);
        return viewIew;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this every bound view field is null. Response handlers check for null before
        // use.
        unbinder.unbind();
    }

    @OnClick({R.id.select_user_rl, R.id.add_user_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_user_rl:
                startActivity(new Intent(getActivity(), RecordActivity.class));
                break;
            case R.id.add_user_rl:
                // With no records loaded, the add button opens AddMyRecordActivity; otherwise it
                // opens AddRecordActivity.
                if (mUserDataBean.size() == 0) {
                    startActivity(new Intent(getActivity(), AddMyRecordActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AddRecordActivity.class));
                }
                break;

        }
    }


    private void getDataData(final int pager, int size, String time) {
        // Integer.valueOf throws NumberFormatException if the stored user_id is null or not
        // numeric.
        int user_id = Integer.valueOf(SpUitls.getString(getActivity(), "user_id"));
        // Filtered request: the same as the two-argument overload, but it also posts
        // birthday=time.
        OkGo.<String>post(ConstantUtils.IMAGE_DOWNLAOD_LIST_URL)
                .params("page", pager)
                .params("pageSize", size)
                .params("birthday", time)
                .params("user_id", user_id)
                .execute(new MyBeanCallBack<ImageDownloadListBean>(ImageDownloadListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(ImageDownloadListBean bean) {
                        List<ImageDownloadListBean.DataBean> imgData = bean.getData();
                        // Returns before any list change if the views were unbound while the
                        // request was pending.
                        if (rvBcIv == null || imangDownloadRv == null) {
                            return;
                        }
                        if (pager == 1) {
                            // An empty first page leaves mDtaBean's old items in place; only the
                            // visibility switch hides them.
                            if (imgData == null || imgData.size() == 0) {
                                rvBcIv.setVisibility(View.VISIBLE);
                                imangDownloadRv.setVisibility(View.GONE);
                            } else {
                                rvBcIv.setVisibility(View.GONE);
                                imangDownloadRv.setVisibility(View.VISIBLE);
                                mDtaBean.clear();
                                mDtaBean.addAll(imgData);
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } else {
                            // pager is the page number captured at request time. For example, if
                            // load more asks for page 3 and a refresh then resets mPager to 1, the
                            // late page-3 reply fails this test and is not appended.
                            if (imgData != null && pager == mPager) {
                                mDtaBean.addAll(imgData);
                            }
                            if (mSmartRefreshLayout != null) {
                                // Runs even when the page is dropped, so the load-more footer
                                // always stops.
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        mImageDownloadAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Unfiltered variant used by initData, refresh and unfiltered load more.
     */
    private void getDataData(final int pager, int size) {
        // The reply is handled exactly as in the filtered overload, so a change to one handler
        // needs the same change in the other.
        int user_id = Integer.valueOf(SpUitls.getString(getActivity(), "user_id"));
        OkGo.<String>post(ConstantUtils.IMAGE_DOWNLAOD_LIST_URL)
                .params("page", pager)
                .params("pageSize", size)
                .params("user_id", user_id)
                .execute(new MyBeanCallBack<ImageDownloadListBean>(ImageDownloadListBean.class, getActivity()) {
                    @Override
                    public void onSuccess(ImageDownloadListBean bean) {
                        List<ImageDownloadListBean.DataBean> imgData = bean.getData();
                        if (rvBcIv == null || imangDownloadRv == null) {
                            return;
                        }
                        if (pager == 1) {
                            if (imgData == null || imgData.size() == 0) {
                                rvBcIv.setVisibility(View.VISIBLE);
                                imangDownloadRv.setVisibility(View.GONE);
                            } else {
                                rvBcIv.setVisibility(View.GONE);
                                imangDownloadRv.setVisibility(View.VISIBLE);
                                mDtaBean.clear();
                                mDtaBean.addAll(imgData);
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishRefresh();
                            }
                        } else {
                            if (imgData != null && pager == mPager) {
                                mDtaBean.addAll(imgData);
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                        mImageDownloadAdapter.notifyDataSetChanged();
                    }
                });
    }



    /**
     * Reuses the user-name dialog layout, hiding its EditText and showing a notice that the image
     * is already bought. OK opens MyDownloadActivity and Cancel only dismisses. Each call builds a
     * new Dialog into the dialog field.
     */
    public void showReplyDiglog() {
        //获取dialog对象
        dialog = new Dialog(getContext(), R.style.DialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_user_name_layout, null);
        TextView mTipTitle = view.findViewById(R.id.mTipTitle);
        mTipTitle.setText("温馨提示");
        EditText info = view.findViewById(R.id.info);
        TextView tosatTv = view.findViewById(R.id.tosat_tv);
        info.setVisibility(View.GONE);
        tosatTv.setVisibility(View.VISIBLE);
        tosatTv.setText("图片您已经购买过,请勿重复购买,您可前往个人中心-我的下载中重新下载该图!");
        TextView btn_no = view.findViewById(R.id.btn_no);
        btn_no.setText("取消");
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

            }
        });
        TextView btn_ok = view.findViewById(R.id.btn_ok);
        btn_ok.setText("确定");
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), MyDownloadActivity.class));
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        // With no window, the method returns and the dialog is never shown.
        if (dialogWindow == null) {
            return;
        }
        //设置Dialog在窗体居中显示
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always goes back to the unfiltered list, while the record row keeps its current
        // selection highlight.
        mTime = null;
        mPager = 1;
        getDataData(mPager, mSize);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so it names the next page, and the response handler compares
        // its captured page with this value.
        mPager++;
        if (mTime != null) {
            getDataData(mPager, mSize, mTime);
        } else {
            getDataData(mPager, mSize);
        }
    }

    @OnClick(R.id.hide_rl)
    public void onViewClicked() {
        // This class has no code that makes toastRl visible again.
        toastRl.setVisibility(View.GONE);
    }
}
