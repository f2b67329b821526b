/*
 * Binds clicks to commands with optional first-click throttling, and sets a view's top margin from
 * a layout value.
 */
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding adapters for any View, called by the generated Binding classes.
 */
public class ViewAdapter {
    /** Clicks closer together than this (ms) are dropped when isThrottleFirst is set. */
    public static final int CLICK_INTERVAL = 1000;

    /**
     * Runs clickCommand on each click. With isThrottleFirst, a click that follows the last
     * accepted one within {@link #CLICK_INTERVAL} is ignored.
     */
    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            // Per listener, so each view keeps its own last accepted click time; 0 means no click
            // was accepted yet.
            private long lastClickTime;

            @Override
            public void onClick(View v) {
                if (isThrottleFirst) {
                    // elapsedRealtime is monotonic, so changing the wall clock can't block or
                    // release clicks.
                    long now = SystemClock.elapsedRealtime();
                    // Example: accepted at 5000 ms, clicks at 5600 and 5999 are dropped, one at
                    // 6000 runs and becomes the new base; dropped clicks don't move the base.
                    if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL) {
                        return;
                    }
                    lastClickTime = now;
                }
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }

    /**
     * Sets the top margin (px) of a view whose layout params carry margins.
     */
    public static void topMargin(View view, int topMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = topMargin;
            // setLayoutParams makes the view lay out again so the margin takes effect; other
            // params types are left alone.
            view.setLayoutParams(params);
        }
    }
}
