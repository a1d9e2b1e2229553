/*
 * Lists the user's collected items. Resource entries show their theme title, while other entries
 * get a fixed result label chosen from their divination type code. Every row also shows its
 * formatted add time.
 */
package com.selsavia.www.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.CollectionListBean;
import com.selsavia.www.utils.Utils;

import java.util.List;

public class MyCollectAdapter extends BaseQuickAdapter<CollectionListBean.DataBean, BaseViewHolder> {


    public MyCollectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionListBean.DataBean item) {

        TextView view=helper.getView(R.id.item_my_collect_name_tv);
        // getType is called without a null check, so each bean needs a non-null type.
        if (item.getType().equals("resource")){
            item.getResource_type();
            view.setText(item.getTheme_title());
        }else {
            String str = item.getDivine_type();
            // A code other than the five listed leaves the view's existing text in place.
            if (str.equals("txcnl")){
                view.setText("头像测算结果");
            }else if (str.equals("txcyf")){
                view.setText("缘分测算结果");
            }else if (str.equals("txchz")){
                view.setText("合作测算结果");
            }else if (str.equals("cwcs")){
                view.setText("财位测算结果");
            }else if (str.equals("fscs")){
                view.setText("风水测算结果");
            }
        }

        // addtime is concatenated with an empty string so that timeDateStyle receives a String.
        helper.setText(R.id.item_my_collect_time_tv, Utils.timeDateStyle(item.getAddtime() + ""));
    }
}
