/*
 * Shows each entry as a single image that Glide loads from ConstantUtils.IMG_IP followed by the
 * entry's imgurl. No text is bound.
 */
package com.selsavia.www.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.BlogrollBean;
import com.selsavia.www.statice.ConstantUtils;

import java.util.List;

public class BlogrollAdapterss extends BaseQuickAdapter<BlogrollBean.DataBean, BaseViewHolder> {
    /**
     * Items must be BlogrollBean.DataBean, since convert receives them as that type.
     */
    public BlogrollAdapterss(int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BlogrollBean.DataBean item) {
        Glide.with(mContext).load(ConstantUtils.IMG_IP + item.getImgurl()).into((ImageView) helper.getView(R.id.blogroll_iviv));

    }
}
