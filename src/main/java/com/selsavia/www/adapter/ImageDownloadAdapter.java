/*
 * Shows a downloadable avatar listing. Each row has the image fetched from ConstantUtils.IMG_IP
 * plus the item's relative url, a caption built from the birthday, the download count, three
 * scores for wealth, feelings and career, and the current and original prices.
 */
package com.selsavia.www.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.ImageDownloadListBean;
import com.selsavia.www.statice.ConstantUtils;

import java.util.List;

public class ImageDownloadAdapter extends BaseQuickAdapter<ImageDownloadListBean.DataBean, BaseViewHolder> {

    public ImageDownloadAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageDownloadListBean.DataBean item) {
        // Unlike the home adapters, there is no blank-path check or fallback image, so an empty
        // url still starts a load of IMG_IP alone.
        Glide.with(mContext).load(ConstantUtils.IMG_IP + item.getUrl()).into((ImageView) helper.getView(R.id.item_image_icon_iv));
        helper.setText(R.id.item_image_icon_download_tv, "已下载" + item.getDownload_count() + "次");
        helper.setText(R.id.item_image_icon_name_tv, item.getBirthday() + "出生专用头像");
        helper.setText(R.id.item_image_icon_cy_tv, "财运:  " + item.getMoney_score() + "分");
        helper.setText(R.id.item_image_icon_gq_tv, "感情:  " + item.getFeeling_score() + "分");
        helper.setText(R.id.item_image_icon_sy_tv, "事业:  " + item.getCause_score() + "分");
        // Prices are concatenated as they arrive, so a price of 9.9 shows as ￥9.9元 and an oldprice
        // of 19.9 shows as 原价: 19.9元.
        helper.setText(R.id.item_image_icon_money_tv, "￥" + item.getPrice() + "元");
        helper.setText(R.id.item_image_icon_oldmoney_tv, "原价: " + item.getOldprice() + "元");
    }

}
