/*
 * Lists playback speeds as "<value>X" labels and colors the row at currentPosition with the theme
 * color, the rest white. The highlight starts from the "PLAY_SPEED" preference, which holds a list
 * index. It changes only when a caller calls refresh or setData. Tapping a row just reports its
 * position to the listener.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SpeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Float> speeds = new ArrayList<>();
    /**
     * Index into speeds of the highlighted row, not a speed value; 1 means the second entry.
     */
    private int currentPosition = 1;
    private LayoutInflater layoutInflater;
    private Bitmap icon;
    private Context context;
    private OnVodItemClickListener mOnItemClickListener;


    public SpeedAdapter(Context context, List<Float> speeds) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.speeds = speeds;
        // With no saved value the second entry, index 1, is highlighted.
        currentPosition = SPUtils.getInstance().getInt("PLAY_SPEED",1);
    }


    /**
     * Takes the highlighted index from the caller without saving it, so a later refresh replaces
     * it with the stored value.
     */
    public void setData(List<Float> newSpeeds,int currentPosition) {
        this.currentPosition = currentPosition;
        this.speeds = newSpeeds;
        notifyDataSetChanged();
    }

    public void refresh(){
        currentPosition = SPUtils.getInstance().getInt("PLAY_SPEED",1);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_speed, parent, false);
        return new VodHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final Float speed = speeds.get(position);
        final VodHolder vodHolder = (VodHolder) holder;
        // Appending a string to the Float gives labels such as "1.5X" for 1.5f and "1.0X" for
        // 1.0f.
        vodHolder.tv_speed.setText(speed + "X");

        // Both branches set a color, so a recycled row never keeps an old highlight. An index
        // outside the list highlights no row.
        if (currentPosition == position) {
            vodHolder.tv_speed.setTextColor(context.getResources().getColor(R.color.theme_subject_color));
        } else {
            vodHolder.tv_speed.setTextColor(context.getResources().getColor(R.color.white));
        }
        vodHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return speeds == null ? 0 : speeds.size();
    }


    private class VodHolder extends RecyclerView.ViewHolder {
        private TextView tv_speed;

        private VodHolder(View itemView) {
            super(itemView);
            tv_speed = (TextView) itemView.findViewById(R.id.tv_speed);
        }
    }


    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public interface OnVodItemClickListener {
        public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }

}
