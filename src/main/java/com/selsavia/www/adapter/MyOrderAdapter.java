/*
 * Builds each order row from its type. Resource orders show their content, divine orders map a
 * divination code to a fixed label, and compass orders get one fixed label. Every row then gets
 * its formatted order time. Both label views are blanked first, so a recycled row never keeps text
 * from an earlier order.
 */
package com.selsavia.www.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;
import com.selsavia.www.bean.OrderListBean;
import com.selsavia.www.utils.Utils;

import java.util.List;

public class MyOrderAdapter extends BaseQuickAdapter<OrderListBean.DataBean, BaseViewHolder> {

    public MyOrderAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.DataBean item) {
        TextView view=helper.getView(R.id.item_my_order_type_tv);
        // The blanking is required because several paths below set nothing.
        view.setText("");
        helper.setText(R.id.item_my_order_info_tv,"");
        // Null checks come first, so a missing type only skips labelling; an unknown type leaves
        // both text views blank.
        if (item.getType()!=null&&item.getType().equals("resource")){
            // Resource orders show the same content string in both the type line and the remark
            // line.
            String content=item.getContent();
            view.setText("订单类型 : " +content);
            helper.setText(R.id.item_my_order_info_tv,"订单备注: "+content);

        }else if (item.getType()!=null&&item.getType().equals("divine")){

            // Eight codes are recognised. A null or unknown code leaves both views blank; for
            // example, "bazi" sets both lines to its 八字测算 label.
            String divine=item.getDivine_type();

            if (divine!=null&&divine.equals("txcnl")){
                view.setText("订单类型 : 头像测算");
                helper.setText(R.id.item_my_order_info_tv,"订单备注: 头像测算");
            }else if (divine!=null&&divine.equals("txcyf")){
                view.setText("订单类型 : 缘分测算");
                helper.setText(R.id.item_my_order_info_tv,"订单备注: 缘分测算");
            }else if (divine!=null&&divine.equals("txchz")){
                view.setText("订单类型 : 合作测算");
                helper.setText(R.id.item_my_order_info_tv,"订单备注: 合作测算");
            }else if (divine!=null&&divine.equals("cwcs")){
                view.setText("订单类型 : 财位测算");
                helper.setText(R.id.item_my_order_info_tv,"订单备注: 财位测算");
            }else if (divine!=null&&divine.equals("fscs")){
                view.setText("订单类型 : 风水测算");
                helper.setText(R.id.item_my_order_info_tv,"订单备注: 风水测算");
            }else if (divine!=null&&divine.equals("phone")){
                view.setText("订单类型 : 手机号测算");
                helper.setText(R.id.item_my_order_info_tv,"订单备注: 手机号测算");
            }else if (divine!=null&&divine.equals("bazi")){
                view.setText("订单类型 : 八字测算");
                helper.setText(R.id.item_my_order_info_tv,"订单备注: 八字测算");
            }else if (divine!=null&&divine.equals("name")){
                view.setText("订单类型 : 姓名测算");
                helper.setText(R.id.item_my_order_info_tv,"订单备注: 姓名测算");
            }


        }else if (item.getType()!=null&&item.getType().equals("compass")){
            // Compass orders do not depend on any other field and always get the same pair of
            // labels.
            view.setText("订单类型 : 罗盘结果查看");
            helper.setText(R.id.item_my_order_info_tv,"订单备注: 罗盘结果查看");
        }

        // The time line is set for every order whatever its type; addtime is turned into a String
        // before formatting.
        helper.setText(R.id.item_my_order_time_tv,"订单时间: "+ Utils.timeDateStyle(item.getAddtime() + ""));
    }
}
