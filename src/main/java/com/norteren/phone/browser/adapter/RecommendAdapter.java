/*
 * Shows recommended videos as rows of a name and a rounded image, using a single view type. Each
 * tap is forwarded to a listener along with the tapped VideosBean. setData swaps the list
 * reference and redraws every row, and a null list counts as empty.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.RecommendBean;
import com.norteren.phone.browser.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<RecommendBean.DataBean.VideosBean> dataBeans = new ArrayList<>();
    private OnVodItemClickListener mOnItemClickListener;

    public RecommendAdapter(Context context, List<RecommendBean.DataBean.VideosBean> dataBeans) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataBeans = dataBeans;
    }

    /**
     * Stores the given list reference itself rather than a copy, then redraws all rows.
     */
    public void setData(List<RecommendBean.DataBean.VideosBean> channelListBeans) {
        this.dataBeans = channelListBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_vod, parent, false);
        return new VodHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A null entry returns before anything is set, so the reused row keeps the name, image and
        // tap listener from its previous bind.
        RecommendBean.DataBean.VideosBean data = dataBeans.get(position);
        if (data == null) {
            return;
        }
        VodHolder vodHolder = (VodHolder) holder;
        // A null or empty name leaves the previous text in place instead of clearing it.
        if (!TextUtils.isEmpty(data.getName())) {
            vodHolder.tv_name.setText(data.getName());
        }
        // Loads h_img into im_pic with 5dp rounded corners.
        GlideUtils.bindCsRoundUrl(vodHolder.im_pic, data.getH_img(), ConvertUtils.dp2px(5), context);

        // The lambda captures this bind's position and bean, so the callback receives the entry
        // that was on screen when the row was bound.
        vodHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position, data);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private class VodHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView im_pic;

        private VodHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            im_pic = itemView.findViewById(R.id.im_pic);
        }
    }


    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, RecommendBean.DataBean.VideosBean data);
    }

}
