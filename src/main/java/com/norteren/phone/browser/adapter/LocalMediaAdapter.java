/*
 * Lists VideoInfoData entries as media rows with a name, a duration and a thumbnail loaded from
 * each entry's Uri. Every row uses item_scan_video and one HeaderType holder. setData swaps the
 * list and calls notifyDataSetChanged, so a new list redraws at once. A tap on the row goes to the
 * listener's onVodItemClick and a tap on v_img goes to onMoreItemClick. With no listener set, both
 * taps do nothing.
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
import com.norteren.phone.browser.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class LocalMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference and may be null, which getItemCount reports as 0 rows.
     */
    private List<VideoInfoData> dataBeans = new ArrayList<>();
    public static final int HEADRER_TYPE = 0;
    public static final int TITLE_TYPE = 1;
    public static final int CONTENT_TYPE = 2;
    private Context context;
    private LayoutInflater layoutInflater;

    private OnVodItemClickListener mOnItemClickListener;
    private Bitmap icon;

    public LocalMediaAdapter(Context context, List<VideoInfoData> dataBeansx) {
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
        View view = layoutInflater.inflate(R.layout.item_scan_video, parent, false);
        return new HeaderType(view);


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        HeaderType headerType = (HeaderType) holder;

        VideoInfoData dataBean = dataBeans.get(position);
        // A null entry returns before binding, so the recycled row keeps its previous text, image
        // and click handlers.
        if (dataBean == null) {
            return;
        }

        headerType.tv_name.setText(dataBean.getDisplayName());
        // The cast applies before dividing by 1000, so 185500 becomes 185 and the remainder is
        // dropped.
        headerType.tv_duration.setText(DateUtils.getTime((int) dataBean.getDuration()/1000));
        // Passes the entry's Uri to GlideUtils as the image source, with a radius from
        // ConvertUtils.dp2px(6).
        GlideUtils.bindRoundAndCpUrl(headerType.im_pic, dataBean.getUri(), ConvertUtils.dp2px(6), context);

        // Position and dataBean are captured at bind time, so callbacks report the values from the
        // last bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onVodItemClick(holder, holder.itemView, position, dataBean);
                }
            }
        });
        // Setting a listener on v_img makes it consume its own taps, so they reach onMoreItemClick
        // instead of the row handler.
        headerType.v_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onMoreItemClick(holder, v, position, dataBean);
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

    public void setOnItemClickListener(final OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Both callbacks receive the holder, the tapped view, the bound position and the entry.
     */
    public static interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoInfoData data);

        void onMoreItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoInfoData data);
    }

    /**
     * Holds item_scan_video's views looked up once per holder. v_img is the target of the second
     * click handler.
     */
    private class HeaderType extends RecyclerView.ViewHolder {

        private ImageView im_pic, im_secret, v_img;
        private TextView tv_name, tv_date, tv_duration;

        private HeaderType(View itemView) {
            super(itemView);
            im_pic = itemView.findViewById(R.id.im_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_duration = itemView.findViewById(R.id.tv_duration);
            im_secret = itemView.findViewById(R.id.im_secret);
            v_img = itemView.findViewById(R.id.v_img);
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
