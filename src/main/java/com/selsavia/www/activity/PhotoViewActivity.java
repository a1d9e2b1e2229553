/*
 * Shows the image strings passed in the launching intent in a swipeable pager, starting at a
 * chosen index, with a "current/total" counter. initData reads the list under DATA and the start
 * index under POSTION (default 0), attaches MyImageAdapter to vp, and keeps the counter in step
 * through a page-change listener. vp and tv must already be bound when initData runs.
 */
package com.selsavia.www.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.selsavia.www.R;
import com.selsavia.www.adapter.MyImageAdapter;
import com.selsavia.www.view.PhotoViewPager;

import java.util.ArrayList;

public class PhotoViewActivity extends BaseActivity {

    public final static String POSTION="postion";
    public final static String DATA="data";
    private ArrayList<String> mImage_data;
    private int mPostion;
    private MyImageAdapter adapter;

    PhotoViewPager vp;
    TextView tv;

    @Override
    public int getResId() {
        return R.layout.activity_photo_view;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        mImage_data = getIntent().getStringArrayListExtra(DATA);
        mPostion = getIntent().getIntExtra(POSTION,0);
        adapter = new MyImageAdapter(mImage_data,this);
        vp.setAdapter(adapter);
        // Passing false jumps straight to the start page without a scroll animation.
        vp.setCurrentItem(mPostion,false);
        // The addition runs left to right, so mPostion + 1 is added as numbers before the text is
        // joined. A start index of 2 in a list of 5 shows "3/5".
        tv.setText(mPostion + 1+"/"+mImage_data.size());
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps mPostion equal to the visible page, so the counter is rebuilt from it on
                // every swipe.
                mPostion = position;
                tv.setText(mPostion + 1+"/"+mImage_data.size());
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
