/*
 * Lays out the home measurement list as rows of two titles side by side. Each row comes from a
 * HomeMeasureListsBean holding two measurement beans. A lock badge per cell appears unless that
 * measurement is bought or free. Taps on either title cell are passed to the screen through child
 * click ids mTitle1 and mTitle2.
 */
package com.selsavia.www.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.HomeMeasureListsBean;

import java.util.List;

/**
 * description：首页检测GO列表适配器
 */
public class FragnmentHomeGOAdapter extends BaseQuickAdapter<HomeMeasureListsBean, BaseViewHolder> {

    /**
     * Each item pairs two measurements shown side by side. getDataBean1 must be non-null;
     * getDataBean2 is null in a last row of one, whose right cell is hidden.
     */
    public FragnmentHomeGOAdapter(@LayoutRes int layoutResId, @Nullable List<HomeMeasureListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMeasureListsBean item) {
        // 1,View
        TextView goLeftTV = helper.getView(R.id.fragment_item_home_go_tv);
        TextView goRightTV = helper.getView(R.id.fragment_item_home_go_tvs);
        // 2,SetText
        goLeftTV.setText(item.getDataBean1().getTitle());
        // A missing second bean hides the right cell with INVISIBLE rather than GONE, so the left
        // cell keeps half the row width.
        helper.getView(R.id.mTitle2).setVisibility(item.getDataBean2() == null ? View.INVISIBLE : View.VISIBLE);
        goRightTV.setText(item.getDataBean2() == null ? "" : item.getDataBean2().getTitle());
        // 3,已购买或免费时不显示锁
        if(item.getDataBean1().getBought()==1){
            // bought equal to 1 hides the lock regardless of price.
            helper.getView(R.id.mLock1).setVisibility(View.GONE);
        }else{
            // The price string is parsed as a Float, so "0" and "0.00" both count as free and hide
            // the lock. Any non-zero price shows it.
            if (Float.valueOf(item.getDataBean1().getPrice()) == 0) {
                helper.getView(R.id.mLock1).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.mLock1).setVisibility(View.VISIBLE);
            }
        }

        // The null check comes first so the short-circuit keeps getBought from being called on a
        // missing right bean.
        if(item.getDataBean2() == null || item.getDataBean2().getBought()==1){
            helper.getView(R.id.mLock2).setVisibility(View.GONE);
        }else{
            if (Float.valueOf(item.getDataBean2().getPrice()) == 0) {
                helper.getView(R.id.mLock2).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.mLock2).setVisibility(View.VISIBLE);
            }
        }


        // 4,点击事件
        helper.addOnClickListener(R.id.mTitle1);
        // Both cells are registered as child clicks, and the screen's listener decides which
        // measurement was tapped.
        helper.addOnClickListener(R.id.mTitle2);
    }

}
