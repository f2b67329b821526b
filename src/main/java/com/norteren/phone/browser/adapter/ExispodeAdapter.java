/*
 * Draws count numbered rows, labelled 1 to count, and marks the current one with a RhythmView. No
 * item data is held: the only state is the count and the current 1-based position. Both change
 * through setData or setCurrentPosition, and each of these rebinds every row. Taps reach the
 * listener with the 0-based adapter position.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.widget.RhythmView;

public class ExispodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    private int count;
    /**
     * 1-based, unlike adapter positions; the value 1 marks the first row.
     */
    private int currentPosition = 1;
    private Bitmap icon;

    public interface OnVodItemClickListener {

        void onVodItemClick(RecyclerView.ViewHolder viewHolder, View view, int position);
    }


    /**
     * Updates the count and the current marker together, then redraws all rows once.
     */
    public void setData(int count, int position) {
        this.currentPosition = position;
        this.count = count;
        this.notifyDataSetChanged();
    }

    public void setCurrentPosition(int position) {
        this.currentPosition = position;
        this.notifyDataSetChanged();
    }

    public ExispodeAdapter(Context context, int count) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.count = count;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_exispode, parent, false);
        VodHolder holder = new VodHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final VodHolder vodHolder = (VodHolder) holder;
        // Labels are 1-based, so the row at index 0 shows "1".
        vodHolder.tv_position.setText((position + 1) + "");

        // Converts back to 1-based before comparing. With currentPosition 3, only the row at index
        // 2, labelled "3", shows the rhythm view. Visibility is set in both branches because a
        // recycled row may carry the old state.
        if (currentPosition == (position + 1)) {
            vodHolder.rhythmView.setVisibility(View.VISIBLE);
        } else {
            vodHolder.rhythmView.setVisibility(View.GONE);
        }

        vodHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position passed here is 0-based, one less than the number shown in the row.
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A negative count shows no rows.
        return count < 0 ? 0 : count;
    }


    private OnVodItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private class VodHolder extends RecyclerView.ViewHolder {
        private TextView tv_position;
        private RelativeLayout rl_bg;
        private RhythmView rhythmView;

        private VodHolder(@NonNull View itemView) {
            super(itemView);
            tv_position = (TextView) itemView.findViewById(R.id.tv_position);
            rl_bg = (RelativeLayout) itemView.findViewById(R.id.rl_bg);
            rhythmView = (RhythmView) itemView.findViewById(R.id.rhy);
        }
    }


}
