/*
 * Starts the cast device picker with a media URL and type and hands both to ScanDeviceViewModel.
 * The URL first goes through MediaServer.urlFor, so the view model receives the address it will
 * cast rather than the raw extra.
 */
package com.norteren.phone.browser.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.databinding.ActivityScanDeviceBinding;
import com.norteren.phone.browser.dms.MediaServer;
import com.norteren.phone.browser.mvvm.ScanDeviceViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 选择投屏设备 (DLNA): lists the renderers the UPnP control point finds; tapping one casts the
 * extra "url" to it as the extra "type" (ScanDeviceViewModel.IMAGE_TYPE, VIDEO_TYPE or
 * AUDIO_TYPE). A local file is handed to the TV as its address on the phone's media server.
 */
public class ScanDeviceActivity extends BaseActivity<ActivityScanDeviceBinding, ScanDeviceViewModel> {

    public static void launchActivity(Context context, String url, int type) {
        Intent intent = new Intent(context, ScanDeviceActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("type", type);
        // FLAG_ACTIVITY_NEW_TASK lets the picker start from a Context that is not an Activity,
        // such as the application or a service.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan_device;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing "type" defaults to VIDEO_TYPE, and the same value goes both to the view model
        // and to MediaServer.urlFor, so the two always agree.
        int type = getIntent().getIntExtra("type", ScanDeviceViewModel.VIDEO_TYPE);
        // Before the binding first runs: setData replaces the list the recycler shows.
        viewModel.setData(this, type, MediaServer.urlFor(getIntent().getStringExtra("url"), type));
    }
}
