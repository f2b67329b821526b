/*
 * Shows a list of UserSetModel names as button rows, plus a second row kind that holds a switch
 * tied to the "openSwitch" preference. getItemViewType picks the switch row only at position 100,
 * so with 100 or fewer entries every row is a button row. A tap on a button row, on the row or its
 * button, goes to the single OnVodItemClickListener with the row position. The switch row reads
 * the preference on each bind and saves every toggle.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.UserSetModel;
import com.norteren.phone.browser.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class UserSetAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int NORMAL_TYPE = 0;
    /**
     * View type of the switch row.
     */
    private static final int CHECK_TYPE = 1;
    private List<UserSetModel> dataBeans = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Bitmap icon;
    private Context context;
    private UserSetAdapter.OnVodItemClickListener mOnItemClickListener;


    public UserSetAdapter(Context context, List<UserSetModel> dataBeans) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.dataBeans = dataBeans;
    }

    /**
     * Replaces the entries and redraws; view types still follow position alone, not entry content.
     */
    public void setData(List<UserSetModel> channelListBeans) {
        this.dataBeans = channelListBeans;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == NORMAL_TYPE) {
            View view = layoutInflater.inflate(R.layout.item_user_set, parent, false);
            return new UserSetAdapter.VodHolder(view);
        } else if (viewType == CHECK_TYPE) {
            View view = layoutInflater.inflate(R.layout.item_user_check, parent, false);
            return new UserSetAdapter.CheckHolder(view);
        } else {
            // getItemViewType returns only the two known types, so this branch is not reached.
            return null;
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder.getItemViewType() == NORMAL_TYPE) {
            // A null entry returns before anything is set, so a recycled holder keeps its last
            // name and click listener.
            final UserSetModel dataBean = dataBeans.get(position);
            if (dataBean == null) {
                return;
            }
            final UserSetAdapter.VodHolder vodHolder = (UserSetAdapter.VodHolder) holder;
            // An empty name leaves the previous text on a recycled row.
            if (!TextUtils.isEmpty(dataBean.name)) {
                vodHolder.btn_name.setText(dataBean.name);
            }
            vodHolder.itemView.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onVodItemClick(vodHolder, vodHolder.itemView, position);
                }
            });
            // The button consumes its own taps, so it gets the same callback as the row for taps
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
            // The switch row never reads its dataBeans entry, so the entry at that index is not
            // shown.
            final UserSetAdapter.CheckHolder checkHolder = (UserSetAdapter.CheckHolder) holder;

            // Reading the preference on each bind keeps the switch matching the saved state after
            // the row is recycled.
            if (SPUtils.getInstance().getBoolean("openSwitch")) {
                checkHolder.switchButton.setChecked(true);
            } else {
                checkHolder.switchButton.setChecked(false);
            }

            // Each toggle writes the new state at once.
            checkHolder.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    if (isChecked) {
                        SPUtils.getInstance().put("openSwitch",true);
                    } else {
                        SPUtils.getInstance().put("openSwitch",false);
                    }
                }
            });
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Position 100 is the only switch row. For example, with 120 entries row 100 shows the
        // switch instead of entry 100's name.
        if (position == 100) {
            return CHECK_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return dataBeans == null ? 0 : dataBeans.size();
    }


    private class VodHolder extends RecyclerView.ViewHolder {
        private Button btn_name;

        private VodHolder(View itemView) {
            super(itemView);
            btn_name = (Button) itemView.findViewById(R.id.btn_set_name);
        }
    }


    private class CheckHolder extends RecyclerView.ViewHolder {
        private SwitchButton switchButton;

        private CheckHolder(View itemView) {
            super(itemView);
            switchButton = (SwitchButton) itemView.findViewById(R.id.check);
        }
    }

    public void setOnItemClickListener(UserSetAdapter.OnVodItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public interface OnVodItemClickListener {
        public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position);
    }


}
