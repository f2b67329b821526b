/*
 * Shows gifts in item_gift rows, each with an image loaded by Glide from the gift URL, the gift
 * name and the price. setData swaps in a new list and redraws all rows. A row tap hands its
 * position and GiftBean to the listener set through setOnAddPicturesListener.
 */
package com.norteren.phone.browser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.GiftBean;

import java.util.ArrayList;
import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.MyViewHolder> {
    public static final String TAG = "AdapterTikTokRecyclerView";

    private List<GiftBean> giftBeans = new ArrayList<>();
    private Context context;

    public interface OnItemClickListener {
        void onItemClick(int position, GiftBean giftBean);
    }


    public GiftAdapter(Context context, List<GiftBean> giftBeans) {
        this.context = context;
        this.giftBeans = giftBeans;
    }


    public void setData(List<GiftBean> giftBeans) {
        this.giftBeans = giftBeans;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_gift, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // Null entries are skipped, leaving the recycled row's previous image and text.
        final GiftBean giftBean = giftBeans.get(position);
        if (giftBean == null) {
            return;
        }

        Glide.with(context).load(giftBean.getGiftUrl()).into(myViewHolder.im_gift);
        myViewHolder.tv_gift.setText(giftBean.getGiftName());
        // Concatenating with an empty string makes the value a String, so the CharSequence
        // overload of setText is used.
        myViewHolder.tv_damen.setText(giftBean.getGiftPrice() + "");
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The position is the one from this bind, and the bean is the object read for
                    // it, not a fresh lookup at tap time.
                    listener.onItemClick(position,giftBean);
                }
            }
        });
    }

    // 返回数据量
    @Override
    public int getItemCount() {
        return giftBeans.size();
    }

    public void setOnAddPicturesListener(OnItemClickListener onAddPicturesListener) {
        this.listener = onAddPicturesListener;
    }

    private OnItemClickListener listener;

    // 自定义ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rl_bg;
        ImageView im_gift;
        TextView tv_gift;
        TextView tv_damen;


        public MyViewHolder(View view) {
            super(view);
            im_gift = (ImageView) view.findViewById(R.id.im_gift);
            tv_gift = (TextView) view.findViewById(R.id.tv_gift);
            // The price view uses the tv_damon id from the layout.
            tv_damen = (TextView) view.findViewById(R.id.tv_damon);

        }
    }
}
