/*
 * Banner adapter that builds each page in code, an image under a one-line title band, and binds a
 * URL and optional title into it. The holder keeps both child views so binding never searches the
 * view tree. Taps go to whichever listener is set when the tap happens, so setItemClickListener
 * works before or after the banner shows.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Banner of image URLs. When titles is given, the title with the same index is shown over the
 * bottom of the image.
 */
public class ImageAdapter extends BannerAdapter<String, ImageAdapter.BannerViewHolder> {
    private Context context;
    private List<String> titles;
    private onItemClickListener itemClickListener;

    public ImageAdapter(Context context, List<String> urls, List<String> titles) {
        super(urls);
        this.context = context;
        this.titles = titles;
    }

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The banner pages must fill the banner.
        FrameLayout layout = new FrameLayout(parent.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView imageView = new ImageView(parent.getContext());
        // Centre crop fills the page and trims what overflows, keeping the aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        TextView titleView = new TextView(parent.getContext());
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(14);
        // Long titles stay on one line and end in an ellipsis.
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // The translucent dark band keeps the white text readable over any image.
        titleView.setBackgroundColor(0x88000000);
        // dp2px turns 8 dp into pixels for the screen density, so the padding looks the same on
        // every screen.
        int padding = ConvertUtils.dp2px(8);
        titleView.setPadding(padding, padding, padding, padding);
        layout.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return new BannerViewHolder(layout, imageView, titleView);
    }

    @Override
    public void onBindView(final BannerViewHolder holder, String url, final int position, int size) {
        // GlideUtils loads the image at url into the page's view with this adapter's context.
        GlideUtils.loadUrl(holder.imageView, url, context);
        // Titles are optional and may be fewer than the URLs; pages past the end of titles hide
        // the band instead of throwing.
        if (titles != null && position < titles.size()) {
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setText(titles.get(position));
        } else {
            holder.titleView.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a reused holder reports the position it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder, v, position);
                }
            }
        });
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;

        public BannerViewHolder(@NonNull View itemView, ImageView imageView, TextView titleView) {
            super(itemView);
            this.imageView = imageView;
            this.titleView = titleView;
        }
    }

    /**
     * position is the index in the url list.
     */
    public interface onItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }
}
