/*
 * Feedback form. The header's right button checks that the feedback text and the phone number are
 * both filled in, then posts them with the stored user id. The request is sent only when both
 * fields are non-empty. On success it shows a toast and closes the screen.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavia.www.R;
import com.selsavia.www.bean.ToastBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.SpUitls;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.selsavia.www.view.HeadTitleLinearView;
import com.lzy.okgo.OkGo;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.mHeadView)
    HeadTitleLinearView mHeadView;
    @BindView(R.id.mInfoET)
    EditText mInfoET;
    @BindView(R.id.mFeedbackPhone)
    EditText mFeedbackPhone;

    @Override
    public void initView() {

        mHeadView.setTitle("意见反馈");
        mHeadView.setRightName("提交");
        mHeadView.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String info = mInfoET.getText().toString();
                String phone = mFeedbackPhone.getText().toString();

              // getText().toString() gives an empty string for an empty field, so this check is
              // what blocks submission. Text made only of spaces still passes.
              if (info == null || "".equals(info)){

                  ToastView("请输入反馈信息");
               return;
              }
              // The content is checked before the phone, so if both are empty only the content
              // prompt shows.
              if (phone == null || "".equals(phone)){

                  ToastView("请输入手机号码");
                  return;
              }
                putData(info,phone);
            }
        });

    }

    /**
     * 提交数据
     * @param info 反馈内容
     * @param s 联系方式
     */

    private void putData(String info, String s) {

        // Integer.valueOf throws NumberFormatException if the stored user_id is null or not a
        // decimal integer, before any request is made.
        int user_id = Integer.valueOf(SpUitls.getString(FeedbackActivity.this, "user_id"));
        OkGo.<ToastBean>post(ConstantUtils.FEED_BACK_URL)
                .params("user_id", user_id)
                .params("contact",s)
                .params("content",info)
                .execute(new MyBeanCallBack<ToastBean>(ToastBean.class,this) {
                    @Override
                    public void onSuccess(ToastBean bean) {

                      // Finishing here means the screen closes only after the server reports
                      // success.
                      ToastView("反馈成功");
                      finish();

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public int getResId() {

        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
