/*
 * Shows one comment under a post as a single line that joins the commenter's nickname and text
 * with a full-width colon.
 */
package com.selsavia.www.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.DynamicCommentBean;

import java.util.List;

/**
 * description：动态详情 评论数据适配器
 */
public class DynamicCommentAdapter extends BaseQuickAdapter<DynamicCommentBean.DataBean.CommentsdataBean, BaseViewHolder> {

    public DynamicCommentAdapter(@LayoutRes int layoutResId, @Nullable List<DynamicCommentBean.DataBean.CommentsdataBean> data) {
        super(layoutResId, data);
    }

    /**
     * The text is built as nickname + " ：" + content. A nickname of "Li" and content "hi" gives
     * "Li ：hi".
     */
    @Override
    protected void convert(BaseViewHolder helper, DynamicCommentBean.DataBean.CommentsdataBean item) {
        //      1,View
        TextView textView = helper.getView(R.id.item_greetsb_massage_info_tv);
        //      2,SetText
        textView.setText(item.getNickname()+" ："+item.getContent());
    }
}
