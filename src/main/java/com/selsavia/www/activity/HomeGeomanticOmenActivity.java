/*
 * Shows four non-scrolling lists of fixed entries and turns a tap on an entry into navigation to a
 * detail screen. initData fills each RecyclerView with a hard-coded list of HomeTypeBean items
 * (label and icon) through its own adapter, and all four use the same item layout. The room list
 * and the last list pass a type number and the tapped position through goActivity, while the money
 * and safety lists map the position to a fixed string id for GeomanticOmenThingActivity. A
 * separate text view opens HomeGoMoveInfoActivity.
 */
package com.selsavia.www.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selsavia.www.R;
import com.selsavia.www.adapter.HomeGOHomeAdapter;
import com.selsavia.www.adapter.HomeGOLeakAdapter;
import com.selsavia.www.adapter.HomeGOMoneyAdapter;
import com.selsavia.www.adapter.HomeGOSafetyAdapter;
import com.selsavia.www.bean.HomeTypeBean;
import com.selsavia.www.view.HeadTitleLinearView;

import java.util.ArrayList;
import java.util.List;

public class HomeGeomanticOmenActivity extends BaseActivity {

    @BindView(R.id.top_header)
    HeadTitleLinearView mTopHeader;
    @BindView(R.id.home_go_move_tv)
    TextView mHomeGoMoveTv;
    @BindView(R.id.home_go_home_rv)
    RecyclerView mHomeGoHomeRv;
    @BindView(R.id.home_go_money_rv)
    RecyclerView mHomeGoMoneyRv;
    @BindView(R.id.home_go_safety_rv)
    RecyclerView mHomeGoSafetyRv;
    @BindView(R.id.home_go_leak_rv)
    RecyclerView mHomeGoLeakRv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        mTopHeader.setTitle("家居风水布局图解");
    }

    @Override
    public void initData() {
        // The four setups share no state; each touches only its own RecyclerView, so their order
        // does not matter.
        initHomeData();
        initMoneyData();
        initSafetyData();
        initLeakData();
    }

    /**
     * Two entries; a tap opens ResidentialFengShuiPatternActivity with type 4 and position 0 or 1.
     */
    private void initLeakData() {
        List<HomeTypeBean>mlist=new ArrayList<>();
        mlist.add(new HomeTypeBean("房屋外在形煞化解", R.mipmap.icon_home_go_leak));
        mlist.add(new HomeTypeBean("化太岁五黄二黑", R.mipmap.icon_home_go_leaks));
        HomeGOLeakAdapter mAdapter=new HomeGOLeakAdapter(R.layout.item_home_go_home_layout,mlist);
        // Vertical scrolling is off, so the RecyclerView does not consume vertical drags over this
        // list; the same override is repeated for all four lists.
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mHomeGoLeakRv.setLayoutManager(mLayoutManager);
        mHomeGoLeakRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goActivity(4,position);
            }
        });
    }

    /**
     * Two entries whose taps open GeomanticOmenThingActivity with a fixed id per position.
     */
    private void initSafetyData() {
        List<HomeTypeBean>mlist=new ArrayList<>();
        mlist.add(new HomeTypeBean("住宅净化转运", R.mipmap.icon_home_go_safetys));
        mlist.add(new HomeTypeBean("家宅防意外之灾", R.mipmap.icon_home_go_safetyss));
        HomeGOSafetyAdapter mAdapter=new HomeGOSafetyAdapter(R.layout.item_home_go_home_layout,mlist);
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mHomeGoSafetyRv.setLayoutManager(mLayoutManager);
        mHomeGoSafetyRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent=new Intent(getActivity(),GeomanticOmenThingActivity.class);
                // Position 0 sends id "97" and position 1 sends "98"; the list has two items, so
                // every tap matches a case.
                switch (position){
                    case 0:
                        mIntent.putExtra("id","97");
                        break;
                    case 1:
                        mIntent.putExtra("id","98");
                        break;
                }
                startActivity(mIntent);
            }
        });
    }

    /**
     * Three entries mapped by position to ids "94", "95" and "96" for GeomanticOmenThingActivity.
     */
    private void initMoneyData() {
        List<HomeTypeBean>mlist=new ArrayList<>();
        mlist.add(new HomeTypeBean("如何引财", R.mipmap.icon_home_go_go_money));
        mlist.add(new HomeTypeBean("如何催财", R.mipmap.icon_home_go_to_money));
        mlist.add(new HomeTypeBean("如何聚财", R.mipmap.icon_home_go_moneys));
        HomeGOMoneyAdapter mAdapter=new HomeGOMoneyAdapter(R.layout.item_home_go_home_layout,mlist);
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mHomeGoMoneyRv.setLayoutManager(mLayoutManager);
        mHomeGoMoneyRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent mIntent=new Intent(getActivity(),GeomanticOmenThingActivity.class);
                switch (position){
                    case 0:
                        mIntent.putExtra("id","94");
                        break;
                    case 1:
                        mIntent.putExtra("id","95");
                        break;
                    case 2:
                        mIntent.putExtra("id","96");
                        break;
                }
                startActivity(mIntent);
            }
        });
    }

    /**
     * Seven room entries; a tap goes through goActivity with type 1, and the position is the
     * room's index in this list.
     */
    private void initHomeData() {
        List<HomeTypeBean>mlist=new ArrayList<>();
        mlist.add(new HomeTypeBean("大门", R.mipmap.icon_home_go_gate));
        mlist.add(new HomeTypeBean("客厅", R.mipmap.icon_home_go_drawing_room));
        mlist.add(new HomeTypeBean("主卧", R.mipmap.icon_home_go_main_bedroom));
        mlist.add(new HomeTypeBean("书房", R.mipmap.icon_home_go_study));
        mlist.add(new HomeTypeBean("厨房", R.mipmap.icon_home_go_kitchen));
        mlist.add(new HomeTypeBean("卫生间", R.mipmap.icon_home_go_toilet));
        mlist.add(new HomeTypeBean("供桌", R.mipmap.icon_home_go_altar));
        HomeGOHomeAdapter mAdapter=new HomeGOHomeAdapter(R.layout.item_home_go_home_layout,mlist);
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mHomeGoHomeRv.setLayoutManager(mLayoutManager);
        mHomeGoHomeRv.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                goActivity(1,position);
            }
        });

    }

    /**
     * The receiver must read the extras under the keys "type" and "postion" exactly as written
     * here. For example, tapping the second room entry sends type 1 and postion 1.
     */
    private void goActivity(int type,int position) {
        Intent mIntent=new Intent(this,ResidentialFengShuiPatternActivity.class);
        mIntent.putExtra("type",type);
        mIntent.putExtra("postion",position);
        startActivity(mIntent);
    }

    @Override
    public void initEvent() {
        // Each tap starts a new HomeGoMoveInfoActivity; no extras are passed.
        mHomeGoMoveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(HomeGeomanticOmenActivity.this,HomeGoMoveInfoActivity.class));
            }
        });
    }

    @Override
    public int getResId() {
        return R.layout.activity_home_geomantic_omen;
    }
}
