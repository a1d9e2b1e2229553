/*
 * Binds each reply to a row showing the replier's nickname and the reply text, using the
 * item_comment_one_name and item_comment_one_content view ids.
 */
package com.selsavia.www.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.DynamicCommentBean;

import java.util.List;

public class CircleTwoCommentInfoAdapter extends BaseQuickAdapter<DynamicCommentBean.DataBean.CommentsdataBean.CommentsBean, BaseViewHolder> {
    public CircleTwoCommentInfoAdapter(int layoutResId, @Nullable List<DynamicCommentBean.DataBean.CommentsdataBean.CommentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DynamicCommentBean.DataBean.CommentsdataBean.CommentsBean item) {
        // The nickname and content are set as given, without trimming or formatting.
        helper.setText(R.id.item_comment_one_name,item.getNickname());
        helper.setText(R.id.item_comment_one_content,item.getContent());
    }
}
