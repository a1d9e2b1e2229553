/*
 * Runs the checkout screen for sixteen kinds of paid orders: it reads an order type, a payload
 * string and an amount from the launching Intent, shows the amount, and posts the payload to a
 * type-specific server endpoint together with a pay_type code. initData submits at once with
 * pay_type 3 when the amount is exactly "0.00", and for every type but 16 it also fetches options
 * that set the confirm button text and show or hide the ad and share buttons. A tap on the confirm
 * button, a successful share or a finished ad screen sets payType and calls selectPayType, which
 * picks one pay method by mType. Every pay method except payResoure saves the server's msg under
 * "order_number" in SharedPreferences, then passes the response data to the Alipay or WeChat SDK,
 * or finishes the order on this screen when the data equals "123". Alipay outcomes return through
 * mHandler, which repeats each type's result routing and reads the saved order number.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selsavia.www.R;
import com.selsavia.www.bean.GreatMasterPayBean;
import com.selsavia.www.bean.LuckMeasuerPayBean;
import com.selsavia.www.bean.PayBean;
import com.selsavia.www.bean.PayBeans;
import com.selsavia.www.bean.PayResult;
import com.selsavia.www.bean.PhotoCustomPayBean;
import com.selsavia.www.bean.PhotoMeasurePayBean;
import com.selsavia.www.bean.ResourePayBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.request.PostRequest;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import okhttp3.Call;
import okhttp3.Response;

/**
 * The payType codes sent to the server are 1 for Alipay, 2 for WeChat and 3 for balance, as the
 * field's own doc says. The code also uses 4 after a successful share, 5 after returning from the
 * ad screen and 6 when the free coupon is offered. The value 0 means nothing is chosen yet, and
 * onViewClicked refuses to pay in that state.
 */
public class SelectPayTypeActivity extends BaseActivity {

    /**
     * These are the Intent extra keys that initData reads. Callers must put PAY_MONEY as a
     * formatted string, because the free check compares it with "0.00" as text.
     */
    public static final String PAY_DATA = "pay_data";
    public static final String PAY_MESSAGE = "pay_message";
    public static final String PAY_MONEY = "pay_money";
    public static final String TYPE = "type";
    /**
     * Selects the product from 1 to 16. Any other value, including the default 0, matches no
     * branch in initData, selectPayType or mHandler, so the pay buttons send nothing.
     */
    private int mType;
    /**
     * Its format depends on mType. Types 1, 2, 3, 4, 6 and 9 expect JSON for a bean. Types 7 and 8
     * expect at least four comma-separated values, and types 13 and 14 expect at least two
     * dash-separated values. Types 5, 10, 11, 12 and 15 take a plain id, and type 16 takes a vip
     * level such as "vip1".
     */
    private String mPayData;
    private String mPayMessage;
    /**
     * Set from SharedPreferences in initView. Types 2, 6, 12, 13, 14, 15 and 16 send it as
     * user_id. Types 5, 7, 8, 10 and 11 read the preference again, and types 1, 3, 4 and 9 take
     * the user id from the payload bean instead.
     */
    private String mUser_id;
    /**
     * 1支付宝  2微信  3余额
     */
    private int payType = 0;
    private Gson mGson;
    /**
     * Kept in a field so that the background thread started by goWXPay can send the request
     * through it.
     */
    private IWXAPI mWxapi;
    /**
     * Stays null until getPayData succeeds, and always stays null for type 16, which skips that
     * request. onViewClicked checks for null before it reads the coupon flag.
     */
    private PayBeans.DataBean mPayTypeData;
    /**
     * Taken from the options response when ad_info is present, otherwise left at 0.
     * onActivityResult sends it as text, so a missing ad sends "0".
     */
    private int mAd_id;

    /**
     * These views are bound by ButterKnife from the layout that getResId returns, and initData
     * writes into them.
     */
    @BindView(R.id.mHeadView)
    HeadTitleLinearView mMHeadView;
    @BindView(R.id.mTeamBattleMoney)
    TextView mMTeamBattleMoney;
    @BindView(R.id.mTeamBattlePayState)
    TextView mMTeamBattlePayState;
    @BindView(R.id.view_pay_weichat)
    AppCompatCheckedTextView mViewPayWeichat;
    @BindView(R.id.view_pay_alipay)
    AppCompatCheckedTextView mViewPayAlipay;
    @BindView(R.id.view_pay_consumptionpay)
    AppCompatCheckedTextView mViewPayConsumptionpay;
    @BindView(R.id.mSurePay)
    TextView mMSurePay;
    /**
     * getPayData shows this button only when ad_pay_switch is 1. Tapping it opens the ad screen,
     * whose result pays with payType 5.
     */
    @BindView(R.id.watchtheads)
    TextView watchtheads;
    /**
     * getPayData shows this button only when share_pay_switch is 1. A successful share pays with
     * payType 4.
     */
    @BindView(R.id.recommendfriend)
    TextView recommendfriend;

