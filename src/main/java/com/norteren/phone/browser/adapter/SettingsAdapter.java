/*
 * Shows a settings list in which each row pairs a title from searchList with an icon from the
 * parallel ids list, both read at the same position. Row 3 swaps its forward arrow for a switch
 * tied to the "OpenAd" preference. That preference is read through SPUtils on every bind and
 * written on every toggle. Taps on any row go to the single OnItemClickListener the caller sets,
 * along with the row's position and title.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SettingsAdapter extends RecyclerView.Adapter<SettingsAdapter.SearchHolder> {
    private List<String> searchList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Icon resource ids matched to searchList by index, so it needs at least as many entries as
     * searchList or binding throws.
     */
    private List<Integer> ids;

    public SettingsAdapter(Context context, List<String> searchList, List<Integer> ids) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.ids = ids;
        this.searchList = searchList;
    }

    /**
     * Replaces the titles and redraws every row. ids is kept as given to the constructor, so the
     * new titles must still line up with those icons by index.
     */
    public void setData(List<String> falseBlackBeans, String keywords) {
        this.searchList = falseBlackBeans;
        notifyDataSetChanged();
    }


    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_person, parent, false);
        return new SearchHolder(view);
    }


    @Override
    public void onBindViewHolder(final SearchHolder holder, final int position) {

        final String searchString = searchList.get(position);
        // An empty title leaves the text view untouched, so a recycled row keeps whatever title it
        // showed before.
        if (!TextUtils.isEmpty(searchString)) {
            holder.tv_item.setText(searchString);
        }
        holder.im_logo.setImageResource(ids.get(position));
        // Only position 3 shows the switch; every other row hides it and shows the forward arrow.
        // Both branches set both views, so a recycled holder is reset either way.
        if (position == 3) {
            holder.switchButton.setVisibility(View.VISIBLE);
            holder.im_forward.setVisibility(View.GONE);
            // A missing "OpenAd" value counts as on, so the switch starts checked until the user
            // turns it off.
            if (SPUtils.getInstance().getBoolean("OpenAd", true)) {
                holder.switchButton.setChecked(true);
            } else {
                holder.switchButton.setChecked(false);
            }
        } else {
            holder.switchButton.setVisibility(View.GONE);
            holder.im_forward.setVisibility(View.VISIBLE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder, v, position, searchString);
                }
            }
        });
        // The listener is attached on every row, but only row 3 has a visible switch; each toggle
        // saves the new state at once.
        holder.switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    SPUtils.getInstance().put("OpenAd",true);
                } else {
                    SPUtils.getInstance().put("OpenAd",false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the titles alone; ids is not checked against it.
        return searchList.size();
    }


    public class SearchHolder extends RecyclerView.ViewHolder {
        private TextView tv_item;
        private ImageView im_forward;
        private SwitchButton switchButton;
        private ImageView im_logo;

        public SearchHolder(View view) {
            super(view);
            tv_item = (TextView) view.findViewById(R.id.title);
            im_forward = view.findViewById(R.id.im_forward);
            im_logo = view.findViewById(R.id.im_logo);
            switchButton = view.findViewById(R.id.switch_button);

        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the bound holder, the clicked view, the adapter position and the title captured
     * when the row was bound.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, View view, int position, String data);
    }
}
