/*
 * Shows the user's balance and promotion income and links to the fans, promotion and withdrawal
 * screens. initData parses the stored user_id into an int, and each onResume posts it to the money
 * endpoint. The reply fills both labels and keeps the balance in mBalance. Tapping withdraw passes
 * that balance as the user_money extra, and the header's right button opens FansActivity.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selsavia.www.R;
import com.selsavia.www.bean.MyMoneyBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

import butterknife.BindView;
import butterknife.OnClick;

public class VipWalletActivity extends BaseActivity {

    public static final String IMAGE_URL = "image_url";
    @BindView(R.id.mHeadView)
    HeadTitleLinearView mHeadView;
    @BindView(R.id.money_tv)
    TextView            moneyTv;

    @BindView(R.id.tx_tv)
    TextView            txTv;
    @BindView(R.id.tcjl_tv)
    TextView            tcjlTv;
    @BindView(R.id.tcjl_ll)
    RelativeLayout      tcjlLl;
    /**
     * Parsed with Integer.valueOf, so a stored id that is not a decimal integer throws
     * NumberFormatException; it stays 0 until initData runs.
     */
    private int mUser_id;
    /**
     * Null until the first money response arrives; a withdraw tap before then sends a null
     * user_money extra.
     */
    private String mBalance;

    @Override
    public int getResId() {
        return R.layout.activity_vip_wallet;
    }

    @Override
    public void initView() {
        mHeadView.setTitle("余额");
        mHeadView.setRightName("粉丝");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps both amounts current after returning from the withdrawal
        // or promotion screens.
        getMoneyData();
    }

    @Override
    public void initData() {
        mUser_id = Integer.valueOf(SpUitls.getString(getActivity(), "user_id"));
    }

    private void getMoneyData() {
        OkGo.<MyMoneyBean>post(ConstantUtils.GET_USER_MONEY_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<MyMoneyBean>(MyMoneyBean.class, this) {
                    @Override
                    public void onSuccess(MyMoneyBean bean) {
                        mBalance = bean.getData().getBalance();
                        String income = bean.getData().getIncome();
                        tcjlTv.setText("推广收益￥  " + income + "元");
                        moneyTv.setText("￥" + mBalance + "元");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEvent() {
        mHeadView.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VipWalletActivity.this, FansActivity.class));
            }
        });
    }

    @OnClick({R.id.tcjl_ll, R.id.tx_tv})
    public void onViewClicked(View view) {
        Intent intent = null;
        // Both bound views share this handler and are told apart only by view id.
        switch (view.getId()) {
            case R.id.tcjl_ll:
                intent = new Intent(this, SharingCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.tx_tv:
                intent = new Intent(this, WithDrawActivity.class);
                intent.putExtra("user_money", mBalance);
                startActivity(intent);
                break;
        }
    }


}
