/*
 * Shows an article row in one of two modes, chosen by its image URL field. With no images it shows
 * a short preview of the Base64-decoded body text. Otherwise it loads up to three thumbnails
 * through Glide. The text view and the image strip are toggled opposite each other, so only one of
 * them shows in a row.
 */
package com.selsavia.www.adapter;

import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.HomeIndexBean;
import com.selsavia.www.utils.LogUtils;

import java.util.List;

public class HomeBookAdapter extends BaseQuickAdapter<HomeIndexBean.DataBean.ArticledataBean,BaseViewHolder> {
    public HomeBookAdapter(int layoutResId, List<HomeIndexBean.DataBean.ArticledataBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeIndexBean.DataBean.ArticledataBean item) {
        helper.setText(R.id.item_home_book_name_tv,item.getTitle());
        LinearLayout item_home_book_iv_ll=helper.getView(R.id.item_home_book_iv_ll);
        ImageView item_home_book_one_iv=helper.getView(R.id.item_home_book_one_iv);
        ImageView item_home_book_two_iv=helper.getView(R.id.item_home_book_two_iv);
        ImageView item_home_book_three_iv=helper.getView(R.id.item_home_book_three_iv);
        TextView item_home_book_content_tv=helper.getView(R.id.item_home_book_content_tv);
        String url=item.getImgurl();
        String[] imgs=null;

        // Only a null or empty imgurl means a text-only article; a value of spaces alone goes to
        // the image branch.
        if (url==null||"".equals(url)){
            item_home_book_iv_ll.setVisibility(View.GONE);
            item_home_book_content_tv.setVisibility(View.VISIBLE);
            // The body arrives Base64-encoded; the decoded bytes become a String in the platform's
            // default charset.
            byte[] decode= Base64.decode(item.getContent().getBytes(),Base64.DEFAULT);
            String string=new String(decode);
            // The preview is capped at 50 chars: a 120-char body shows chars 0–49 followed by
            // seven dots, while a body of exactly 50 chars is shown whole.
            if (string.length()>50){
                item_home_book_content_tv.setText(string.substring(0,50)+".......");
            }else{
                item_home_book_content_tv.setText(string);
            }
        }else{
            // imgurl holds comma-separated URLs, e.g. "a.jpg,b.jpg" gives two entries, and each
            // one is logged before loading.
            imgs=item.getImgurl().split(",");
            for (int i = 0; i < imgs.length; i++) {
                LogUtils.e("-------"+i+"--------->"+imgs[i]);
            }
            item_home_book_iv_ll.setVisibility(View.VISIBLE);
            item_home_book_content_tv.setVisibility(View.GONE);
            if (imgs.length==1){
                Glide.with(mContext).load(imgs[0]).into(item_home_book_one_iv);
                // INVISIBLE rather than GONE keeps the space of the unused slots in the strip.
                item_home_book_two_iv.setVisibility(View.INVISIBLE);
                item_home_book_three_iv.setVisibility(View.INVISIBLE);
            }
            if (imgs.length==2){
                Glide.with(mContext).load(imgs[0]).into(item_home_book_one_iv);
                Glide.with(mContext).load(imgs[1]).into(item_home_book_two_iv);
                item_home_book_two_iv.setVisibility(View.VISIBLE);
                item_home_book_three_iv.setVisibility(View.INVISIBLE);
            }
            // Four or more URLs still fill only the three image views; the rest are not shown.
            if (imgs.length>=3){
                Glide.with(mContext).load(imgs[0]).into(item_home_book_one_iv);
                Glide.with(mContext).load(imgs[1]).into(item_home_book_two_iv);
                Glide.with(mContext).load(imgs[2]).into(item_home_book_three_iv);
                item_home_book_two_iv.setVisibility(View.VISIBLE);
                item_home_book_three_iv.setVisibility(View.VISIBLE);
           }
       }

    }

}
