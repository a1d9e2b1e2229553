/*
 * Lets the user name a new record and pick a relationship label from a fixed grid, then returns
 * both values to the caller. initView fills sixteen labels into a three-column grid and reads the
 * incoming type extra. Tapping a grid item changes the selected label unless that extra holds the
 * fixed "自己" value. The header's right button checks both inputs and finishes with result code
 * 102, carrying name and type extras.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.AddRecordNameAdapter;
import com.selsavia.www.view.HeadTitleLinearView;

import java.util.ArrayList;

public class AddRecordNameActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.name_ed)
    EditText nameEd;
    @BindView(R.id.rv)
    RecyclerView rv;
    private ArrayList<String> mDataBean = new ArrayList<>();
    private AddRecordNameAdapter mAddRecordNameAdapter;
    /**
     * Starts empty rather than null, so the choose-a-relationship prompt fires until a grid item
     * is tapped.
     */
    private String mType = "";
    /**
     * Read from the TYPE extra; when it equals "自己", grid taps are refused and that value is
     * forced as the type on submit.
     */
    private String mIsType;
    public static final String TYPE = "type";

    @Override
    public int getResId() {
        return R.layout.activity_add_record_name;
    }

    @Override
    public void initView() {
        topHeader.setTitle("添加档案");
        topHeader.setRightBtnVisible(View.VISIBLE);
        topHeader.setRightName("完成");
        initAdapter();
        // Read after the adapter is set up, but the click listeners consult it only at tap time,
        // so this order is harmless.
        mIsType = getIntent().getStringExtra(TYPE);
    }

    private void initAdapter() {
        mDataBean.add("恋人");
        mDataBean.add("伴侣");
        mDataBean.add("孩子");
        mDataBean.add("父母");
        mDataBean.add("家人");
        mDataBean.add("亲友");
        mDataBean.add("特殊关系");
        mDataBean.add("朋友");
        mDataBean.add("领导");
        mDataBean.add("老师");
        mDataBean.add("下属");
        mDataBean.add("学生");
        mDataBean.add("案例");
        mDataBean.add("名人");
        mDataBean.add("客户");
        mDataBean.add("其他");
        // Sixteen labels in three columns give six rows, the last holding only the final label.
        mAddRecordNameAdapter = new AddRecordNameAdapter(R.layout.item_addrecord_name_layout, mDataBean);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                // Returning false here stops the grid itself from ever scrolling vertically.
                return false;
            }
        };
        rv.setLayoutManager(gridLayoutManager);
        rv.setAdapter(mAddRecordNameAdapter);
        mAddRecordNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if ("自己".equals(mIsType)) {
                    ToastView("自己不可更改");
                } else {
                    mType = mDataBean.get(position);
                    // The adapter gets the chosen position and is fully redrawn, so every item
                    // re-renders against the new selection.
                    mAddRecordNameAdapter.setPostion(position);
                    mAddRecordNameAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
        topHeader.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mName = nameEd.getText().toString().trim();
                if (mName == null | "".equals(mName)) {
                    ToastView("请输入档案名称");
                } else {
                    // The "自己" case overrides any earlier grid choice, since grid taps were
                    // refused for it anyway.
                    if ("自己".equals(mIsType)) {
                        mType = "自己";
                    }
                    if ((mType == null ? true : false) | "".equals(mType)) {
                        ToastView("请选择关系");
                    } else {

                        Intent intent = new Intent();
                        intent.putExtra("name", mName);
                        intent.putExtra("type", mType);
                        // Result code 102 and the literal name and type keys are what the calling
                        // screen must match when it reads this result.
                        setResult(102, intent);
                        finish();
                    }
                }
            }
        });
    }
}
