/*
 * Shows the booking form for a master appointment and turns it into a payment request. initData
 * reads the master id, time, day and price from the launching Intent, then loads the user's record
 * list into a shared list that the grid adapter displays. Tapping a grid item changes mData_id,
 * the selected record. The submit click checks the phone and question fields, then pay fetches the
 * selected record's details, packs everything into a GreatMasterPayBean as JSON and hands it to
 * SelectPayTypeActivity. The view fields are filled by GreatMasteInfoActivity_ViewBinding.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.selsavia.www.R;
import com.selsavia.www.adapter.UserAdminAdapter;
import com.selsavia.www.bean.GreatMasterPayBean;
import com.selsavia.www.bean.RecordInfoBean;
import com.selsavia.www.bean.RecordListBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

import java.util.ArrayList;
import java.util.List;

public class GreatMasteInfoActivity extends BaseActivity{
    HeadTitleLinearView topHeader;
    RecyclerView userRc;
    RelativeLayout selectUserRl;
    RelativeLayout addUserRl;
    EditText wtEt;
    EditText userWxEt;
    EditText userQqEt;
    EditText userPhoneEt;
    ScrollView sc;
    TextView photoCustomGoTv;
    /**
     * The same list object is passed to UserAdminAdapter, so changing it here and then calling
     * notifyDataSetChanged is how the grid refreshes. getUserData never puts more than four
     * entries in it.
     */
    private ArrayList<RecordListBean.DataBean> mDataBean=new ArrayList<>();
    private UserAdminAdapter mUserAdminAdapter;
    private String mUser_id;
    /**
     * data_id of the record currently selected in the grid, sent to the server by pay. It stays at
     * the int default of 0 until a non-empty list loads or an item is tapped.
     */
    private int mData_id;
    /**
     * Intent extra keys that callers use to pass the master id, time slot, day and price as
     * strings; initData reads them.
     */
    public static final String ID="id";
    public static final String TIME="time";
    public static final String DAY="day";
    public static final String PRICE="price";
    private String mId;
    private String mTime;
    private String mDay;
    private String mPrice;

    @Override
    public int getResId() {
        return R.layout.activity_great_maste_info;
    }


    @Override
    public void initView() {
        topHeader.setTitle("大师预约");
        // Sent as user_id when loading records, and later parsed as an integer in pay.
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        initAdapter();

    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {
       // An absent extra leaves its field null; the four values are copied unchanged into the
       // payment bean and the pay_money extra.
       mId= getIntent().getStringExtra(GreatMasteInfoActivity.ID);
        mTime= getIntent().getStringExtra(GreatMasteInfoActivity.TIME);
        mDay= getIntent().getStringExtra(GreatMasteInfoActivity.DAY);
        mPrice= getIntent().getStringExtra(GreatMasteInfoActivity.PRICE);
        getUserData();
    }
    /**
     * 获取用户档案列表
     */
    private void getUserData() {

        // Posts the user id and, on success, rebuilds mDataBean from the returned list. It also
        // preselects the first entry so a record is chosen even if the user never taps the grid.
        OkGo.<RecordListBean>post(ConstantUtils.RECORD_LIST_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<RecordListBean>(RecordListBean  .class, getActivity()) {

                    @Override
                    public void onSuccess(RecordListBean dataBean) {
                        List<RecordListBean.DataBean> data = dataBean.getData();
                        // The list is cleared first so that a repeated load replaces the entries
                        // instead of appending duplicates.
                        mDataBean.clear();
                        if (data!=null&&data.size()!=0){
                            // Only the first four records are kept. With 6 records, items 0 to 3
                            // are added; with exactly 4 or with 3, addAll copies them all.
                            if (data.size()>4){

                                mDataBean.add(data.get(0));
                                mDataBean.add(data.get(1));
                                mDataBean.add(data.get(2));
                                mDataBean.add(data.get(3));
                            }else {
                                mDataBean.addAll(data);
                            }
                            // The first entry becomes the default selection, and its data_id
                            // becomes the id that pay will send.
                            if (mDataBean.size()>=1) {
                                mData_id = mDataBean.get(0).getData_id();
                                mUserAdminAdapter.setPostion(0);

                            }
                        }

                        // This runs even when the response is empty, so entries shown before the
                        // list was cleared disappear from the grid.
                        mUserAdminAdapter.notifyDataSetChanged();
                    }
                });

    }

    private void initAdapter() {
        mUserAdminAdapter = new UserAdminAdapter(R.layout.item_user_admin_layout, mDataBean);


        // The grid has six columns and never scrolls vertically; with at most four records, every
        // entry fits in a single row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6){
            @Override
            public boolean canScrollVertically() {
                return false;
            }//禁止竖直滚动
        };

            userRc.setLayoutManager(layoutManager);
            userRc.setAdapter(mUserAdminAdapter);


        mUserAdminAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes straight into mDataBean because the adapter shares
                // that list. The tap updates both the id used for payment and the highlighted
                // item.
                mData_id = mDataBean.get(position).getData_id();

                mUserAdminAdapter.setPostion(position);
                mUserAdminAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Handles the three click targets that the binding routes here: opening the record list,
     * adding a record, and submitting the booking.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_user_rl:
                startActivity(new Intent(getActivity(), RecordActivity.class));
                break;
            case R.id.add_user_rl:
                //添加用户
                //判断是不是第一次添加
                if (mDataBean.size()==0) {
                    startActivity(new Intent(getActivity(), AddMyRecordActivity.class));

                } else {
                    startActivity(new Intent(getActivity(), AddRecordActivity.class));
                }
                break;
            case R.id.photo_custom_go_tv:
                String qq = userQqEt.getText().toString();
                String wx = userWxEt.getText().toString();
                String phone = userPhoneEt.getText().toString();
                String wt = wtEt.getText().toString();
                //判断电话
                if (phone == null | "".equals(phone)) {
                    Toast.makeText(this, "请输入预约人电话", Toast.LENGTH_SHORT).show();
                    return;
                }
                //判断问题
                if (wt==null|"".equals(wt)){
                    Toast.makeText(this, "请输入需要咨询的问题", Toast.LENGTH_SHORT).show();
                    return;
                }
                //支付
                pay(qq, wx, phone, wt);
                break;
        }
    }

    /**
     * 获取档案信息后跳转到支付方式选择
     * @param mQq
     * @param mWx
     * @param mPhone
     * @param mWt
     */
    private void pay(final String mQq, final String mWx, final String mPhone, final String mWt) {
        // Loads the details of record mData_id and builds the payment payload from them plus the
        // form values and the Intent extras. Nothing happens in this method after the request is
        // queued; navigation happens only in onSuccess.
        OkGo.<RecordInfoBean>post(ConstantUtils.RECORD_INFO_URL)
                .params("data_id", mData_id)
                .execute(new MyBeanCallBack<RecordInfoBean>(RecordInfoBean.class, getActivity()) {

                    @Override
                    public void onSuccess(RecordInfoBean recordInfoBean) {
                        RecordInfoBean.DataBean data = recordInfoBean.getData();
                        //合并生日
                        String mYear = data.getYear() + "年";
                        String mMonth = data.getMonth() + "月";
                        String mDay = data.getDay() + "日";
                        String birthday = mYear + mMonth + mDay;
                        GreatMasterPayBean payBean=new GreatMasterPayBean();
                        // Integer.valueOf throws NumberFormatException if the stored user_id is
                        // null or not a decimal integer string.
                        payBean.setUserid(Integer.valueOf(mUser_id));
                        payBean.setMaster_id(mId);
                        // The local mDay above holds the birthday day, so the qualified name is
                        // needed here to reach the booking day field.
                        payBean.setDay(GreatMasteInfoActivity.this.mDay);
                        payBean.setTime(mTime);
                        payBean.setUser_phone(mPhone);
                        payBean.setName(data.getName());
                        payBean.setGender(data.getGender()+"");
                        payBean.setRemarks(mWt);
                        payBean.setUser_wx(mWx);
                        payBean.setUser_qq(mQq);
                        payBean.setBirthday(birthday);
                        // The whole bean travels to the payment screen as a JSON string in the
                        // pay_data extra.
                        String payData=new Gson().toJson(payBean);
                        Intent payIntent=new Intent(GreatMasteInfoActivity.this,SelectPayTypeActivity.class);
                        payIntent.putExtra("type",9);
                        payIntent.putExtra("pay_message","大师预约");
                        payIntent.putExtra("pay_data",payData);
                        payIntent.putExtra("pay_money",mPrice);
                        // The stored pay_type "9" matches the type extra put on the Intent above.
                        SpUitls.setString(GreatMasteInfoActivity.this,"pay_type","9");
                        startActivity(payIntent);
                        // This screen is finished, so going back from payment selection does not
                        // return to the filled-in form.
                        finish();

                    }
                });



    }

}
