/*
 * Shows VideoInfoData entries as audio rows in a RecyclerView, each with a display name and a
 * duration text. Every row is inflated from item_scan_audio into a HeaderType holder whatever its
 * view type, and onBindViewHolder relies on this when it casts the holder. setData swaps the
 * backing list and redraws. Taps on a row go to the listener set with setOnItemClickListener, if
 * there is one.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalAudioAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the caller's list by reference, not a copy, and may be null, which getItemCount treats
     * as empty.
     */
    private List<VideoInfoData> dataBeans = new ArrayList<>();
    public static final int HEADRER_TYPE = 0;
    public static final int TITLE_TYPE = 1;
    public static final int CONTENT_TYPE = 2;
    private Context context;
    private LayoutInflater layoutInflater;

    private LocalAudioAdapter.OnVodItemClickListener mOnItemClickListener;
    private Bitmap icon;

    public LocalAudioAdapter(Context context, List<VideoInfoData> dataBeansx) {
        dataBeans = dataBeansx;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public void setData(List<VideoInfoData> dataBeansx) {
        dataBeans = dataBeansx;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_scan_audio, parent, false);
        return new HeaderType(view);


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        HeaderType headerType = (HeaderType) holder;

        VideoInfoData dataBean = dataBeans.get(position);
        // A null entry returns before anything is set, so the recycled row keeps the text and
        // click handler of the item it showed before.
        if (dataBean == null) {
            return;
        }

        headerType.tv_name.setText(dataBean.getDisplayName());
        // The int cast applies to getDuration() before the integer division, so 185500 becomes 185
        // and the remainder is dropped.
        headerType.tv_duration.setText(DateUtils.getTime((int) dataBean.getDuration()/1000));
        // Position is captured at bind time, so a click reports the index from the last bind. The
        // row's itemView is passed as the clicked view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onVodItemClick(holder, holder.itemView, position, dataBean);
                }
            }
        });

    }


    @Override
    public int getItemCount() {

        if (dataBeans == null || dataBeans.size() == 0) {
            return 0;
        }
        return dataBeans.size();

    }

    public void setOnItemClickListener(final LocalAudioAdapter.OnVodItemClickListener onItemClickListener) {
        // If the listener is null or never set, row taps do nothing.
        this.mOnItemClickListener = onItemClickListener;
    }

    public static interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoInfoData data);
    }

    private class HeaderType extends RecyclerView.ViewHolder {

        private ImageView im_pic;
        private TextView tv_name, tv_duration;

        private HeaderType(View itemView) {
            super(itemView);
            im_pic = itemView.findViewById(R.id.im_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_duration = itemView.findViewById(R.id.tv_duration);

        }
    }

    private class TitleType extends RecyclerView.ViewHolder {
        private TextView subtitle;

        private TitleType(View itemView) {
            super(itemView);
            subtitle = itemView.findViewById(R.id.tv_subtitle);
        }
    }

    private class AdType extends RecyclerView.ViewHolder {

        private AdType(View itemView) {
            super(itemView);
        }
    }

    private class FindHolder extends RecyclerView.ViewHolder {
        private FindHolder(View itemView) {
            super(itemView);
        }
    }


}
