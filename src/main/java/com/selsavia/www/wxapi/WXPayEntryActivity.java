/*
 * Receives the result of a WeChat Pay request and routes the user to the follow-up for the
 * purchase that was made. The SDK handle created in onCreate parses the launching intent, or a
 * later one passed to onNewIntent, and calls back onResp. On success, the pay_type entry read
 * through SpUitls picks one of several outcomes: a result screen, a toast, a VIP flag update or,
 * for type 5, an image download. Download completion drives showReplyDiglog, whose buttons close
 * the activity.
 */
package com.selsavia.www.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.selsavia.www.R;
import com.selsavia.www.activity.ContentActivity;
import com.selsavia.www.activity.CooperationMeasureResultActivity;
import com.selsavia.www.activity.GeomancyMeasureResultActivity;
import com.selsavia.www.activity.IconMeasureResultActivity;
import com.selsavia.www.activity.LigatureClientResultActivity;
import com.selsavia.www.activity.LigatureStaffResuktActivity;
import com.selsavia.www.activity.LuckMeasureResultsActivity;
import com.selsavia.www.activity.MoneyMeasureResultActivity;
import com.selsavia.www.activity.NameMeasureActivity;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileNotFoundException;

import okhttp3.Call;
import okhttp3.Response;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = "WXPayEntryActivity";
	
    /**
     * SDK handle; created once in onCreate and reused for every later intent.
     */
    private IWXAPI api;
	/**
	 * Kept as a field so the button listeners can dismiss it.
	 */
	private Dialog dialog;
	/**
	 * Loading dialog for the type 5 download; both download callbacks dismiss it.
	 */
	private Dialog mShowLoading;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
    	// The third argument asks the SDK to verify the WeChat app's signature.
    	api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // Parses the intent and calls onReq or onResp on this object; without this call no payment
        // result reaches onResp.
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent instead of the one that created
		// the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

        // Incoming requests are logged with their type, and no other action follows.
        Log.e("haha", "onReq: "+req.getType()+"\n3\n4");
        switch (req.getType()) {

        }
	}

	@Override
	public void onResp(BaseResp resp) {
        Log.e("haha", "onResp: " + resp.getType() + "\n" + resp.errCode);
        // Only pay responses are acted on; other response types are logged above and otherwise
        // ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // The SDK's codes: 0 is success, -2 is user cancellation, and any other value is
            // treated as failure.
            switch (resp.errCode) {
                case 0:
                    LogUtils.e("--------------------->微信支付成功");
                    // The stored purchase type is compared as an exact string, from "1" to "16".
                    String pay_type = SpUitls.getString(this, "pay_type");

                    if (pay_type.equals("1")) {
                        ToastView("购买成功");
                        finish();
                    } else if (pay_type.equals("2")) {
                        //图标测算支付
                        final String order = SpUitls.getString(this, "order_number");
                        // Types 2, 3, 4, 7 and 8 pass the stored order number under the extra key
                        // "order", while types 12 to 15 use "order_number".
                        Intent intent = new Intent(this, IconMeasureResultActivity.class);
                        intent.putExtra("order", order);
                        startActivity(intent);
                        ToastView("支付成功");
                        finish();
                    } else if (pay_type.equals("3")) {//运势报告的本命年运势
                        final String order = SpUitls.getString(this, "order_number");
                        Intent intent = new Intent(this, LuckMeasureResultsActivity.class);
                        intent.putExtra("order", order);
                        startActivity(intent);
                        ToastView("支付成功");
                        finish();
                    } else if (pay_type.equals("4")) {//运势报告的合作意见
                        final String order = SpUitls.getString(this, "order_number");
                        Intent intent = new Intent(this, CooperationMeasureResultActivity.class);
                        intent.putExtra("order", order);
                        startActivity(intent);
                        ToastView("支付成功");
                        finish();
                    } else if (pay_type.equals("5")) {//启动页面
                        final String pay_image_url = SpUitls.getString(this, "pay_image_url");
                        // Type 5 does not finish here: the activity stays open behind the loading
                        // dialog until the download callbacks or the result dialog close it.
                        mShowLoading = LoadingView.showLoading(this, "支付成功,正在下载.....");
                        uploadPicOrVideo(pay_image_url);
                    } else if (pay_type.equals("6")) {
                        ToastView("定制成功");
                        finish();
                    } else if (pay_type.equals("7")) {//财富测算
                        final String order = SpUitls.getString(this, "order_number");
                        Intent intent = new Intent(this, MoneyMeasureResultActivity.class);
                        intent.putExtra("order", order);
                        startActivity(intent);
                        ToastView("支付成功");
                        finish();
                    } else if (pay_type.equals("8")) {//风水测算
                        final String order = SpUitls.getString(this, "order_number");
                        Intent intent = new Intent(this, GeomancyMeasureResultActivity.class);
                        intent.putExtra("order", order);
                        startActivity(intent);
                        ToastView("支付成功");
                        finish();
                    } else if (pay_type.equals("9")) {//预约单独支付
                        ToastView("预约成功");
                        finish();
                    } else if (pay_type.equals("10")) {
                        ToastView("购买成功");
                        finish();
                    } else if (pay_type.equals("11")) {
                        ToastView("购买成功");
                        finish();
                    }else if (pay_type.equals("12")) {
                        final String order = SpUitls.getString(this, "order_number");
                        // Types 12 and 15 also add an int "type" extra, 1 and 5, and like 13 and
                        // 14 they show no toast.
                        Intent intent = new Intent(this, NameMeasureActivity.class);
                        intent.putExtra("order_number", order);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        finish();
                    }else if (pay_type.equals("13")) {
                        final String order = SpUitls.getString(this, "order_number");
                        Intent intent = new Intent(this, LigatureClientResultActivity.class);
                        intent.putExtra("order_number", order);
                        startActivity(intent);
                        finish();
                    }else if (pay_type.equals("14")) {
                        final String order = SpUitls.getString(this, "order_number");
                        Intent intent = new Intent(this, LigatureStaffResuktActivity.class);
                        intent.putExtra("order_number", order);
                        startActivity(intent);
                        finish();
                    }else if (pay_type.equals("15")) {
                        final String order = SpUitls.getString(this, "order_number");
                        Intent intent = new Intent(this, ContentActivity.class);
                        intent.putExtra("order_number", order);
                        intent.putExtra("type",5);
                        startActivity(intent);
                        finish();
                    }else if (pay_type.equals("16")) {
                        final String vip = SpUitls.getString(this, "pay_vip");
                        ToastView("开通会员成功!");
                        // Only "vip1" and "vip2" change user_vip, to "1" or "2"; any other value
                        // leaves user_vip as it was, though the success toast still shows.
                        if (vip.equals("vip1")){
                            SpUitls.setString(this,"user_vip","1");
                        }else if (vip.equals("vip2")){
                            SpUitls.setString(this,"user_vip","2");
                        }
                        finish();
                    }

                    break;
                case -2:
                    Toast.makeText(this, "支付已取消", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                default:
                    Toast.makeText(this, "支付失败", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
	}

    /**
     * Uses the application context, so the toast is not tied to this activity and stays visible
     * after the finish() calls that follow it.
     */
    public void ToastView(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts an asynchronous download of the image at path and hands the result to the callbacks
     * below. No request is made when path is null, empty or contains no dot.
     */
    private void uploadPicOrVideo(String path) {
        if ((path != null) && (path.length() != 0) && (path.indexOf(".") != -1)) {
            // The extension keeps everything from the last dot, e.g. a path ending in
            // "/splash.png" gives ".png", so the file is named openScreen.png.
            final String houzui = path.substring(path.lastIndexOf("."));
            OkGo.get(path)//
                    .execute(new FileCallback("openScreen" + houzui) {
                        @Override
                        public void onSuccess(File file, Call call, Response response) {
                            // The loading dialog is closed and the result dialog shown before the
                            // gallery insert, so a failed insert only prints a stack trace and the
                            // dialog stays up.
                            LoadingView.dismissLoading(mShowLoading);
                            showReplyDiglog();
                            try {
                                // insertImage copies the file into the system image collection,
                                // and the scanner broadcast then asks for the downloaded file
                                // itself to be indexed.
                                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                        }

                        @Override
                        public void onError(Call call, Response response, Exception e) {
                            // A failed download ends the activity after a toast, so the result
                            // dialog never appears.
                            super.onError(call, response, e);
                            LoadingView.dismissLoading(mShowLoading);
                            ToastView("下载失败");
                            finish();
                        }

                        @Override
                        public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                            super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        }
                    });
        }
    }

    /**
     * Shows a centered message dialog reusing dialog_user_name_layout, with its input field hidden
     * and a fixed tip shown in its place.
     */
    public void showReplyDiglog() {
        dialog = new Dialog(this, R.style.DialogStyle);
        View root = LayoutInflater.from(this).inflate(R.layout.dialog_user_name_layout, null);
        TextView mTipTitle = (TextView) root.findViewById(R.id.mTipTitle);
        mTipTitle.setText("温馨提示");
        final EditText inputInfo = (EditText) root.findViewById(R.id.info);
        final TextView tiptv = (TextView) root.findViewById(R.id.tosat_tv);
        inputInfo.setVisibility(View.GONE);
        tiptv.setVisibility(View.VISIBLE);
        tiptv.setText("图片已成功下载,可前往手机相册查看!");


        TextView btn_no = (TextView) root.findViewById(R.id.btn_no);
        btn_no.setText("取消");
        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Both buttons dismiss the dialog before finish(), so its window is not left
                // attached to a finished activity.
                dialog.dismiss();
                finish();
            }
        });


        TextView btn_ok = (TextView) root.findViewById(R.id.btn_ok);
        btn_ok.setText("确定");

        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACTION_PICK on the external images URI opens a picker over the gallery holding
                // the saved image; 110 is the request code.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, 110);
                dialog.dismiss();
                finish();
            }
        });

        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        // With no window, the method returns before show(), so no dialog appears.
        if (dialogWindow == null) {
            return;
        }
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.show();
    }

}
