/*
 * Shows discovered cast receivers, one row per LelinkServiceInfo, with each row giving the device
 * name in an item_ac_cast layout. The list passed to the constructor or to setData is held by
 * reference and read on every bind and every count. A tap on a row goes to the listener registered
 * with setOnItemClickListener, together with the row's position. The holder type is private, so
 * every holder bound here comes from onCreateViewHolder.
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
import com.norteren.phone.browser.utils.PLog;

import java.util.ArrayList;
import java.util.List;

public class CastActivityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    private List<LelinkServiceInfo> dataBeans = new ArrayList<>();
    private Bitmap icon;

    public interface OnVodItemClickListener {

        void onVodItemClick(RecyclerView.ViewHolder viewHolder, View view, int position);
    }


    /**
     * Only swaps the reference. No change notification is sent, so rows already on screen stay as
     * they are until the caller notifies the adapter.
     */
    public void setData(List<LelinkServiceInfo> channelListBeans) {
        dataBeans = channelListBeans;
    }


    public CastActivityAdapter(Context context, List<LelinkServiceInfo> channelListBeans) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataBeans = channelListBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_ac_cast, parent, false);
        VodHolder holder = new VodHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Null entries are allowed in the list. They are logged and skipped, which leaves the
        // recycled row showing whatever it was last bound to.
        final LelinkServiceInfo lelinkServiceInfo = dataBeans.get(position);
        if (lelinkServiceInfo == null) {
            PLog.v("onBindViewHolder===lelinkServiceInfo is null!");
            return;
        }

        final VodHolder vodHolder = (VodHolder) holder;

        if (!TextUtils.isEmpty(lelinkServiceInfo.getName())) {
            PLog.v("onBindViewHolder===" + lelinkServiceInfo.getName());
        }

        vodHolder.tv_device.setText(lelinkServiceInfo.getName());

        // The lambda captures the position from this bind. The listener is read only at tap time,
        // so a listener set after binding still receives taps.
        vodHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so setData(null) shows no rows instead of failing.
        return dataBeans == null ? 0 : dataBeans.size();
    }


    private OnVodItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private class VodHolder extends RecyclerView.ViewHolder {
        private TextView tv_device;

        private VodHolder(@NonNull View itemView) {
            super(itemView);
            tv_device = (TextView) itemView.findViewById(R.id.tv_device);
        }
    }


}
