/*
 * Shows a grid cell from a HomeTypeBean, with the name in item_home_go_tv and the icon in
 * item_home_go_iv, the same binding as the other HomeGO adapters.
 */
package com.selsavia.www.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.HomeTypeBean;

import java.util.List;

public class HomeGOLeakAdapter extends BaseQuickAdapter<HomeTypeBean,BaseViewHolder> {
    public HomeGOLeakAdapter(int layoutResId,List data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeTypeBean item) {
        helper.setText(R.id.item_home_go_tv,item.getName());
        ImageView ivBlueTooth = helper.getView(R.id.item_home_go_iv);
        // getIcon is used as a drawable resource id, so the bean must carry a valid local
        // resource.
        ivBlueTooth.setImageResource(item.getIcon());
    }

}
