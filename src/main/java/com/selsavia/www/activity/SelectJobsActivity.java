/*
 * Shows a three-column grid of 35 fixed job titles under an editable box and returns the chosen
 * text to the caller. Tapping a title copies it into the box and marks its position in the
 * adapter. Tapping the header's right button reads the box and finishes with result code 1003 and
 * the text under the "data" extra. initView must run before initData, because getData notifies the
 * adapter that initAdapter creates.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.SelctAdapters;
import com.selsavia.www.view.HeadTitleLinearView;

import java.util.ArrayList;

import butterknife.BindView;

public class SelectJobsActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    //输入职业编辑框
    @BindView(R.id.name_ed)
    EditText nameEd;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The adapter and this activity share mDataBean, so titles added later in getData appear after
     * notifyDataSetChanged.
     */
    private SelctAdapters mSelctAdapter;
    private ArrayList<String> mDataBean = new ArrayList<>();
    public static final String TYPE = "type";
    public static final String DATA = "data";
    private int mType;
    private String mData;

    @Override
    public int getResId() {
        return R.layout.activity_select_jobs;
    }

    @Override
    public void initView() {
        mType = getIntent().getIntExtra(TYPE, 0);
        // The text the caller passed under DATA; when it is absent this is null, and setText
        // leaves the box empty.
        mData = getIntent().getStringExtra(DATA);
        topHeader.setTitle("职业");
        topHeader.setRightBtnVisible(View.VISIBLE);
        topHeader.setRightName("完成");
        // The incoming value is shown here; the returned value is whatever the input box holds
        // when "完成" is tapped.
        nameEd.setText(mData);
        initAdapter();
    }

    private void initAdapter() {
        mSelctAdapter = new SelctAdapters(R.layout.item_selectss_layout, mDataBean);
        // Vertical scrolling is turned off for the grid; 35 titles in 3 columns lay out as
        // ceil(35/3) = 12 rows.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(mSelctAdapter);
        mSelctAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped title replaces both mData and the box text, discarding anything typed
                // before.
                mData = mDataBean.get(position);
                nameEd.setText(mData);
                // The position goes to the adapter and every row is redrawn, so any row whose look
                // depends on it is rebound, not only the tapped one.
                mSelctAdapter.setPostion(position);
                mSelctAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
       getData();
    }

    /**
     * Needs mSelctAdapter to exist already, or the notify call at the end throws a
     * NullPointerException.
     */
    private void getData() {
        mDataBean.add("职业经理人");
        mDataBean.add("私营企业主");
        mDataBean.add("中层管理者");
        mDataBean.add("高校学生");
        mDataBean.add("公司职员");
        mDataBean.add("工程师");
        mDataBean.add("军人");
        mDataBean.add("警察");
        mDataBean.add("医生");
        mDataBean.add("护士");
        mDataBean.add("空乘");
        mDataBean.add("航空公司");
        mDataBean.add("演艺人员");
        mDataBean.add("模特");
        mDataBean.add("教师");
        mDataBean.add("国企工作者");
        mDataBean.add("机关工作者");
        mDataBean.add("媒体工作者");
        mDataBean.add("互联网从业者");
        mDataBean.add("风险投资人");
        mDataBean.add("形象设计师");
        mDataBean.add("主播");
        mDataBean.add("设计师");
        mDataBean.add("幼教");
        mDataBean.add("程序员");
        mDataBean.add("金融工作者");
        mDataBean.add("化妆师");
        mDataBean.add("律师");
        mDataBean.add("总裁助理");
        mDataBean.add("行政文秘");
        mDataBean.add("电商");
        mDataBean.add("心理咨询师");
        mDataBean.add("外企白领");
        mDataBean.add("舞蹈演员");
        mDataBean.add("自由职业");
        mSelctAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initEvent() {
        topHeader.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)    {
               Intent intentData=new Intent();
               // The box is read at tap time, so typed text and tapped titles both count, and an
               // empty box returns an empty string.
               mData = nameEd.getText().toString();
               intentData.putExtra("data",mData);
               // The caller must check for result code 1003; the key "data" has the same value as
               // DATA.
               setResult(1003,intentData);
               finish();

            }
        });
   }


}
