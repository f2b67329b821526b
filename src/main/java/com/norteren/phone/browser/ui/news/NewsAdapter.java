/*
 * Adapter for the news list, showing ordinary articles and ad placeholders as two row types.
 * getItemViewType picks the type from each item's isAdType flag, and onCreateViewHolder inflates
 * the matching layout. Article rows show the update time, title and image, and send clicks on any
 * of those three views to the registered listener with the row position. Ad rows bind no content
 * and only make sure codeAd has a value.
 */
package com.norteren.phone.browser.ui.news;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.ads.TTConstants;
import com.norteren.phone.browser.ui.news.entity.NewsList;
import com.norteren.phone.browser.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Empty until the first ad row is bound, then set to TTConstants.temp_news_list.
     */
    private String codeAd = "";
    /**
     * View-type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    private final static int NORMAL_AD = 1;
    private final static int NORMAL_TYPE = 0;
    private List<NewsList.NewsModel> dataBeans = new ArrayList<>();
    private Bitmap icon;
    private Context context;
    private LayoutInflater layoutInflater;
    private OnVodItemClickListener mOnItemClickListener;
    /**
     * A null context falls back to the application context, so the inflater can always be created.
     * The list is stored by reference, not copied.
     */
    public NewsAdapter(Context context, List<NewsList.NewsModel> channelListBeans) {
        if (context == null)
            context = App.getAppContext();
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        dataBeans = channelListBeans;
    }
    /**
     * Replaces the whole list and redraws every row.
     */
    public void setData(List<NewsList.NewsModel> channelListBeans) {
        dataBeans = channelListBeans;
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == NORMAL_AD){
            View view = layoutInflater.inflate(R.layout.news_item_ad, parent, false);
            return new NewsAdapter.AdHolder(view);
        }else {
            View view = layoutInflater.inflate(R.layout.item_news, parent, false);
            return new NewsAdapter.VodHolder(view);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry leaves the recycled row as it was.
        NewsList.NewsModel model = dataBeans.get(position);
        if (model==null){
            return;
        }
        if(model.isAdType) {
            NewsAdapter.AdHolder adHolder = (NewsAdapter.AdHolder) holder;
            // Fills codeAd only the first time an ad row is bound. The ad container itself is left
            // untouched.
            if (TextUtils.isEmpty(getCodeAd())) {
                setCodeAd(TTConstants.temp_news_list);
            }
            return;
        }
        NewsAdapter.VodHolder vodHolder = (NewsAdapter.VodHolder) holder;
        // The text is the prefix "更新于：" followed by the model's time.
        vodHolder.text_desc.setText("更新于："+model.time);
        vodHolder.text_title.setText(model.title);
        GlideUtils.loadUrl(vodHolder.image, model.pic, App.getAppContext());
        // Each of the three views gets its own ClickItem holding the position from this bind.
        vodHolder.image.setOnClickListener(new ClickItem(position));
        vodHolder.text_desc.setOnClickListener(new ClickItem(position));
        vodHolder.text_title.setOnClickListener(new ClickItem(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Relies on the entry being non-null, unlike onBindViewHolder.
        if (dataBeans.get(position).isAdType) {
            return NORMAL_AD;
        }
        else
            return NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataBeans == null ? 0 : dataBeans.size();
    }


    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Stores the position from bind time and passes it to the listener. The holder and view
     * arguments are always null.
     */
    class ClickItem implements View.OnClickListener{
        private int pos = 0;
        public ClickItem(int p){
            pos = p;
        }
        @Override
        public void onClick(View view) {
            // Clicks before a listener is registered are dropped.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(null, null, pos);
            }
        }
    }

    public interface OnVodItemClickListener {
        public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }
    /**
     * Caches the image and two text views of the item_news layout.
     */
    private class VodHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView text_title;
        private TextView text_desc;
        private VodHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.news_image);
            text_title = (TextView) itemView.findViewById(R.id.news_title);
            text_desc = (TextView) itemView.findViewById(R.id.news_desc);
         }
    }
    /**
     * Keeps a reference to the ad container frame in news_item_ad.
     */
    private class AdHolder extends RecyclerView.ViewHolder {
        private FrameLayout ad_lay;
        private AdHolder(View itemView) {
            super(itemView);
            ad_lay = (FrameLayout) itemView.findViewById(R.id.news_ad_item);
        }
    }
    public String getCodeAd() {
        return codeAd;
    }

    public void setCodeAd(String codeAd) {
        this.codeAd = codeAd;
    }
}
