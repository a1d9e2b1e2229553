/*
 * Supplies a ViewPager with one HomeGOFragment per tab and picks a fixed tab list from the type
 * given to the constructor. Each HomeTypeBean pairs a tab title with a number. getItem passes that
 * number to HomeGOFragment.newInstance and getPageTitle returns the title, so a page and its title
 * both come from the same list position.
 */
package com.selsavia.www.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.selsavia.www.bean.HomeTypeBean;
import com.selsavia.www.fragment.HomeGOFragment;

import java.util.ArrayList;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {
  
    private Context context;
    private ArrayList<HomeTypeBean> dataBean = new ArrayList<>();
    
    public SimpleFragmentPagerAdapter(FragmentManager fm, Context context, int type) {
        super(fm);
        this.context = context;
        // Type 1 gives seven tabs numbered 0-6, type 2 three (7-9), type 3 two (10-11) and type 4
        // two (12-13). The numbers continue across groups, so each tab gets its own value. Any
        // other type leaves the list empty, getCount returns 0 and no page is built.
        if (type == 1) {
            dataBean.add(new HomeTypeBean("大门", 0));
            dataBean.add(new HomeTypeBean("客厅", 1));
            dataBean.add(new HomeTypeBean("主卧", 2));
            dataBean.add(new HomeTypeBean("书房", 3));
            dataBean.add(new HomeTypeBean("厨房", 4));
            dataBean.add(new HomeTypeBean("卫生间", 5));
            dataBean.add(new HomeTypeBean("供桌", 6));
        } else if (type == 2) {
            dataBean.add(new HomeTypeBean("如何引财", 7));
            dataBean.add(new HomeTypeBean("如何催财", 8));
            dataBean.add(new HomeTypeBean("如何聚财", 9));
        } else if (type == 3) {
            dataBean.add(new HomeTypeBean("住宅净化转运", 10));
            dataBean.add(new HomeTypeBean("家宅防意外之灾", 11));
        } else if (type == 4) {
            dataBean.add(new HomeTypeBean("房屋外在形煞化解", 12));
            dataBean.add(new HomeTypeBean("化太岁五黄二黑", 13));
        }
    
    }
    
    @Override
    public Fragment getItem(int position) {
        // The position is used directly as a list index, so it must be below getCount().
        return HomeGOFragment.newInstance(dataBean.get(position).getIcon());
    }
    
    @Override
    public int getCount() {
        return dataBean.size();
    }
    
    @Override
    public CharSequence getPageTitle(int position) {
        return dataBean.get(position).getName();
    }
}
