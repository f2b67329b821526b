/*
 * Shows a feed of NormalDataBean entries in item_find cards, each with a title, a wide image and a
 * bookmark toggle backed by the marker table in DbManager. Bookmark state is looked up by title
 * when a row binds, and again when its toggle is tapped. A tap inserts or deletes a MarkerBean
 * built from the entry's title and URL, then sets the icon directly. Row taps and long presses go
 * to the registered listener with the bind-time position, and the card image is sized once per
 * holder from the screen width.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class FindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private Context context;
    private List<NormalDataBean> dataBeans = new ArrayList<>();
    private Bitmap icon;

    /**
     * Both callbacks receive the same holder, row view and position; the implementer decides what
     * a long press means.
     */
    public interface OnVodItemClickListener {

        void onVodItemClick(RecyclerView.ViewHolder viewHolder, View view, int position);

        void onLongItemClick(RecyclerView.ViewHolder viewHolder, View view, int position);
    }


    /**
     * Takes the caller's list as is and rebinds every row.
     */
    public void setData(List<NormalDataBean> channelListBeans) {
        dataBeans = channelListBeans;
        this.notifyDataSetChanged();
    }


    public FindAdapter(Context context, List<NormalDataBean> channelListBeans) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataBeans = channelListBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_find, parent, false);
        VodHolder holder = new VodHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Null entries are skipped, so a recycled holder keeps the previous row's content.
        final NormalDataBean channel = dataBeans.get(position);
        if (channel == null) {
            return;
        }

        final VodHolder vodHolder = (VodHolder) holder;

        vodHolder.tv_title.setText(channel.getTitle());

        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(ConvertUtils.dp2px(5)))
                .override(922, 490);
        Glide.with(context)
                .load(R.mipmap.deom)
                .into(vodHolder.tv_image);

        // The title is the lookup key, so two entries with the same title share one bookmark
        // state.
        boolean collect = DbManager.getInstance().getMarkerOperator().queryMarker(channel.getTitle());
        if (collect) {
            vodHolder.im_collect.setImageResource(R.mipmap.icon_collected);
        } else {
            vodHolder.im_collect.setImageResource(R.drawable.icon_not_collect);
        }

        vodHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position);
            }
        });

        // Returning false leaves the long press unconsumed. Android then still delivers the
        // ordinary click when the finger lifts, so both listener methods run.
        vodHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onLongItemClick(vodHolder, vodHolder.itemView, position);
                }
                return false;
            }
        });

        vodHolder.im_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bookmark state is read again on each tap, so repeated taps toggle it.
                if (DbManager.getInstance().getMarkerOperator().queryMarker(channel.getTitle())) {
                    // The bean carries the same fields as one being inserted. It is handed to
                    // deleteMarker, which decides how to find the stored row.
                    MarkerBean markerBean = new MarkerBean();
                    markerBean.setMarkerTitle(channel.getTitle());
                    markerBean.setMarkerUrl(channel.getUrl());
                    markerBean.setIcon(PictureUtil.bitmapToBytes(icon));
                    markerBean.setPushTime(DateUtils.getCurrentDate());
                    DbManager.getInstance().getMarkerOperator().deleteMarker(markerBean);
                    vodHolder.im_collect.setImageResource(R.drawable.icon_not_collect);
                } else {
                    MarkerBean markerBean = new MarkerBean();
                    markerBean.setMarkerTitle(channel.getTitle());
                    markerBean.setMarkerUrl(channel.getUrl());
                    markerBean.setIcon(PictureUtil.bitmapToBytes(icon));
                    markerBean.setPushTime(DateUtils.getCurrentDate());
                    DbManager.getInstance().getMarkerOperator().insertMarker(markerBean);
                    // The icon is set here rather than through a rebind, so the row reflects the
                    // table without notifying the adapter.
                    vodHolder.im_collect.setImageResource(R.mipmap.icon_collected);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    private OnVodItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private class VodHolder extends RecyclerView.ViewHolder {
        private ImageView tv_image;
        private TextView tv_title;
        private ImageView im_collect;

        private VodHolder(@NonNull View itemView) {
            super(itemView);
            tv_image = (ImageView) itemView.findViewById(R.id.im_pic);
            tv_title = (TextView) itemView.findViewById(R.id.tv_name);
            im_collect = (ImageView) itemView.findViewById(R.id.im_collect);

            // The cast assumes im_pic sits directly in a ConstraintLayout. Width is the screen
            // width less 26dp on each side, and height keeps a 922:490 ratio using integer
            // division. At 1080px and 3x density, width = 1080 - 156 = 924 and height = 924 * 490
            // / 922 = 491.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tv_image.getLayoutParams();
            layoutParams.width = ConvertUtils.getScreenWidth() - ConvertUtils.dp2px(26) * 2;
            layoutParams.height = layoutParams.width * 490 / 922;
        }
    }


}
