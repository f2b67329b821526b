/*
 * Lists discovered cast receivers in item_cast rows, each with the device name and a separate cast
 * button. setData replaces the list and redraws every row. The whole row and the button report to
 * the same listener with identical arguments, so a listener cannot tell which of the two was
 * tapped. A null list, or null entries within it, show nothing rather than failing.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.norteren.phone.browser.R;

import java.util.ArrayList;
import java.util.List;

public class CastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    private List<LelinkServiceInfo> dataBeans = new ArrayList<>();
    private Bitmap icon;

    public interface OnVodItemClickListener {

        void onVodItemClick(RecyclerView.ViewHolder viewHolder, View view, int position);
    }


    /**
     * Stores the caller's list itself, not a copy, then calls notifyDataSetChanged so every
     * visible row is rebound.
     */
    public void setData(List<LelinkServiceInfo> channelListBeans) {
        dataBeans = channelListBeans;
        this.notifyDataSetChanged();
    }


    public CastAdapter(Context context, List<LelinkServiceInfo> channelListBeans) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataBeans = channelListBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_cast, parent, false);
        VodHolder holder = new VodHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final LelinkServiceInfo lelinkServiceInfo = dataBeans.get(position);
        if (lelinkServiceInfo == null) {
            return;
        }

        final VodHolder vodHolder = (VodHolder) holder;

        // An empty or null name leaves the text untouched, so a recycled row can keep a previous
        // device's name.
        if (!TextUtils.isEmpty(lelinkServiceInfo.getName())) {
            vodHolder.tv_device.setText(lelinkServiceInfo.getName());
        }

        vodHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position);
            }
        });
        // Makes the same call as the row click. The listener receives the row view, not the
        // button, and the position as of this bind.
        vodHolder.tv_cast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows.
        return dataBeans == null ? 0 : dataBeans.size();
    }


    private OnVodItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private class VodHolder extends RecyclerView.ViewHolder {
        private TextView tv_device;
        private TextView tv_cast;

        private VodHolder(@NonNull View itemView) {
            super(itemView);
            tv_device = (TextView) itemView.findViewById(R.id.tv_device);
            tv_cast = (TextView) itemView.findViewById(R.id.tv_cast);
        }
    }


}
