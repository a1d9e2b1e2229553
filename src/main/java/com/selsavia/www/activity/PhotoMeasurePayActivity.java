/*
 * Shows the payment offer for a head-photo reading and hands the order off to the pay-type screen.
 * `initData` parses the comma-joined intent extra, fires a price request whose callback fills the
 * price labels later, and fills in the user details, random scores and a countdown. `onStop` and
 * `onRestart` pause and resume that countdown. Every handled click in `onViewClicked` packs the
 * image, birthday, name, gender and stored user id into JSON and starts `SelectPayTypeActivity`
 * with type 2.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.selsavia.www.R;
import com.selsavia.www.bean.PhotoMeasurePayBean;
import com.selsavia.www.bean.PriceBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.CalendarUtil;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.TimeCount;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.DrawLineTextView;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

import java.util.Random;

/**
 * 支付页面
 */

public class PhotoMeasurePayActivity extends BaseActivity {


  HeadTitleLinearView mTopHeader;
  TextView mPhotoMPayUserNameTv;
  TextView mPhotoMPayUserNewtimeTv;
  TextView mPhotoMPayUserOldtimeTv;
  TextView mPhotoMPayMoneyTv;
  ImageView mPhotoMPayUserIconTv;
  TextView mPhotoMPayUserMoneyTv;
  TextView mPhotoMPayUserLoveTv;
  TextView mPhotoMPayUserWorkTv;
  TextView mPhotoMPayUserMoneyNumberTv;
  TextView mPhotoMPayUserLoveNumberTv;
  TextView mPhotoMPayUserWorkNumberTv;
  TextView mPhotoMPayUserMoneyCkTv;
  TextView mPhotoMPayUserLoveCkTv;
  TextView mPhotoMPayUserWorkCkTv;
  TextView mPhotoMPayUserMoneyCksTv;
  TextView mPhotoMPayUserLvoeCksTv;
  TextView mPhotoMPayUserWorkcksTv;
  TextView mPhotoMPayTypeTv;
  ImageView mPhotoMPaySyJsIv;
  ImageView mPhotoMPayCyJsIv;
  ImageView mPhotoMPayGqJsIv;
  ImageView mPhotoMPayXgJsIv;
  ImageView mPhotoGoMeasureIv;
  TextView mPhotoMPayPeopleNumberTv;
  TextView mPhotoMPayPeopleTv;
  TextView mPhotoMPayPeopleNumberesTv;
  TextView mPhotoMPayPeopleNumbersTv;
  DrawLineTextView mPhotoMPayOldMoneyTv;
  TextView mCountDown;

  /**
   * Intent key whose value must be "imageUrl,name,sexCode,yyyy-mm-dd"; `initData` reads the parts
   * by position.
   */
  public static final String DATA = "data";
  private String mPrice;
  private String mOldprice;
  private String mImageUrl;
  private String mName;
  private String mSex;
  private String mSexs;
  private String mTime;
  private Gson mGson;
  /**
   * Created in `initData` and used by `onStop` and `onRestart`, so those need `initData` to have
   * run first.
   */
  private TimeCount mTimeCount;

  @Override
  public void initView() {
    mTopHeader.setTitle("头像测算");
    mTopHeader.setBack(getResources().getColor(R.color.cooperation_color_bc));
    mTopHeader.setViewBack(getResources().getColor(R.color.cooperation_color_bc));
    mGson = new Gson();
  }

  @Override
  public void initData() {
    Intent intent = getIntent();
    String data = intent.getStringExtra(DATA);
    // A plain comma split: a name containing a comma shifts the later fields, and fewer than four
    // parts throws when indexed.
    String[] split = data.split(",");
    // Asynchronous: the request starts before parsing, and the price labels and `mPrice` are
    // filled only when `onSuccess` runs.
    getPriceData();
    showTAG("-------------头像地址--->" + split[0]);
    showTAG("-------------名称--->" + split[1]);
    showTAG("-------------性别--->" + split[2]);
    showTAG("-------------日期--->" + split[3]);
    mImageUrl = split[0];
    mName = split[1];
    mSex = split[2];
    // Only the code "1" maps to the male label; any other value gets the female label, while the
    // raw code is still what is sent as gender.
    if (mSex.equals("1")) {
      mSexs = "男";
    } else {
      mSexs = "女";
    }
    mTime = split[3];
    // For example, "1990-05-12" becomes "1990年05月12日" for display and for the birthday sent at
    // payment, and the same three parts feed the lunar conversion.
    String[] split1 = mTime.split("-");
    // 阳历
    mTime = split1[0] + "年" + split1[1] + "月" + split1[2] + "日";
    // 农历
    String aLunar = CalendarUtil.getLunar(split1[0], split1[1], split1[2]);

    mPhotoMPayUserNewtimeTv.setText("公历生日: " + mTime);
    mPhotoMPayUserOldtimeTv.setText("农历生日: " + aLunar);
    mPhotoMPayUserNameTv.setText("缘主:  " + mName + "    性别:  "+mSexs);
    Glide.with(this).load(mImageUrl).into(mPhotoMPayUserIconTv);
    // These scores come from `Random`, not from the photo, so they change each time `initData`
    // runs.
    mPhotoMPayUserMoneyNumberTv.setText(getNumber() + "分");
    mPhotoMPayUserLoveNumberTv.setText(getNumber1() + "分");
    mPhotoMPayUserWorkNumberTv.setText(getNumber2() + "分");

    // 68,400,000 ms is 19 hours, ticking every 1,000 ms; the countdown is given `mCountDown` and
    // formatted as hours:minutes:seconds.
    mTimeCount = new TimeCount(68400000L,
            1000L, mCountDown, this);

    //设置日期格式
    mTimeCount.setFormatDateStr("HH:mm:ss");
    mTimeCount.start();


    mPhotoMPayPeopleNumberTv.setText("已有"+getNumbers()+"人测算");



  }

