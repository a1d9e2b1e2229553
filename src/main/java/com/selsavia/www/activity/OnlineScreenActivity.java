/*
 * Collects partner-search filters from groups of tappable labels and a city picker, then hands
 * them back to the calling screen as a result. Each tap goes through onViewClicked, which passes
 * the tapped view and its group to check to move the highlight. For the sex, age and height
 * groups, the tapped label's text is also stored. The city arrives through the picker callback.
 * Nothing leaves the screen until the header's right button packs the four stored strings into the
 * result Intent and finishes.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selsavia.www.R;
import com.selsavia.www.utils.GetJsonDataUtil;
import com.selsavia.www.view.HeadTitleLinearView;


/**
 * 缘分筛选：点 "确定" 把 sex、age（年代，如 "80"）、hight、city 返回给 OnlineFragment（请求码 1001）
 */
public class OnlineScreenActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.number_one_tv)
    TextView numberOneTv;
    @BindView(R.id.number_two_tv)
    TextView numberTwoTv;
    @BindView(R.id.number_three_tv)
    TextView numberThreeTv;
    @BindView(R.id.du_one_tv)
    TextView duOneTv;
    @BindView(R.id.du_two_tv)
    TextView duTwoTv;
    @BindView(R.id.du_three_tv)
    TextView duThreeTv;
    @BindView(R.id.du_four_tv)
    TextView duFourTv;
    @BindView(R.id.sort_one_tv)
    TextView sortOneTv;
    @BindView(R.id.sort_two_tv)
    TextView sortTwoTv;
    @BindView(R.id.user_cs_tv)
    TextView userCsTv;
    @BindView(R.id.user_cs_rl)
    RelativeLayout userCsRl;
    @BindView(R.id.auth_switch)
    Switch authSwitch;
    @BindView(R.id.sex_one_tv)
    TextView sexOneTv;
    @BindView(R.id.sex_two_tv)
    TextView sexTwoTv;
    @BindView(R.id.sex_three_tv)
    TextView sexThreeTv;
    @BindView(R.id.age_one_tv)
    TextView ageOneTv;
    @BindView(R.id.age_two_tv)
    TextView ageTwoTv;
    @BindView(R.id.age_three_tv)
    TextView ageThreeTv;
    @BindView(R.id.age_four_tv)
    TextView ageFourTv;
    @BindView(R.id.hight_one_tv)
    TextView hightOneTv;
    @BindView(R.id.hight_two_tv)
    TextView hightTwoTv;
    @BindView(R.id.hight_three_tv)
    TextView hightThreeTv;

    /**
     * These start empty, so a filter the user never touched is returned as an empty string rather
     * than being left out of the result.
     */
    private String mSex = "";
    private String mAge = "";
    private String mHight = "";
    private String mCity = "";

    @Override
    public int getResId() {
        return R.layout.activity_online_screen;
    }

    @Override
    public void initView() {
        topHeader.setTitle("筛选");
        topHeader.setRightBtnVisible(View.VISIBLE);
        topHeader.setRightName("确定");
    }

    @Override
    public void initData() {
    }

    @Override
    public void initEvent() {
        // This is the only place a result is set; leaving with the back key ends with Android's
        // default RESULT_CANCELED and no extras.
        topHeader.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("sex", mSex);
                intent.putExtra("age", mAge);
                intent.putExtra("hight", mHight);
                intent.putExtra("city", mCity);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @OnClick({R.id.number_one_tv, R.id.number_two_tv, R.id.number_three_tv, R.id.du_one_tv, R.id.du_two_tv, R.id.du_three_tv, R.id.du_four_tv,
            R.id.sort_one_tv, R.id.sort_two_tv, R.id.user_cs_tv, R.id.user_cs_rl, R.id.sex_one_tv, R.id.sex_two_tv, R.id.sex_three_tv,
            R.id.age_one_tv, R.id.age_two_tv, R.id.age_three_tv, R.id.age_four_tv, R.id.hight_one_tv, R.id.hight_two_tv, R.id.hight_three_tv})
    public void onViewClicked(View view) {
        // Each case lists every id of one group, so check can recolour the whole group whichever
        // member was tapped.
        switch (view.getId()) {
            // The number, du and sort groups only move the highlight; their text is neither stored
            // nor sent back.
            case R.id.number_one_tv:
            case R.id.number_two_tv:
            case R.id.number_three_tv:
                check(view, numberOneTv, numberTwoTv, numberThreeTv);
                break;
            case R.id.du_one_tv:
            case R.id.du_two_tv:
            case R.id.du_three_tv:
            case R.id.du_four_tv:
                check(view, duOneTv, duTwoTv, duThreeTv, duFourTv);
                break;
            case R.id.sort_one_tv:
            case R.id.sort_two_tv:
                check(view, sortOneTv, sortTwoTv);
                break;
            case R.id.sex_one_tv:
            case R.id.sex_two_tv:
            case R.id.sex_three_tv:
                mSex = check(view, sexOneTv, sexTwoTv, sexThreeTv);
                break;
            case R.id.age_one_tv:
            case R.id.age_two_tv:
            case R.id.age_three_tv:
            case R.id.age_four_tv:
                //"80后" → "80"
                mAge = check(view, ageOneTv, ageTwoTv, ageThreeTv, ageFourTv).replace("后", "");
                break;
            case R.id.hight_one_tv:
            case R.id.hight_two_tv:
            case R.id.hight_three_tv:
                mHight = check(view, hightOneTv, hightTwoTv, hightThreeTv);
                break;
            // Both the city row and its text open the picker.
            case R.id.user_cs_tv:
            case R.id.user_cs_rl:
                showPickerView();
                break;
        }
    }

    /**
     * 组内只选中被点的一项（主色），返回它的文字
     */
    private String check(View clicked, TextView... group) {
        // Example: with sexTwoTv tapped, sexTwoTv turns main_color while sexOneTv and sexThreeTv
        // turn text_color, so exactly one label in the group stands out.
        for (TextView tv : group) {
            tv.setTextColor(getResources().getColor(tv == clicked ? R.color.main_color : R.color.text_color));
        }
        // The cast holds because every id routed here belongs to a TextView.
        return ((TextView) clicked).getText().toString();
    }

    private void showPickerView() {// 弹出选择器
        new GetJsonDataUtil().showCityPicker(this, new GetJsonDataUtil.OnCityPicked() {
            @Override
            public void onCityPicked(String city) {
                // The stored filter and the row text both take the picked city, so what is shown
                // is what gets returned.
                mCity = city;
                userCsTv.setText(mCity);
            }
        });
    }

}
