/*
 * Binds one post in the dynamic feed. It shows the author avatar, name, like count and like state,
 * location with time, comment count, and a text preview. A nested three-column grid of photos is
 * driven by a fresh DynamicPhotoAdapter. The delete button appears only on the logged-in user's
 * own posts, compared through the UserInfo singleton. Clicks on the follow, like, comment and
 * delete views are registered as child clicks, so the owning screen handles them through the
 * adapter's item-child click listener.
 */
package com.selsavia.www.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.DynamicBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.statice.UserInfo;
import com.selsavia.www.utils.Utils;

import java.util.List;

/**
 * description：动态列表适配器
 */
public class DynamicAdapter extends BaseQuickAdapter<DynamicBean.DataBean, BaseViewHolder> {

    public DynamicAdapter(@LayoutRes int layoutResId, @Nullable List<DynamicBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicBean.DataBean item) {
        //  1,View
        TextView textView = helper.getView(R.id.item_dynamic_user_comment_number_tv);
        ImageView userIcon = helper.getView(R.id.item_dynamic_user_icon_iv);
        //  2,setText
        //头像
        String imageUrl = item.getImage_url();
        //判断图片为空
        if (imageUrl == null || "".equals(imageUrl.trim())) {
            // A null or whitespace-only avatar path falls back to the bundled user_icon without
            // any network load.
            userIcon.setImageResource(R.mipmap.user_icon);
        } else {
            //String图片转换加载
            try {
                // The relative path is prefixed with ConstantUtils.IMG_IP, and a failed load also
                // shows user_icon. An IllegalArgumentException from Glide is swallowed so the rest
                // of the row still binds.
                Glide.with(mContext).load(ConstantUtils.IMG_IP + imageUrl)
                        .error(Glide.with(mContext).load(R.mipmap.user_icon))
                        .into(userIcon);
            } catch (IllegalArgumentException e) {
            }

        }
        //用户名字
        helper.setText(R.id.item_dynamic_user_name_tv, item.getNickname());
        //点赞数
        helper.setText(R.id.item_dynamic_user_like_tv, item.getUp_count() + "");
        //点赞图片
        ImageView image = helper.getView(R.id.item_dynamic_user_like_iv);
        //判断是否点赞过
        if ("1".equals(item.getUporno())) {
            // An uporno value of "1" selects the filled like icon. Any other value, including
            // null, shows the unliked icon.
            image.setImageResource(R.mipmap.icon_item_dynamic_user_like);
        } else {
            image.setImageResource(R.mipmap.icon_item_dynamic_user_unlike);
        }
        //地址和发布时间
        helper.setText(R.id.item_dynamic_user_time_tv, item.getAddress() + "   " + Utils.getStringToDate(item.getAddtime() + ""));
        //自己的动态才显示删除
        TextView deleteTV = helper.getView(R.id.item_dynamic_user_delete_tv);
        // The delete view is shown only when the stored user id equals the post's author id, and
        // it is hidden otherwise so recycled rows stay correct.
        if (UserInfo.getInstance().getUser_id() == item.getUser_id()) {
            deleteTV.setVisibility(View.VISIBLE);
        } else {
            deleteTV.setVisibility(View.GONE);
        }
        //评论数
        helper.setText(R.id.item_dynamic_user_comment_number_tv, "共" + item.getComment_count() + "条评论  >");
        //动态内容
        TextView content = helper.getView(R.id.item_dynamic_user_content_tv);
        String title = item.getTitle();
        Log.e("tag","----------------->"+title.length());
        // Previews are capped at 60 characters. A 100-character title shows its first 60
        // characters plus five dots.
        if(title.length()>60){
            Log.e("tag","----------------->"+ title.substring(0,60));
            content.setText(title.substring(0,60)+".....");
        }else{
            content.setText(title);
        }

        // A new DynamicPhotoAdapter and GridLayoutManager are created on every bind, using the
        // post's imgurl list of relative image paths.
        RecyclerView photoRV = helper.getView(R.id.item_dynamic_user_photo_rv);
        //添加图片集合
        DynamicPhotoAdapter adapter = new DynamicPhotoAdapter(R.layout.item_dynamic_photo_layout, item.getImgurl());
        // Vertical scrolling is disabled on the three-column grid so it lays out all photos at
        // full height inside the outer scrolling list.
        photoRV.setLayoutManager(new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        photoRV.setAdapter(adapter);
        // Each registered id is delivered to the adapter's item-child click listener along with
        // the row position.
        helper.addOnClickListener(R.id.item_dynamic_user_attention_tv);
        helper.addOnClickListener(R.id.item_dynamic_user_like_ll);
        helper.addOnClickListener(R.id.item_dynamic_user_comment_iv);
        helper.addOnClickListener(R.id.item_dynamic_user_delete_tv);
    }
}
