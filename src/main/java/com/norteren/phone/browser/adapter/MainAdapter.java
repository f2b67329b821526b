/*
 * Feeds a RecyclerView home screen that has three kinds of rows. Position 0 is a header with
 * search, QR-code and four shortcut buttons, position 1 is a date title row, and from position 2
 * on there is one card per NormalDataBean. getItemViewType picks the row kind from the position
 * alone, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and sends
 * clicks to the one OnVodItemClickListener set through setOnItemClickListener. Each card reads and
 * toggles a bookmark through DbManager's marker operator, keyed by the item title, so its collect
 * icon follows what is stored there.
 */
package com.norteren.phone.browser.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.utils.DateUtils;
import com.norteren.phone.browser.utils.PictureUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kind constants; the first two also stand for the fixed positions of the header and title
     * rows in getItemViewType.
     */
    public static final int HEADRER_TYPE = 0;
    public static final int TITLE_TYPE = 1;
    public static final int FIND_TYPE = 2;
    public static final int AD_TYPE = 3;
    /**
     * Holds the caller's list reference, not a copy; setData replaces it and may set it to null,
     * which getItemCount treats as empty.
     */
    private List<NormalDataBean> dataBeans = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;
    private OnVodItemClickListener mOnItemClickListener;
    /**
     * Bitmap encoded to bytes into each bookmark that the collect button writes or removes.
     */
    private Bitmap icon;

    public MainAdapter(Context context, List<NormalDataBean> dataBeans) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataBeans = dataBeans;
    }

    /**
     * Swaps in the new list and redraws every row, header and title included, because
     * notifyDataSetChanged carries no finer change information.
     */
    public void setData(List<NormalDataBean> channelListBeans) {
        dataBeans = channelListBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type not checked here, FIND_TYPE included, falls through to the card layout.
        if (viewType == HEADRER_TYPE) {
            View view = layoutInflater.inflate(R.layout.item_title_browser, parent, false);
            return new HeaderType(view);
        } else if (viewType == TITLE_TYPE) {
            View view = layoutInflater.inflate(R.layout.item_title_view, parent, false);
            return new TitleType(view);
        } else if (viewType == AD_TYPE) {
            View view = layoutInflater.inflate(R.layout.item_ad, parent, false);
            return new AdType(view);
        }
        View view = layoutInflater.inflate(R.layout.item_find, parent, false);
        return new FindHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == FIND_TYPE) {
            // Cards start after the header and title rows, so the list index is position minus 2;
            // position 2 shows element 0.
            final NormalDataBean channel = dataBeans.get(position - 2);
            // A null element returns early and leaves the holder showing whatever it last held.
            if (channel == null) {
                return;
            }
            FindHolder vodHolder = (FindHolder) holder;
            // Only the first card, at position 2, gets the title_view_bg drawable; every later
            // card gets a flat launch_bg_color background.
            if (position == 2) {
                vodHolder.cl_bg.setBackgroundResource(R.drawable.title_view_bg);
            } else {
                vodHolder.cl_bg.setBackgroundColor(context.getResources().getColor(R.color.launch_bg_color));
            }
            // An empty title, subtitle or cover leaves the matching view unchanged.
            if (!TextUtils.isEmpty(channel.getTitle())) {
                vodHolder.tv_title.setText(channel.getTitle());
            }
            if (!TextUtils.isEmpty(channel.getSubtitle())) {
                vodHolder.tv_subtitle.setText(channel.getSubtitle());
            }
            if (!TextUtils.isEmpty(channel.getCover())) {
                // Loads the cover at 922 by 490 pixels with 5 dp rounded corners, the same aspect
                // ratio that FindHolder gives the image view.
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ConvertUtils.dp2px(5))).override(922, 490);
                Glide.with(context).load(channel.getCover()).apply(options).into(vodHolder.tv_image);
            }
            // The bookmark lookup uses the title only, so two items with the same title share one
            // collected state.
            boolean isMarker = DbManager.getInstance().getMarkerOperator().queryMarker(channel.getTitle());
            if (isMarker) {
                vodHolder.im_collect.setImageResource(R.mipmap.icon_collected);
            } else {
                vodHolder.im_collect.setImageResource(R.drawable.icon_not_collect);
            }
            final FindHolder finalVodHolder = vodHolder;
            // Only a tap on the picture, not on the whole row, reports the item; the position
            // passed is the one captured at bind time.
            vodHolder.tv_image.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onVodItemClick(finalVodHolder, finalVodHolder.itemView, position, channel);
                }
            });
            vodHolder.im_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onShareClick(finalVodHolder, finalVodHolder.itemView, position, channel);
                    }
                }
            });
            vodHolder.im_collect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Queries the database again at click time instead of trusting the icon. An
                    // existing bookmark is deleted and a missing one is inserted, then the icon is
                    // switched to match.
                    if (DbManager.getInstance().getMarkerOperator().queryMarker(channel.getTitle())) {
                        // The delete path builds a full MarkerBean with title, url, icon bytes and
                        // current date; the marker operator decides which of these fields
                        // deleteMarker matches on.
                        MarkerBean bean = new MarkerBean();
                        bean.setMarkerTitle(channel.getTitle());
                        bean.setMarkerUrl(channel.getUrl());
                        bean.setIcon(PictureUtil.bitmapToBytes(icon));
                        bean.setPushTime(DateUtils.getCurrentDate());
                        DbManager.getInstance().getMarkerOperator().deleteMarker(bean);
                        finalVodHolder.im_collect.setImageResource(R.drawable.icon_not_collect);
                    } else {
                        MarkerBean bean = new MarkerBean();
                        bean.setMarkerTitle(channel.getTitle());
                        bean.setMarkerUrl(channel.getUrl());
                        bean.setIcon(PictureUtil.bitmapToBytes(icon));
                        bean.setPushTime(DateUtils.getCurrentDate());
                        DbManager.getInstance().getMarkerOperator().insertMarker(bean);
                        finalVodHolder.im_collect.setImageResource(R.mipmap.icon_collected);
                    }
                }
            });
        } else if (holder.getItemViewType() == HEADRER_TYPE) {
            // Header listeners are attached again on each bind, and each one does nothing while no
            // item listener is set.
            HeaderType type = (HeaderType) holder;
            type.im_qrcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onQrcodeClick();
                    }
                }
            });
            // The four shortcut buttons report fixed codes to onMiddleClick: 0 for ll_fast, 1 for
            // ll_net, 2 for ll_movie and 3 for ll_tv.
            type.ll_fast.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onMiddleClick(0);
                    }
                }
            });
            type.ll_net.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onMiddleClick(1);
                    }
                }
            });
            type.ll_movie.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onMiddleClick(2);
                    }
                }
            });
            type.ll_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onMiddleClick(3);
                    }
                }
            });
            type.rl_search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onSearchClick();
                    }
                }
            });
        } else if (holder.getItemViewType() == TITLE_TYPE) {
            TitleType titleType = (TitleType) holder;
            // Shows today's date with its dashes replaced by dots, then " / " and the weekday from
            // DateUtils.getWeek, worked out again at every bind.
            titleType.subtitle.setText(DateUtils.getCurrentTimeOnlyDay().replace("-", ".") + " / " + DateUtils.getWeek());
        }
    }

    /**
     * A null or empty list gives a count of 1, so only the header shows and the title row is
     * hidden; with 3 items the count is 5.
     */
    @Override
    public int getItemCount() {
        // header and title rows come before the data items
        return dataBeans == null || dataBeans.size() == 0 ? 1 : dataBeans.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Compares the position with the type constants, whose values 0 and 1 match the header and
        // title positions; every other position is treated as a card.
        if (position == HEADRER_TYPE) {
            return HEADRER_TYPE;
        } else if (position == TITLE_TYPE) {
            return TITLE_TYPE;
        }
        return FIND_TYPE;
    }

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Callbacks for the host screen. Cards pass the holder, row view, bind position and item,
     * while header buttons pass only a shortcut code or nothing.
     */
    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, NormalDataBean bean);

        void onShareClick(RecyclerView.ViewHolder holder, View view, int position, NormalDataBean bean);

        void onMiddleClick(int type);

        void onSearchClick();

        void onQrcodeClick();
    }

    /**
     * Card holder; its constructor sizes the picture once per holder from the screen width instead
     * of leaving it to the layout.
     */
    private class FindHolder extends RecyclerView.ViewHolder {

        private ImageView tv_image;
        private TextView tv_title;
        private ImageView im_collect;
        private TextView tv_subtitle;
        private ImageView im_share;
        private ImageView imshadow;
        private ConstraintLayout cl_bg;

        private FindHolder(View view) {
            super(view);
            tv_image = view.findViewById(R.id.im_pic);
            tv_title = view.findViewById(R.id.tv_name);
            im_collect = view.findViewById(R.id.im_collect);
            tv_subtitle = view.findViewById(R.id.tv_subtitle);
            im_share = view.findViewById(R.id.im_share);
            imshadow = view.findViewById(R.id.im_shadow);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tv_image.getLayoutParams();
            // Width is the screen width minus a 26 dp margin on each side, and height keeps the
            // 922:490 ratio using integer division. At density 3 on a 1080 px screen that gives
            // 1080 - 78*2 = 924 px wide and 924*490/922 = 491 px tall.
            params.width = ConvertUtils.getScreenWidth() - ConvertUtils.dp2px(26) * 2;
            params.height = params.width * 490 / 922;
            cl_bg = view.findViewById(R.id.cl_bg);
            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) imshadow.getLayoutParams();
            // Places the shadow 5 dp above the picture's bottom edge, which is 491 - 15 = 476 px
            // in that example; params.height must be set before this line.
            params1.topMargin = params.height - ConvertUtils.dp2px(5);
        }
    }

    /**
     * Header holder; its views are looked up once here, and their click listeners are set in
     * onBindViewHolder.
     */
    private class HeaderType extends RecyclerView.ViewHolder {
        private ImageView zoomView;
        private RelativeLayout rl_search;
        private ImageView im_qrcode;
        private LinearLayout ll_fast;
        private LinearLayout ll_net;
        private LinearLayout ll_movie;
        private LinearLayout ll_tv;

        private HeaderType(View view) {
            super(view);
            zoomView = view.findViewById(R.id.zoom_image_view);
            rl_search = view.findViewById(R.id.rl_search);
            im_qrcode = view.findViewById(R.id.im_qrcode);
            ll_fast = view.findViewById(R.id.ll_fast);
            ll_net = view.findViewById(R.id.ll_net);
            ll_movie = view.findViewById(R.id.ll_movie);
            ll_tv = view.findViewById(R.id.ll_tv);
        }
    }

    /**
     * Title row holder; only its subtitle is filled, with the current date.
     */
    private class TitleType extends RecyclerView.ViewHolder {
        private TextView subtitle;


        private TitleType(View view) {
            super(view);
            subtitle = view.findViewById(R.id.tv_subtitle);
        }
    }

    /**
     * Holder for the item_ad layout; it keeps no view references, so binding leaves the layout as
     * inflated.
     */
    private class AdType extends RecyclerView.ViewHolder {


        private AdType(View view) {
            super(view);

        }
    }
}