    /**
     * Created while the activity is being built, so it uses the looper of that thread, the main
     * thread. This lets goAlipay's background thread hand the SDK result back for UI work.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Only goAlipay posts what 100, with the result map from PayTask.payV2 as obj.
            if (msg.what == 100) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();

                String resultStatus = payResult.getResultStatus();
                // Each success branch mirrors the "123" branch of the matching pay method. A
                // change to a type's destination screen or extras has to be made in both places.
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 判断留在哪
                    if (mType == 1) {
                        //派人资源
                        ToastView("购买成功");
                        finish();
                    } else if (mType == 2) {
                        //头像测算
                        String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                        Intent intent = new Intent(SelectPayTypeActivity.this, IconMeasureResultActivity.class);
                        intent.putExtra("order", order_number);
                        startActivity(intent);
                        ToastView("支付成功");
                        finish();
                    } else if (mType == 3) {
                        //运势测算
                        String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                        Intent intent = new Intent(SelectPayTypeActivity.this, LuckMeasureResultsActivity.class);
                        intent.putExtra("order", order_number);
                        startActivity(intent);
                        ToastView("支付成功");
                        finish();
                    } else if (mType == 4) {
                        //合伙测算
                        String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                        Intent intent = new Intent(SelectPayTypeActivity.this, CooperationMeasureResultActivity.class);
                        intent.putExtra("order", order_number);
                        startActivity(intent);
                        ToastView("支付成功");
                        finish();
                    } else if (mType == 5) {
                        //自定义开屏图
                        String imageUrl = SpUitls.getString(SelectPayTypeActivity.this, "pay_image_url");
                        mShowLoading = LoadingView.showLoading(SelectPayTypeActivity.this, "支付成功,正在下载.....");
                        uploadPicOrVideo(imageUrl);
                    } else if (mType == 6) {
                        //头像定制
                        ToastView("定制成功");
                        finish();
                    } else if (mType == 7) {
                        //财务测算
                        String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                        Intent intent = new Intent(SelectPayTypeActivity.this, MoneyMeasureResultActivity.class);
                        intent.putExtra("order", order_number);
                        startActivity(intent);
                        ToastView("支付成功");
                        finish();
                    } else if (mType == 8) {
                        //风水测算
                        String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                        Intent intent = new Intent(SelectPayTypeActivity.this, GeomancyMeasureResultActivity.class);
                        intent.putExtra("order", order_number);
                        startActivity(intent);
                        ToastView("支付成功");
                        finish();
                    } else if (mType == 9) {
                        //一般大师
                        ToastView("预约成功");
                        finish();
                    } else if (mType == 10) {
                        //方向师
                        ToastView("购买成功");
                        finish();
                    } else if (mType == 11) {
                        //家居咨询
                        ToastView("购买成功");
                        finish();
                    } else if (mType == 12) {
                        //起名测算
                        String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                        // Types 12 to 15 pass the order under the key "order_number", not "order",
                        // and types 12 and 15 also pass a TYPE extra (1 and 5) to the target
                        // screen.
                        Intent intent = new Intent(SelectPayTypeActivity.this, NameMeasureActivity.class);
                        intent.putExtra("order_number", order_number);
                        intent.putExtra(TYPE, 1);
                        startActivity(intent);
                        finish();
                    } else if (mType == 13) {
                        //客户聚财
                        String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                        Intent intent = new Intent(SelectPayTypeActivity.this, LigatureClientResultActivity.class);
                        intent.putExtra("order_number", order_number);
                        startActivity(intent);
                        finish();
                    } else if (mType == 14) {
                        //员工聚财
                        String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                        Intent intent = new Intent(SelectPayTypeActivity.this, LigatureStaffResuktActivity.class);
                        intent.putExtra("order_number", order_number);
                        startActivity(intent);
                        finish();
                    } else if (mType == 15) {
                        //定制服饰
                        String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                        Intent intent = new Intent(SelectPayTypeActivity.this, ContentActivity.class);
                        intent.putExtra("order_number", order_number);
                        intent.putExtra(TYPE, 5);
                        startActivity(intent);
                        finish();
                    } else if (mType == 16) {
                        //开通购买vip
                        ToastView("开通会员成功!");
                        // Only "vip1" and "vip2" update the stored user_vip. Any other level shows
                        // the success toast without changing it.
                        if (mPayData.equals("vip1")) {
                            SpUitls.setString(SelectPayTypeActivity.this, "user_vip", "1");
                        } else if (mPayData.equals("vip2")) {
                            SpUitls.setString(SelectPayTypeActivity.this, "user_vip", "2");
                        }
                        finish();
                    }
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    // 用户取消支付
                    ToastView("支付取消");
                } else {
                    // 其他值判断为支付失败
                    ToastView("支付失败");
                }
            }
        }
    };
    /**
     * Holds the download-complete dialog so that its button listeners can dismiss it.
     */
    private Dialog dialog;
    /**
     * Set by the callers of uploadPicOrVideo just before the download starts, and dismissed in
     * both onSuccess and onError.
     */
    private Dialog mShowLoading;

    /**
     * Downloads the file at path, despite the method's name. If path is null, empty or has no '.',
     * no request starts and mShowLoading is left as the caller set it.
     */
    private void uploadPicOrVideo(String path) {
        if (path != null && path.length() != 0) {
            if (path.indexOf(".") != -1) {
                // The extension is everything from the last '.', so for ".../pic.png" fileType is
                // ".png" and the file is saved as "openScreen.png". A later download of the same
                // type reuses that name.
                String fileType = path.substring(path.lastIndexOf("."));
                OkGo.get(path).execute(new FileCallback("openScreen" + fileType) {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        showTAG("*****文件大小：" + file.length() + "*******文件路径：" + file.getAbsolutePath());
                        // The loading dialog is dismissed before the reply dialog opens. The file
                        // is then added to the system gallery, and the media scanner broadcast
                        // makes it visible there.
                        LoadingView.dismissLoading(mShowLoading);
                        showReplyDiglog();
                        try {
                            //把文件插入到系统图库
                            MediaStore.Images.Media.insertImage(SelectPayTypeActivity.this.getActivity().getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                        } catch (FileNotFoundException e) {
                            // A failed gallery insert is only printed. The scanner broadcast below
                            // still runs for the file on disk.
                            e.printStackTrace();
                        }
                        //保存图片后发送广播通知更新数据库
                        SelectPayTypeActivity.this.getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // On failure the loading dialog closes and a toast shows, but the activity
                        // stays open so the user can see the message.
                        super.onError(call, response, e);
                        LoadingView.dismissLoading(mShowLoading);
                        ToastView("下载失败");
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        showTAG("***********下载进度：" + progress);
                    }
                });
            }
        }
    }

