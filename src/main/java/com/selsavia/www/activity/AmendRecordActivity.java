/*
 * Reuses the add-record form to edit an existing record. initData reads the record id from the
 * "id" extra into mDataId, which makes submit post to AMEND_RECORD_URL with data_id. The record
 * fetched from RECORD_INFO_URL fills the views and the inherited relation, image and time fields,
 * so resubmitting without changes sends the loaded values back.
 */
package com.selsavia.www.activity;

import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.selsavia.www.R;
import com.selsavia.www.bean.RecordInfoBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.httpUtil.MyBeanCallBack;
import com.lzy.okgo.OkGo;

/**
 * 修改档案：按 "id"（data_id）读取档案填入表单，保存到 AMEND_RECORD_URL
 */
public class AmendRecordActivity extends AddRecordActivity {

    @BindView(R.id.sex_rl)
    RelativeLayout sexRl;

    @Override
    public int getResId() {
        return R.layout.activity_amend_record;
    }

    @Override
    public void initView() {
        // Not calling super keeps the title from being set twice; only this title shows.
        topHeader.setTitle("修改档案");
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra leaves 0, so submit would post to the add endpoint instead.
        mDataId = getIntent().getIntExtra("id", 0);
        OkGo.<RecordInfoBean>post(ConstantUtils.RECORD_INFO_URL)
                .params("data_id", mDataId)
                .execute(new MyBeanCallBack<RecordInfoBean>(RecordInfoBean.class, this) {
                    @Override
                    public void onSuccess(RecordInfoBean recordInfoBean) {
                        RecordInfoBean.DataBean data = recordInfoBean.getData();
                        mRelation = data.getRelation();
                        mImageUrl = data.getImage_url();
                        // A stored relative key such as "img/headimage/a.jpg" is shown from IMG_IP
                        // plus that key, while mImageUrl keeps the raw value for resubmission.
                        Glide.with(AmendRecordActivity.this)
                                .load(mImageUrl.startsWith("http") ? mImageUrl : ConstantUtils.IMG_IP + mImageUrl)
                                .into(userIconIv);
                        userNameTv.setText(data.getName());
                        // Genders other than 1 or 2 leave both buttons unchecked, so submit asks
                        // for a gender.
                        radioButtonMale.setChecked(data.getGender() == 1);
                        radioButtonFemale.setChecked(data.getGender() == 2);
                        setTime(new String[]{data.getYear(), data.getMonth(), data.getDay(), data.getHour(), data.getMinute()});
                        userPhoneEt.setText(data.getPhone());
                        userCsdTv.setText(data.getBirth_place());
                        userXjdTv.setText(data.getCurrent_place());
                    }
                });
    }
}
