/*
 * Binds each post to a feed row: author details, a follow label, a star-sign tag with a gender
 * icon, place and time, title, body, up to three pictures, topic, like count and comment count.
 * convert sets the text and visibility of every view on each bind, because rows are reused and
 * would otherwise keep a previous post's state. The two icon helpers put a left-side drawable on a
 * TextView.
 */
package com.selsavia.www.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.DynamicBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.Utils;

import java.util.List;

public class CircleAdapter extends BaseQuickAdapter<DynamicBean.DataBean, BaseViewHolder> {
    public CircleAdapter(int layoutResId, @Nullable List<DynamicBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean.DataBean item) {

        Glide.with(mContext).load(ConstantUtils.IMG_IP + item.getImage_url()).into((ImageView) helper.getView(R.id.item_circle_icon_iv));;
        helper.setText(R.id.item_circle_name_tv,item.getNickname());
        int attention = item.getAttention();
        TextView tvGZ = helper.getView(R.id.item_circle_gz_tv);
        // An attention value of 1 shows "已关注"; any other value shows "关注".
        if(1 == attention){
            tvGZ.setText("已关注");
        }else {
            tvGZ.setText("关注");
        }

        TextView tvSex = helper.getView(R.id.item_circle_sex_tv);
        String stars = item.getConstellation();
        // A null star sign hides the tag with INVISIBLE, which keeps its space so the row does not
        // shift. An empty string is still shown.
        if(null == stars){
            tvSex.setVisibility(View.INVISIBLE);
        }else {
            tvSex.setVisibility(View.VISIBLE);
            tvSex.setText(stars);
            settTextIcon(tvSex,item.getGender());
        }
        // Place and time are joined by three spaces. addtime is turned into a string before
        // Utils.getStringToDate formats it.
        helper.setText(R.id.item_circle_time_tv, item.getAddress() + "   " + Utils.getStringToDate(item.getAddtime() + ""));

        helper.setText(R.id.item_circle_title_tv, item.getTitle());

        helper.setText(R.id.item_dynamic_user_content_tv, item.getContent());
        ImageView imageView1 = helper.getView(R.id.item_clrcle_one_iv);
        ImageView imageView2 = helper.getView(R.id.item_clrcle_two_iv);
        ImageView imageView3 = helper.getView(R.id.item_clrcle_three_iv);
        List<String> imgList = item.getImgurl();
        // Shows one image view per picture, up to three. With five pictures only the first three
        // load; with none, all three views are hidden.
        if(imgList.size() == 1){
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.INVISIBLE);
            imageView3.setVisibility(View.INVISIBLE);

            // Each path is trimmed before IMG_IP is put in front, so spaces around a path do not
            // end up in the URL.
            Glide.with(mContext).load(ConstantUtils.IMG_IP + imgList.get(0).trim()).into(imageView1);
        }else if(imgList.size() == 2){
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.INVISIBLE);

            Glide.with(mContext).load(ConstantUtils.IMG_IP + imgList.get(0).trim()).into(imageView1);
            Glide.with(mContext).load(ConstantUtils.IMG_IP + imgList.get(1).trim()).into(imageView2);

        }else if(imgList.size() >= 3){
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.VISIBLE);

            Glide.with(mContext).load(ConstantUtils.IMG_IP + imgList.get(0).trim()).into(imageView1);
            Glide.with(mContext).load(ConstantUtils.IMG_IP + imgList.get(1).trim()).into(imageView2);
            Glide.with(mContext).load(ConstantUtils.IMG_IP + imgList.get(2).trim()).into(imageView3);
        }else {
            imageView1.setVisibility(View.INVISIBLE);
            imageView2.setVisibility(View.INVISIBLE);
            imageView3.setVisibility(View.INVISIBLE);
        }

        helper.setText(R.id.item_circle_ht_tv, item.getTopic());

        TextView tvLike = helper.getView(R.id.item_circle_like_tv);
        String uporno = item.getUporno();
        tvLike.setText(item.getUp_count() + "");
        // Only the exact string "1" counts as liked and passes 2, which selects icon_102. Null,
        // empty or any other value passes 1 and gets icon_027.
        if(null != uporno && !"".equals(uporno) && "1".equals(uporno)){
            settTextIcons(tvLike,2);
        }else {
            settTextIcons(tvLike,1);
        }
        helper.setText(R.id.item_circle_ly_tv,item.getComment_count() + "");
        // The follow label is the only view registered here, so taps on it reach the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.item_circle_gz_tv);
    }


    /**
     * 性别和星座 是否男
     */
    public void settTextIcon(TextView textView,int gender){
        Drawable drawable = null;
        // A gender of 1 gets icon_026; any other value, including 0, gets icon_101.
        if(gender == 1){
            drawable =  mContext.getResources().getDrawable(R.mipmap.icon_026);
        }else {
            drawable =  mContext.getResources().getDrawable(R.mipmap.icon_101);
        }
        // Puts the icon on the left only, at its own size, with 5 px between the icon and the
        // text.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        textView.setCompoundDrawablePadding(5);
    }

    /**
     *  赞是否点赞
     */
    public void settTextIcons(TextView textView,int uporno){
        Drawable drawable = null;
        // convert passes 2 for a liked post and 1 otherwise, so 1 picks icon_027 and every other
        // value picks icon_102.
        if(uporno == 1){
            drawable =  mContext.getResources().getDrawable(R.mipmap.icon_027);
        }else {
            drawable =  mContext.getResources().getDrawable(R.mipmap.icon_102);
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        textView.setCompoundDrawablePadding(5);
    }
}
