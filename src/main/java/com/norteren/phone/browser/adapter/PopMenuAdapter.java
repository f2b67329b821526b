/*
 * Lists pop-up menu entries as buttons, one item_pop_menu row per PopMenuBean, each showing the
 * bean's name field. Every position reports NORMAL_TYPE, so onCreateViewHolder always inflates
 * that one layout and onBindViewHolder always takes its single branch. Taps on the row or on its
 * button both go to the same listener callback with the holder, row view, position and item.
 */
package com.norteren.phone.browser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.newadapter.PopMenuBean;

import java.util.ArrayList;
import java.util.List;

public class PopMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NORMAL_TYPE = 0;
    /**
     * Holds the caller's list reference; setData swaps it and redraws every row, and a null list
     * counts as zero rows.
     */
    private List<PopMenuBean> dataBeans = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;
    private OnVodItemClickListener mOnItemClickListener;
    private Bitmap icon;

    public PopMenuAdapter(Context context, List<PopMenuBean> dataBeans) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataBeans = dataBeans;
    }

    public void setData(List<PopMenuBean> channelListBeans) {
        dataBeans = channelListBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only NORMAL_TYPE has a layout; getItemViewType returns it for every position, so the
        // null return is not reached.
        if (viewType == NORMAL_TYPE) {
            View view = layoutInflater.inflate(R.layout.item_pop_menu, parent, false);
            return new VodHolder(view);
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == NORMAL_TYPE) {
            final PopMenuBean channel = dataBeans.get(position);
            // A null element leaves the row as it was, and an empty name leaves the button's
            // previous text.
            if (channel == null) {
                return;
            }
            final VodHolder vodHolder = (VodHolder) holder;
            if (!TextUtils.isEmpty(channel.name)) {
                vodHolder.btn_name.setText(channel.name);
            }
            // The same callback goes on the row and on the button, because a Button handles its
            // own clicks and taps on it would not reach the row listener.
            vodHolder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position, channel);
                }
            });
            vodHolder.btn_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position, channel);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * All rows share one view type; adding another needs a matching branch in both
     * onCreateViewHolder and onBindViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return NORMAL_TYPE;
    }

    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, PopMenuBean bean);
    }

    /**
     * Holder that keeps only the menu button, found by R.id.menu_btn.
     */
    private class VodHolder extends RecyclerView.ViewHolder {
        private Button btn_name;


        private VodHolder(View view) {
            super(view);
            btn_name = view.findViewById(R.id.menu_btn);
        }
    }
}
