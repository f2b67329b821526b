/*
 * Lets the user pick a screen-casting receiver discovered by the Lelink SDK, and shows whichever
 * of five panels fits the current state: no Wi-Fi, connected device, device list, no device found,
 * or loading. Callers push discovered devices through setData and the network name through
 * setWifiName, possibly before onCreate has inflated the views. That is why those methods return
 * early when views are null, and why onCreate calls refreshStatus itself. refreshStatus is the
 * single place that chooses the panel, based on Wi-Fi state, the device list and the selection in
 * mSelectInfo. The refresh flag blocks overlapping rescan delays.
 */
package com.norteren.phone.browser.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.CastAdapter;
import com.norteren.phone.browser.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class BottomCastDialog extends Dialog implements View.OnClickListener {

    private RecyclerView recyclerView;
    private CastAdapter castAdapter;
    private LinearLayout ll_connect;
    private LinearLayout ll_no_device;
    private LinearLayout ll_loading;
    private LinearLayout ll_device;
    private TextView tv_disconnect;
    private LinearLayout ll_not_wifi;
    private TextView tv_wifi;
    private TextView tv_device;
    private Context context;
    private ImageView im_refresh;

    /**
     * The list starts empty so size checks work before setData is called; setData replaces the
     * reference with the caller's list rather than copying it.
     */
    private List<LelinkServiceInfo> dataBeans = new ArrayList<>();
    private LelinkServiceInfo mSelectInfo;
    private boolean collectWifi = true;
    private String wifiName;
    /**
     * True while a delayed refreshLoading callback is pending; refresh taps are ignored until it
     * clears.
     */
    private boolean refresh = false;

    public BottomCastDialog(Context context) {
        super(context, R.style.ThemeTranslucentDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cast);

        recyclerView = findViewById(R.id.recycler);
        ll_connect = findViewById(R.id.ll_connect);
        ll_no_device = findViewById(R.id.ll_no_device);
        ll_loading = findViewById(R.id.ll_loading);
        ll_device = findViewById(R.id.ll_device);
        tv_disconnect = findViewById(R.id.tv_disconnect);
        ll_not_wifi = findViewById(R.id.ll_not_wifi);
        im_refresh = findViewById(R.id.im_refresh);
        tv_device = findViewById(R.id.tv_device);
        tv_wifi = findViewById(R.id.tv_wifi);
        TextView tvWifiSettings = findViewById(R.id.tv_wifi_settings);
        TextView tvWifiSettings1 = findViewById(R.id.tv_wifi_settings_1);
        tvWifiSettings.setOnClickListener(this);
        tvWifiSettings1.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        castAdapter = new CastAdapter(context, dataBeans);
        recyclerView.setAdapter(castAdapter);
        castAdapter.setOnItemClickListener(new CastAdapter.OnVodItemClickListener() {
            @Override
            public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position) {
                // Selecting a device only stores it and shows its name; no SDK connect call is
                // made here.
                mSelectInfo = dataBeans.get(position);
                tv_device.setText(mSelectInfo.getName());
                dismiss();
            }
        });
        im_refresh.setOnClickListener(this);
        tv_disconnect.setOnClickListener(this);

        collectWifi = DeviceUtils.isWifiConnected(context);


        // Loading is shown after refreshStatus because refreshStatus may have hidden every panel;
        // the spinner stays until a later status update hides it.
        refreshStatus();

        ll_loading.setVisibility(View.VISIBLE);
    }


    public void setData(List<LelinkServiceInfo> dataBeans) {
        this.dataBeans = dataBeans;
        // Before onCreate the adapter and views are null, so the list is only stored, and onCreate
        // later builds the adapter from it.
        if (castAdapter != null) {
            castAdapter.setData(dataBeans);
        }
        if (tv_wifi == null) return;
        refreshStatus();
    }

    private void refreshLoading() {
        if (ll_loading == null) return;
        refresh = true;
        ll_no_device.setVisibility(View.GONE);
        ll_loading.setVisibility(View.VISIBLE);
        // After 3000 ms the panel is recomputed and loading is hidden; an empty list then also
        // shows the no-device panel.
        tv_device.postDelayed(new Runnable() {
            @Override
            public void run() {
                refresh = false;
                refreshStatus();
                ll_loading.setVisibility(View.GONE);
                if (dataBeans.size() == 0) {
                    ll_no_device.setVisibility(View.VISIBLE);
                }
            }
        }, 3000);
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
        // Quote characters are removed, so "\"Home\"" becomes "Home"; a null name throws here,
        // before the null-view check.
        this.wifiName = wifiName.replace("\"", "");
        if (tv_wifi == null) return;
        if (tv_wifi != null) {
            tv_wifi.setText(String.format(context.getResources().getString(R.string.connect_wifi), this.wifiName));
        }
        refreshStatus();
        // Loading shows only while on Wi-Fi with no selection and no devices yet.
        if (collectWifi && mSelectInfo == null && dataBeans.size() == 0) {
            ll_loading.setVisibility(View.VISIBLE);
        }

        if (tv_wifi != null) {
            ll_no_device.setVisibility(View.GONE);
        }

        // If no device has arrived after 5000 ms, loading gives way to the no-device panel; unlike
        // refreshLoading, this path does not touch the refresh flag.
        tv_wifi.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dataBeans.size() == 0) {
                    ll_loading.setVisibility(View.GONE);
                    ll_no_device.setVisibility(View.VISIBLE);
                }
            }
        }, 5000);
    }

    /**
     * The priority order is: no Wi-Fi, then a selected device still present in the list, then a
     * non-empty list. With an empty list, only the connect, no-Wi-Fi and device panels are hidden,
     * leaving loading and no-device as they were.
     */
    private void refreshStatus() {
        collectWifi = DeviceUtils.isWifiConnected(context);
        if (!collectWifi) {
            hideAll();
            ll_not_wifi.setVisibility(View.VISIBLE);
            return;
        }
        // contains relies on LelinkServiceInfo equality, so a selection that dropped out of a
        // newer list falls through to the device-list panel.
        if (mSelectInfo != null && dataBeans.size() != 0 && dataBeans.contains(mSelectInfo)) {
            hideAll();
            ll_connect.setVisibility(View.VISIBLE);
            return;
        }
        if (dataBeans.size() != 0) {
            hideAll();
            ll_device.setVisibility(View.VISIBLE);
        } else {
            ll_connect.setVisibility(View.GONE);
            ll_not_wifi.setVisibility(View.GONE);
            ll_device.setVisibility(View.GONE);
        }
    }

    private void hideAll() {
        ll_loading.setVisibility(View.GONE);
        ll_connect.setVisibility(View.GONE);
        ll_not_wifi.setVisibility(View.GONE);
        ll_no_device.setVisibility(View.GONE);
        ll_device.setVisibility(View.GONE);
    }

    /**
     * Clears any pending refresh guard and, once views exist and a device is selected, swaps
     * loading for the connected panel.
     */
    public void showCast() {
        refresh = false;
        if (mSelectInfo != null && ll_loading != null && ll_connect != null) {
            ll_loading.setVisibility(View.GONE);
            ll_connect.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wifi_settings:
            case R.id.tv_wifi_settings_1:
                DeviceUtils.gotoWifiSettings(context);
                break;
            case R.id.im_refresh:
                collectWifi = DeviceUtils.isWifiConnected(context);
                // A rescan is allowed only with no selected device and no pending refreshLoading.
                // Both branches hide the current panel and start the same 3-second loading cycle.
                if (mSelectInfo == null && !refresh) {
                    if (collectWifi) {
                        ll_device.setVisibility(View.GONE);
                        refreshLoading();
                    } else {
                        ll_not_wifi.setVisibility(View.GONE);
                        refreshLoading();
                    }
                }
                break;
            // 断开连接
            case R.id.tv_disconnect:
                // Clearing the selection after disconnecting lets the next refreshStatus fall back
                // to the device-list or no-device panel.
                LelinkSourceSDK.getInstance().disConnect(mSelectInfo);
                mSelectInfo = null;
                ll_connect.setVisibility(View.GONE);
                refreshLoading();
                break;
        }
    }
}
