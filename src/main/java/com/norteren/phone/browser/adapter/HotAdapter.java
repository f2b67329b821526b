/*
 * Lists feed items as rows, each with an image loaded by GlideUtils from the item's user logo and
 * a button labelled with its content. The constructor shuffles the given list in place before
 * keeping it, so the adapter and the caller see the same random order. setData later replaces the
 * list without shuffling. Taps on either the row or its button report the holder, the row view and
 * the position to one OnVodItemClickListener.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.FeedModel;
import com.norteren.phone.browser.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NORMAL_TYPE = 0;
    private LayoutInflater layoutInflater;
    private Context context;
    private Bitmap icon;
    private List<FeedModel> dataBeans = new ArrayList<>();

    /**
     * Keeps the given reference, with no shuffle and no copy. Null is accepted because
     * getItemCount treats it as empty.
     */
    public void setData(List<FeedModel> channelListBeans) {
        this.dataBeans = channelListBeans;
        notifyDataSetChanged();
    }

    private OnVodItemClickListener mOnItemClickListener;


    public HotAdapter(Context context, List<FeedModel> dataBeans) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        // Collections.shuffle reorders the caller's own list. A null list throws
        // NullPointerException here.
        Collections.shuffle(dataBeans);
        this.dataBeans = dataBeans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only NORMAL_TYPE, so this branch is taken on every call.
        if (viewType == NORMAL_TYPE) {
            View view = layoutInflater.inflate(R.layout.item_hot, parent, false);
            return new VodHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        final int pos = position;
        switch (holder.getItemViewType()) {
            case NORMAL_TYPE:
                FeedModel bean = dataBeans.get(pos);
                if (bean == null) {
                    return;
                }
                VodHolder vodHolder = (VodHolder) holder;
                // Null or empty content leaves the button's existing text unchanged.
                if (!TextUtils.isEmpty(bean.getContent()))
                {
                    vodHolder.btn_name.setText(bean.getContent());
                }
                // The row and its button report the same position, which is captured at bind time.
                // With no listener set, taps do nothing.
                vodHolder.itemView.setOnClickListener(v -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, pos);
                    }
                });
                //设置热点图片
                GlideUtils.loadUrl(vodHolder.hot_image, bean.getUserLogo(), context);
                //热点名称点击
                vodHolder.btn_name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, pos);
                        }
                    }
                });
                break;

        }
    }

    @Override
    public int getItemCount() {
        // A null list, possible after setData(null), shows no rows.
        if (dataBeans == null) {
            return 0;
        }
        return dataBeans.size();
    }

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return NORMAL_TYPE;
    }

    private class VodHolder extends RecyclerView.ViewHolder {
        private ImageView hot_image;
        private Button btn_name;
        private VodHolder(@NonNull View view) {
            super(view);
            hot_image = view.findViewById(R.id.hot_img);
            btn_name = view.findViewById(R.id.hot_name);
        }
    }

    /**
     * Gives only the holder, view and position. Listeners look up the FeedModel in their own copy
     * of the list.
     */
    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }
}
