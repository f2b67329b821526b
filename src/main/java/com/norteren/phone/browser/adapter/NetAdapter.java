/*
 * Shows a flat list of NetBean.DataBeanX.DataBean entries, one item_net row each, with title and
 * subtitle text. Each position maps straight to a list index. A tap anywhere on a row sends the
 * holder, row view, position and item to the listener set through setOnItemClickListener, and rows
 * do nothing while none is set.
 */
package com.norteren.phone.browser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.NetBean;

import java.util.ArrayList;
import java.util.List;

public class NetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list reference; setData swaps it and redraws all rows.
     */
    private List<NetBean.DataBeanX.DataBean> dataBeans = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;
    private OnVodItemClickListener mOnItemClickListener;

    public NetAdapter(Context context, List<NetBean.DataBeanX.DataBean> dataBeans) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataBeans = dataBeans;
    }

    public void setData(List<NetBean.DataBeanX.DataBean> channelListBeans) {
        dataBeans = channelListBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout serves every row, because getItemViewType is not overridden and so all rows
        // are type 0.
        View view = layoutInflater.inflate(R.layout.item_net, parent, false);
        return new VodHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // A null element returns early and leaves the recycled row's previous text; an empty title
        // or subtitle likewise leaves that text unchanged.
        final NetBean.DataBeanX.DataBean channel = dataBeans.get(position);
        if (channel == null) {
            return;
        }
        final VodHolder vodHolder = (VodHolder) holder;
        if (!TextUtils.isEmpty(channel.getTitle())) {
            vodHolder.tv_name.setText(channel.getTitle());
        }
        if (!TextUtils.isEmpty(channel.getSubtitle())) {
            vodHolder.tv_des.setText(channel.getSubtitle());
        }
        // The whole row is clickable, and the position handed to the listener is the one captured
        // at bind time.
        vodHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position, channel);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, NetBean.DataBeanX.DataBean bean);
    }

    private class VodHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private TextView tv_des;


        private VodHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_des = view.findViewById(R.id.tv_des);
        }
    }
}
