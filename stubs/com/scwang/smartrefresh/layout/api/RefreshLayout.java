// Stand-in for the com.scwang.smartrefresh library (not served by any registry): what a
// pull-to-refresh / load-more container offers its users.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public interface RefreshLayout {

    /** Whether reaching the end of the content by scrolling starts loading more. */
    RefreshLayout setEnableAutoLoadMore(boolean enabled);

    /** Whether loading more (by pulling up or by reaching the end) is possible at all. */
    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    /** The container view itself. */
    ViewGroup getLayout();

    /** Ends a refresh; the layout becomes idle. */
    RefreshLayout finishRefresh();

    /** Ends a load-more; the layout becomes idle. */
    RefreshLayout finishLoadMore();

    /** Ends a load-more and loads no more until {@link #resetNoMoreData()}. */
    RefreshLayout finishLoadMoreWithNoMoreData();

    RefreshLayout resetNoMoreData();

    /** Starts a refresh as if the user had pulled; false when one is already running. */
    boolean autoRefresh();
}
