/*
 * Binds each top-level comment to a row: commenter details, a star-sign tag with a gender icon,
 * city and time, text, like and reply counts, and a preview of at most two replies. A "共N条评论 >"
 * link appears when there are two or more replies. Every view's text and visibility is set on each
 * bind because rows are reused. Four views send taps to the adapter's child-click listener.
 */
package com.selsavia.www.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.DynamicCommentBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.Utils;

import java.util.List;

public class CircleTwoCommentAdapter extends BaseQuickAdapter<DynamicCommentBean.DataBean.CommentsdataBean, BaseViewHolder> {
    public CircleTwoCommentAdapter(int layoutResId, @Nullable List<DynamicCommentBean.DataBean.CommentsdataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicCommentBean.DataBean.CommentsdataBean item) {

        //评论用户信息
        Glide.with(mContext).load(ConstantUtils.IMG_IP + item.getImage_url()).into((ImageView) helper.getView(R.id.item_comment_icon_iv));
        helper.setText(R.id.item_commet_name_tv,item.getNickname());

        TextView tvSex = helper.getView(R.id.item_commet_sex_tv);
        String stars = item.getConstellation();
        // A null star sign hides the tag with INVISIBLE, which keeps its space. An empty string is
        // still shown.
        if(null == stars){
            tvSex.setVisibility(View.INVISIBLE);
        }else {
            tvSex.setVisibility(View.VISIBLE);
            tvSex.setText(stars);
            settTextIcon(tvSex,item.getGender());
        }

        // City and time are joined by three spaces. addtime is turned into a string before
        // Utils.getStringToDate formats it.
        helper.setText(R.id.item_comment_time_tv,item.getCity() + "   " + Utils.getStringToDate(item.getAddtime() + ""));


        //评论的内容
        helper.setText(R.id.item_comment_content_tv, item.getContent());

        TextView tvLike = helper.getView(R.id.item_comment_like_tv);
        String uporno = item.getUporno();
        tvLike.setText(item.getUp_count() + "");
        // Only the exact string "1" counts as liked and passes 2, which selects icon_102. Null,
        // empty or any other value passes 1 and gets icon_027.
        if(null != uporno && !"".equals(uporno) && "1".equals(uporno)){
            settTextIcons(tvLike,2);
        }else {
            settTextIcons(tvLike,1);
        }

        //评论信息
        helper.setText(R.id.item_comment_conmet_content,item.getComment_count() + "");

        // The reply-preview views are looked up once here so that every branch below can set them.
        LinearLayout ll = helper.getView(R.id.item_comment_s_ll);
        TextView tvAll = helper.getView(R.id.item_comment_all_tv);
        LinearLayout llOne = helper.getView(R.id.item_comment_one_ll);
        TextView tvOneName = helper.getView(R.id.item_comment_one_name);
        TextView tvOneContent = helper.getView(R.id.item_comment_one_content);
        
        LinearLayout llTo = helper.getView(R.id.item_comment_two_ll);
        TextView tvTwoName = helper.getView(R.id.item_comment_two_name);
        TextView tvTwoContent = helper.getView(R.id.item_comment_two_content);

        List<DynamicCommentBean.DataBean.CommentsdataBean.CommentsBean> commentsBeans = item.getComments();
        // With no replies, whether the list is null or empty, both the reply block and the "all"
        // link are hidden with GONE, so they take no space.
        if(null == commentsBeans || commentsBeans.size() == 0){
            ll.setVisibility(View.GONE);
            tvAll.setVisibility(View.GONE);
        }else {
            ll.setVisibility(View.VISIBLE);
            // One reply fills only the first slot; the second slot and the "all" link are hidden.
            if(commentsBeans.size() == 1){
                llOne.setVisibility(View.VISIBLE);
                llTo.setVisibility(View.GONE);
                tvAll.setVisibility(View.GONE);

                tvOneName.setText(commentsBeans.get(0).getNickname());
                tvOneContent.setText(commentsBeans.get(0).getContent());

            }else if(commentsBeans.size() >= 2){
                // With two or more replies, both slots show the first two replies and the link
                // shows the total. For example, 5 replies show replies 0 and 1 and the link reads
                // "共5条评论 >".
                tvAll.setVisibility(View.VISIBLE);

                llOne.setVisibility(View.VISIBLE);
                llTo.setVisibility(View.VISIBLE);

                tvAll.setText("共" + commentsBeans.size() + "条评论 >");

                tvOneName.setText(commentsBeans.get(0).getNickname());
                tvOneContent.setText(commentsBeans.get(0).getContent());

                tvTwoName.setText(commentsBeans.get(1).getNickname());
                tvTwoContent.setText(commentsBeans.get(1).getContent());
            }
        }

        //点击举报
        helper.addOnClickListener(R.id.item_commet_jb_iv);
        //点击查看所有评论
        helper.addOnClickListener(R.id.item_comment_all_tv);
        //点击赞
        helper.addOnClickListener(R.id.item_comment_like_tv);
        //点击评论
        helper.addOnClickListener(R.id.item_comment_conmet_content);
    }


    /**
     * 性别和星座 是否男
     */
    public void settTextIcon(TextView textView,int gender){
        Drawable drawable = null;
        // A gender of 1 gets icon_026; any other value gets icon_101.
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
        // convert passes 2 for a liked comment and 1 otherwise, so 1 picks icon_027 and every
        // other value picks icon_102.
        if(uporno == 1){
            drawable =  mContext.getResources().getDrawable(R.mipmap.icon_027);
        }else {
            drawable =  mContext.getResources().getDrawable(R.mipmap.icon_102);
        }
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        textView.setCompoundDrawablePadding(5);
    }
}