  /**
   * Requests the price for type "txcnl". On success it stores the current and original prices,
   * which are used by the labels and by the `pay_money` extra.
   */
  private void getPriceData() {
    OkGo.<PriceBean>get(ConstantUtils.GET_PAY_PRICE_URL)
            .params("type", "txcnl")
            .execute(new MyBeanCallBack<PriceBean>(PriceBean.class, PhotoMeasurePayActivity.this) {

              @Override
              public void onSuccess(PriceBean mPriceBean) {
                PriceBean.DataBean data = mPriceBean.getData();
                mPrice=data.getPrice();
                mOldprice=data.getOldprice();
                mPhotoMPayMoneyTv.setText("限时优惠 ￥"+mPrice+"元");

                mPhotoMPayOldMoneyTv.setText("原价: "+mOldprice+"元");
              }


            });
  }

  /**
   * `nextInt(99)` gives 0–98, `% 15` gives 0–14, and adding 85 gives 85–99; for example, 47 → 2 →
   * 87.
   */
  private int getNumber() {
    Random random = new Random();
    int i = random.nextInt(99);
    i = i % 15 + 85;
    return i;
  }
  /**
   * 0–69, then `% 11` gives 0–10, plus 60 gives 60–70; for example, 35 → 2 → 62.
   */
  private int getNumber1() {
    Random random = new Random();
    int i = random.nextInt(70);
    i = i % 11 + 60;
    return i;
  }
  /**
   * `nextInt(30)` already stays below 30, so `% 30` changes nothing and the result is 1–30.
   */
  private int getNumber2() {
    Random random = new Random();
    int i = random.nextInt(30);
    i = i % 30 + 1;
    return i;
  }
  /**
   * 0–99,998, then `% 95000` gives 0–94,999, plus 5,000 gives 5,000–99,999; for example, 96,000 →
   * 1,000 → 6,000.
   */
  private int getNumbers() {
    Random random = new Random();
    int i = random.nextInt(99999);
    i = i % 95000 + 5000;
    return i;
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void onStop() {
    // Pairs with the `start` in `onRestart`, so the countdown runs only while the screen is
    // visible.
    mTimeCount.cancel();
    super.onStop();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Starts the countdown into mCountDown again when the screen is shown again.
    mTimeCount.start();
  }

  @Override
  public void initEvent() {

  }

  @Override
  public int getResId() {
    return R.layout.activity_photo_measure_pay;
  }

  /**
   * Every listed id falls through to the same order-building branch; clicks from any other id do
   * nothing.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.photo_m_pay_money_tv:
      case R.id.photo_m_pay_sy_js_iv:
      case R.id.photo_m_pay_cy_js_iv:
      case R.id.photo_m_pay_gq_js_iv:
      case R.id.photo_m_pay_xg_js_iv:
      case R.id.photo_m_pay_user_money_cks_tv:
      case R.id.photo_m_pay_user_lvoe_cks_tv:
      case R.id.photo_m_pay_user_workcks_tv:
      case R.id.photo_go_measure_iv:
        PhotoMeasurePayBean measurePayBean = new PhotoMeasurePayBean();

        // Concatenating with "" turns a null result from `SpUitls` into the text "null" instead of
        // a null user id.
        String user_id = SpUitls.getString(getActivity(), "user_id");

        measurePayBean.setImage_url(mImageUrl);
        measurePayBean.setBirthday(mTime);
        measurePayBean.setName(mName);
        measurePayBean.setGender(mSex);
        measurePayBean.setUserid(user_id+"");
        // The serialized bean travels as the `pay_data` extra, and `pay_money` carries whatever
        // `mPrice` holds at the moment of the click.
        String json = mGson.toJson(measurePayBean);
        // 跳转支付界面
        Intent intent1 = new Intent(this,SelectPayTypeActivity.class);
            // 设置类型type：2头像测算
        int type = 2;
        intent1.putExtra("type", type);
        String name = "头像测算";
        intent1.putExtra("pay_message", name);
        intent1.putExtra("pay_data", json);
        intent1.putExtra("pay_money", mPrice);
        // Saves the same type code 2 in preferences as well as in the intent, so it can be read
        // back after the pay screen returns.
        SpUitls.setString(this,"pay_type","2");
        startActivity(intent1);
        break;
    }
  }
}
