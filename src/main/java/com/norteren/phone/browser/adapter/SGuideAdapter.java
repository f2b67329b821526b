/*
 * Shows saved video records with their watch progress and supports a selection mode for deleting
 * them. In normal mode each row shows an overlay text. In delete mode the overlay is hidden and a
 * check icon appears, reflecting each record's own check flag. count tracks how many records are
 * checked and is changed by setAllDelete, setAllNoDeleteData and toggleStatus. hasChannelDelete
 * reads count and also sets allSelect, which getAllSelect then returns. Taps and long presses go
 * to one listener.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.VideoHistoryBean;
import com.norteren.phone.browser.data.entity.VideoRecordBean;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ConvertUtils;

public class SGuideAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Values for mode; only MODE_DELETE changes how a row is drawn.
     */
    private static final int MODE_NORMAL = 0;
    private static final int MODE_DELETE = 1;

    private Context context;
    private int mode;
    private int count;
    private int clickPosition = -1;
    private boolean edit = false;
    private List<VideoRecordBean> deleteChannels = new ArrayList<>();
    private List<VideoRecordBean> dataBeans = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private boolean allSelect = false;

    public SGuideAdapter(Context context, List<VideoRecordBean> dataBeans) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataBeans = dataBeans;
    }

    /**
     * Switches back to normal mode and redraws, but leaves count and the records' check flags
     * untouched.
     */
    public void setData(List<VideoRecordBean> channelListBeans) {
        this.dataBeans = channelListBeans;
        mode = MODE_NORMAL;
        notifyDataSetChanged();
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    /**
     * Returns the same list object the adapter draws from, so changes to it show up on the next
     * redraw.
     */
    public List<VideoRecordBean> getChannels() {
        return dataBeans;
    }

    /**
     * Enters delete mode, marks every record checked and sets count to the list size, so
     * hasChannelDelete then reports all selected.
     */
    public void setAllDelete() {
        this.mode = MODE_DELETE;
        count = dataBeans.size();
        for (VideoRecordBean temp : dataBeans) {
            temp.setCheck(true);
            deleteChannels.add(temp);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears every check flag and resets count without redrawing, so visible icons keep their old
     * state until rows are rebound; setAllNoDelete adds the redraw.
     */
    public void setAllNoDeleteData() {
        count = 0;
        for (VideoRecordBean temp : dataBeans) {
            temp.setCheck(false);
        }
    }

    public void setAllNoDelete() {
        setAllNoDeleteData();
        notifyDataSetChanged();
    }

    /**
     * Flips one record's flag and updates the icon directly on the given holder without notifying,
     * so the holder must be the one currently bound to position. count moves by one in step with
     * the flag.
     */
    public void toggleStatus(RecyclerView.ViewHolder holder, int position) {
        VodHolder vodHolder = (VodHolder) holder;
        VideoRecordBean channelListBean = dataBeans.get(position);
        if (channelListBean.getCheck()) {
            channelListBean.setCheck(false);
            vodHolder.im_ted.setImageResource(R.mipmap.gou_unselect);
            count--;
        } else {
            count++;
            channelListBean.setCheck(true);
            vodHolder.im_ted.setImageResource(R.mipmap.gou_blue_select);
        }
    }

    /**
     * Returns false when nothing is checked; otherwise it records whether every row is checked.
     * For example, with 3 records, count 3 gives true with allSelect true, and count 2 gives true
     * with allSelect false.
     */
    public boolean hasChannelDelete() {
        if (count == 0) {
            return false;
        }
        if (count == dataBeans.size()) {
            allSelect = true;
        } else {
            allSelect = false;
        }
        return true;
    }

    /**
     * Reflects the last hasChannelDelete call, so call that first to get a current answer.
     */
    public boolean getAllSelect() {
        return allSelect;
    }

    public void setEdit(int clickPosition, boolean edit) {
        this.clickPosition = clickPosition;
        this.edit = edit;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_sguide, parent, false);
        return new VodHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        VideoRecordBean data = dataBeans.get(position);
        if (data == null) {
            return;
        }
        VodHolder vodHolder = (VodHolder) holder;
        vodHolder.tv_name.setText(data.getName());
        // Delete mode swaps the overlay text for the check icon; normal mode does the reverse.
        if (mode == MODE_DELETE) {
            vodHolder.tv_shadow.setVisibility(View.GONE);
            vodHolder.im_ted.setVisibility(View.VISIBLE);
        } else {
            vodHolder.tv_shadow.setVisibility(View.VISIBLE);
            vodHolder.im_ted.setVisibility(View.GONE);
        }
        // Looks up watch history by record id on every bind. A found entry shows its percent, for
        // example 40 gives "看到40%", and no entry shows "尚未观看".
        VideoHistoryBean videoHistoryBean = DbManager.getInstance().getVideoHistoryOperator().queryData(data.getId());
        if (videoHistoryBean != null) {
            vodHolder.tv_percent.setText("看到" + videoHistoryBean.getPercent() + "%");
        } else {
            vodHolder.tv_percent.setText("尚未观看");
        }
        // The icon is set from the bean's flag on every bind, so reused rows never keep another
        // record's selection state.
        if (data.getCheck()) {
            vodHolder.im_ted.setImageResource(R.mipmap.gou_blue_select);
        } else {
            vodHolder.im_ted.setImageResource(R.mipmap.gou_unselect);
        }
        // Right-aligns and vertically centers the overlay text, with 10dp of right padding.
        vodHolder.tv_shadow.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        vodHolder.tv_shadow.setPadding(0, 0, ConvertUtils.dp2px(10), 0);
        GlideUtils.bindCsRoundUrl(vodHolder.im_pic, data.getCover(), ConvertUtils.dp2px(5), context);

        vodHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position, data);
            }
        });
        vodHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onLongItemClick(vodHolder, vodHolder.itemView, position, data);
                }
                // Returning false leaves the long press unconsumed, so the view can still deliver
                // the normal click when the finger lifts.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans == null ? 0 : dataBeans.size();
    }

    private OnVodItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnVodItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Row views: name, progress text, overlay text, cover image and check icon.
     */
    private class VodHolder extends RecyclerView.ViewHolder {
        private TextView tv_name, tv_percent, tv_shadow;
        private ImageView im_pic, im_ted;

        private VodHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            im_pic = itemView.findViewById(R.id.im_pic);
            im_ted = itemView.findViewById(R.id.im_ted);
            tv_shadow = itemView.findViewById(R.id.tv_shadow);
            tv_percent = itemView.findViewById(R.id.tv_percent);
        }
    }


    /**
     * Receives both taps and long presses, each with the row's position and record at bind time.
     */
    public interface OnVodItemClickListener {
        void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoRecordBean data);

        void onLongItemClick(RecyclerView.ViewHolder holder, View view, int position, VideoRecordBean data);
    }


}
