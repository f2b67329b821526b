/*
 * Shows a list of NormalDataBean entries as cards whose layout depends on each entry's level, and
 * adds one extra footer row after them. getItemViewType maps level 1, 2 and 3 to header, content
 * and banner cards. Every other position, including the one just past the data, becomes the
 * footer. onCreateViewHolder inflates the matching layout and onBindViewHolder fills it from the
 * entry at the same position. Header, content and banner cards share one height computed in the
 * constructor from the screen width, and taps on any row go to a single listener.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class QwGamedapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<NormalDataBean> dataBeans = new ArrayList<>();
    /**
     * Ratio of card height to usable screen width; it is read only once, in the constructor.
     */
    private float scale = 0.294f;
    private int height;

    /**
     * View-type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int HEADER_TYPE = 0;        //头布局
    private static final int CONTENT_TYPE = 1;      //内容
    private static final int BANNER_TYPE = 2;
    private static final int BOTTOM_TYPE = 3;              //底部

    public QwGamedapter(Context context, List<NormalDataBean> dataBeans) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataBeans = dataBeans;
        // Takes the screen width minus 16dp, multiplies it by 0.294 and truncates. For example, a
        // 1080px screen where 16dp is 48px gives (1080 - 48) * 0.294 = 303.4, so 303px. The value
        // is computed once per adapter, so a later change in screen width does not update it.
        height = (int) ((ConvertUtils.getScreenWidth() - ConvertUtils.dp2px(16)) * scale);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case BANNER_TYPE:
                view = layoutInflater.inflate(R.layout.item_qw_3, parent, false);
                // Overrides the inflated height so header, content and banner cards all share the
                // computed height; the footer keeps its layout's own height.
                view.getLayoutParams().height = height;
                return new BannerHolder(view);
            case CONTENT_TYPE:
                view = layoutInflater.inflate(R.layout.item_qw_2, parent, false);
                view.getLayoutParams().height = height;
                return new VodHolder(view);
            case BOTTOM_TYPE:
                view = layoutInflater.inflate(R.layout.item_qw_4, parent, false);
                return new BottomHolder(view);

            case HEADER_TYPE:
                view = layoutInflater.inflate(R.layout.item_qw_1, parent, false);
                view.getLayoutParams().height = height;
                return new HeaderHolder(view);
            default:
                return null;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Positions at or past the list size skip the lookup. Only the footer at index
        // dataBeans.size() reaches this.
        if (position < dataBeans.size()) {
            if (dataBeans.get(position).getLevel() == 1) {
                return HEADER_TYPE;
            } else if (dataBeans.get(position).getLevel() == 2) {
                return CONTENT_TYPE;
            } else if (dataBeans.get(position).getLevel() == 3) {
                return BANNER_TYPE;
            }
        }
        // Also catches entries whose level is not 1, 2 or 3, so such entries render as an empty
        // footer row.
        return BOTTOM_TYPE;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Switching on the holder's own type keeps each cast matched to the holder class
        // onCreateViewHolder built for that type.
        switch (holder.getItemViewType()) {
            case HEADER_TYPE:
                final HeaderHolder headerHolder = (HeaderHolder) holder;
                headerHolder.tv_name.setText(dataBeans.get(position).getTitle());
                headerHolder.tv_subtitle.setText(dataBeans.get(position).getSubtitle());
                GlideUtils.bindImageUrl(headerHolder.im_bg, dataBeans.get(position).getCover(), context);
                break;
            case CONTENT_TYPE:
                final VodHolder vodHolder = (VodHolder) holder;
                vodHolder.tv_name.setText(dataBeans.get(position).getTitle());
                try {
                    // The icon is expected to hold two colors separated by a comma, such as
                    // "#FF6A00,#FFB000". A null icon, a missing second part or a color
                    // Color.parseColor rejects throws here, and the catch leaves the card's
                    // existing background as it was.
                    String[] colors = dataBeans.get(position).getIcon().split(",");
                    int colorTop = Color.parseColor(colors[0]);
                    int colorBottom = Color.parseColor(colors[1]);
                    // BOTTOM_TOP draws the first color at the bottom edge and the second at the
                    // top, inside corners rounded by 10dp.
                    GradientDrawable linerColor = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{colorTop, colorBottom});
                    linerColor.setCornerRadius(ConvertUtils.dp2px(10));
                    linerColor.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    vodHolder.mLayout.setBackground(linerColor);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case BANNER_TYPE:
                final BannerHolder bannerHolder = (BannerHolder) holder;
                bannerHolder.tv_name.setText(dataBeans.get(position).getTitle());
                bannerHolder.tv_subtitle.setText(dataBeans.get(position).getSubtitle());
                // Same gradient handling as content cards; banners differ only by also showing a
                // subtitle.
                try {
                    String[] colors = dataBeans.get(position).getIcon().split(",");
                    int colorTop = Color.parseColor(colors[0]);
                    int colorBottom = Color.parseColor(colors[1]);
                    GradientDrawable linerColor = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, new int[]{colorTop, colorBottom});
                    linerColor.setCornerRadius(ConvertUtils.dp2px(10));
                    linerColor.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    bannerHolder.mLayout.setBackground(linerColor);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case BOTTOM_TYPE:
                // The footer has no entry behind it, so nothing is bound.
                break;
            default:
                break;
        }
        // A fresh listener replaces the previous one on every bind and captures the bind-time
        // position. For the footer that position equals dataBeans.size(), so a listener must check
        // it before indexing the list. mOnItemClickListener is read at tap time, so a listener set
        // after binding still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onVodItemClick(holder, holder.itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra item is the footer row, so an empty list still shows one row.
        return dataBeans.size() + 1;
    }

    private OnVodItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Content card: a title plus the LinearLayout that receives the gradient background.
     */
    public class VodHolder extends RecyclerView.ViewHolder {
        private TextView tv_name;
        private LinearLayout mLayout;

        public VodHolder(View itemView) {
            super(itemView);
            mLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Header card: title, subtitle and a cover image loaded into im_bg.
     */
    private class HeaderHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_subtitle;
        private ImageView im_bg;

        private HeaderHolder(View itemView) {
            super(itemView);
            im_bg = (ImageView) itemView.findViewById(R.id.im_bg);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_subtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
        }
    }

    /**
     * Banner card: title, subtitle and the LinearLayout that receives the gradient.
     */
    public class BannerHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_subtitle;
        private LinearLayout mLayout;

        public BannerHolder(View itemView) {
            super(itemView);
            mLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_subtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
        }
    }

    public class BottomHolder extends RecyclerView.ViewHolder {
        public BottomHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * Called for taps on every row type, the footer included.
     */
    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }

}
