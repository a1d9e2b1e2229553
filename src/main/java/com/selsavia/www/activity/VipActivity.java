/*
 * Shows the user's VIP status, sells VIP plans and redeems VIP codes. Each onResume posts the
 * stored user_id to the user-data endpoint, then sets the expiry text, button label and badge from
 * vip_level and saves that level in preferences. The header's right button opens a redeem-code
 * dialog whose code is posted to the pay endpoint, after which status is reloaded. The main button
 * fetches the price list and shows a bottom sheet of four plans; tapping a plan's price starts
 * SelectPayTypeActivity with the plan code and amount. mUser_id is read once in initView and used
 * by both requests.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.bean.PayBean;
import com.selsavia.www.bean.UserDataBean;
import com.selsavia.www.bean.VipPriceBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.Utils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

import java.text.DecimalFormat;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class VipActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.id_tv)
    TextView       idTv;
    @BindView(R.id.vip_iv)
    ImageView      vipIv;
    @BindView(R.id.vip_time_tv)
    TextView       vipTimeTv;
    @BindView(R.id.go_pay_vip_tv)
    TextView goPayVipTv;
    @BindView(R.id.ds_iv)
    ImageView dsIv;
    @BindView(R.id.pt_iv)
    ImageView ptIv;
    /**
     * Read from preferences in initView and sent as user_id by getUserData and payVip; each
     * request uses whatever it holds at call time.
     */
    private String mUser_id;

    @Override
    public int getResId() {
        return R.layout.activity_vip;
    }

    @Override
    public void initView() {
        topHeader.setTitle("VIP");
        mUser_id = SpUitls.getString(getActivity(), "user_id");
        idTv.setText("ID  " + mUser_id);
        topHeader.setRightName("兑换");

    }

    @Override
    protected void onResume() {
        // Reloading on every resume means the status is refreshed when the user comes back from
        // the payment screen, as well as on first display.
        getUserData();
        super.onResume();
    }

    private void getUserData() {
        OkGo.<UserDataBean>post(ConstantUtils.GET_USER_DATA_URL)
                .params("user_id", mUser_id)
                .execute(new MyBeanCallBack<UserDataBean>(UserDataBean.class, getActivity()) {
                    @Override
                    public void onSuccess(UserDataBean bean) {
                        UserDataBean.DataBean data = bean.getData();
                        int vip_level = data.getVip_level();

                        // Level 0 shows the join prompt, and levels 1 and 2 are handled the same
                        // way with an expiry date and a renew label; any other level leaves the
                        // views as they were but is still saved below.
                        if (vip_level == 0) {
                            vipTimeTv.setText("开通会员享特权");
                            goPayVipTv.setText("立即开通会员");
                            Glide.with(getActivity()).load(R.mipmap.icon_100).into(vipIv);
                        } else if (vip_level == 1) {
                            // The expiry value is turned into a string before formatting, so
                            // Utils.getStringToDate receives its text form.
                            vipTimeTv.setText("VIP将于  " + Utils.getStringToDate(data.getVip_exp_time() + "") + "到期");
                            goPayVipTv.setText("立即续费会员");
                            Glide.with(getActivity()).load(R.mipmap.icon_099).into(vipIv);
                        } else if (vip_level == 2) {
                            vipTimeTv.setText("VIP将于  " + Utils.getStringToDate(data.getVip_exp_time() + "") + "到期");
                            goPayVipTv.setText("立即续费会员");
                            Glide.with(getActivity()).load(R.mipmap.icon_099).into(vipIv);
                        }

                        // Written after the branch, so the level is stored as text under user_vip
                        // for every response, including unhandled levels.
                        SpUitls.setString(getActivity(), "user_vip", vip_level + "");
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData() {


    }

    @Override
    public void initEvent() {
        topHeader.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVIPDiglog();
            }
        });
    }

    /**
     * Reuses the single-input name dialog layout for code entry: it blanks the title, switches to
     * plain text input and wires cancel and confirm.
     */
    public void showVIPDiglog() {
        final Dialog nameDialog = new Dialog(this, R.style.DialogStyle);

        final View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        TextView mTipTitle =  contentView.findViewById(R.id.mTipTitle);
        mTipTitle.setText("");
        final EditText info =  contentView.findViewById(R.id.info);
        info.setInputType(InputType.TYPE_CLASS_TEXT);
        info.setHint("请输入您的兑换码");
        TextView cancel =  contentView.findViewById(R.id.btn_no);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameDialog.dismiss();
            }
        });
        TextView modify =  contentView.findViewById(R.id.btn_ok);
        modify.setText("确定");
        modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = info.getText().toString();
                // An empty code shows a toast and keeps the dialog open; any other text, including
                // spaces only, is sent as typed.
                if (content.length() == 0) {
                    ToastView("兑换码不能为空");
                    return;
                } else {
                    payVip(content);
                    // The dialog closes as soon as the request is queued, so the outcome is
                    // reported only through the success toast and refreshed status.
                    nameDialog.dismiss();
                }
            }
        });

        nameDialog.setContentView(contentView);
        Window dialogWindow = nameDialog.getWindow();
        // Without a window the method returns before show(), so the dialog is never displayed.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.CENTER);
        nameDialog.show();
    }

    /**
     * Posts the code with the fixed pay_type 9 and vip_level vip12; on success it toasts and calls
     * getUserData so the badge and expiry reflect the redeemed membership.
     */
    private void payVip(String vip_code) {
        OkGo.<PayBean>post(ConstantUtils.PAY_VIP_URL)
                .params("user_id", mUser_id)
                .params("pay_type", 9)
                .params("vip_level", "vip12")
                .params("vip_code", vip_code)
                .execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
                    @Override
                    public void onSuccess(PayBean bean) {
                        ToastView("兑换成功");
                        getUserData();
                    }
                });
    }

    /**
     * Prices are fetched again on each tap, and the sheet opens only after they arrive.
     */
    @OnClick(R.id.go_pay_vip_tv)
    public void onViewClicked() {

        //获取现在价格
        OkGo.<VipPriceBean>post(ConstantUtils.GET_VIP_PRICE_URL)
                .execute(new MyBeanCallBack<VipPriceBean>(VipPriceBean.class, this) {
                    @Override
                    public void onSuccess(VipPriceBean bean) {
                        List<VipPriceBean.DataBean> data = bean.getData();
                        showBottomDialog(data);
                    }
                });


    }

    /**
     * Fills the four plan rows from the price list in reverse order: index 3 is the yearly row, 2
     * the half-year, 1 the quarter and 0 the month, so the list must hold at least four entries.
     * Each row strikes through the old price, shows the saving and makes the new price clickable.
     */
    private void showBottomDialog(List<VipPriceBean.DataBean> pays) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_custom_layout, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); //可以根据需要改成适合的位置
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        //一年
        TextView oldPriceYearTv = dialog.findViewById(R.id.dig_old_price_tv);
        TextView jjPriceYearTv = dialog.findViewById(R.id.dig_jj_price_tv);
        TextView newPriceYearTv = dialog.findViewById(R.id.dig_new_price_tv);
        //半年
        TextView oldPriceHTv = dialog.findViewById(R.id.dig_old_price_tv_two);
        TextView jjPriceHTv = dialog.findViewById(R.id.dig_jj_price_tv_two);
        TextView newPriceHTv = dialog.findViewById(R.id.dig_new_price_tv_two);
        //季度
        TextView oldPriceMTv = dialog.findViewById(R.id.dig_old_price_tv_three);
        TextView jjPriceMTv = dialog.findViewById(R.id.dig_jj_price_tv_three);
        TextView newPriceMTv = dialog.findViewById(R.id.dig_new_price_tv_three);
        //一月
        TextView oldPriceXTv = dialog.findViewById(R.id.dig_old_price_tv_four);
        TextView jjPriceXTv = dialog.findViewById(R.id.dig_jj_price_tv_four);
        TextView newPriceXTv = dialog.findViewById(R.id.dig_new_price_tv_four);

        //一年的
        final VipPriceBean.DataBean oneData = pays.get(3);
        oldPriceYearTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceYearTv.setText("￥" + oneData.getOldprice());
        // The saving is the old price minus the new price, parsed as doubles and formatted to two
        // decimals. For example, old 298 and price 198 give 100.00. A price that is not numeric
        // throws NumberFormatException.
        jjPriceYearTv.setText("立省" + doubleToString(Double.valueOf(oneData.getOldprice()) - Double.valueOf(oneData.getPrice())) + "元");
        newPriceYearTv.setText("￥" + oneData.getPrice());
        newPriceYearTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the new price passes plan code vip12 with the price string and closes
                // the sheet; the other rows do the same with vip6, vip3 and vip1.
                goVipPay("vip12", oneData.getPrice());
                dialog.dismiss();
            }
        });
        //半年的
        final VipPriceBean.DataBean twoData = pays.get(2);
        oldPriceHTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceHTv.setText("￥" + twoData.getOldprice());
        jjPriceHTv.setText("立省" + doubleToString(Double.valueOf(twoData.getOldprice()) - Double.valueOf(twoData.getPrice())) + "元");
        newPriceHTv.setText("￥" + twoData.getPrice());
        newPriceHTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goVipPay("vip6", twoData.getPrice());
                dialog.dismiss();
            }
        });
        //季度的
        final VipPriceBean.DataBean threeData = pays.get(1);
        oldPriceMTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceMTv.setText("￥" + threeData.getOldprice());
        jjPriceMTv.setText("立省" + doubleToString(Double.valueOf(threeData.getOldprice()) - Double.valueOf(threeData.getPrice())) + "元");
        newPriceMTv.setText("￥" + threeData.getPrice());
        newPriceMTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goVipPay("vip3", threeData.getPrice());
                dialog.dismiss();
            }
        });
        //一月的
        final VipPriceBean.DataBean fourData = pays.get(0);
        oldPriceXTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        oldPriceXTv.setText("￥" + fourData.getOldprice());
        jjPriceXTv.setText("立省" + doubleToString(Double.valueOf(fourData.getOldprice()) - Double.valueOf(fourData.getPrice())) + "元");
        newPriceXTv.setText("￥" + fourData.getPrice());
        newPriceXTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goVipPay("vip1", fourData.getPrice());
                dialog.dismiss();
            }
        });


    }

    /**
     * Sends the plan code and amount as extras with type 16. It also stores pay_type 16 and the
     * plan code in preferences before the payment screen starts.
     */
    public void goVipPay(String VipType, String PayMoney) {
        Intent intent = new Intent(getActivity(), SelectPayTypeActivity.class);
        intent.putExtra("type", 16);
        intent.putExtra("pay_message", "Vip购买");
        intent.putExtra("pay_data", VipType);
        intent.putExtra("pay_money", PayMoney);

        SpUitls.setString(getActivity(), "pay_type", "16");
        SpUitls.setString(getActivity(), "pay_vip", VipType);

        startActivity(intent);
    }

    /**
     * 保留两位小数的
     */
    public static String doubleToString(double number) {
        // DecimalFormat rounds half-even by default, so 0.125 becomes 0.12 and 100 becomes 100.00;
        // a negative saving keeps its minus sign.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(number);
    }
}
