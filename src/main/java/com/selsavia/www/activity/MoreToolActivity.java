/*
 * Shows a menu of tool rows and, in onViewClicked, turns a click on a row into the start of
 * another activity. Some destinations are shared, and an int "type" extra tells them which variant
 * to show. The row fields are package-private so MoreToolActivity_ViewBinding can assign them and
 * send each row's clicks here.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.selsavia.www.R;
import com.selsavia.www.view.HeadTitleLinearView;

public class MoreToolActivity extends BaseActivity {


    /**
     * Assigned by the binding class; they are null until binding has run.
     */
    HeadTitleLinearView topHeader;
    LinearLayout toolNameLl;
    LinearLayout toolPhoneLl;
    LinearLayout toolMoneyLl;
    LinearLayout toolDxsmLl;
    LinearLayout toolHomeLl;
    LinearLayout toolBzLl;
    LinearLayout toolWnlLl;
    LinearLayout toolLpLl;
    LinearLayout toolKhLl;
    LinearLayout toolYgLl;
    LinearLayout toolKcLl;

    /**
     * This layout must contain every id the binding class requires, or binding throws.
     */
    @Override
    public int getResId() {
        return R.layout.activity_more_tool;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        topHeader.setTitle("更多工具");

    }

    @Override
    public void initData() {


    }

    @Override
    public void initEvent() {


    }

    /**
     * Dispatches on the clicked view's id, and an id with no case does nothing. A new row
     * therefore needs both a binding entry and a case here. For example, tool_name_ll and
     * tool_phone_ll open the same NameMeasureActivity and differ only in type 1 versus 2.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tool_name_ll:
                Intent nameIntent = new Intent(this, NameMeasureActivity.class);
                nameIntent.putExtra("type", 1);
                startActivity(nameIntent);
                break;
            case R.id.tool_phone_ll:
                Intent phoneIntent = new Intent(this, NameMeasureActivity.class);
                phoneIntent.putExtra("type", 2);
                startActivity(phoneIntent);
                break;
            // ContentActivity serves several rows: money sends type 4, dxsm sends 6 and bz sends
            // 3. What each number selects is decided by ContentActivity.
            case R.id.tool_money_ll:
                Intent moneyIntent = new Intent(this, ContentActivity.class);
                moneyIntent.putExtra("type", 4);
                startActivity(moneyIntent);
                break;
            case R.id.tool_dxsm_ll:
                Intent dxsmIntent = new Intent(this, ContentActivity.class);
                dxsmIntent.putExtra("type", 6);
                startActivity(dxsmIntent);
                break;
            // These rows start their destination with no extra, so the destination needs no type
            // to open.
            case R.id.tool_home_ll:
                startActivity(new Intent(getActivity(), HomeGeomanticOmenActivity.class));
                break;
            case R.id.tool_bz_ll:
                Intent bazhai = new Intent(this, ContentActivity.class);
                bazhai.putExtra("type", 3);
                startActivity(bazhai);
                break;
            case R.id.tool_wnl_ll:
                startActivity(new Intent(getActivity(), PerpetualCalendarActivity.class));
                break;
            case R.id.tool_lp_ll:
                startActivity(new Intent(getActivity(), MainCompassActivity.class));
                break;
            case R.id.tool_kh_ll:
                startActivity(new Intent(getActivity(), LigatureClientActivity.class));
                break;
            case R.id.tool_yg_ll:
                startActivity(new Intent(getActivity(), LigatureStaffActivity.class));
                break;
            case R.id.tool_kc_ll:
                startActivity(new Intent(getActivity(), ClassRoomActivity.class));
                break;
        }
    }
}
