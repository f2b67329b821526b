/*
 * Lets the user choose a default search engine from four fixed entries shown in a two-column grid,
 * reusing the user-agent layout and UaAdapter with its own title. The chosen index is saved under
 * the "engine" key in SPUtils and restored as the highlighted item the next time the dialog is
 * created.
 */
package com.norteren.phone.browser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.UaAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

public class EngineBottomDialog extends Dialog  {

    private RecyclerView recyclerView;
    private Context context;
    private int selectPosition = -1;
    private List<String> items;
    private List<String> codeItems;
    private List<Integer> ids;

    public EngineBottomDialog(Context context) {
        super(context, R.style.ThemeTranslucentDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ua);
        recyclerView = findViewById(R.id.recyclerView);

        TextView title = findViewById(R.id.title);
        title.setText("默认搜索引擎设置");
        initData();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        // The stored value is an index into items; with nothing saved it defaults to 0, the first
        // entry.
        selectPosition = SPUtils.getInstance().getInt("engine", 0);
        UaAdapter uaAdapter = new UaAdapter(context, items, ids, selectPosition);
        recyclerView.setAdapter(uaAdapter);
        uaAdapter.setOnItemClickListener(new UaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, int position, String code) {
                // Taps whose code is empty are ignored, leaving the saved choice and the dialog
                // unchanged.
                if (TextUtils.isEmpty(code)) {
                    return;
                }
                // The position is saved before the adapter highlight updates and the dialog
                // closes, so the next dialog opens with this entry selected.
                SPUtils.getInstance().put("engine", position);
                uaAdapter.setData(position);
                dismiss();
                Toast.makeText(context, "设置成功", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The lists are index-aligned: the label, code and icon at one position describe one engine.
     * Reordering one list requires reordering all of them, and saved positions would then point at
     * different engines.
     */
    private void initData() {
        items = new ArrayList<>();
        items.add("百度");
        items.add("必应");
        items.add("搜狗");
        items.add("360");

        codeItems = new ArrayList<>();
        codeItems.add("baidu");
        codeItems.add("biying");
        codeItems.add("sougou");
        codeItems.add("360");

        ids = new ArrayList<>();
        ids.add(R.mipmap.icon_engine_baidu);
        ids.add(R.mipmap.icon_engine_biying);
        ids.add(R.mipmap.icon_engine_sougou);
        ids.add(R.mipmap.icon_engine_360);
    }

}
