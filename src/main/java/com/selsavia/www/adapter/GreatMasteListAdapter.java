/*
 * Binds one master entry. It shows an avatar, name, a score rounded to a whole number, specialty
 * text, price, and a purchase count with a good-rate percentage. Up to four tags are spread across
 * fixed label views. The displayed good-rate comes from getNubber on every bind rather than from
 * the bean.
 */
package com.selsavia.www.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.GreatMasteListBean;
import com.selsavia.www.statice.ConstantUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * description：大师列表适配器
 */
public class GreatMasteListAdapter extends BaseQuickAdapter<GreatMasteListBean.DataBean, BaseViewHolder> {

    private int mPpostion = -1;

    public GreatMasteListAdapter(@LayoutRes int layoutResId, @Nullable List data) {
        super(layoutResId, data);
    }

    public void setPostion(int position) {
        this.mPpostion = position;
    }

    @Override
    protected void convert(BaseViewHolder helper, GreatMasteListBean.DataBean item) {
        //  1.View
        Glide.with(mContext).load(ConstantUtils.IMG_IP + item.getHeadimg_url()).into((ImageView) helper.getView(R.id.item_icon_iv));
        helper.setText(R.id.item_name_tv, item.getName());
        String score = item.getScore();
        // DecimalFormat "0" rounds to a whole number with half-even rounding, so "4.6" gives "5"
        // and "4.5" gives "4". The result is then parsed back to an int for display.
        DecimalFormat df = new DecimalFormat("0");//格式化小数
        String s = df.format(Double.parseDouble(score));//返回的是String类型
        helper.setText(R.id.item_number_tv, "" + Integer.parseInt(s));
        helper.setText(R.id.item_sc_tv, "专业擅长  " + item.getService_content());
        helper.setText(R.id.item_price_tv, "￥  " + item.getPrice());
        // The percentage is regenerated each time the row binds, so it can change as the list
        // scrolls.
        helper.setText(R.id.item_pople_tv, item.getAnswer_count() + "人购买  好评率" + getNubber() + "%");

        // Tags arrive as one comma-separated string. "a,b,c" fills the first three labels and
        // hides the fourth.
        String[] bottomS = item.getTags().split(",");
        TextView bottomOneTV = helper.getView(R.id.item_botton_one_tv);
        TextView bottomTwoTV = helper.getView(R.id.item_botton_two_tv);
        TextView bottomThreeTV = helper.getView(R.id.item_botton_three_tv);
        TextView bottomFourTV = helper.getView(R.id.item_botton_four_tv);
        // Labels two to four are made visible before the length checks so recycled rows do not
        // keep labels hidden from a previous item.
        bottomTwoTV.setVisibility(View.VISIBLE);
        bottomThreeTV.setVisibility(View.VISIBLE);
        bottomFourTV.setVisibility(View.VISIBLE);
        if (bottomS.length == 1) {
            bottomOneTV.setText(bottomS[0]);
            bottomTwoTV.setVisibility(View.INVISIBLE);
            bottomThreeTV.setVisibility(View.INVISIBLE);
            bottomFourTV.setVisibility(View.INVISIBLE);
        }
        if (bottomS.length == 2) {
            bottomOneTV.setText(bottomS[0]);
            bottomTwoTV.setText(bottomS[1]);
            bottomThreeTV.setVisibility(View.INVISIBLE);
            bottomFourTV.setVisibility(View.INVISIBLE);
        }
        if (bottomS.length == 3) {
            bottomOneTV.setText(bottomS[0]);
            bottomTwoTV.setText(bottomS[1]);
            bottomThreeTV.setText(bottomS[2]);
            bottomFourTV.setVisibility(View.INVISIBLE);
        }
        // Only the first four tags are shown, and any further ones are ignored.
        if (bottomS.length >= 4) {
            bottomOneTV.setText(bottomS[0]);
            bottomTwoTV.setText(bottomS[1]);
            bottomThreeTV.setText(bottomS[2]);
            bottomFourTV.setText(bottomS[3]);
        }
    }

    /**
     * 随机生成90~100的百分数
     */
    public String getNubber() {
        // Math.random() is in [0, 1), so a falls in [90, 100). The "#.00" format keeps two
        // decimals, turning 93.456 into "93.46", and 99.999 rounds up to "100.00".
        double a = Math.random() * 10 + 90;
        DecimalFormat df = new DecimalFormat("#.00");
        String str = df.format(a);
        return str;
    }
}
