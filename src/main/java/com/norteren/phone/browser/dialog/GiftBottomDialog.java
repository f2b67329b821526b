/*
 * Shows a list of GiftBean items in a five-column grid through GiftAdapter. Every interaction
 * closes the dialog without acting on the data: tapping an item (its position and gift are
 * ignored), the close image, or the open text.
 */
package com.norteren.phone.browser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.GiftAdapter;
import com.norteren.phone.browser.data.entity.GiftBean;

import java.util.List;

public class GiftBottomDialog extends Dialog {
    /**
     * The list is handed to the adapter unchanged in onCreate. Changes to it after that point
     * depend on GiftAdapter.
     */
    public GiftBottomDialog(Context context, List<GiftBean> giftBeans) {
        super(context, R.style.ThemeTranslucentDialog);
        this.context = context;
        this.giftBeans = giftBeans;
    }

    private Context context;


    private List<GiftBean> giftBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gift_tip);
        ImageView img_shut = findViewById(R.id.img_shut);
        RecyclerView recycler = findViewById(R.id.recycler);
        TextView tv_open = findViewById(R.id.tv_open);

        // Five items per row, so for example 12 gifts fill three rows of 5, 5 and 2.
        recycler.setLayoutManager(new GridLayoutManager(context, 5));
        GiftAdapter adapter = new GiftAdapter(context, giftBeans);
        recycler.setAdapter(adapter);
        adapter.setOnAddPicturesListener(new GiftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, GiftBean gift) {
                // The position and gift arguments go unused. The item click only closes the
                // dialog.
                dismiss();
            }
        });
        img_shut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
