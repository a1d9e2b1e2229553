/*
 * Shows a two-person measurement result for the order number passed in the launching Intent, and
 * lets the user save it as a favourite, fill in a comment form, or open PhotoMeasurePayActivity
 * for either person. initView reads the order number into mOrder, and addCollection, getData and
 * the person branches of onViewClicked all use it, so it must be set before any of them run.
 * initData shows a loading dialog and posts message 101 with a one-second delay. mHandler then
 * closes the dialog and calls getData, whose callback fills the views and stores mDataInfo. The
 * six person labels do nothing until that response has arrived, and onDestroy cancels the pending
 * message and closes the dialog.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.bean.CooperationMesaureResurtBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

public class CooperationMeasureResultActivity extends BaseActivity {

    // Views are bound by CooperationMeasureResultActivity_ViewBinding
    HeadTitleLinearView mTopHeader;
    TextView mLuckresultLuckNumberTv;
    ImageView mLuckresultLuckLeftAddIv;
    ImageView mLuckresultLuckRightAddIv;
    TextView mLuckresultLuckManNameTv;
    TextView mLuckresultLuckManSexTv;
    TextView mLuckresultLuckManTimeTv;
    TextView mLuckresultLuckManMoneyTv;
    TextView mLuckresultLuckManLoveTv;
    TextView mLuckresultLuckManWorkTv;
    TextView mLuckresultLuckWomanNameTv;
    TextView mLuckresultLuckWomanSexTv;
    TextView mLuckresultLuckWomanTimeTv;
    TextView mLuckresultLuckWomanMoneyTv;
    TextView mLuckresultLuckWomanLoveTv;
    TextView mLuckresultLuckWomanWorkTv;
    TextView mLuckresultLuckTextTv;
    TextView mLuckresultLuckBottomS;
    EditText mLuckresultLuckCommentEt;
    EditText mLuckresultLuckPhoneEt;
    RelativeLayout mCooperationResultGoComment;
    LinearLayout mFbplLl;
    RelativeLayout mGxplRl;
    /**
     * Intent extra key under which the order number is passed in; it is read once, in initView.
     */
    public static final String ORDER = "order";
    private String mOrder;
    private Dialog mShowLoading;
    /**
     * The handler is created without a looper argument, so it uses the looper of the thread that
     * builds the activity. That is the UI thread, so the dialog dismissal and getData run there.
     * Only what == 101 is acted on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 101) {
                LoadingView.dismissLoading(mShowLoading);
                //获取测算数据
                getData();
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Null until getData's response arrives. onViewClicked checks it before building the extra for
     * either person.
     */
    private CooperationMesaureResurtBean.DataBeanX.InfoBean mDataInfo;

    @Override
    public void initView() {
        mTopHeader.setTitle("测算结果");
        mTopHeader.setRightIconUrl(this.getResources().getDrawable(R.mipmap.icon_collect));
        mTopHeader.setBack(this.getResources().getColor(R.color.cooperation_color_bc));
        mTopHeader.setViewBack(this.getResources().getColor(R.color.cooperation_color_bc));
        // Every request in this class sends this value as ordernum, so it has to be read before
        // addCollection or getData runs.
        mOrder = this.getIntent().getStringExtra(ORDER);
        mTopHeader.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCollection();
            }
        });
    }

    /**
     * 添加收藏
     */
    private void addCollection() {
        // The user id is read through SpUitls under key user_id. It is posted with type divine,
        // divine_type txchz and the current order number.
        String userId = SpUitls.getString(getActivity(), "user_id");
        OkGo.<ToastBean>post(ConstantUtils.COLLECTION_URL).params("user_id", userId).params("type", "divine").params("divine_type", "txchz").params("ordernum", mOrder).execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
            @Override
            public void onSuccess(ToastBean bean) {
                // Only onSuccess is overridden, so nothing is shown here when the request fails.
                ToastView("收藏成功");
            }
        });
    }

    /**
     * Starts two things: a loading dialog with the data request one second later via mHandler, and
     * an immediate favourite request. The same favourite request also runs when the header icon is
     * tapped.
     */
    @Override
    public void initData() {
        // This dialog is closed by message 101 in mHandler, or in onDestroy.
        mShowLoading = LoadingView.showLoading(this, "正在测算.....");
        // The one-second delay keeps the loading dialog on screen before the result request
        // starts. handleMessage then dismisses it and calls getData.
        mHandler.sendEmptyMessageDelayed(101, 1000);
        //添加收藏数据
        addCollection();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void getData() {
        // Posts the order number and, on success, fills both persons' panels. The score is turned
        // into text by concatenating it with an empty string, whatever type getScore returns; for
        // example 87 becomes "87".
        OkGo.<CooperationMesaureResurtBean>post(ConstantUtils.GET_COOPERATION_MEASURE_DATA_URL).params("ordernum", mOrder).execute(new MyBeanCallBack<CooperationMesaureResurtBean>(CooperationMesaureResurtBean.class, this) {
            @Override
            public void onSuccess(CooperationMesaureResurtBean bean) {
                CooperationMesaureResurtBean.DataBeanX data = bean.getData();
                // Stored for onViewClicked, which rebuilds the pay-screen extra from it.
                mDataInfo = data.getInfo();
                mLuckresultLuckNumberTv.setText(mDataInfo.getData().getScore() + "");
                // Glide.with(activity) ties the image load to this activity's lifecycle, so the
                // load is dropped once the activity is destroyed.
                Glide.with(CooperationMeasureResultActivity.this).load(mDataInfo.getImgurl()).into(mLuckresultLuckLeftAddIv);
                mLuckresultLuckManNameTv.setText("姓名:  " + mDataInfo.getName());
                mLuckresultLuckManSexTv.setText("性别:  " + mDataInfo.getData().getSex());
                mLuckresultLuckManTimeTv.setText("出生日期:  " + mDataInfo.getBirthday());
                // The second person is read from the fields suffixed 1 (imgurl1, name1, sex1,
                // birthday1), and the sexes come from the nested data object.
                Glide.with(CooperationMeasureResultActivity.this).load(mDataInfo.getImgurl1()).into(mLuckresultLuckRightAddIv);
                mLuckresultLuckWomanNameTv.setText("姓名:  " + mDataInfo.getName1());
                mLuckresultLuckWomanSexTv.setText("性别:  " + mDataInfo.getData().getSex1());
                mLuckresultLuckWomanTimeTv.setText("出生日期:  " + mDataInfo.getBirthday1());
                mLuckresultLuckTextTv.setText(mDataInfo.getData().getInfo());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removing message 101 stops getData from firing after the activity is gone. The dialog is
        // dismissed here too, because the message that would have closed it may never run.
        mHandler.removeMessages(101);
        LoadingView.dismissLoading(mShowLoading);
        super.onDestroy();
    }

    /**
     * Called by the binding class's click listeners for the comment button and the six person
     * labels, and switches on the clicked view's id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cooperation_result_go_comment:
                String comment = mLuckresultLuckCommentEt.getText().toString();
                String phone = mLuckresultLuckPhoneEt.getText().toString();
                // An empty comment or phone stops here with a toast. When both are filled in, the
                // form panel is swapped, and nothing is sent to the server in this branch.
                if ("".equals(comment) | null == comment) {
                    ToastView("请输入评论内容");
                    return;
                }
                if ("".equals(phone) | null == phone) {
                    ToastView("请输入手机号码");
                    return;
                }
                // Hides the form container mFbplLl and shows mGxplRl in its place.
                mFbplLl.setVisibility(View.GONE);
                mGxplRl.setVisibility(View.VISIBLE);
                break;

            // All three first-person labels open the same pay screen, and which label was tapped
            // is not passed on.
            case R.id.luckresult_luck_man_money_tv:  //男方财运
            case R.id.luckresult_luck_man_love_tv:   //男方感情
            case R.id.luckresult_luck_man_work_tv: { //男方事业
                if (mDataInfo == null) break;
                // The extra is image URL, name, gender and birthday joined by commas, with the
                // date markers replaced. For example, a birthday of 1990年5月3日 becomes 1990-5-3,
                // giving url,name,gender,1990-5-3. Gender comes from getGender, not the displayed
                // sex.
                String data=mDataInfo.getImgurl()+","+mDataInfo.getName()+","+mDataInfo.getGender()+","+mDataInfo.getBirthday().replace("年","-").replace("月","-").replace("日","");
                Intent intent=new Intent(this,PhotoMeasurePayActivity.class);
                intent.putExtra("data",data);
                startActivity(intent);
            }
                break;

            case R.id.luckresult_luck_woman_money_tv:  //女方财运
            case R.id.luckresult_luck_woman_love_tv:   //女方感情
            case R.id.luckresult_luck_woman_work_tv:   //女方事业
                 // Mirrors the first-person branch with the suffixed fields. Returning here acts
                 // like break, since nothing follows the switch.
                 if (mDataInfo == null) return;
                 String imgurl1 = mDataInfo.getImgurl1();
                 String name1 = mDataInfo.getName1();
                 String birthday1 = mDataInfo.getBirthday1();
                 String data1=imgurl1+","+name1+","+mDataInfo.getGender1()+","+birthday1.replace("年","-").replace("月","-").replace("日","");
                Intent intent1=new Intent(this,PhotoMeasurePayActivity.class);
                intent1.putExtra("data",data1);
                startActivity(intent1);
        }
    }


    @Override
    public int getResId() {
        // The bound ids in the binding class must all exist in this layout, or binding fails.
        return R.layout.activity_cooperation_measure_result;
    }

    /**
     * No listeners are added here; clicks are wired by the binding class and the header icon by
     * initView.
     */
    @Override
    public void initEvent() {

    }
}
