/*
 * Gives a RecyclerView a list that looks endless by cycling through the given ViewFlipperBean
 * list, drawing both title and content in pink_color_x. getItemCount reports Integer.MAX_VALUE,
 * and onBindViewHolder maps each position back into the real list by modulo, so scrolling never
 * reaches an end. The list is held by reference, so later changes to it show on the next bind.
 */
package com.selsavia.www.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selsavia.www.R;
import com.selsavia.www.bean.ViewFlipperBean;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.BaseViewHolder> {


    private final List<ViewFlipperBean> mData;
    private Context mContext;

    public AutoPollAdapter(Context context, List<ViewFlipperBean> data) {
        this.mData = data;
        this.mContext = context;

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_fipper_layout,parent,false);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Wraps the position into range: with 3 items, position 7 gives 7 % 3 = 1, the second
        // item. The list must not be empty, because a size of 0 makes % throw ArithmeticException.
        ViewFlipperBean viewFlipperBean = mData.get(position % mData.size());
        holder.tv.setText(viewFlipperBean.getTitle());
        holder.tv.setTextColor(mContext.getResources().getColor(R.color.pink_color_x));
        holder.tv1.setText(viewFlipperBean.getContent());
        holder.tv1.setTextColor(mContext.getResources().getColor(R.color.pink_color_x));
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE ;
    }

    /**
     * Caches the title and content views once per inflated row so binding does not look them up
     * again.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder{
        TextView tv;
        TextView tv1;
        public BaseViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.mTitle1);
            tv1 = (TextView) itemView.findViewById(R.id.mContent1);
        }
    }
}