    /**
     * Reuses the name-input dialog layout as a message box by hiding its EditText and showing the
     * text view instead. Both buttons close the activity, and OK opens the image picker first.
     */
    public void showReplyDiglog() {
        dialog = new Dialog(this, R.style.DialogStyle);
        View infoView = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        TextView mTipTitle = (TextView) infoView.findViewById(R.id.mTipTitle);
        mTipTitle.setText("温馨提示");
        EditText infoEd = (EditText) infoView.findViewById(R.id.info);
        TextView tostTv = (TextView) infoView.findViewById(R.id.tosat_tv);
        infoEd.setVisibility(View.GONE);
        tostTv.setVisibility(View.VISIBLE);
        tostTv.setText("图片已成功下载,可前往手机相册查看!");
        TextView btnNo = (TextView) infoView.findViewById(R.id.btn_no);
        btnNo.setText("取消");
        btnNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        TextView btnOk = (TextView) infoView.findViewById(R.id.btn_ok);
        btnOk.setText("确定");
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开相册
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The request code 110 is not handled in onActivityResult, and finish() runs right
                // after, so the picker only gives the user a way to browse the saved image.
                startActivityForResult(intent, 110);
                dialog.dismiss();
                finish();

            }
        });
        dialog.setContentView(infoView);
        Window dialogWindow = dialog.getWindow();
        // If the dialog has no window, it is never shown and the activity stays open with nothing
        // further to do.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

    /**
     * This must run after the ButterKnife views are bound, because it writes the amount and
     * message into them. For a free order it submits with payType 3 and an empty ad_id at once,
     * without any user tap.
     */
    @Override
    public void initData() {
        //实例化json解析对象
        mGson = new Gson();
        Intent intent = getIntent();
        // 判断是哪种支付
        mType = intent.getIntExtra(TYPE, 0);
        // 得到传过来的数据
        mPayData = intent.getStringExtra(PAY_DATA);
        // 得到传过来的数据
        mPayMessage = intent.getStringExtra(PAY_MESSAGE);
        // 得到应该支付的金额
        String money = intent.getStringExtra(PAY_MONEY);

        // The amount is shown with a "￥" prefix as received. A null extra shows as "￥null".
        mMTeamBattleMoney.setText("￥" + money);
        mMTeamBattlePayState.setText(mPayMessage);

        // 判断支付类型
        if (mType == 1) {
            //派人资源
            if ("0.00".equals(money)) {
                //不需要支付
                payResoure(3, "");
            }
        } else if (mType == 2) {
            //头像测算
            if ("0.00".equals(money)) {
                //不需要支付
                payPhotoMeasure(3, "");
            }
        } else if (mType == 3) {
            //运势测算
            if ("0.00".equals(money)) {
                //不需要支付
                payLuckMeasure(3, "");
            }
        } else if (mType == 4) {
            //合伙测算
            if ("0.00".equals(money)) {
                //不需要支付
                payCooperationMeasure(3, "");
            }
        } else if (mType == 5) {
            //自定义开屏图
            if ("0.00".equals(money)) {
                //不需要支付
                payImage(3, "");
            }
        } else if (mType == 6) {
            //头像定制
            if ("0.00".equals(money)) {
                //不需要支付
                payPhotoCustom(3, "");
            }
        } else if (mType == 7) {
            //财务测算
            if ("0.00".equals(money)) {
                //不需要支付
                payMoneyMeasure(3, "");
            }
        } else if (mType == 8) {
            //风水测算
            if ("0.00".equals(money)) {
                //不需要支付
                payGeomancyMeasure(3, "");
            }
        } else if (mType == 9) {
            //一般大师
            if ("0.00".equals(money)) {
                //不需要支付
                payGreatMaster(3, "");
            }
        } else if (mType == 10) {
            //方向大师
            if ("0.00".equals(money)) {
                //不需要支付
                payDirection(3, "");
            }
        } else if (mType == 11) {
            //家居咨询
            if ("0.00".equals(money)) {
                //不需要支付
                payHome(3, "");
            }
        } else if (mType == 12) {
            //起名支付
            if ("0.00".equals(money)) {
                //不需要支付
                payName(3, "");
            }
        } else if (mType == 13) {
            //客户聚财
            if ("0.00".equals(money)) {
                //不需要支付
                payClinet(3, "");
            }
        } else if (mType == 14) {
            //员工聚财
            if ("0.00".equals(money)) {
                //不需要支付
                payStaff(3, "");
            }
        } else if (mType == 15) {
            //定制服饰
            if ("0.00".equals(money)) {
                //不需要支付
                payDress(3, "");
            }
        } else if (mType == 16) {
            //充值vip
            if ("0.00".equals(money)) {
                //不需要支付
                payVip(3, "");
            }
        }
        // Type 16 skips the options request, so mPayTypeData stays null and the ad, share and
        // coupon features keep their layout defaults.
        if (mType != 16) {
            getPayData();
        }
    }


    /**
     * Posts the user id and mType to fetch the options for this product type. The response drives
     * the button label and the visibility of the two alternative-payment buttons.
     */
    private void getPayData() {
        PostRequest post = OkGo.post(ConstantUtils.PAY_DATA_URL);
        post.params("user_id", mUser_id);
        post.params("type", mType);

        post.execute(new MyBeanCallBack<PayBeans>(PayBeans.class, this) {
            @Override
            public void onSuccess(PayBeans s) {
                //得到json数据bean对象
                mJsonData = s;
                // mJsonData keeps the whole response so that the ad screen can receive it as JSON.
                // mPayTypeData keeps the data part, which onViewClicked consults.
                mPayTypeData = s.getData();
                // 得到广告id
                if (mPayTypeData.getAd_info() != null) {
                    mAd_id = mPayTypeData.getAd_info().getAd_id();
                }
                //判断是否可用免费测算劵
                if (mPayTypeData.getIs_frist() == 1) {
                    // When is_frist is 1, the confirm button pays with the free coupon (payType
                    // 6), whatever method is selected.
                    mMSurePay.setText("使用免费测算劵");
                } else {
                    mMSurePay.setText("支                付");
                }
                //判断开关显示隐藏
                if (mPayTypeData.getAd_pay_switch() == 1) {
                    // Each switch value 1 shows its button, and any other value hides it.
                    watchtheads.setVisibility(View.VISIBLE);
                } else {
                    watchtheads.setVisibility(View.GONE);
                }
                if (mPayTypeData.getShare_pay_switch() == 1) {
                    recommendfriend.setVisibility(View.VISIBLE);
                } else {
                    recommendfriend.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Remains null until getPayData succeeds. If the ad button is tapped before that, Gson
     * serializes null as the string "null".
     */
    private PayBeans mJsonData;

    /**
     * Adds nothing beyond the superclass. The layout comes from getResId, and setup happens in
     * initView and initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getResId() {
        return R.layout.activity_select_pay_type;
    }

    @Override
    public void initView() {
        // Read from SharedPreferences. The pay methods that use mUser_id send whatever was stored
        // here.
        mUser_id = SpUitls.getString(this, "user_id");
    }

    @Override
    public void initEvent() {

    }


    /**
     * The three method rows act as one radio group: tapping one checks it, unchecks the others and
     * records its payType code.
     */
    @OnClick({R.id.view_pay_weichat, R.id.watchtheads, R.id.view_pay_alipay, R.id.view_pay_consumptionpay, R.id.mSurePay, R.id.recommendfriend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_pay_weichat:
                // Tapping the row that is already checked changes nothing, so payType keeps its
                // value.
                if (mViewPayWeichat.isChecked()) {
                    return;
                }
                mViewPayWeichat.setChecked(true);
                mViewPayAlipay.setChecked(false);
                mViewPayConsumptionpay.setChecked(false);
                payType = 2;
                break;
            case R.id.view_pay_alipay:
                if (mViewPayAlipay.isChecked()) {
                    return;
                }
                mViewPayAlipay.setChecked(true);
                mViewPayWeichat.setChecked(false);
                mViewPayConsumptionpay.setChecked(false);
                payType = 1;
                break;
            case R.id.view_pay_consumptionpay:
                if (mViewPayConsumptionpay.isChecked()) {
                    return;
                }
                mViewPayConsumptionpay.setChecked(true);
                mViewPayAlipay.setChecked(false);
                mViewPayWeichat.setChecked(false);
                payType = 3;
                break;
            case R.id.mSurePay:
                // The coupon check comes first. When the options are loaded and is_frist is 1, the
                // payment goes out with payType 6 even if no method is selected.
                if (mPayTypeData != null) {
                    //判断是否可用免费测算劵
                    if (mPayTypeData.getIs_frist() == 1) {
                        payType = 6;
                        selectPayType("");
                        break;
                    }
                }
                // Without a coupon, a payment is sent only after a method row has set payType to
                // 1, 2 or 3.
                if (payType == 0) {
                    ToastView("请选择支付方式");
                    return;
                } else {
                    selectPayType("");
                }
                break;
            case R.id.watchtheads:
                //跳转到看广告的页面
                String jsonString = mGson.toJson(mJsonData);
                Intent intent = new Intent(this, WatchTheAdsActivity.class);
                intent.putExtra("json", jsonString);
                startActivityForResult(intent, 101);
                break;
            case R.id.recommendfriend:
                showShareDialog();
                break;
        }
    }

    // 选择支付方式
    private void selectPayType(String s) {
        // 判断支付方式
        if (mType == 1) {
            //派人资源
            payResoure(payType, s);
        } else if (mType == 2) {
            //头像测算
            payPhotoMeasure(payType, s);
        } else if (mType == 3) {
            //运势测算
            payLuckMeasure(payType, s);
        } else if (mType == 4) {
            //合伙测算
            payCooperationMeasure(payType, s);
        } else if (mType == 5) {
            //自定义开屏图
            payImage(payType, s);
        } else if (mType == 6) {
            //头像定制
            payPhotoCustom(payType, s);
        } else if (mType == 7) {
            //财务测算
            payMoneyMeasure(payType, s);
        } else if (mType == 8) {
            //风水测算
            payGeomancyMeasure(payType, s);
        } else if (mType == 9) {
            //一般大师
            payGreatMaster(payType, s);
        } else if (mType == 10) {
            //方向大师
            payDirection(payType, s);
        } else if (mType == 11) {
            //家居咨询
            payHome(payType, s);
        } else if (mType == 12) {
            //名字咨询
            payName(payType, s);
        } else if (mType == 13) {
            //客户聚财
            payClinet(payType, s);
        } else if (mType == 14) {
            //员工聚财
            payStaff(payType, s);
        } else if (mType == 15) {
            //定制服饰
            payDress(payType, s);
        } else if (mType == 16) {
            //充值vip
            payVip(payType, s);
        }

    }

    /**
     * Sends mPayData as vip_level. For payType 1 and 2 the response data goes to the payment SDK,
     * and the vip level is stored only when the data is "123" or, for Alipay, in mHandler.
     */
    private void payVip(int payType, String ad_id) {
        PostRequest post = OkGo.post(ConstantUtils.PAY_VIP_URL);
        post.params("user_id", mUser_id);
        post.params("pay_type", payType);
        post.params("vip_level", mPayData);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                // The order number comes from the response's msg field and is stored before the
                // SDK starts, because mHandler reads it after Alipay returns.
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候
                    ToastView("开通会员成功!");
                    // The same level mapping as in mHandler: "vip1" gives "1", "vip2" gives "2",
                    // and anything else leaves user_vip unchanged.
                    if (mPayData.equals("vip1")) {
                        SpUitls.setString(SelectPayTypeActivity.this, "user_vip", "1");
                    } else if (mPayData.equals("vip2")) {
                        SpUitls.setString(SelectPayTypeActivity.this, "user_vip", "2");
                    }
                    finish();
                }
            }
        });
    }

    /**
     * Sends the id in mPayData together with today's date. On a "123" response it opens the
     * content screen with TYPE 5, as mHandler does for type 15.
     */
    private void payDress(int payType, String ad_id) {
        // Formats the date as eight digits, year, month and day, in the device's default time
        // zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        PostRequest post = OkGo.post(ConstantUtils.PAY_DRESS_URL);
        post.params("user_id", mUser_id);
        post.params("pay_type", payType);
        post.params("data_id", mPayData);
        post.params("date", formatter.format(curDate));
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候
                    String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                    Intent intent = new Intent(SelectPayTypeActivity.this, ContentActivity.class);
                    intent.putExtra("order_number", order_number);
                    intent.putExtra(TYPE, 5);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    // 员工聚财
    private void payStaff(int payType, String ad_id) {
        // mPayData must contain a '-'. For "12-34", data_id is "12" and data_id1 is "34", and any
        // parts after the second are ignored. Without a '-', split has one element and split[1]
        // throws ArrayIndexOutOfBoundsException.
        String[] split = mPayData.split("-");
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        PostRequest post = OkGo.post(ConstantUtils.PAY_STAFF_URL);
        post.params("user_id", mUser_id);
        post.params("pay_type", payType);
        post.params("data_id", split[0]);
        post.params("data_id1", split[1]);
        post.params("date", formatter.format(curDate));
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候
                    String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                    Intent intent = new Intent(SelectPayTypeActivity.this, LigatureStaffResuktActivity.class);
                    intent.putExtra("order_number", order_number);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    // 客户聚财
    private void payClinet(int payType, String ad_id) {
        // Uses the same dash-pair payload as payStaff, but posts to the client endpoint and opens
        // the client result screen.
        String[] split = mPayData.split("-");
        //得到当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        PostRequest post = OkGo.post(ConstantUtils.PAY_CLIENT_URL);
        post.params("user_id", mUser_id);
        post.params("pay_type", payType);
        post.params("data_id", split[0]);
        post.params("data_id1", split[1]);
        post.params("date", formatter.format(curDate));
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候
                    String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                    Intent intent = new Intent(SelectPayTypeActivity.this, LigatureClientResultActivity.class);
                    intent.putExtra("order_number", order_number);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    // 名字测算的支付
    private void payName(int payType, String ad_id) {
        // Posts the id in mPayData. On a "123" response it opens the name screen with TYPE 1 and
        // the order under "order_number".
        PostRequest post = OkGo.post(ConstantUtils.PAY_NAME_URL);
        post.params("user_id", mUser_id);
        post.params("pay_type", payType);
        post.params("data_id", mPayData);
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候
                    String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                    Intent intent = new Intent(SelectPayTypeActivity.this, NameMeasureActivity.class);
                    intent.putExtra("order_number", order_number);
                    intent.putExtra(TYPE, 1);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    // 家居咨询
    private void payHome(int payType, String ad_id) {
        // Reads user_id again from SharedPreferences instead of using mUser_id, and sends mPayData
        // as solution_id.
        String userId = SpUitls.getString(getActivity(), "user_id");
        PostRequest post = OkGo.post(ConstantUtils.PAY_HOME_URL);
        post.params("user_id", userId);
        post.params("pay_type", payType);
        post.params("solution_id", mPayData);
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候

                    finish();
                }
            }
        });
    }

    // 方向大师
    private void payDirection(int payType, String ad_id) {
        // Sends mPayData as compass_id. A "123" response only closes the screen, with no toast,
        // unlike the Alipay path in mHandler.
        String userId = SpUitls.getString(getActivity(), "user_id");
        PostRequest post = OkGo.post(ConstantUtils.PAY_DIRECTION_URL);
        post.params("user_id", userId);
        post.params("pay_type", payType);
        post.params("compass_id", mPayData);
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候

                    finish();
                }
            }
        });
    }

    // 一般大师
    private void payGreatMaster(int payType, String ad_id) {
        // mPayData must be JSON for GreatMasterPayBean. The booking details and the user id are
        // all taken from that bean, not from preferences.
        GreatMasterPayBean greatMasterPayBean = mGson.fromJson(mPayData, new TypeToken<GreatMasterPayBean>() {
        }.getType());
        int gender = 1;
        // Gender is sent as a number: "男" maps to 1, and any other string maps to 2.
        if (greatMasterPayBean.getGender().equals("男")) {
            gender = 1;
        } else {
            gender = 2;
        }
        PostRequest post = OkGo.post(ConstantUtils.PAY_GREAT_MASTER_URL);
        post.params("user_id", greatMasterPayBean.getUserid());
        post.params("pay_type", payType);
        post.params("master_id", greatMasterPayBean.getMaster_id());
        post.params("day", greatMasterPayBean.getDay());
        post.params("time", greatMasterPayBean.getTime());
        post.params("name", greatMasterPayBean.getName());
        post.params("gender", gender);
        post.params("birthday", greatMasterPayBean.getBirthday());
        post.params("user_phone", greatMasterPayBean.getUser_phone());
        post.params("remarks", greatMasterPayBean.getRemarks());
        post.params("user_wx", greatMasterPayBean.getUser_wx());
        post.params("user_qq", greatMasterPayBean.getUser_qq());
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候
                    ToastView("预约成功");
                    finish();
                }
            }
        });

    }

    /**
     * mPayData must hold at least four comma-separated values, sent in order as doorface, gender,
     * birthday and nl_year. Fewer values throw ArrayIndexOutOfBoundsException.
     */
    private void payGeomancyMeasure(int payType, String ad_id) {
        String[] split = mPayData.split(",");
        String userId = SpUitls.getString(getActivity(), "user_id");
        PostRequest post = OkGo.post(ConstantUtils.PAY_GEOMANCY_MEASURE_URL);
        post.params("user_id", userId);
        post.params("pay_type", payType);
        post.params("doorface", split[0]);
        post.params("gender", split[1]);
        post.params("birthday", split[2]);
        post.params("nl_year", split[3]);
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候
                    String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                    Intent intent = new Intent(SelectPayTypeActivity.this, GeomancyMeasureResultActivity.class);
                    intent.putExtra("order", order_number);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    // 财务测算
    private void payMoneyMeasure(int payType, String ad_id) {
        // Uses the same four-value comma layout as payGeomancyMeasure, except that the first value
        // is sent as name.
        String[] split = mPayData.split(",");
        String userId = SpUitls.getString(getActivity(), "user_id");
        PostRequest post = OkGo.post(ConstantUtils.PAY_MONEY_MEASURE_URL);
        post.params("user_id", userId);
        post.params("pay_type", payType);
        post.params("name", split[0]);
        post.params("gender", split[1]);
        post.params("birthday", split[2]);
        post.params("nl_year", split[3]);
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候
                    String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                    Intent intent = new Intent(SelectPayTypeActivity.this, MoneyMeasureResultActivity.class);
                    intent.putExtra("order", order_number);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    // 头像定制
    private void payPhotoCustom(int payType, String ad_id) {
        // Every field sent comes from the PhotoCustomPayBean parsed from mPayData. A "123"
        // response shows the customised toast and closes the screen.
        PhotoCustomPayBean photoCustomPayBean = mGson.fromJson(mPayData, new TypeToken<PhotoCustomPayBean>() {
        }.getType());

        PostRequest post = OkGo.post(ConstantUtils.PAY_PHOTO_CUSTOM_URL);
        post.params("user_id", mUser_id);
        post.params("pay_type", payType);
        post.params("name", photoCustomPayBean.getName());
        post.params("gender", photoCustomPayBean.getGender());
        post.params("birthday", photoCustomPayBean.getBirthday());
        post.params("user_imgurl", photoCustomPayBean.getUser_imgurl());
        post.params("user_phone", photoCustomPayBean.getUser_phone());
        post.params("user_wx", photoCustomPayBean.getUser_wx());
        post.params("user_qq", photoCustomPayBean.getUser_qq());
        post.params("user_email", photoCustomPayBean.getUser_email());
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    // This success path has no result screen, matching type 6 in mHandler.
                    ToastView("定制成功");
                    finish();
                }
            }
        });
    }

    //自定义开屏图支付
    private void payImage(int payType, String ad_id) {
        // Sends mPayData as img_id. On success the image URL is read from the "pay_image_url"
        // preference, which must be set before this screen opens.
        String userId = SpUitls.getString(getActivity(), "user_id");
        PostRequest post = OkGo.post(ConstantUtils.PAY_IMAGE_URL);
        post.params("user_id", userId);
        post.params("pay_type", payType);
        post.params("img_id", mPayData);
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候
                    String imageUrl = SpUitls.getString(SelectPayTypeActivity.this, "pay_image_url");
                    // The loading dialog is stored in mShowLoading so that the download callbacks
                    // can dismiss it.
                    mShowLoading = LoadingView.showLoading(SelectPayTypeActivity.this, "支付成功,正在下载.....");
                    uploadPicOrVideo(imageUrl);
                }
            }
        });


    }

    // 合伙测算
    private void payCooperationMeasure(int payType, String ad_id) {
        // Sends the same two-person fields as payLuckMeasure, mapping the bean's man and woman
        // fields to the unsuffixed and "1"-suffixed parameters, but posts to the cooperation
        // endpoint.
        LuckMeasuerPayBean luckMeasuerPayBean = mGson.fromJson(mPayData, new TypeToken<LuckMeasuerPayBean>() {
        }.getType());
        PostRequest post = OkGo.post(ConstantUtils.PAY_COOPERATION_MEASURE_URL);
        post.params("user_id", luckMeasuerPayBean.getUser_id());
        post.params("pay_type", payType);
        post.params("name", luckMeasuerPayBean.getManName());
        post.params("gender", luckMeasuerPayBean.getManSex());
        post.params("birthday", luckMeasuerPayBean.getManTime());
        post.params("imgurl", luckMeasuerPayBean.getManImage());
        post.params("name1", luckMeasuerPayBean.getWoManName());
        post.params("gender1", luckMeasuerPayBean.getWoManSex());
        post.params("birthday1", luckMeasuerPayBean.getWoManTime());
        post.params("imgurl1", luckMeasuerPayBean.getWoManImage());
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候
                    String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                    Intent intent = new Intent(SelectPayTypeActivity.this, CooperationMeasureResultActivity.class);
                    intent.putExtra("order", order_number);
                    startActivity(intent);
                    finish();
                }
            }
        });

    }

    // 运势测算
    private void payLuckMeasure(int payType, String payData) {
        // The second parameter, named payData here, is the ad id. It is sent as ad_id, while the
        // payload itself comes from the field mPayData.
        LuckMeasuerPayBean luckMeasuerPayBean = mGson.fromJson(mPayData, new TypeToken<LuckMeasuerPayBean>() {
        }.getType());
        PostRequest post = OkGo.post(ConstantUtils.PAY_LUCK_MEASURE_URL);
        post.params("user_id", luckMeasuerPayBean.getUser_id());
        post.params("pay_type", payType);
        post.params("name", luckMeasuerPayBean.getManName());
        post.params("gender", luckMeasuerPayBean.getManSex());
        post.params("birthday", luckMeasuerPayBean.getManTime());
        post.params("imgurl", luckMeasuerPayBean.getManImage());
        post.params("name1", luckMeasuerPayBean.getWoManName());
        post.params("gender1", luckMeasuerPayBean.getWoManSex());
        post.params("birthday1", luckMeasuerPayBean.getWoManTime());
        post.params("imgurl1", luckMeasuerPayBean.getWoManImage());
        post.params("ad_id", payData);

        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候
                    String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                    Intent intent = new Intent(SelectPayTypeActivity.this, LuckMeasureResultsActivity.class);
                    intent.putExtra("order", order_number);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    // 头像测算
    private void payPhotoMeasure(int payType, String ad_id) {
        // mPayData must parse into PhotoMeasurePayBean with a non-null birthday, because
        // replaceAll is called on it.
        PhotoMeasurePayBean photoMeasurePayBean = mGson.fromJson(mPayData, new TypeToken<PhotoMeasurePayBean>() {
        }.getType());
        // Every space is removed, so "1990-01-01 08:00" is sent as "1990-01-0108:00".
        String replaceAll = photoMeasurePayBean.getBirthday().replaceAll(" ", "");
        PostRequest post = OkGo.post(ConstantUtils.PAY_PHOTO_MEASURE_URL);
        post.params("user_id", mUser_id);
        post.params("pay_type", payType);
        post.params("name", photoMeasurePayBean.getName());
        post.params("gender", photoMeasurePayBean.getGender());
        post.params("birthday", replaceAll);
        post.params("imgurl", photoMeasurePayBean.getImage_url());
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                SpUitls.setString(SelectPayTypeActivity.this, "order_number", s.getMsg());
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (s.getData().equals("123")) {
                    //分成功的时候
                    String order_number = SpUitls.getString(SelectPayTypeActivity.this, "order_number");
                    Intent intent = new Intent(SelectPayTypeActivity.this, IconMeasureResultActivity.class);
                    intent.putExtra("order", order_number);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    // 派人资源
    private void payResoure(int payType, String ad_id) {
        // Unlike the other pay methods, this one never stores an order number, and the "123" check
        // runs only for payType 3. Every posted field comes from ResourePayBean.
        ResourePayBean resourePayBean = mGson.fromJson(mPayData, new TypeToken<ResourePayBean>() {
        }.getType());
        PostRequest post = OkGo.post(ConstantUtils.PAY_RESURECE_URL);
        post.params("user_id", resourePayBean.getUserId());
        post.params("pay_type", payType);
        post.params("resource_type", resourePayBean.getResource_type());
        post.params("resource_id", resourePayBean.getResource_id());
        post.params("theme_id", resourePayBean.getTheme_id());
        post.params("ad_id", ad_id);
        post.execute(new MyBeanCallBack<PayBean>(PayBean.class, this) {
            @Override
            public void onSuccess(PayBean s) {
                // 判断支付方式
                if (payType == 1) {
                    //支付宝
                    goAlipay(s.getData());
                } else if (payType == 2) {
                    //微信支付
                    goWXPay(s.getData());
                } else if (payType == 3) {
                    // Only when the balance payment succeeds does the screen show the toast and
                    // close. Other data leaves the screen open.
                    if (s.getData().equals("123")) {
                        //分成功的时候
                        ToastView("购买成功");
                        finish();
                    }

                }
            }
        });
    }

    /**
     * data is the signed order string from the server. payV2 blocks until the Alipay flow ends, so
     * it runs on a new thread, and its result map is posted to mHandler.
     */
    private void goAlipay(final String data) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(SelectPayTypeActivity.this);

                // The second argument, true, lets the SDK show its loading indicator while it
                // works.
                Map<String, String> result = alipay.payV2(data, true);

                Message msg = new Message();

                msg.what = 100;
                msg.obj = result;
                // Handing the result to mHandler moves the result handling, and the toasts and
                // activity launches it makes, back onto the main thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The response data must be a JSON object with the keys appid, partnerid, prepayid, package,
     * noncestr, timestamp and sign. These are copied into a PayReq and sent through the WeChat
     * API.
     */
    private void goWXPay(String data) {
        // It is parsed on the calling thread, so malformed data fails here, before the WeChat app
        // is contacted.
        final JSONObject json = JSONObject.parseObject(data);
        mWxapi = WXAPIFactory.createWXAPI(SelectPayTypeActivity.this, null);
        mWxapi.registerApp("YOUR_WX_APP_ID");
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The PayReq is built and sent from a separate thread, one per call, using the
                // mWxapi registered just above.
                PayReq request = new PayReq();
                request.appId = json.getString("appid");
                request.partnerId = json.getString("partnerid");
                request.prepayId = json.getString("prepayid");
                request.packageValue = json.getString("package");
                request.nonceStr = json.getString("noncestr");
                request.timeStamp = json.getString("timestamp");
                request.sign = json.getString("sign");
                mWxapi.sendReq(request);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
        // The screen closes as soon as the request thread starts. Unlike the Alipay path, the
        // WeChat path never posts to mHandler, so this class does not route its result.
        finish();
    }

    // 分享
    private void showShareDialog() {
        // Builds a bottom-sheet share dialog. A successful share on any platform goes to
        // umShareListener, which then pays with payType 4.
        final String user_id = SpUitls.getString(SelectPayTypeActivity.this
                .getActivity(), "user_id");
        View mShareLayout = LayoutInflater.from(SelectPayTypeActivity.this).inflate(R.layout.share_layout, null);
        //小程序分享
        mShareLayout.findViewById(R.id.view_share_XCX).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("--------点击了-------->");
                UMMin umMin = null;
                LogUtils.e("--------小程序------>");
                // Both the mini-program card and the web share point at the same share page, keyed
                // by the current user id.
                umMin = new UMMin(ConstantUtils.IP + "/Share/indexV4?user_id=" + user_id);
                //兼容低版本的网页链接
                //缩略图
                umMin.setThumb(new UMImage(SelectPayTypeActivity.this.getActivity(), R.mipmap.icon_logo));
                //标题
                umMin.setTitle("微信头像测算");
                //描述
                umMin.setDescription("微信头像测算");
                //小程序页面路径
                umMin.setPath("pages/home/home?id=" + user_id);
                // 小程序原始id,在微信平台查询
                umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                // This button shares without dismissing the dialog, unlike the buttons handled by
                // mClickListener.
                new ShareAction(SelectPayTypeActivity.this.getActivity())
                        .withMedia(umMin)
                        .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .setCallback(umShareListener)//回调监听器
                        .share();
            }
        });

        // The dialog is created and shown before the other listeners and the window layout are
        // set. These changes still apply to the visible window.
        final Dialog dialog = new Dialog(this, R.style.common_dialog);
        dialog.setContentView(mShareLayout);
        dialog.show();
        // One listener serves all six platform and cancel buttons. It builds the web media anew on
        // each click and picks the platform by view id.
        View.OnClickListener mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UMWeb web = new UMWeb(ConstantUtils.IP + "/Share/indexV4?user_id=" + user_id);
                //标题
                web.setTitle("人人测：人以纵生  毋测未至");
                //描述
                web.setDescription("测头像、找对象、了解自己、了解客户、了解员工、手机号磁场、名字和性格、穿衣服、聚财位.....");

                switch (v.getId()) {
                    case R.id.view_share_weixin: {
                        //微信
                        new ShareAction(SelectPayTypeActivity.this.getActivity())
                                .setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    }
                    case R.id.view_share_weixinfriend: {
                        //微信朋友圈
                        new ShareAction(SelectPayTypeActivity.this.getActivity())
                                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    }
                    case R.id.view_share_QQ: {
                        //qq
                        new ShareAction(SelectPayTypeActivity.this.getActivity())
                                .setPlatform(SHARE_MEDIA.QQ)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    }
                    case R.id.view_share_QQ_space: {
                        //qq空间
                        new ShareAction(SelectPayTypeActivity.this.getActivity())
                                .setPlatform(SHARE_MEDIA.QZONE)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    }
                    case R.id.view_share_weibo: {
                        //微博
                        new ShareAction(SelectPayTypeActivity.this.getActivity())
                                .setPlatform(SHARE_MEDIA.SINA)
                                .withMedia(web)
                                .setCallback(umShareListener)
                                .share();
                        break;
                    }

                    case R.id.share_cancel_btn: {
                        //取消
                        if (dialog != null) {
                            // The unconditional dismiss below closes the dialog again after this.
                            // A second dismiss of a dialog that is not showing does nothing.
                            dialog.dismiss();
                        }
                        break;
                    }

                }
                // Every button handled here closes the sheet, whether a share was started or not.
                dialog.dismiss();
            }
        };
        TextView weixin = (TextView) mShareLayout.findViewById(R.id.view_share_weixin);
        TextView weixinfriend = (TextView) mShareLayout.findViewById(R.id.view_share_weixinfriend);
        TextView qq = (TextView) mShareLayout.findViewById(R.id.view_share_QQ);
        TextView qqspace = (TextView) mShareLayout.findViewById(R.id.view_share_QQ_space);
        TextView weibo = (TextView) mShareLayout.findViewById(R.id.view_share_weibo);
        TextView cancel = (TextView) mShareLayout.findViewById(R.id.share_cancel_btn);
        weixin.setOnClickListener(mClickListener);
        weixinfriend.setOnClickListener(mClickListener);
        qq.setOnClickListener(mClickListener);
        qqspace.setOnClickListener(mClickListener);
        weibo.setOnClickListener(mClickListener);
        cancel.setOnClickListener(mClickListener);
        // Zero decor padding, full width and bottom gravity make the dialog span the screen's
        // width at the bottom edge.
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * 分享的监听
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Only logged. No payment state changes when a share starts.
            LogUtils.e("分享开始的回调" + platform);
        }

        /**
         * @descrption 分享成功的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Any successful share, including the mini-program share, immediately submits the
            // current product with payType 4 and an empty ad id.
            Toast.makeText(SelectPayTypeActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            // The field is set explicitly so that selectPayType, which reads it, sends the share
            // code instead of the user's earlier selection.
            SelectPayTypeActivity.this.payType = 4;
            selectPayType("");
            LogUtils.e("分享成功" + platform);
        }

        /**
         * @descrption 分享失败的回调
         *
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // A failed share only shows a toast and logs the message, and payType is left as it
            // was.
            Toast.makeText(SelectPayTypeActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
            LogUtils.e("分享失败" + t.getMessage());
        }

        /**
         * @descrption 分享取消的回调
         *
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancelled share only logs, so no payment is sent.
            LogUtils.e("取消了");
        }
    };

    /**
     * Only the ad screen's result is acted on. Request 110 from the image picker is passed to the
     * superclass unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 看完广告后用广告id支付
        if (requestCode == 101 && resultCode == 102) {
            // Result 102 from request 101 means the ad was watched. The product is then paid with
            // payType 5 and the ad id from the options response, or "0" when it had none.
            payType = 5;
            selectPayType(mAd_id + "");
        }
        // The superclass is called after the ad handling, so the payment request is already sent
        // when it runs.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
