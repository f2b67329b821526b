/*
 * Shows a list of ChannelInfoFile entries as item_history rows, each with a 1-based number and the
 * entry's name. The constructor keeps the caller's list by reference, not a copy, so the caller
 * and the adapter share it. Tapping either the name or the whole row sends the holder, the row
 * view, the position and the entry's url to the listener set through setOnItemClickListener. With
 * no listener set, taps do nothing.
 */
package com.norteren.phone.browser.adapter.newadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.ChannelInfoFile;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ChannelInfoFile> childData = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;

    public HistoryAdapter(Context context, List<ChannelInfoFile> dataBeans) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        // Null is allowed here: getItemCount then reports zero rows, so no bind reads the list.
        this.childData = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.item_history, parent, false);
        return new VodHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ChannelInfoFile infoFile = childData.get(position);
        String[] color = {"#EE7621", "#8B0000", "#8B4C39", "#2D77E5", "#9444ff"};
        int randInt = new Random().nextInt(5);

        VodHolder vodHolder = (VodHolder) holder;
        // Positions start at 0, so the first row shows 1 and the tenth shows 10.
        vodHolder.v_num.setText((position + 1) + "");
        vodHolder.v_name.setText(infoFile.name);
        vodHolder.v_name.setFocusable(true);
        vodHolder.v_name.requestFocus();
        // Setting a click listener makes the name view clickable, so it takes its own taps before
        // the row does. Giving it the same callback as the row makes both taps act the same.
        vodHolder.v_name.setOnClickListener(v -> {
            // The listener is read at click time, so a listener set after binding still gets the
            // taps.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position, infoFile.url);
            }
        });

        vodHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position, infoFile.url);
            }
        });
    }


    @Override
    public int getItemCount() {
        if (null == childData) {
            return 0;
        }
        return childData.size();
    }

    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, String url);
    }

    private OnVodItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private class VodHolder extends RecyclerView.ViewHolder {

        private TextView v_name;
        private TextView v_num;

        private VodHolder(View view) {
            super(view);
            v_name = (TextView) view.findViewById(R.id.history_link);
            v_num = (TextView) view.findViewById(R.id.history_num);
        }

    }

}
