/*
 * Renders one room-type tile of the direction explanation list: a local drawable icon, a name, and
 * a lock badge shown only when the bean reports it as locked.
 */
package com.selsavia.www.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.DirectionExplainRoomTypeBean;

import java.util.List;

/**
 * description：测量方向讲解列表适配器
 */
public class DirectionExplainAdapter extends BaseQuickAdapter<DirectionExplainRoomTypeBean, BaseViewHolder> {

    public DirectionExplainAdapter(@LayoutRes int layoutResId, @Nullable List<DirectionExplainRoomTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectionExplainRoomTypeBean item) {
        ImageView imageView = helper.getView(R.id.image_iv);
        ImageView lockingIv = helper.getView(R.id.locking_iv);
        TextView nameTV = helper.getView(R.id.name_tv);
        // The lock badge is set in both branches so a recycled tile never keeps the previous
        // item's badge state.
        if(item.isLocking()){
            lockingIv.setVisibility(View.VISIBLE);
        }else{
            lockingIv.setVisibility(View.GONE);
        }
        // The icon is a drawable resource id held by the bean, not a URL, so no image loading
        // library is involved.
        imageView.setImageResource(item.getIconResoure());
        nameTV.setText(item.getName());
    }
}
