/*
 * Shows a home category cell from a HomeTypeBean, with its name in item_hoem_type_tv and its
 * drawable icon in tem_hoem_type_iv.
 */
package com.selsavia.www.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.HomeTypeBean;

import java.util.List;

public class HomeTypeAdapter extends BaseQuickAdapter<HomeTypeBean,BaseViewHolder> {
    public HomeTypeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeBean item) {
        helper.setText(R.id.item_hoem_type_tv,item.getName());
        // The view ids are used exactly as they are declared in the layout resources.
        ImageView ivBlueTooth = helper.getView(R.id.tem_hoem_type_iv);
        ivBlueTooth.setImageResource(item.getIcon());
    }

}
