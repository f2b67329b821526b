/*
 * Shows playback speeds as bare numbers and colors the row at currentPosition with the theme
 * color, the rest white. The constructor reads no preference, so index 1 stays highlighted until
 * refresh reads "PLAY_SPEED" or setData passes an index. Taps only report the position to the
 * listener; moving the highlight is left to the caller.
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

public class SpeedDlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Float> speeds = new ArrayList<>();
    /**
     * List index of the highlighted row. It starts at 1, the second entry.
     */
    private int currentPosition = 1;
    private LayoutInflater layoutInflater;
    private Bitmap icon;
    private Context context;
    private OnVodItemClickListener mOnItemClickListener;


    public SpeedDlAdapter(Context context, List<Float> speeds) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.speeds = speeds;
    }


    /**
     * Sets the list and the highlighted index together without storing the index.
     */
    public void setData(List<Float> newSpeeds,int currentPosition) {
        this.currentPosition = currentPosition;
        this.speeds = newSpeeds;
        notifyDataSetChanged();
    }

    public void refresh(){
        // Reads the same preference key as SpeedAdapter, so after a refresh both adapters
        // highlight the same index.
        currentPosition = SPUtils.getInstance().getInt("PLAY_SPEED");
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
        // Appending "" turns the Float into text; for example, 1.25f shows as "1.25".
        vodHolder.tv_speed.setText(speed + "" );

        // Colors are set in both branches, so a recycled row never keeps an old highlight.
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
