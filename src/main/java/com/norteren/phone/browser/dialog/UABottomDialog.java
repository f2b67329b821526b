/*
 * Bottom dialog for picking the browser user agent from three fixed choices shown in a two-column
 * grid. onCreate fills the parallel name and icon lists, maps the name stored in SPUtils under
 * "UA" to a grid position for the initial highlight, and hands everything to UaAdapter. A tap
 * stores the chosen name under the same key and closes the dialog.
 */
package com.norteren.phone.browser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.UaAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class UABottomDialog extends Dialog implements View.OnClickListener {

    /**
     * -1 means nothing stored or a name not matched below; 0 to 2 index into items.
     */
    private int selectPosition = -1;
    private List<String> items;
    private List<Integer> ids;
    private RecyclerView recyclerView;
    private Context context;

    public UABottomDialog(Context context) {
        super(context, R.style.ThemeTranslucentDialog);
        this.context = context;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ua);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Must run before the adapter is built, since the adapter takes both lists.
        initData();
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        String ua = SPUtils.getInstance().getString("UA");
        //item选中状态
        if (TextUtils.isEmpty(ua)) {
            selectPosition = -1;
        } else {
            // These strings must match those added in initData, because a tap stores the item text
            // itself; a stored "PC" gives position 1, so the PC cell starts highlighted.
            if (ua.equals("Android")) {
                selectPosition = 0;
            } else if (ua.equals("PC")) {
                selectPosition = 1;
            } else if (ua.equals("IPONE")) {
                selectPosition = 2;
            }
        }

        final UaAdapter uaAdapter = new UaAdapter(context, items, ids, selectPosition);
        recyclerView.setAdapter(uaAdapter);
        uaAdapter.setOnItemClickListener(new UaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder itemHolder, View view, int position, String selectItem) {
                // Empty item text is ignored, leaving the stored value unchanged and the dialog
                // open.
                if (TextUtils.isEmpty(selectItem)) return;
                SPUtils.getInstance().put("UA", selectItem);
                // Moves the adapter's highlight to the tapped position before the dialog closes.
                uaAdapter.setData(position);
                dismiss();
                Toast.makeText(context, "设置UA成功", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * items and ids are parallel: index i pairs a name with its icon, and their order fixes the
     * positions mapped in onCreate.
     */
    private void initData() {
        items = new ArrayList<>();
        items.add("Android");
        items.add("PC");
        items.add("IPONE");
        ids = new ArrayList<>();
        ids.add(R.mipmap.icon_ua_android);
        ids.add(R.mipmap.icon_ua_pc);
        ids.add(R.mipmap.icon_ua_iphone);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
}
