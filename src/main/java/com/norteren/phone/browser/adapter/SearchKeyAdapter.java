/*
 * Lists search suggestion strings, one text row each, and reports the tapped string with its
 * position to a listener. setData replaces the list and the keyword together and redraws.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;

import java.util.ArrayList;
import java.util.List;

public class SearchKeyAdapter extends RecyclerView.Adapter<SearchKeyAdapter.SearchHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<String> searchList = new ArrayList<>();
    private String keyWords;

    public SearchKeyAdapter(Context context, List<String> searchList, String keyWords) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.searchList = searchList;
        this.keyWords = keyWords;
    }

    /**
     * Stores the list reference itself rather than a copy, so later changes to that list affect
     * what is drawn.
     */
    public void setData(List<String> searchList, String keyWords) {
        this.searchList = searchList;
        this.keyWords = keyWords;
        notifyDataSetChanged();
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_search, parent, false);
        return new SearchHolder(view);
    }

    @Override
    public void onBindViewHolder(final SearchHolder holder, final int position) {
        String data = searchList.get(position);
        // A null or empty string leaves the reused row's previous text showing, but the tap still
        // reports the string as it is.
        if (!TextUtils.isEmpty(data)) {
            holder.tv_item.setText(data);
        }
        // Captures this bind's position and string; the listener field is read at tap time, so a
        // listener set later still receives taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder, v, position, data);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the other adapters there is no null check here, so searchList must never be null.
        return searchList.size();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class SearchHolder extends RecyclerView.ViewHolder {
        private TextView tv_item;

        public SearchHolder(View itemView) {
            super(itemView);
            tv_item = itemView.findViewById(R.id.tv_item);
        }
    }


    /**
     * The name argument is the suggestion string shown in the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, View view, int position, String name);

    }
}
