/*
 * Feeds title and content rows to a RecyclerView in a list that seems endless. It reports
 * Integer.MAX_VALUE items and wraps each position back into the bean list with a modulo.
 * onCreateViewHolder inflates a row whose holder binds its two text views through ButterKnife, and
 * onBindViewHolder fills them with black text.
 */
package com.selsavia.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavia.www.R;
import com.selsavia.www.bean.ViewFlipperBean;

import java.util.List;

public class LeveMembersAdapter extends RecyclerView.Adapter<LeveMembersAdapter.MembersHolder> {
    private Context context;
    List<ViewFlipperBean> mDataBeans;
    private MembersHolder mMembersHolder;

    public LeveMembersAdapter(Context context, List<ViewFlipperBean> dataBeans) {
        this.context = context;
        mDataBeans = dataBeans;
    }

    @Override
    public MembersHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Inflating with a null parent means the row root's XML layout params are not resolved
        // against the RecyclerView.
        view = LayoutInflater.from(context).inflate(R.layout.item_view_fipper_layout, null);
        MembersHolder membersHolder = new MembersHolder(view);
        return membersHolder;
    }

    @Override
    public void onBindViewHolder(MembersHolder holder, int position) {
        // On an empty list, binding is skipped, so a recycled holder keeps its earlier text. The
        // guard also keeps the modulo below from dividing by zero.
        if (!mDataBeans.isEmpty()) {
            // With 3 beans, position 7 maps to index 7 % 3 = 1, so rows repeat the list in order.
            holder.mUserName.setText(mDataBeans.get(position % mDataBeans.size()).getTitle());
            holder.mUserName.setTextColor(Color.BLACK);
            holder.mContent1.setText(mDataBeans.get(position % mDataBeans.size()).getContent());
            holder.mContent1.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows. Any other list, even an empty one, reports Integer.MAX_VALUE
        // rows, so scrolling never reaches an end.
        return mDataBeans == null ? 0 : Integer.MAX_VALUE;
    }

    public static class MembersHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTitle1)
        TextView mUserName;
        @BindView(R.id.mContent1)
        TextView mContent1;

        public MembersHolder(View itemView) {
            super(itemView);
            // Binding must run here, before onBindViewHolder reads mUserName and mContent1.
            ButterKnife.bind(this, itemView);
        }
    }
}
