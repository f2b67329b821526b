/*
 * Shows up to seven content items in a row, each as a name plus a cover image bound through
 * GlideUtils. The list comes from the constructor or from setData, which redraws every row, and a
 * null list counts as empty. Taps go to the registered OnVodItemClickListener along with the
 * holder, the row view, the position and the bound item. Homedapter uses it as the inner
 * horizontal list of each section row, feeding it one seven-item group at a time.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.MediaListBean;
import com.norteren.phone.browser.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class HomeNormalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;
    private static final int MODE_NORMAL = 0;
    private static final int MODE_DELETE = 1;
    private int clickPosition = -1;
    private boolean edit = false;
    private Context context;
    private int count;
    private List<MediaListBean.ResultBean.ContentBean> dataBeans = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than a copy. Null is accepted because getItemCount
     * reports 0 for it.
     */
    public void setData(List<MediaListBean.ResultBean.ContentBean> data) {
        this.dataBeans = data;
        notifyDataSetChanged();
    }

    public int getMode() {
        return mode;
    }

    public List<MediaListBean.ResultBean.ContentBean> getChannels() {
        return dataBeans;
    }

    private boolean allSelect = false;
    private int mode;
    private OnVodItemClickListener mOnItemClickListener;


    public HomeNormalAdapter(Context context, List<MediaListBean.ResultBean.ContentBean> dataBeans) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_normal_item, parent, false);
        return new VodHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final int pos = position;
        // Position is always below getItemCount, so it never exceeds index 6. A null entry is
        // skipped without binding.
        MediaListBean.ResultBean.ContentBean bean = dataBeans.get(position);
        if (bean == null) {
            return;
        }
        VodHolder vodHolder = (VodHolder) holder;
        vodHolder.tv_name.setText(bean.getName());
        vodHolder.im_pic.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //圆角
        GlideUtils.bindRoundAndCpUrl(vodHolder.im_pic, bean.getCoverImg(), ConvertUtils.dp2px(6F), context);
        // The lambda captures pos and bean from this bind, so a tap reports the item as it was
        // when bound. With no listener set, taps do nothing.
        vodHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, pos, bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (dataBeans==null) {
            return 0;
        }
        // Caps the row at seven items. A 12-item list shows 7 and a 4-item list shows 4;
        // Homedapter's groups hold exactly seven.
        return dataBeans.size() <=7?dataBeans.size():7;
    }

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    private class VodHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private ImageView im_pic;

        private VodHolder(@NonNull View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            im_pic = view.findViewById(R.id.im_pic);
        }
    }

    /**
     * Receives the tapped holder, its item view, the adapter position and the bound item.
     */
    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, MediaListBean.ResultBean.ContentBean data);
    }
}
