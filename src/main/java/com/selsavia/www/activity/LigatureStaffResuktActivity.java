/*
 * Shows a side-by-side result for two people attached to one order, fetched from the server by
 * order number. initData reads the order number from the launching intent, opens a loading dialog
 * and starts a POST through getData. The success callback closes the dialog, then fills a left
 * column of "one" views from the first person's fields and a right column of "two" views from the
 * fields suffixed with 1. The error callback only closes the dialog. The dialog field is shared
 * between initData and both callbacks.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.bean.ClientResultBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;

public class LigatureStaffResuktActivity extends BaseActivity {

    /**
     * Intent extra key under which the caller must put the order number; if it is absent,
     * getStringExtra returns null and that null is sent as the ordernum parameter.
     */
    public static final String ORDER_NUMBER = "order_number";
    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.hzd_tv)
    TextView hzdTv;
    @BindView(R.id.xctd_tv)
    TextView xctdTv;
    @BindView(R.id.item_icon_one)
    ImageView itemIconOne;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.item_icon_two)
    ImageView itemIconTwo;
    @BindView(R.id.user_name_tv_two)
    TextView userNameTvTwo;
    @BindView(R.id.one_content_one)
    TextView oneContentOne;
    @BindView(R.id.one_content_two)
    TextView oneContentTwo;
    @BindView(R.id.one_content_three)
    TextView oneContentThree;
    @BindView(R.id.one_content_four)
    TextView oneContentFour;
    @BindView(R.id.two_content_one)
    TextView twoContentOne;
    @BindView(R.id.two_content_two)
    TextView twoContentTwo;
    @BindView(R.id.two_content_three)
    TextView twoContentThree;
    @BindView(R.id.two_content_four)
    TextView twoContentFour;
    @BindView(R.id.photo_m_pay_xg_info_tv)
    TextView photoMPayXgInfoTv;
    /**
     * Created in initData and dismissed by whichever callback ends the request.
     */
    private Dialog mShowLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getResId() {
        return R.layout.activity_ligature_staff_resukt;
    }

    @Override
    public void initData() {
        // Read before the dialog is shown and the request starts, so the same value is both logged
        // and sent.
        String orderNumber = getIntent().getStringExtra(ORDER_NUMBER);

        LogUtils.e("---------订单号------>" + orderNumber);
        // Dismissed when the request ends, in onSuccess or in onError.
        mShowLoading = LoadingView.showLoading(this, "正在测算");

        getData(orderNumber);
    }

    private void getData(String orderNumber) {
        // The request is asynchronous; the callback needs the activity as its second argument, and
        // its methods update the bound views directly.
        OkGo.<ClientResultBean>post(ConstantUtils.GET_STAFF_DATA_URL)
                .params("ordernum", orderNumber)
                .execute(new MyBeanCallBack<ClientResultBean>(ClientResultBean.class, this) {
                    @Override
                    public void onSuccess(ClientResultBean bean) {
                        LoadingView.dismissLoading(mShowLoading);
                        // Reads bean.getData().getInfo().getData() with no null checks, so the
                        // response must carry all three levels.
                        ClientResultBean.DataBeanX.InfoBean info = bean.getData().getInfo();
                        ClientResultBean.DataBeanX.InfoBean.DataBean data = info.getData();
                        hzdTv.setText(data.getSuitability());
                        xctdTv.setText(data.getCharacteristic());
                        // An address beginning with "http" is loaded as is; any other value is
                        // treated as relative and prefixed with IMG_IP, so "/a.jpg" loads IMG_IP +
                        // "/a.jpg".
                        if (info.getImage_url().startsWith("http")) {
                            Glide.with(LigatureStaffResuktActivity.this).load(info.getImage_url()).into(itemIconOne);
                        } else {
                            Glide.with(LigatureStaffResuktActivity.this).load(ConstantUtils.IMG_IP + info.getImage_url()).into(itemIconOne);
                        }
                        // Unlike the first image, the second address is checked for null; a null
                        // value takes the else branch.
                        if (info.getImage_url1() != null && info.getImage_url1().startsWith("http")) {
                            Glide.with(LigatureStaffResuktActivity.this).load(info.getImage_url1()).into(itemIconTwo);
                        } else {
                            Glide.with(LigatureStaffResuktActivity.this).load(ConstantUtils.IMG_IP + info.getImage_url1()).into(itemIconTwo);
                        }
                        userNameTv.setText(info.getName());
                        userNameTvTwo.setText(info.getName1());
                        // Each sex value is converted to an int; 1 selects icon_074, and every
                        // other number selects icon_096.
                        settTextIcon(userNameTv, Integer.valueOf(info.getSex()));
                        settTextIcon(userNameTvTwo, Integer.valueOf(info.getSex1()));
                        // Label and value are joined with fixed spaces; the today and tomorrow
                        // rows also append a score suffix, so a fraction of 80 shows as the label,
                        // the spaces, then "80分".
                        oneContentOne.setText("日元五行属性   "+data.getWx());
                        twoContentOne.setText("日元五行属性   "+data.getWx1());
                        oneContentTwo.setText("今日运势     "+data.getTodayfraction() + "分");
                        twoContentTwo.setText("今日运势     "+data.getTodayfraction1() + "分");
                        oneContentThree.setText("明天运势     "+data.getTomorrowfraction() + "分");
                        twoContentThree.setText("明天运势     "+data.getTomorrowfraction1() + "分");
                        // The fourth row in each column is never filled and is removed from the
                        // layout, so it takes no space.
                        oneContentFour.setVisibility(View.GONE);
                        twoContentFour.setVisibility(View.GONE);
                        photoMPayXgInfoTv.setText(data.getCharacter());
                    }

                    @Override
                    public void onError() {
                        // On failure the views keep their layout defaults and no message is shown
                        // here.
                        LoadingView.dismissLoading(mShowLoading);
                    }
                });
    }

    @Override
    public void initView() {
        topHeader.setTitle("员工连线");

    }

    @Override
    public void initEvent() {

    }

    /**
     * Places the chosen icon at the left of the text at its intrinsic size, with 5 pixels between
     * icon and text; for example, sex 1 shows icon_074 and sex 2 shows icon_096.
     */
    public void settTextIcon(TextView textView, int sex) {
        Drawable icon = sex == 1 ? getResources().getDrawable(R.mipmap.icon_074) : getResources().getDrawable(R.mipmap.icon_096);
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        textView.setCompoundDrawablePadding(5);
    }
}
