/*
 * Binds one classroom book entry to a list row: the title always, then either a strip of up to
 * three images or a short text excerpt. A non-empty imgurl is treated as a comma-separated URL
 * list whose first one to three entries are loaded through Glide. Otherwise the image strip is
 * hidden, and the Base64 content field is decoded and clipped to a preview. The adapter library
 * calls convert once per bound row and supplies mContext.
 */
package com.selsavia.www.adapter;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.ClassRoomBookListBean;
import com.selsavia.www.utils.LogUtils;

import java.util.List;

/**
 * description：首页课堂 书籍列表适配器
 */
public class ClassRoomBookAdapter extends BaseQuickAdapter<ClassRoomBookListBean.DataBean, BaseViewHolder> {

    public ClassRoomBookAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(BaseViewHolder helper, ClassRoomBookListBean.DataBean item) {
        helper.setText(R.id.item_home_book_name_tv, item.getTitle());//书名
        LinearLayout iconLL = helper.getView(R.id.item_home_book_iv_ll);
        ImageView iconOneIV = helper.getView(R.id.item_home_book_one_iv);//图片1
        ImageView iconTwoIV = helper.getView(R.id.item_home_book_two_iv);//图片2
        ImageView iconThreeIV = helper.getView(R.id.item_home_book_three_iv);//图片3
        TextView contentTV = helper.getView(R.id.item_home_book_content_tv);

        String urlS = item.getImgurl();
        if (urlS != null && !"".equals(urlS)) {
            // Splitting on commas gives one entry per URL, so "a,b" yields two. Entries after the
            // third are logged but never displayed.
            String[] urls = urlS.split(",");
            for (int j = 0; j < urls.length; j++) {
                LogUtils.e("-------" + j + "--------->" + urls[j]);
            }
            // Slots two and three are made visible first because a recycled row may still hold
            // INVISIBLE from an earlier binding. The length checks below hide the unused slots
            // again.
            iconLL.setVisibility(View.VISIBLE);
            contentTV.setVisibility(View.GONE);
            iconTwoIV.setVisibility(View.VISIBLE);
            iconThreeIV.setVisibility(View.VISIBLE);
            // URLs are loaded exactly as stored, without the ConstantUtils.IMG_IP prefix the other
            // adapters add.
            if (urls.length == 1) {
                Glide.with(mContext).load(urls[0]).into(iconOneIV);
                iconTwoIV.setVisibility(View.INVISIBLE);
                iconThreeIV.setVisibility(View.INVISIBLE);
            }
            if (urls.length == 2) {
                Glide.with(mContext).load(urls[0]).into(iconOneIV);
                Glide.with(mContext).load(urls[1]).into(iconTwoIV);
                iconThreeIV.setVisibility(View.INVISIBLE);
            }
            if (urls.length >= 3) {
                Glide.with(mContext).load(urls[0]).into(iconOneIV);
                Glide.with(mContext).load(urls[1]).into(iconTwoIV);
                Glide.with(mContext).load(urls[2]).into(iconThreeIV);
            }
        } else {
            iconLL.setVisibility(View.GONE);
            contentTV.setVisibility(View.VISIBLE);
            // The content arrives Base64-encoded. The decoded bytes become a String using the
            // platform default charset.
            String s = new String(Base64.decode(item.getContent().getBytes(), Base64.DEFAULT));
            // Example: a 72-character text shows its first 50 characters followed by six dots.
            // Text of 50 characters or fewer is shown whole.
            if (s.length() > 50) {
                contentTV.setText(s.substring(0, 50) + "......");
            } else {
                contentTV.setText(s);
            }
        }
    }
}
