/*
 * Lists option labels and highlights the one whose index is stored under "PLAY_SCALE" in SPUtils
 * preferences. The constructor loads that index, defaulting to 0 and raising negatives to 0.
 * setData stores a new index and redraws, and refresh reloads the stored index. Taps only report
 * the position to a listener; the highlight moves only through setData or refresh.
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

public class ScaleDlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<String> sourceUrls = new ArrayList<>();
    /**
     * The initial 1 is always overwritten by the stored value in the constructor.
     */
    private int currentPosition = 1;
    private Bitmap icon;

    public ScaleDlAdapter(Context context, List<String> sourceUrls) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.sourceUrls = sourceUrls;

        currentPosition = SPUtils.getInstance().getInt("PLAY_SCALE", 0);
        if (currentPosition < 0) {
            currentPosition = 0;
        }
    }

    public void setData(int position) {
        currentPosition = position;
        // A negative position highlights the first label in memory.
        if (position < 0) {
            currentPosition = 0;
        }
        SPUtils.getInstance().put("PLAY_SCALE", position);
        notifyDataSetChanged();
    }

    public void refresh() {
        // Re-reads the stored index so the highlight matches any value saved since this adapter
        // last changed it.
        currentPosition = SPUtils.getInstance().getInt("PLAY_SCALE");
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_scale, parent, false);
        return new VodHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        String data = sourceUrls.get(position);
        VodHolder vodHolder = (VodHolder) holder;
        vodHolder.tv_speed.setText((data));
        // The selected label uses the theme color and all others are white. For example, an index
        // of 2 colors the third label, and an index beyond the list leaves every label white.
        if (currentPosition == position) {
            vodHolder.tv_speed.setTextColor(context.getResources().getColor(R.color.theme_subject_color));
        } else {
            vodHolder.tv_speed.setTextColor(context.getResources().getColor(R.color.white));
        }

        // The tap reports the bind-time position only; the listener has to call setData for the
        // highlight to follow.
        vodHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sourceUrls == null ? 0 : sourceUrls.size();
    }

    private OnVodItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private class VodHolder extends RecyclerView.ViewHolder {
        private TextView tv_speed;

        private VodHolder(View itemView) {
            super(itemView);
            tv_speed = itemView.findViewById(R.id.tv_speed);
        }
    }


    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }
}
