/*
 * Shows a list of names with matching icons and marks one row as selected with a check image, a
 * highlighted background and a text color. The names and icons come only from the constructor,
 * while setData moves the selection and redraws. Taps report the position and name to the
 * listener, which then picks the new selection.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;

import java.util.ArrayList;
import java.util.List;

public class UaAdapter extends RecyclerView.Adapter<UaAdapter.SearchHolder> {
    private List<String> searchList = new ArrayList<>();
    /**
     * -1 matches no position, so no row is marked until a valid index is set.
     */
    private int selectPosition = -1;
    private LayoutInflater layoutInflater;
    private Context context;
    private UaAdapter.OnItemClickListener mOnItemClickListener;
    /**
     * Icon resources paired with searchList by index, so it needs at least as many entries as
     * searchList.
     */
    private List<Integer> ids;


    public UaAdapter(Context context, List<String> searchList, List<Integer> ids, int selectPosition) {
        this.layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.selectPosition = selectPosition;
        this.searchList = searchList;
        this.ids = ids;
    }

    /**
     * Changes only the selection; the names and icons stay as given to the constructor.
     */
    public void setData(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }


    @Override
    public UaAdapter.SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_ua, parent, false);
        return new UaAdapter.SearchHolder(view);
    }


    @Override
    public void onBindViewHolder(final UaAdapter.SearchHolder holder, final int position) {
        final String searchString = searchList.get(position);
        // An empty name leaves the text unchanged, so a recycled row keeps the name it showed
        // before.
        if (!TextUtils.isEmpty(searchString)) {
            holder.tv_item.setText(searchString);
        }
        // Every visual part is set in both branches, so a recycled row never keeps the look of a
        // previous selection.
        if (selectPosition == position) {
            holder.im_select_pc.setVisibility(View.VISIBLE);
            holder.ll_item.setBackgroundResource(R.drawable.delete_txt_select_bg);
            holder.tv_item.setTextColor(context.getResources().getColor(R.color.txt_ua_select));
        } else {
            holder.im_select_pc.setVisibility(View.GONE);
            holder.ll_item.setBackgroundResource(R.drawable.delete_txt_bg);
            holder.tv_item.setTextColor(context.getResources().getColor(R.color.txt_default));
        }
        // The icon is set as the view's background rather than its image, so it is stretched to
        // the view's bounds.
        holder.im_logo.setBackgroundResource(ids.get(position));
        // The position and name are captured at bind time and passed on as they were then.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(holder, v, position, searchString);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the names alone.
        return searchList.size();
    }


    public class SearchHolder extends RecyclerView.ViewHolder {
        private TextView tv_item;
        private ImageView im_select_pc;
        private LinearLayout ll_item;
        private ImageView im_logo;

        public SearchHolder(View view) {
            super(view);
            tv_item = (TextView) view.findViewById(R.id.tv_name);
            im_select_pc = (ImageView) view.findViewById(R.id.im_select_pc);
            ll_item = (LinearLayout) view.findViewById(R.id.ll_item);
            im_logo = (ImageView) view.findViewById(R.id.im_logo);

        }
    }

    public void setOnItemClickListener(UaAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView.ViewHolder holder, View view, int position, String data);
    }
}
