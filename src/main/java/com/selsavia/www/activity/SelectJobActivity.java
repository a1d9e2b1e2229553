/*
 * Lets the user pick skills from a fixed grid of labels and type extra ones, then returns them to
 * the caller as one comma-separated string. The launching intent supplies a mode and a previously
 * chosen string; the mode only picks the header title, and getData splits the string to preselect
 * matching grid cells. Selection state lives in SelctAdapter as a list of positions. The header's
 * right button reads it back, joins the labels with the typed text and finishes with result code
 * 1003.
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
import com.selsavia.www.adapter.SelctAdapter;
import com.selsavia.www.utils.LogUtils;
import com.selsavia.www.view.HeadTitleLinearView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectJobActivity extends BaseActivity {


    @BindView(R.id.top_header)
    HeadTitleLinearView topHeader;
    @BindView(R.id.name_ed)
    EditText nameEd;
    @BindView(R.id.rv)
    RecyclerView rv;

    public static final String TYPE = "type";
    public static final String DATA = "data";
    private ArrayList<String> mDataBean = new ArrayList<>();
    private SelctAdapter mSelctAdapter;
    private int mType;
    private String mData;

    @Override
    public void initView() {
        // A missing type extra gives 0, which sets no title. A missing data extra gives null,
        // which getData treats like an empty string.
        mType = getIntent().getIntExtra(TYPE, 0);
        mData = getIntent().getStringExtra(DATA);
        LogUtils.e("------------------传递的---->" + mData);
        if (mType == 1) {
            topHeader.setTitle("擅长技能");

        } else if (mType == 2) {
            topHeader.setTitle("想学的技能");

        }
        nameEd.setHint("可自填,多个请用逗号隔开");
        topHeader.setRightBtnVisible(View.VISIBLE);
        topHeader.setRightName("完成");

        initAdapter();
    }

    private void initAdapter() {
        mSelctAdapter = new SelctAdapter(R.layout.item_selectss_layout, mDataBean);
        // Three columns, with vertical scrolling turned off on the layout manager so the grid does
        // not scroll on its own.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rv.setLayoutManager(mLayoutManager);
        rv.setAdapter(mSelctAdapter);
        mSelctAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps go to the adapter's setPostion followed by a full redraw; how a tap changes
                // the stored selection is decided in SelctAdapter.
                mSelctAdapter.setPostion(position);
                mSelctAdapter.notifyDataSetChanged();
            }
        });


    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {

        mDataBean.add("摄影");
        mDataBean.add("游泳");
        mDataBean.add("羽毛球");
        mDataBean.add("烹饪美食");
        mDataBean.add("驾驶");
        mDataBean.add("瑜伽");
        mDataBean.add("英语");
        mDataBean.add("日语");
        mDataBean.add("韩语");
        mDataBean.add("小语种");
        mDataBean.add("涂鸦");
        mDataBean.add("弹钢琴");
        mDataBean.add("K歌");
        mDataBean.add("舞蹈");
        mDataBean.add("美甲");
        mDataBean.add("化妆");
        mDataBean.add("造型设计");
        mDataBean.add("魔术");
        mDataBean.add("健身指导");
        mDataBean.add("钓鱼");
        mDataBean.add("高尔夫球");
        mDataBean.add("心理辅导");
        mDataBean.add("户外探险");
        mDataBean.add("修电脑");
        mDataBean.add("PS照片");
        mDataBean.add("越狱刷机");
        mDataBean.add("手机贴膜");
        mDataBean.add("ios编程");
        mDataBean.add("android编辑");
        mDataBean.add("股票投资");
        mDataBean.add("企业经营");

        ArrayList<Integer> mData2 = new ArrayList<>();

        // Preselection works on positions, not text: each label is compared with every token of
        // the passed string. So "游泳,摄影" yields [0, 1] in grid order, a repeated token adds its
        // position twice, and tokens not in the grid are not kept.
        if (mData == null | "".equals(mData)) {

        } else {
            List<String> str = Arrays.asList(mData.split(","));
            LogUtils.e("------------------str---->" + str.size());

            for (int i = 0; i < mDataBean.size(); i++) {
                for (int j = 0; j < str.size(); j++) {
                    if (mDataBean.get(i).equals(str.get(j))) {
                        mData2.add(i);
                    }
                }
            }
        }
        LogUtils.e("------------------值---->" + mData2.size());

        // This needs mSelctAdapter, which initAdapter creates in initView.
        mSelctAdapter.setPostionList(mData2);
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
            public void onClick(View v) {
                // Builds the result from the adapter's positions in their stored order. Positions
                // [0, 2] give "摄影,羽毛球", with no trailing comma because the last item is added
                // alone.
                ArrayList<Integer> mData = mSelctAdapter.getPostionList();
                String str = "";
                for (int i = 0; i < mData.size(); i++) {
                    if (i == mData.size() - 1) {
                        str = str + mDataBean.get(mData.get(i));
                    } else {
                        str = str + mDataBean.get(mData.get(i)) + ",";
                    }
                }
                String mS = nameEd.getText().toString();

                int flasg = 0;
                // flasg is 1 only when the text box is empty. Otherwise the typed text is
                // appended, after a comma when grid items were chosen, so [0, 2] plus "x" gives
                // "摄影,羽毛球,x" and no selection plus "x" gives "x".
                flasg = flasg | (mS.isEmpty() ? 1 : 0);

                if (flasg == 0) {
                    str = str.isEmpty() ? mS : str + "," + mS;
                }
                Intent intent = new Intent();
                intent.putExtra(DATA, str);
                setResult(1003, intent);
                finish();
            }
        });

    }

    @Override
    public int getResId() {
        return R.layout.activity_select_job;
    }
}
