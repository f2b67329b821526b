/*
 * Builds a vertical movie list from shuffled SkyMovie.CellMovie entries plus one trailing row, and
 * picks one of three row kinds by position. When showTopGirl is on, position 0 holds a nested
 * horizontal list that HotAdapter fills from SingleData's hot data. Positions 4, 11 and 20 get
 * ADHolder rows, which bind nothing, and every other position is a movie card. Each movie card
 * shows a name and a randomly picked round image, and passes taps to the caller's
 * OnVodItemClickListener.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.SkyMovie;
import com.norteren.phone.browser.utils.GlideUtils;
import com.norteren.phone.browser.utils.SingleData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class SkyMovieAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NORMAL_TYPE = 0;
    private static final int NORMAL_HEADER = 1;
    private static final int NORMAL_GIRL = 2;
    private List<SkyMovie.CellMovie> dataBeans = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Bitmap icon;
    private Context context;
    private OnVodItemClickListener mOnItemClickListener;
    /**
     * Read by getItemViewType. Changing it sends no notification, so it takes effect only at the
     * next full rebind, such as a call to setData.
     */
    private boolean showTopGirl = false;


    public boolean isShowTopGirl() {
        return showTopGirl;
    }

    public void setShowTopGirl(boolean showTopGirl) {
        this.showTopGirl = showTopGirl;
    }


    public SkyMovieAdapter(Context context, List<SkyMovie.CellMovie> dataBeans) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        // Shuffles the caller's list in place before storing it, so the caller sees the new order
        // too; setData does not shuffle.
        Collections.shuffle(dataBeans);
        this.dataBeans = dataBeans;
    }

    public void setData(List<SkyMovie.CellMovie> channelListBeans) {
        this.dataBeans = channelListBeans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NORMAL_TYPE) {
            View view = layoutInflater.inflate(R.layout.item_movie, parent, false);
            return new VodHolder(view);
        } else if (viewType == NORMAL_GIRL) {
            View view = layoutInflater.inflate(R.layout.home_top_header, parent, false);
            return new GRHolder(view);
        } else if (viewType == NORMAL_HEADER) {
            View view = layoutInflater.inflate(R.layout.adk_header, parent, false);
            return new ADHolder(view);
        } else {
            // getItemViewType returns only the three known types, so this branch is not reached.
            return null;
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // On each bind the hot row builds a new HotAdapter and layout manager. It turns off nested
        // scrolling so that vertical scrolls are handled by the outer list.
        if (holder.getItemViewType() == NORMAL_GIRL) {
            GRHolder hd = (GRHolder) holder;

            final HotAdapter googleAdapter = new HotAdapter(context, SingleData.getInstance().mDatas_hot);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            hd.girCycle.setLayoutManager(layoutManager);
            hd.girCycle.setNestedScrollingEnabled(false);
            hd.girCycle.setAdapter(googleAdapter);
            googleAdapter.setOnItemClickListener(new HotAdapter.OnVodItemClickListener() {
                @Override
                public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position) {
                }
            });
        } else if (holder.getItemViewType() == NORMAL_TYPE) {
            // positions outside the list (e.g. the extra trailing item) fall back to a fixed entry
            int p = position;
            // The extra trailing row, and -1, are drawn from index 3 and bind nothing when there
            // are fewer than four entries. For example, with 10 entries, position 10 shows entry 3.
            if (position >= dataBeans.size() || position == -1) {
                p = 3;
            }
            // Guards the fallback index: with three or fewer entries index 3 does not exist, so
            // the row is left as it was.
            if (p >= dataBeans.size()) {
                return;
            }
            // Movie rows read the entry at their own position, so an entry whose index is taken by
            // the top row or an ad row is not drawn. For example, with showTopGirl on, entry 0
            // never appears.
            final SkyMovie.CellMovie dataBean = dataBeans.get(p);
            if (dataBean == null) {
                return;
            }

            final VodHolder vodHolder = (VodHolder) holder;

            if (!TextUtils.isEmpty(dataBean.abstr)) {
                vodHolder.btn_name.setText(dataBean.name);
            }
            // Reports the adapter position, not p. For example, the trailing row at position 10 of
            // a 10-entry list reports 10 while it shows entry 3.
            vodHolder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position);
                }
            });
            // nextInt(10) gives 0 to 9, so each bind picks one of ten images, and a card bound
            // again may show a different one.
            String s = "http://api.media.example/random/" + (new Random().nextInt(10)) + ".jpg";
            GlideUtils.bindCircleImageUrl(vodHolder.hot_image, s, context);
            // The button consumes its own taps, so it needs the same callback as the row for taps
            // on it to reach the caller.
            vodHolder.btn_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position);
                    }
                }
            });
        } else {
            final ADHolder adHolder = (ADHolder) holder;

        }
    }


    @Override
    public int getItemViewType(int position) {

        // The top-row check runs first. Position 0 is never an ad index, so the two checks never
        // compete for a row.
        if (isShowTopGirl()) {
            if (position == 0) {
                return NORMAL_GIRL;
            }
        }
        if (isADLayIndex(position)) {
            return NORMAL_HEADER;
        }
        return NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        // One row more than the list, for the trailing card; a null list gives no rows.
        return dataBeans == null ? 0 : (dataBeans.size() + 1);
    }


    private class VodHolder extends RecyclerView.ViewHolder {
        private ImageView hot_image;
        private Button btn_name;

        private VodHolder(View itemView) {
            super(itemView);
            hot_image = (ImageView) itemView.findViewById(R.id.hot_img);
            btn_name = (Button) itemView.findViewById(R.id.hot_name);
        }
    }


    private class GRHolder extends RecyclerView.ViewHolder {
        private RecyclerView girCycle;

        private GRHolder(View itemView) {
            super(itemView);
            girCycle = (RecyclerView) itemView.findViewById(R.id.hot_cycleview);
        }
    }

    private class ADHolder extends RecyclerView.ViewHolder {
        private FrameLayout adlay;

        private ADHolder(View itemView) {
            super(itemView);
            adlay = (FrameLayout) itemView.findViewById(R.id.kad_framelay);
        }
    }

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public interface OnVodItemClickListener {
        public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }

    /**
     * Ad slots are counted in adapter positions, so they include the top row when it is shown.
     */
    static public boolean isADLayIndex(int index) {
        return index == 4 || index == 11 || index == 20;
    }
}
