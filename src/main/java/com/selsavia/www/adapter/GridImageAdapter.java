/*
 * Shows picked images in a grid, each with a delete button, plus an "add" cell after the last
 * image. The add cell appears only while fewer than selectMax images are picked. setList keeps the
 * caller's own list object, so a delete here removes the entry from that same list. Tapping the
 * add cell only calls onAddPicClick, leaving the actual adding to the listener.
 */
package com.selsavia.www.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.selsavia.www.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图网格：已选图片（可删除）加一个 "添加" 格子，已选满 selectMax 张时不显示添加格子
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private Context mContext;
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Starts as an empty list so getItemCount works before setList is called.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Defaults to 9 until setSelectMax changes it.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener l) {
        this.mContext = context;
        this.mOnAddPicClickListener = l;
    }

    /**
     * 直接使用传入的列表，删除图片时调用方的列表一起变化
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public int getItemCount() {
        // With selectMax 9 and 3 images there are 4 items, and index 3 is the add cell. With 9
        // images there are 9 items and no add cell. If the list is longer than selectMax, every
        // image still shows.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_grid_image_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A position equal to list.size() can only be the add cell, which exists only below
        // selectMax.
        if (position == list.size()) {
            // A recycled holder may still have an image load pending. Clearing it stops a late
            // load from replacing the add icon.
            Glide.with(mContext).clear(holder.fiv);
            holder.fiv.setImageResource(R.mipmap.icon_add_pic);
            holder.iv_del.setVisibility(View.GONE);
            holder.fiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener comes from the constructor, and a null one throws
                    // NullPointerException here on tap.
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
        } else {
            Glide.with(mContext).load(list.get(position).getPath()).into(holder.fiv);
            holder.iv_del.setVisibility(View.VISIBLE);
            // Drops the add-cell click listener that a recycled holder may still carry.
            holder.fiv.setOnClickListener(null);
            holder.iv_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position at tap time rather than the bound position, because
                    // earlier removals shift rows. NO_POSITION means the holder is no longer
                    // placed, so the tap is ignored.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        list.remove(index);
                        // A full refresh redraws every row. It also brings back the add cell when
                        // the count drops below selectMax.
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView fiv;
        ImageView iv_del;

        ViewHolder(View view) {
            super(view);
            fiv = view.findViewById(R.id.fiv);
            iv_del = view.findViewById(R.id.iv_del);
        }
    }
}
