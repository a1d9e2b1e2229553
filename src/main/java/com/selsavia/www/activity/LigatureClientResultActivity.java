/*
 * Shows the result of a client connection order: it reads the order number from the launching
 * Intent, shows a loading dialog, posts the number to GET_CLIENT_DATA_URL and fills two parallel
 * columns of views, one per person, from the returned ClientResultBean. The request callback both
 * dismisses the dialog and writes every bound view, so the views must already be bound when the
 * response arrives. settTextIcon is shared by both name labels to put an icon to their left.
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

/*
 *  客户连线 结果页面
 */
public class LigatureClientResultActivity extends BaseActivity {

    /**
     * 订单号
     */
    public static final String ORDER_NUMBER = "order_number";

    /**
     * Fields ending in One/one belong to the first person and Two/two to the second; getData fills
     * each pair from a getter and its 1-suffixed twin, such as getName and getName1.
     */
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
     * Kept as a field so the asynchronous callbacks in getData can reach the dialog created in
     * initData.
     */
    private Dialog mShowLoading;


    @Override
    public int getResId() {
        return R.layout.activity_ligature_client_result;
    }

    @Override
    public void initView() {
        topHeader.setTitle("客户连线");
    }

    @Override
    public void initData() {

        // A missing extra yields null, which is still logged and sent as the ordernum parameter.
        String orderNumber = getIntent().getStringExtra(ORDER_NUMBER);
        LogUtils.e("---------订单号------>" + orderNumber);
        // Dismissed when the request ends, in onSuccess or in onError.
        mShowLoading = LoadingView.showLoading(this, "正在测算");
        getData(orderNumber);


    }

    private void getData(String orderNumber) {
        OkGo.<ClientResultBean>post(ConstantUtils.GET_CLIENT_DATA_URL)
                .params("ordernum", orderNumber)
                .execute(new MyBeanCallBack<ClientResultBean>(ClientResultBean.class, this) {
                    @Override
                    public void onSuccess(ClientResultBean clientResultBean) {
                        LoadingView.dismissLoading(mShowLoading);
                        // Two levels of the response are used: infoBean carries names, sex codes
                        // and image paths for both people, and its nested dataBeans carries the
                        // texts and scores.
                        ClientResultBean.DataBeanX.InfoBean infoBean =
                                clientResultBean.getData().getInfo();


                        ClientResultBean.DataBeanX.InfoBean.DataBean dataBeans =
                                infoBean.getData();

                        hzdTv.setText(dataBeans.getSuitability());
                        xctdTv.setText(dataBeans.getCharacteristic());


                        String image_url = infoBean.getImage_url();
                        // Addresses starting with http load as given; any other value is treated
                        // as a path under ConstantUtils.IMG_IP, so /a.png loads IMG_IP + /a.png.
                        // startsWith is called directly, so the field must be non-null. The second
                        // picture below follows the same rule.
                        if (image_url.startsWith("http")) {
                            Glide.with(LigatureClientResultActivity.this)
                                    .load(infoBean.getImage_url()).into(itemIconOne);
                        } else {

                            Glide.with(LigatureClientResultActivity.this)
                                    .load(ConstantUtils.IMG_IP + infoBean.getImage_url()).into(itemIconOne);

                        }


                        String image_url1 = infoBean.getImage_url1();
                        if (image_url1.startsWith("http")) {
                            Glide.with(LigatureClientResultActivity.this)
                                    .load(infoBean.getImage_url1()).into(itemIconTwo);
                        } else {
                            Glide.with(LigatureClientResultActivity.this)
                                    .load(ConstantUtils.IMG_IP + infoBean.getImage_url1()).into(itemIconTwo);
                        }

                        userNameTv.setText(infoBean.getName());
                        userNameTvTwo.setText(infoBean.getName1());

                        settTextIcon(userNameTv, Integer.valueOf(infoBean.getSex()));
                        settTextIcon(userNameTvTwo, Integer.valueOf(infoBean.getSex1()));


                        // Each row joins a fixed label, padding spaces and the value; the score
                        // rows append 分, so a score of 85 shows as the label followed by 85分.
                        oneContentOne.setText("日元五行属性   " + dataBeans.getWx());
                        twoContentOne.setText("日元五行属性   " + dataBeans.getWx1());

                        oneContentTwo.setText("今日运势     " + dataBeans.getTodayfraction() + "分");
                        twoContentTwo.setText("今日运势     " + dataBeans.getTodayfraction1() + "分");

                        oneContentThree.setText("明天运势     " + dataBeans.getTomorrowfraction() + "分");
                        twoContentThree.setText("明天运势     " + dataBeans.getTomorrowfraction1() + "分");

                        // The fourth row of each column is hidden, and nothing in this callback
                        // writes text to it.
                        oneContentFour.setVisibility(View.GONE);
                        twoContentFour.setVisibility(View.GONE);

                        photoMPayXgInfoTv.setText(dataBeans.getCharacter());

                    }

                    @Override
                    public void onError() {
                        LoadingView.dismissLoading(mShowLoading);
                    }
                });


    }

    /**
     * A sex value of 1 picks icon_074 and every other value, such as 0 or 2, picks icon_096; the
     * drawable keeps its intrinsic size and sits 5 px left of the text.
     */
    public void settTextIcon(TextView textView, int sex) {
        Drawable drawable;
        if (sex == 1) {
            drawable = getResources().getDrawable(R.mipmap.icon_074);
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_096);
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        textView.setCompoundDrawablePadding(5);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initEvent() {

    }

}
