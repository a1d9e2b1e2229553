/*
 * Shows one solution item, identified by the id extra, but only after the server reports it as
 * bought. getData posts the id with the stored user id. A bought reply fills the title, the texts
 * and the first two goods panels. An unbought reply opens the payment screen once and records that
 * in mPayOpened. After that, onResume repeats the request, so coming back either shows the content
 * if payment went through or closes the screen if it did not.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.bean.HomeMeaureInfoBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

import java.util.List;

public class GeomanticOmenThingActivity extends BaseActivity {

    /**
     * Intent extra key for the solution id. initData reads it into mId, which both the first
     * request and the repeat request in onResume use.
     */
    public static final String ID = "id";


    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.geomantic_omenthing_title_tv)
    TextView mGeomanticOmenthingTitleTv;
    @BindView(R.id.geomantic_omenthing_info_tv)
    TextView mGeomanticOmenthingInfoTv;
    @BindView(R.id.geomantic_omenthing_method_tv)
    TextView mGeomanticOmenthingMethodTv;
    @BindView(R.id.geomantic_omenthing_phone_iv)
    ImageView mGeomanticOmenthingPhoneIv;
    @BindView(R.id.geomantic_omenthing_phones_iv)
    ImageView mGeomanticOmenthingPhonesIv;
    @BindView(R.id.geomantic_omenthing_name_tv)
    TextView mGeomanticOmenthingNameTv;
    @BindView(R.id.geomantic_omenthing_loction_tv)
    TextView mGeomanticOmenthingLoctionTv;
    @BindView(R.id.geomantic_omenthing_effect_tv)
    TextView mGeomanticOmenthingEffectTv;
    @BindView(R.id.geomantic_omenthing_names_tv)
    TextView mGeomanticOmenthingNamesTv;
    @BindView(R.id.geomantic_omenthing_loctions_tv)
    TextView mGeomanticOmenthingLoctionsTv;
    @BindView(R.id.geomantic_omenthing_effects_tv)
    TextView mGeomanticOmenthingEffectsTv;
    @BindView(R.id.result_great_master_tv)
    TextView mResultGreatMasterTv;
    @BindView(R.id.good_one_ll)
    LinearLayout mGoodOneLl;
    @BindView(R.id.good_two_ll)
    LinearLayout mGoodTwoLl;
    @BindView(R.id.iamge_banner)
    ImageView mIamgeBanner;
    private String mId;
    /**
     * Set just before the payment screen opens. It enables the repeat request in onResume and
     * turns a second unbought reply into finish().
     */
    private boolean mPayOpened;

    @Override
    public int getResId() {
        return R.layout.activity_geomantic_omen_thing;
    }

    @Override
    public void initEvent() {
        mResultGreatMasterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HomeActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("data","1");
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        // mId is null if the extra is missing; onResume checks for that before requesting again.
        mId = getIntent().getStringExtra(ID);
        getData(mId);
    }

    @Override
    protected void onResume() {
        // Requests again on resume after the payment screen was opened, so returning from it
        // reloads the purchase state; the first resume is left to initData's request.
        if (mId != null && mPayOpened) {
            getData(mId);
        }
        super.onResume();
    }

    private void getData(String id) {
        // The stored user_id must parse as an int. A missing or non-numeric value makes
        // Integer.valueOf throw NumberFormatException before any request is sent.
        int userId = Integer.valueOf(SpUitls.getString(this, "user_id"));
        OkGo.<HomeMeaureInfoBean>post(ConstantUtils.HOME_MEASURE_INFO_URL)
                .params("solution_id", id)
                .params("user_id", userId)
                .execute(new MyBeanCallBack<HomeMeaureInfoBean>(HomeMeaureInfoBean.class, this) {
                    @Override
                    public void onSuccess(HomeMeaureInfoBean bean) {
                        HomeMeaureInfoBean.DataBean data = bean.getData();
                        int bought = data.getBought();
                        // Only bought == 1 shows the content. Any other value opens the payment
                        // screen instead, once.
                        if (bought == 1) {
                            String title = data.getTitle();
                            mTopHeader.setTitle(title);
                            mGeomanticOmenthingTitleTv.setText(title);
                            String content = data.getContent();
                            mGeomanticOmenthingInfoTv.setText(content);
                            String solution = data.getSolution();
                            mGeomanticOmenthingMethodTv.setText(solution);
                            List<HomeMeaureInfoBean.DataBean.GoodsdataBean> goodsdata = data.getGoodsdata();
                            // The goods panels are filled only when at least two goods come back,
                            // using entries 0 and 1; any further entries are ignored. A list of
                            // zero or one entries hides both panels, and the banner image is
                            // loaded only in this branch.
                            if (goodsdata.size() >= 2) {
                                HomeMeaureInfoBean.DataBean.GoodsdataBean goodsdataBean = goodsdata.get(0);
                                // Each image path is appended to IMG_IP to form the address Glide
                                // loads.
                                Glide.with(GeomanticOmenThingActivity.this)
                                        .load(ConstantUtils.IMG_IP + goodsdataBean.getImgurl())
                                        .into(mGeomanticOmenthingPhoneIv);
                                mGeomanticOmenthingNameTv.setText("【" + goodsdataBean.getName() + "】");
                                mGeomanticOmenthingLoctionTv.setText(goodsdataBean.getPut());
                                mGeomanticOmenthingEffectTv.setText("功用:" + goodsdataBean.getEffect());

                                HomeMeaureInfoBean.DataBean.GoodsdataBean goodsdataBean1 = goodsdata.get(1);
                                Glide.with(GeomanticOmenThingActivity.this)
                                        .load(ConstantUtils.IMG_IP + goodsdataBean1.getImgurl())
                                        .into(mGeomanticOmenthingPhonesIv);
                                mGeomanticOmenthingNamesTv.setText("【" + goodsdataBean1.getName() + "】");
                                mGeomanticOmenthingLoctionsTv.setText(goodsdataBean1.getPut());
                                mGeomanticOmenthingEffectsTv.setText("功用:" + goodsdataBean1.getEffect());
                                String imgurl = data.getImgurl();
                                // A null or empty imgurl leaves the banner as laid out.
                                if (imgurl != null & !"".equals(imgurl)) {
                                    Glide.with(GeomanticOmenThingActivity.this)
                                            .load(ConstantUtils.IMG_IP + imgurl)
                                            .into(mIamgeBanner);
                                }
                            } else {
                                mGoodOneLl.setVisibility(View.GONE);
                                mGoodTwoLl.setVisibility(View.GONE);
                            }
                        } else if (mPayOpened) {
                            // Back from the payment screen without buying: leave instead of
                            // opening it again.
                            finish();
                        } else {
                            // Set before startActivity, so the onResume that follows the payment
                            // screen sees it and requests again.
                            mPayOpened = true;
                            //跳转支付点击
                            String price = data.getPrice();
                            int solution_id = data.getSolution_id();
                            Intent intent = new Intent(GeomanticOmenThingActivity.this, SelectPayTypeActivity.class);
                            // Payment category 11 goes in the intent and is also saved as pay_type
                            // in preferences. The solution id travels as a string, for example 25
                            // becomes "25".
                            intent.putExtra("type", 11);//家居风水
                            intent.putExtra("pay_message", "家居风水");//家居风水
                            intent.putExtra("pay_data", solution_id + "");
                            intent.putExtra("pay_money", price);
                            SpUitls.setString(GeomanticOmenThingActivity.this, "pay_type", "11");
                            startActivity(intent);
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


}
