/*
 * Pages through a list of image paths in a ViewPager. It creates one zoomable PhotoView per page
 * and loads it through Glide from IMG_IP plus the path. instantiateItem creates pages and
 * destroyItem removes them; the returned view itself is the page key, which isViewFromObject
 * matches by identity.
 */
package com.selsavia.www.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.selsavia.www.statice.ConstantUtils;
import com.luck.picture.lib.photoview.PhotoView;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {
    public static final String TAG = MyImageAdapter.class.getSimpleName();
    private List<String> imageUrls;
    private Context activity;

    public MyImageAdapter(List<String> imageUrls, Context activity) {
        this.imageUrls = imageUrls;
        this.activity = activity;

    }

    @Override
    public int getCount() {
        // A null list is treated as zero pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The identity test works because instantiateItem returns the exact view it added.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String imageUrl = imageUrls.get(position);
        // A new PhotoView is built for every page that is instantiated; views are not reused.
        PhotoView photoView = new PhotoView(activity);
        Glide.with(activity) //配置上下文
                .load(ConstantUtils.IMG_IP + imageUrl)      //设置图片路径
                .into(photoView);

        // The pager only tracks the returned key, so the view must be added to the container
        // before it is returned.
        container.addView(photoView);
        //点击监听
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d(TAG, "onClick: ");
            }
        });

        return photoView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page, so a changed URL
        // list is redrawn instead of leaving stale views.
        return POSITION_NONE;
    }

}
