/*
 * Renders downloaded items. Each row loads its image from IMG_IP plus the item's url, shows the
 * bean's birthday value in the name line, and shows the formatted add time.
 */
package com.selsavia.www.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.MyDownloadBean;
import com.selsavia.www.statice.ConstantUtils;
import com.selsavia.www.utils.Utils;

import java.util.List;

public class MyDownloadAdapter extends BaseQuickAdapter<MyDownloadBean.DataBean, BaseViewHolder> {


    public MyDownloadAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyDownloadBean.DataBean item) {
        Glide.with(mContext).load(ConstantUtils.IMG_IP + item.getUrl()).into((ImageView) helper.getView(R.id.item_my_download_icon_iv));
        // The name view is filled from getBirthday.
        helper.setText(R.id.item_my_download_name_tv,item.getBirthday());

        // addtime is turned into a String before formatting.
        helper.setText(R.id.item_my_download_time_tv, Utils.timeDateStyle(item.getAddtime() + ""));
    }
}
