/*
 * Shows a photo-measure result for one order number taken from the launching intent. initData
 * shows a loading dialog, sends a collection request for the order straight away, and posts a
 * delayed message 101. When that message arrives, the dialog is dismissed and getData fetches the
 * result and writes it into the bound text and image views. The header's right icon sends the same
 * collection request on demand. Click handling toggles a three-way rating icon and checks two
 * input fields before swapping two layout sections.
 */
package com.selsavia.www.activity;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.bean.PhotoMeasureResultBean;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.Utils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.selsavia.www.view.LoadingView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

/**
 * Views and click handlers are attached through ButterKnife annotations. The header setup and the
 * data loading happen in the initView and initData overrides.
 */
public class PhotoMeasureResultActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.photo_m_pay_user_name_tv)
    TextView mPhotoMPayUserNameTv;
    @BindView(R.id.photo_m_pay_user_newtime_tv)
    TextView mPhotoMPayUserNewtimeTv;
    @BindView(R.id.photo_m_pay_user_oldtime_tv)
    TextView mPhotoMPayUserOldtimeTv;
    @BindView(R.id.photo_m_pay_user_icon_tv)
    ImageView mPhotoMPayUserIconTv;
    @BindView(R.id.photo_m_pay_user_money_number_tv)
    TextView mPhotoMPayUserMoneyNumberTv;
    @BindView(R.id.photo_m_pay_user_love_number_tv)
    TextView mPhotoMPayUserLoveNumberTv;
    @BindView(R.id.photo_m_pay_user_work_number_tv)
    TextView mPhotoMPayUserWorkNumberTv;
    @BindView(R.id.photo_m_pay_xg_info_tv)
    TextView mPhotoMPayXgInfoTv;
    @BindView(R.id.photo_m_pay_cy_info_tv)
    TextView mPhotoMPayCyInfoTv;
    @BindView(R.id.photo_m_pay_cy_infos_tv)
    TextView mPhotoMPayCyInfosTv;
    @BindView(R.id.photo_m_pay_love_info_tv)
    TextView mPhotoMPayLoveInfoTv;
    @BindView(R.id.photo_m_pay_love_infos_tv)
    TextView mPhotoMPayLoveInfosTv;
    @BindView(R.id.photo_m_pay_work_info_tv)
    TextView mPhotoMPayWorkInfoTv;
    @BindView(R.id.photo_m_pay_work_infos_tv)
    TextView mPhotoMPayWorkInfosTv;

    @BindView(R.id.photo_m_pay_pl_good_tv)
    TextView mPhotoMPayPlGoodTv;
    @BindView(R.id.photo_m_pay_pl_goods_tv)
    TextView mPhotoMPayPlGoodsTv;
    @BindView(R.id.photo_m_pay_pl_no_good_tv)
    TextView mPhotoMPayPlNoGoodTv;
    LinearLayout mFbplLl;
    RelativeLayout mGxplRl;
    EditText mLuckresultLuckCommentEt;
    EditText mLuckresultLuckPhoneEt;
    ImageView mLuckresultGoCommentTv;

    /**
     * Order number from the ORDER extra, sent as ordernum by both requests. It is null if the
     * extra was not supplied.
     */
    private String mOrder;
    /**
     * Loading dialog created in initData and dismissed when message 101 is handled.
     */
    private Dialog mShowLoading;

    /**
     * Intent extra key under which callers pass the order number.
     */
    public static final String ORDER = "order";


    /**
     * Created with the no-argument constructor, so it uses the creating thread's looper. Messages
     * are therefore handled on the main thread, and views can be touched from here. Only what 101
     * is acted on; anything else goes straight to super.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 101:
                    LoadingView.dismissLoading(mShowLoading);
                    // The dialog is dismissed before the request starts, so it covers only the
                    // one-second wait and not the network call.
                    getData();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removing the pending 101 stops a delayed getData from running after the activity is
        // destroyed.
        mHandler.removeMessages(101);
        super.onDestroy();
    }

    @Override
    public int getResId() {
        return R.layout.activity_photo_measure_result;
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("测试结果");
        mTopHeader.setBack(getResources().getColor(R.color.cooperation_color_bc));
        mTopHeader.setViewBack(getResources().getColor(R.color.cooperation_color_bc));
        mTopHeader.setRightIconUrl(getResources().getDrawable(R.mipmap.icon_collect));

        // Read before any click or request can send it. Both addCollection and getData use this
        // value.
        mOrder = getIntent().getStringExtra(ORDER);

        mTopHeader.setRightIconListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCollection();
            }
        });
    }

    /**
     * Sends user_id from shared preferences, fixed type and divine_type values, and the order
     * number. Only the success path is overridden here, and it just shows a toast.
     */
    private void addCollection() {
        String userId = SpUitls.getString(getActivity(), "user_id");
        PostRequest<ToastBean> post = (PostRequest<ToastBean>) OkGo.post(ConstantUtils.COLLECTION_URL).params("user_id", userId);
      post.params("type", "divine");
      post.params("divine_type", "txcnl");
      post.params("ordernum", mOrder);
      post.execute(new MyBeanCallBack<ToastBean>(ToastBean.class, this) {
          @Override
          public void onSuccess(ToastBean salonBean) {
              ToastView("收藏成功");
          }
      });
    }

    @Override
    public void initData() {
        // Fetching is delayed by 1000 ms through message 101, so the dialog stays up at least that
        // long. The collection request below goes out immediately and does not wait for it.
        mShowLoading = LoadingView.showLoading(this, "正在测算.....");
        mHandler.sendEmptyMessageDelayed(101, 1000);
        addCollection();
    }

    @Override
    public void initEvent() {

    }

    /**
     * The response is read as data.info: name, gender and image URL sit on info, while birthdays
     * and three scored sections (money luck, feeling, cause) sit on info.data. Each score is
     * formatted through Utils.setMoney and shown twice, as a number in the summary row and inside
     * a sentence in the detail section.
     */
    private void getData() {
        PostRequest<PhotoMeasureResultBean> post = (PostRequest<PhotoMeasureResultBean>) OkGo.post(ConstantUtils.GET_PHOTO_MEASURE_DATA_URL).params("ordernum", mOrder);
        post.execute(new MyBeanCallBack<PhotoMeasureResultBean>(PhotoMeasureResultBean.class, this) {
            @Override
            public void onSuccess(PhotoMeasureResultBean salonBean) {
                PhotoMeasureResultBean.DataBeanX.InfoBean info = salonBean.getData().getInfo();
                String username = info.getName();
                int gender = info.getGender();
                String imgurl = info.getImgurl();

                String sex;
                // Only gender 1 maps to the first label; 0, 2 or any other value shows the second.
                if (gender == 1) {
                    sex = "男";
                } else {
                    sex = "女";
                }

                PhotoMeasureResultBean.DataBeanX.InfoBean.DataBean data = info.getData();

                String lunarBirthday = data.getLunarBirthday();
                String birthday = data.getBirthday();

                mPhotoMPayUserNameTv.setText("缘主:  " + username + "    性别:  " + sex);
                mPhotoMPayUserNewtimeTv.setText("公历生日: " + birthday);
                mPhotoMPayUserOldtimeTv.setText("农历生日: " + lunarBirthday);

                // Glide loads imgurl asynchronously and ties the request to this activity's
                // lifecycle.
                Glide.with(PhotoMeasureResultActivity.this).load(imgurl).into(mPhotoMPayUserIconTv);

                mPhotoMPayUserMoneyNumberTv.setText(Utils.setMoney(data.getMoneyLuck().getScore()) + "分");
                mPhotoMPayUserLoveNumberTv.setText(Utils.setMoney(data.getFeeling().getScore()) + "分");
                mPhotoMPayUserWorkNumberTv.setText(Utils.setMoney(data.getCause().getScore()) + "分");

                // The server's text is parsed as HTML, so its tags become formatting instead of
                // showing literally.
                mPhotoMPayXgInfoTv.setText(Html.fromHtml(data.getBirthdayInfo()));

                mPhotoMPayCyInfoTv.setText("您的财运得分: " + Utils.setMoney(data.getMoneyLuck().getScore()) + "分");
                mPhotoMPayCyInfosTv.setText(Html.fromHtml(data.getMoneyLuck().getResult()));

                mPhotoMPayLoveInfoTv.setText("您的感情得分: " + Utils.setMoney(data.getFeeling().getScore()) + "分");
                mPhotoMPayLoveInfosTv.setText(Html.fromHtml(data.getFeeling().getResult()));

                mPhotoMPayWorkInfoTv.setText("您的事业得分: " + Utils.setMoney(data.getCause().getScore()) + "分");
                mPhotoMPayWorkInfosTv.setText(Html.fromHtml(data.getCause().getResult()));
            }
        });
    }


    /**
     * The three rating ids behave like a radio group: the tapped one gets sc1 and the other two
     * get sc. For example, tapping pl_goods_tv leaves Good=sc, Goods=sc1, NoGood=sc.
     */
    @OnClick({R.id.photo_m_pay_pl_good_tv, R.id.photo_m_pay_pl_goods_tv, R.id.photo_m_pay_pl_no_good_tv, R.id.luckresult_go_comment_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.photo_m_pay_pl_good_tv:
                setDrawableLeft(mPhotoMPayPlGoodTv, R.mipmap.sc1);
                setDrawableLeft(mPhotoMPayPlGoodsTv, R.mipmap.sc);
                setDrawableLeft(mPhotoMPayPlNoGoodTv, R.mipmap.sc);
                break;
            case R.id.photo_m_pay_pl_goods_tv:
                setDrawableLeft(mPhotoMPayPlGoodTv, R.mipmap.sc);
                setDrawableLeft(mPhotoMPayPlGoodsTv, R.mipmap.sc1);
                setDrawableLeft(mPhotoMPayPlNoGoodTv, R.mipmap.sc);
                break;
            case R.id.photo_m_pay_pl_no_good_tv:
                setDrawableLeft(mPhotoMPayPlGoodTv, R.mipmap.sc);
                setDrawableLeft(mPhotoMPayPlGoodsTv, R.mipmap.sc);
                setDrawableLeft(mPhotoMPayPlNoGoodTv, R.mipmap.sc1);
                break;
            case R.id.luckresult_go_comment_tv:
                // The comment is checked before the phone number, so when both are empty only the
                // comment prompt appears. Nothing is trimmed, so whitespace-only input passes both
                // checks.
                String comment = mLuckresultLuckCommentEt.getText().toString();
                String phone = mLuckresultLuckPhoneEt.getText().toString();
                if (comment == null | "".equals(comment)) {
                    ToastView("请输入评论内容");
                    return;
                }
                if (phone == null | "".equals(phone)) {
                    ToastView("请输入手机号码");
                    return;
                }
                // On valid input, one section is hidden and the other shown. This branch sends
                // nothing to the server.
                mFbplLl.setVisibility(View.GONE);
                mGxplRl.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
     * from its minimum size first. The top, right and bottom drawables are cleared.
     */
    private void setDrawableLeft(TextView textView, int resId) {
        Drawable firstdrawable = getResources().getDrawable(resId);
        firstdrawable.setBounds(0, 0, firstdrawable.getMinimumWidth(), firstdrawable.getMinimumHeight());
        textView.setCompoundDrawables(firstdrawable, null, null, null);
    }

}
