/*
 * Lists VideoInfoData entries as video rows showing the name, date added, duration and a rounded
 * thumbnail. Entries that the secret store reports show an icon in place of the duration. Every
 * row uses item_scan_video and a HeaderType holder whatever getItemViewType returns, and
 * onBindViewHolder casts to it. Row taps go to the listener's onVodItemClick.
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
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.utils.DateUtils;
import com.norteren.phone.browser.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class LocalMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is kept by reference and may be null. getItemCount returns 0 for null or empty.
     */
    private List<VideoInfoData> dataBeans = new ArrayList<>();
    public static final int HEADRER_TYPE = 0;
    public static final int TITLE_TYPE = 1;
    public static final int CONTENT_TYPE = 2;
    private Context context;
    private LayoutInflater layoutInflater;

    private OnVodItemClickListener mOnItemClickListener;
    private Bitmap icon;

    public LocalMainAdapter(Context context, List<VideoInfoData> dataBeansx) {
        dataBeans = dataBeansx;
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * Only swaps the reference and does not notify, so the caller must call a notify method
     * afterwards. Otherwise the RecyclerView keeps showing the old rows until something else
     * triggers a rebind.
     */
    public void setData(List<VideoInfoData> dataBeansx) {
        dataBeans = dataBeansx;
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
        // A null entry returns early and leaves the recycled row's old content and click handler
        // in place.
        if (dataBean == null) {
            return;
        }

        headerType.tv_name.setText(dataBean.getDisplayName());
        // Multiplying by the long literal 1000L makes the product long, so it cannot overflow int.
        headerType.tv_date.setText(DateUtils.formatDateTime(dataBean.dateAdded*1000L));
        // The cast binds to duration before the division by 1000, so 90500 becomes 90.
        headerType.tv_duration.setText(DateUtils.getTime((int) dataBean.duration/1000));
        // The thumbnail comes from thumbnailData, with a radius from ConvertUtils.dp2px(6) and the
        // Context from the constructor.
        GlideUtils.bindRoundAndCpUrl(headerType.im_pic, dataBean.thumbnailData, ConvertUtils.dp2px(6), context);
        headerType.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onVodItemClick(holder, v, position, dataBean);
                }
            }
        });

        // Queries the database through DbManager on every bind. Both branches set both views
        // because holders are recycled, and a row must undo the visibility a previous item left
        // behind.
        if (DbManager.getInstance().getSecretOperator().querySecret(dataBean)){
            headerType.im_secret.setVisibility(View.VISIBLE);
            headerType.tv_duration.setVisibility(View.GONE);
        }else {
            headerType.tv_duration.setVisibility(View.VISIBLE);
            headerType.im_secret.setVisibility(View.GONE);
        }

    }


    @Override
    public int getItemCount() {

        if (dataBeans == null || dataBeans.size() == 0) {
            return 0;
        }
        return dataBeans.size();

    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 reports HEADRER_TYPE, position 1 reports TITLE_TYPE and every later position
        // reports CONTENT_TYPE. RecyclerView pools holders by type, while onCreateViewHolder
        // inflates the same row for each type.
        if (position == 0) {
            return HEADRER_TYPE;
        } else if ((position == 1)) {
            return TITLE_TYPE;
        }
        return CONTENT_TYPE;

    }

    /**
     * onBindViewHolder attaches a row click handler that calls the stored listener.
     */
    public void setOnItemClickListener(final OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Implementers must provide both methods. The view passed to onVodItemClick is the tapped row.
     */
    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoInfoData data);

        void onMoreItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoInfoData data);
    }

    /**
     * Caches the item_scan_video views once per holder, including the secret icon that
     * onBindViewHolder toggles against the duration.
     */
    private class HeaderType extends RecyclerView.ViewHolder {

        private ImageView im_pic, im_secret;
        private TextView tv_name, tv_date, tv_duration;

        private HeaderType(View itemView) {
            super(itemView);
            im_pic = itemView.findViewById(R.id.im_pic);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_duration = itemView.findViewById(R.id.tv_duration);
            im_secret = itemView.findViewById(R.id.im_secret);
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
