/*
 * Shows the stored result for the order number passed in the ORDER extra. Setup shows a loading
 * dialog and queues message 101 on mHandler one second later. When the message arrives, the dialog
 * is dismissed and only then is ordernum posted to the result endpoint. The reply sets the gender
 * buttons and the text fields, and appends the detailed rows to mDtaBean, which is the list the
 * adapter shares. The header's right icon and the load itself both post the same order to the
 * collection endpoint. onDestroy removes a pending 101, so no request starts after the screen is
 * gone.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavia.www.R;
import com.selsavia.www.adapter.GeomancyMeasurResultAdapter;
import com.selsavia.www.bean.GeomancyMeasurResultBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class GeomancyMeasureResultActivity extends BaseActivity {

    /**
     * Intent extra key for the order number. initView reads it into mOrder, and both the
     * collection request and the result request send that value as ordernum.
     */
    public static final String ORDER = "order";


    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.radioButton_male)
    RadioButton mRadioButtonMale;
    @BindView(R.id.radioButton_female)
    RadioButton mRadioButtonFemale;
    @BindView(R.id.radioGroup_gender)
    RadioGroup mRadioGroupGender;
    @BindView(R.id.luck_man_time_tv)
    TextView mLuckManTimeTv;
    @BindView(R.id.gm_loction_tv)
    TextView mGmLoctionTv;
    @BindView(R.id.geomancy_one_one_tv)
    TextView mGeomancyOneOneTv;
    @BindView(R.id.geomancy_one_two_tv)
    TextView mGeomancyOneTwoTv;
    @BindView(R.id.geomancy_two_one_tv)
    TextView mGeomancyTwoOneTv;
    @BindView(R.id.geomancy_two_two_tv)
    TextView mGeomancyTwoTwoTv;
    @BindView(R.id.geomancy_three_one_tv)
    TextView mGeomancyThreeOneTv;
    @BindView(R.id.geomancy_four_one_tv)
    TextView mGeomancyFourOneTv;
    @BindView(R.id.geonancy_re_rv)
    RecyclerView mGeonancyReRv;
    private GeomancyMeasurResultAdapter mGeomancyMeasurResultAdapter;
    private String mOrder;
    private Dialog mShowLoading;
    /**
     * Message code 101 marks the end of the one-second loading delay. The same code is removed in
     * onDestroy, so the two values must stay equal.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 101) {
                LoadingView.dismissLoading(mShowLoading);
                getData();
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Backing list handed to the adapter in initAdapter. getData appends to this same instance and
     * then notifies the adapter, so the field must keep pointing at that object.
     */
    private ArrayList<GeomancyMeasurResultBean.DataBeanX.InfoBean.DataBean.DetailedBean> mDtaBean = new ArrayList<>();


    @Override
    public int getResId() {
        return R.layout.activity_geomancy_measure_result;
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initView() {
        mTopHeader.setTitle("测算结果");
        mTopHeader.setBack(getResources().getColor(R.color.cooperation_color_bc));
        mTopHeader.setViewBack(getResources().getColor(R.color.cooperation_color_bc));
        mTopHeader.setRightIconUrl(getResources().getDrawable(R.mipmap.icon_collect));
        mOrder = getIntent().getStringExtra(ORDER);
        mTopHeader.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCollection();

            }
        });
        // Gender is display-only here: the buttons are disabled, and only getData sets which one
        // is checked.
        disableRadioGroup(mRadioGroupGender);
    }

    /**
     * Disables each direct child of the group, so the buttons still show their checked state but
     * ignore taps. Views nested deeper inside a child are not visited.
     */
    public void disableRadioGroup(RadioGroup radioGroup) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);  //设置其不可触摸
        }
    }
    /**
     * Posts the stored user id, the fixed pair type=divine and divine_type=fscs, and mOrder to the
     * collection endpoint. Only the success callback is handled here, by showing a toast.
     */
    private void addCollection() {
        String user_id = SpUitls.getString(getActivity(), "user_id");
        OkGo.<ToastBean>post(ConstantUtils.COLLECTION_URL)
                .params("user_id", user_id)
                .params("type", "divine")
                .params("divine_type", "fscs")
                .params("ordernum", mOrder)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
                    @Override
                    public void onSuccess(ToastBean bean) {
                        ToastView("收藏成功");
                    }
                });
    }

    @Override
    public void initData() {
        // The dialog is kept in mShowLoading so that both the handler and onDestroy can dismiss
        // it.
        mShowLoading = LoadingView.showLoading(this, "正在测算.....");
        // The result request is deferred: getData runs only when message 101 arrives about 1000 ms
        // later, after the dialog has been closed.
        mHandler.sendEmptyMessageDelayed(101, 1000);
        // The adapter is created and attached before the delayed request can return, so the
        // notifyDataSetChanged in getData always has an adapter to refresh.
        initAdapter();
        // Posts the order to the collection endpoint on every load, separately from a tap on the
        // header icon.
        addCollection();
    }

    private void initAdapter() {
        mGeomancyMeasurResultAdapter = new GeomancyMeasurResultAdapter(R.layout.item_geomancy_measure_rsult_layout, mDtaBean);
        // Turning off vertical scrolling in the layout manager means the list does not take
        // vertical drags itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView上下滑动
                return false;
            }
        };
        mGeonancyReRv.setLayoutManager(linearLayoutManager);
        mGeonancyReRv.setAdapter(mGeomancyMeasurResultAdapter);

    }

    /**
     * Posts mOrder and maps data.info from the reply onto the views. info.data holds the six text
     * values and the detailed rows.
     */
    private void getData() {
        OkGo.<GeomancyMeasurResultBean>post(ConstantUtils.GEOMANCY_MEASURE_DATA_URL)
                .params("ordernum", mOrder)
                .execute(new MyBeanCallBack<GeomancyMeasurResultBean>(GeomancyMeasurResultBean.class, this) {
                    @Override
                    public void onSuccess(GeomancyMeasurResultBean bean) {
                        GeomancyMeasurResultBean.DataBeanX data = bean.getData();
                        GeomancyMeasurResultBean.DataBeanX.InfoBean info = data.getInfo();
                        int gender = info.getGender();
                        // Only gender code 1 checks the male button. Any other value, 0 included,
                        // checks the female button.
                        if (gender == 1) {
                            mRadioButtonMale.setChecked(true);
                            mRadioButtonFemale.setChecked(false);
                        } else {
                            mRadioButtonMale.setChecked(false);
                            mRadioButtonFemale.setChecked(true);
                        }
                        String birthday = info.getBirthday();
                        mLuckManTimeTv.setText(birthday);

                        mGmLoctionTv.setText(info.getDoorface());

                        GeomancyMeasurResultBean.DataBeanX.InfoBean.DataBean data1 = info.getData();
                        mGeomancyOneOneTv.setText(data1.getFy());
                        mGeomancyOneTwoTv.setText(data1.getSc());
                        mGeomancyTwoOneTv.setText(data1.getDoorface());
                        mGeomancyTwoTwoTv.setText(data1.getMenwei());
                        mGeomancyThreeOneTv.setText(data1.getWenhe());
                        mGeomancyFourOneTv.setText(data1.getFit());

                        // This reaches the same object as data1. Its rows are appended after any
                        // rows already in mDtaBean, so a second successful reply would list its
                        // rows after the first set.
                        List<GeomancyMeasurResultBean.DataBeanX.InfoBean.DataBean.DetailedBean> detailed = data.getInfo().getData().getDetailed();
                        mDtaBean.addAll(detailed);
                        mGeomancyMeasurResultAdapter.notifyDataSetChanged();

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        // Drops a pending 101 so getData does not start after the activity is gone, then closes
        // the dialog in case the one-second delay had not yet passed.
        mHandler.removeMessages(101);
        LoadingView.dismissLoading(mShowLoading);
        super.onDestroy();
    }

    /**
     * Wired through the binding class's debounced click listener. It opens the master list screen.
     */
    @OnClick(R.id.geomancy_more_question_master_tv)
    public void onViewClicked() {
        startActivity(new Intent(this, greatMasteListActivity.class));
    }
}
