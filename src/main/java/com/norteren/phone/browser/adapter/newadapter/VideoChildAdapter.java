/*
 * Lists VideoInfoData entries in item_video_child rows, showing the name, duration, added date and
 * a thumbnail, or an empty row for entries flagged as ads. The constructor keeps the caller's list
 * by reference, so deletions made from the row menu also change the caller's list. Tapping the row
 * or the thumbnail reports the holder, the row view, the position and the entry to the registered
 * listener. The more icon opens a BottomSheet for that entry, whose delete callback removes the
 * entry and refreshes the list. The sheet is shown only when the context is an AppCompatActivity.
 */
package com.norteren.phone.browser.adapter.newadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.utils.DateUtils;
import com.norteren.phone.browser.utils.GlideUtils;
import com.norteren.phone.browser.widget.BottomSheet;

import java.util.ArrayList;
import java.util.List;

public class VideoChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<VideoInfoData> childData = new ArrayList<>();
    private Context context;
    private LayoutInflater layoutInflater;

    public VideoChildAdapter(Context context, List<VideoInfoData> dataBeans) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        // The list must not be null, since getItemCount calls size() on it without a check.
        this.childData = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = layoutInflater.inflate(R.layout.item_video_child, parent, false);
        return new VodHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final VideoInfoData infoData = childData.get(position);

        final VodHolder vodHolder = (VodHolder) holder;
        // No ad is loaded into an ad row, so it shows nothing (not a recycled video).
        if(infoData.isAd){
            vodHolder.vt_layer.setVisibility(View.GONE);
            return;
        }
        vodHolder.adFralay.setVisibility(View.GONE);
        vodHolder.vt_layer.setVisibility(View.VISIBLE);
        // TextUtils.isEmpty treats null and "" alike, and in both cases the name view keeps
        // whatever text it already held.
        if (!TextUtils.isEmpty(infoData.getDisplayName())) {
            vodHolder.v_name.setText(infoData.getDisplayName());
        }
        // The cast applies before the division, so duration becomes an int and is then divided in
        // whole numbers: 90500 gives 90 and 999 gives 0.
        vodHolder.v_dura.setText(DateUtils.getTime((int) infoData.duration / 1000));
        // The 1000L literal makes the product a long, so 1,700,000,000 times 1000 stays correct
        // even when dateAdded is an int, where int arithmetic would wrap.
        vodHolder.v_data.setText(DateUtils.formatDateTime(infoData.dateAdded * 1000L));
        GlideUtils.loadUrl(vodHolder.v_pic, infoData.data, App.getAppContext(), R.mipmap.video_bg);

        vodHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position, infoData);
            }
        });

        vodHolder.v_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position, infoData);
                }
            }
        });

        // The more icon opens the menu for this row's entry instead of reporting to the listener.
        vodHolder.v_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomMenu(infoData);
            }
        });

    }

    public void showBottomMenu(VideoInfoData info) {
        BottomSheet dailog = BottomSheet.newInstance();
        dailog.setInfoData(info);
        // Removal matches the entry through its equals and then redraws every row, since only the
        // object, not its index, is known here.
        dailog.setOnDeleteListener(() -> {
            childData.remove(info);
            notifyDataSetChanged();
        });
        // With any other context, such as an application context, no transaction is made and the
        // sheet never appears.
        if (this.context instanceof AppCompatActivity) {
            ((AppCompatActivity) this.context).getSupportFragmentManager()
                    .beginTransaction().add(dailog, "bottomSheet").commit();
        }
    }


    @Override
    public int getItemCount() {
        return childData.size();
    }

    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoInfoData mInforData);
    }

    private OnVodItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Looks up the row's views once per inflated layout, so each bind only sets their contents.
     */
    private class VodHolder extends RecyclerView.ViewHolder {

        private ImageView v_pic, v_more;
        private TextView v_name;
        private TextView v_dura;
        private TextView v_data;
        private View vt_layer;
        private FrameLayout adFralay;

        private VodHolder(View view) {
            super(view);
            v_pic = (ImageView) view.findViewById(R.id.im_pic);
            v_more = (ImageView) view.findViewById(R.id.v_img);
            v_name = (TextView) view.findViewById(R.id.tv_name);
            v_dura = (TextView) view.findViewById(R.id.tv_duration);
            v_data = (TextView) view.findViewById(R.id.tv_date);
            vt_layer = view.findViewById(R.id.vt_layer);
            adFralay=(FrameLayout)view.findViewById(R.id.frame_cell_video);
        }
    }



}
