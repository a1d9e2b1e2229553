/*
 * A multi-select list of strings. setPostion toggles a position in postionList, and convert marks
 * a row's layout as selected when its layout position is in that list. The selected look only
 * changes when rows are rebound, so a toggle needs an adapter refresh to show.
 */
package com.selsavia.www.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selsavia.www.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelctAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private int postion = -1;

    /**
     * Holds the selected layout positions. getPostionList returns this same list object, so a
     * caller's edits change rendering directly.
     */
    private ArrayList<Integer> postionList = new ArrayList<>();

    public SelctAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Works as a toggle: with [2, 5], setPostion(5) leaves [2], and setPostion(3) then gives [2,
     * 3].
     */
    public void setPostion(int pos) {
        if (postionList.contains(pos)) {
            Iterator<Integer> it = postionList.iterator();

            // The loop removes every matching entry. Only a list supplied through setPostionList
            // can hold duplicates, because this method never adds a position that is already
            // present.
            while (it.hasNext()) {
                int item = it.next();

                if (item == pos) {
                    //此处的删除操作因该使用迭代器的remove方法（item是从列表中所得到的元素
                    //如果使用list的remove方法，则会引起java.util.ConcurrentModificationException异常
                    it.remove();
                }
            }

        } else {
            postionList.add(pos);
        }

    }
    public ArrayList<Integer> getPostionList() {
        return postionList;
    }
    /**
     * Replaces the whole selection; the given list is used as is from then on.
     */
    public void setPostionList(ArrayList<Integer> postionList) {
        this.postionList = postionList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        RelativeLayout itemRl = helper.getView(R.id.item_record_rl);
        TextView itemNameTv = helper.getView(R.id.item_record_name_tv);

        itemNameTv.setText(item);

        // These are layout positions, so a selection stays at the same index if items are inserted
        // or removed before it.
        if (postionList.contains(helper.getLayoutPosition())) {
            itemRl.setSelected(true);
        } else {
            itemRl.setSelected(false);
        }

    }

}
