/*
 * Builds a sectioned home feed from one flat list of content items. Position 0 is a banner header,
 * position 1 a fixed row of four entry buttons, and each later position a horizontal row of seven
 * items shown through a nested HomeNormalAdapter. When the list has more than five items, setData
 * copies the first five into the banner; saveData then slices the list into seven-item groups
 * starting at index 5 and stores them in maps, keyed by adapter position. getItemCount uses the
 * same arithmetic as getRealCount, so every section position has a map entry. Taps on banner and
 * section items both go to one OnVodItemClickListener.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.MediaListBean;
import com.norteren.phone.browser.ui.SGuideActivity;
import com.youth.banner.Banner;
import com.youth.banner.config.BannerConfig;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Homedapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER_TYPE = 0;
    private static final int MIDDLE_TYPE = 1;
    private static final int NORMAL_TYPE = 2;
    /**
     * Keyed by adapter position, from 2 upward. Each value is a subList view over the dataBeans it
     * was cut from. saveData adds and overwrites entries but never removes them.
     */
    Map<Integer, List<MediaListBean.ResultBean.ContentBean>> maps = new HashMap<>();
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Cached banner view shared by header binds. setData sets it to null, so the next header bind
     * rebuilds it from the new bannerBeans.
     */
    private View mHeadView;
    /**
     * Row count last reported to RecyclerView. loadMore uses it as the start of the inserted
     * range.
     */
    private int count = 1;
    private List<MediaListBean.ResultBean.ContentBean> bannerBeans = new ArrayList<>();
    private List<MediaListBean.ResultBean.ContentBean> dataBeans = new ArrayList<>();
    private OnVodItemClickListener mOnItemClickListener;
    private float scale = 0.294f;

    /**
     * Expects the full list including earlier items, because it replaces dataBeans; bannerBeans is
     * not recomputed. Example: growing from 12 items (3 rows) to 26 items (5 rows) inserts rows 3
     * and 4.
     */
    public void loadMore(List<MediaListBean.ResultBean.ContentBean> data) {
        this.dataBeans = data;
        saveData();
        // Rows past the old section total are inserted, and count then becomes the new section
        // total.
        notifyItemRangeInserted(count, getRealCount() - count);
        count = getRealCount();
    }

    /**
     * With five or fewer items the banner stays empty and the header row shows nothing. With six
     * or more, items 0 to 4 fill the banner, and the sections skip them by starting at index 5.
     */
    public void setData(List<MediaListBean.ResultBean.ContentBean> data) {
        this.dataBeans = data;
        bannerBeans = new ArrayList<>();
        mHeadView = null;
        if (dataBeans.size() > 5) {
            for (int i = 0; i < 5; i++) {
                MediaListBean.ResultBean.ContentBean bean = data.get(i);
                bannerBeans.add(bean);
            }
        }
        count = getRealCount();
        saveData();
        notifyDataSetChanged();
    }

    /**
     * Section i takes items from (i-2)*7+5 up to (i-1)*7+5, exclusive. With 20 items getRealCount
     * is 4, so section 2 gets indices 5 to 11 and section 3 gets 12 to 18. Index 19 is left out
     * because a partial group does not form a section.
     */
    private void saveData() {
        int realCount = getRealCount();
        for (int i = 0; i < realCount; i++) {
            if (i >= 2) {
                List<MediaListBean.ResultBean.ContentBean> bean = new ArrayList<>();
                int last = (i - 1) * 7 + 5;
                // True for every i below getRealCount, since that count includes only full groups.
                // It keeps subList from throwing IndexOutOfBoundsException.
                if (last <= dataBeans.size()) {
                    List<MediaListBean.ResultBean.ContentBean> subList = dataBeans.subList((i - 1 - 1) * 7 + 5, last);
                    if (i >= 2) {
                        maps.put(i, subList);
                    }
                }
            }
        }
    }

    /**
     * Two fixed rows plus one row per full seven-item group after the first five items. Integer
     * division truncates toward zero, so 1 to 11 items give 2 rows and 12 items give 3. An empty
     * list gives 0 rows, so neither the header nor the middle row appears.
     */
    private int getRealCount() {
        if (dataBeans.size() == 0) {
            return 0;
        }
        if (dataBeans.size() == 5) {
            return 2;
        }
        return 2 + ((dataBeans.size() - 5) / 7);
    }

    public Homedapter(Context context, List<MediaListBean.ResultBean.ContentBean> dataBeans) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only these three types, so one case always matches.
        switch (viewType) {
            case HEADER_TYPE:
                View weatherView = layoutInflater.inflate(R.layout.item_header_type, parent, false);
                return new HeaderHolder(weatherView);
            case MIDDLE_TYPE:
                View headView = layoutInflater.inflate(R.layout.item_home_middle_type, parent, false);
                return new MiddleHolder(headView);
            case NORMAL_TYPE:
                View bottomView = layoutInflater.inflate(R.layout.item_home_normal, parent, false);
                return new NormalHolder(bottomView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_TYPE:
                HeaderHolder headerHolder = (HeaderHolder) holder;
                // The banner view is built once per setData and kept in mHeadView, so it shows
                // the current banner items.
                if (mHeadView == null) {
                    // With no banner items, the header container is left as it was.
                    if (bannerBeans == null || bannerBeans.size() == 0) {
                        break;
                    }
                    List<String> list = new ArrayList<>();
                    List<String> title = new ArrayList<>();
                    for (MediaListBean.ResultBean.ContentBean bean : bannerBeans) {
                        list.add(bean.getCoverImg());
                        title.add(bean.getName());
                    }
                    // Inflated without a parent so the same view can be moved from one header
                    // holder to another.
                    mHeadView = View.inflate(context, R.layout.item_live_banner, null);
                    Banner banner = mHeadView.findViewById(R.id.banner);
                    ImageAdapter imageAdapter = new ImageAdapter(context, list, title);
                    banner.setAdapter(imageAdapter);
                    banner.setIndicator(new CircleIndicator(context));
                    banner.setIndicatorGravity(IndicatorConfig.Direction.CENTER);
                    banner.setIndicatorNormalColor(context.getResources().getColor(R.color.white));
                    banner.setIndicatorSelectedColor(context.getResources().getColor(R.color.focus_color));
                    banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, BannerConfig.INDICATOR_MARGIN, (int) BannerUtils.dp2px(10)));
                    imageAdapter.setItemClickListener(new ImageAdapter.onItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull RecyclerView.ViewHolder holder, View view, int position) {
                            if (mOnItemClickListener != null) {
                                // The banner position indexes bannerBeans directly. That list gave
                                // the image and title lists their order, so the indexes line up.
                                mOnItemClickListener.onVodItemClick(holder, view, position, bannerBeans.get(position));
                            }
                        }
                    });
                }
                if (mHeadView != null) {
                    // A view can have only one parent, so the cached banner is first detached from
                    // any header it was added to earlier. Without this, addView would throw
                    // IllegalStateException.
                    if (mHeadView.getParent() != null) {
                        ((ViewGroup) mHeadView.getParent()).removeView(mHeadView);
                    }
                    headerHolder.ll_container.removeAllViews();
                    headerHolder.ll_container.addView(mHeadView);
                }
                break;
            case MIDDLE_TYPE:
                MiddleHolder middleHolder = (MiddleHolder) holder;
                // Of the four buttons, only this one starts SGuideActivity, passing an empty
                // string and 0.
                middleHolder.ll_zj.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SGuideActivity.launchActivity(context, "", 0);
                    }
                });
                middleHolder.ll_pq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                middleHolder.ll_range.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                middleHolder.ll_category.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

                break;
            case NORMAL_TYPE:
                NormalHolder normalHolder = (NormalHolder) holder;
                if (dataBeans == null || dataBeans.size() == 0) {
                    break;
                }
                try {
                    // A NormalHolder gets its nested adapter on its first bind. When RecyclerView
                    // later reuses the holder for another section, setData swaps in that section's
                    // group instead of building a new adapter.
                    if (normalHolder.rl_normal.getAdapter() == null) {
                        // A missing key yields null, which HomeNormalAdapter treats as an empty
                        // row.
                        HomeNormalAdapter homeNormalAdapter = new HomeNormalAdapter(context, maps.get(position) != null ? maps.get(position) : null);
                        normalHolder.rl_normal.setAdapter(homeNormalAdapter);
                        homeNormalAdapter.setOnItemClickListener(new HomeNormalAdapter.OnVodItemClickListener() {
                            @Override
                            public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, MediaListBean.ResultBean.ContentBean data) {
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener.onVodItemClick(holder, view, position, data);
                                }
                            }
                        });
                    } else {
                        ((HomeNormalAdapter) normalHolder.rl_normal.getAdapter()).setData(maps.keySet() != null ? maps.get(position) : null);
                    }
                } catch (Exception e) {
                    // Any exception in this block is discarded, and the row keeps whatever it
                    // showed before.
                    e.getMessage();
                }

                break;
        }
    }

    @Override
    public int getItemCount() {
        // Same arithmetic as getRealCount, so the row count, count and the keys in maps stay in
        // step.
        if (dataBeans.size() == 0) {
            return 0;
        }
        if (dataBeans.size() == 5) {
            return 2;
        }
        return 2 + ((dataBeans.size() - 5) / 7);
    }

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 and 1 are the fixed rows, which is why the keys in maps start at 2.
        if (position == 0) {
            return HEADER_TYPE;
        } else if (position == 1) {
            return MIDDLE_TYPE;
        }
        return NORMAL_TYPE;
    }

    private class HeaderHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_container;

        private HeaderHolder(@NonNull View view) {
            super(view);
            ll_container = view.findViewById(R.id.ll_container);
        }
    }

    private class MiddleHolder extends RecyclerView.ViewHolder {
        private LinearLayout ll_category,ll_range,ll_pq,ll_zj;

        private MiddleHolder(@NonNull View view) {
            super(view);
            ll_category = view.findViewById(R.id.ll_category);
            ll_range = view.findViewById(R.id.ll_range);
            ll_pq = view.findViewById(R.id.ll_pq);
            ll_zj = view.findViewById(R.id.ll_zj);
        }
    }

    private class NormalHolder extends RecyclerView.ViewHolder {
        private RecyclerView rl_normal;
        private TextView tv_title;

        private NormalHolder(@NonNull View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            rl_normal = view.findViewById(R.id.rl_normal);
            // The horizontal layout manager is set once, when the holder is created, and survives
            // later binds.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rl_normal.setLayoutManager(manager);
        }
    }

    public class VodHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private LinearLayout mLayout;

        public VodHolder(@NonNull View view) {
            super(view);
            mLayout = view.findViewById(R.id.ll_item);
            tv_name = view.findViewById(R.id.tv_name);
        }
    }

    public class BannerHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private LinearLayout mLayout;
        private TextView tv_subtitle;

        public BannerHolder(@NonNull View view) {
            super(view);
            mLayout = view.findViewById(R.id.ll_item);
            tv_name = view.findViewById(R.id.tv_name);
            tv_subtitle = view.findViewById(R.id.tv_subtitle);
        }
    }

    public class BottomHolder extends RecyclerView.ViewHolder {

        public BottomHolder(@NonNull View view) {
            super(view);
        }
    }


    /**
     * Receives the tapped holder, its view, the position within the banner or section, and the
     * item from bannerBeans or the section's group.
     */
    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, MediaListBean.ResultBean.ContentBean data);
    }
}
