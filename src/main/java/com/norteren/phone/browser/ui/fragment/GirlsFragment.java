/*
 * Shows a shuffled feed list from the shared SingleData.mDatas_Girls store, with a type-3
 * FeedModel placeholder after every even-indexed entry. onCreateView inflates the layout, sets its
 * title, and hides the search button when the KD preference is false. It then either fetches the
 * feed through DataManagerUtil.getMitaoData and binds in the respFinish callback, or binds at once
 * when the store already holds items. bindUiData builds the interleaved list, hands it to
 * WeiboHomeAdapter and hides the loading view 1.5 seconds later.
 */
package com.norteren.phone.browser.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.FeedModel;
import com.norteren.phone.browser.ui.weibo.DataManagerUtil;
import com.norteren.phone.browser.ui.weibo.WeiboHomeAdapter;
import com.norteren.phone.browser.utils.SingleData;
import com.mingle.widget.LoadingView;

import java.util.Collections;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.utils.SPUtils;

public class GirlsFragment extends Fragment {
    private static String TAG = "GirlsFragment:";
    private View rootView;
    private ListView dataList;
    private WeiboHomeAdapter mAdapter;
    private LoadingView loadingView;

    public GirlsFragment() {
    }

    /**
     * Returns a new fragment carrying an empty argument bundle.
     */
    static public GirlsFragment newInstance(String name) {
        GirlsFragment f = new GirlsFragment();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dy, container, false);
        ((TextView) rootView.findViewById(R.id.name)).setText("美女");
        // The search button stays visible unless the KD preference has been stored as false,
        // because an unset key reads as true.
        boolean isShowSearch = SPUtils.getInstance().getBoolean(SPUtils.KEY_KD, true);
        if (!isShowSearch) {
            rootView.findViewById(R.id.btn_search).setVisibility(View.GONE);
        }
        dataList = rootView.findViewById(R.id.data_list);
        loadingView = rootView.findViewById(R.id.loadView);

        // Fetching happens only when the shared list is empty, so a later view creation reuses
        // data already loaded; binding then waits for the respFinish callback.
        if (SingleData.getInstance().mDatas_Girls.isEmpty()) {
            DataManagerUtil.getMitaoData(new DataManagerUtil.CallData() {
                @Override
                public void respFinish() {
                    bindUiData();
                }
            }, "http://mobile.media.example/config/cmyy/feed.json");
        } else {
            bindUiData();
        }
        return rootView;
    }

    /**
     * Builds a fresh display list and a new adapter on every call instead of changing the adapter
     * already attached.
     */
    private void bindUiData() {
        try {
            CopyOnWriteArrayList mitaoDatas = new CopyOnWriteArrayList<>();
            // If anything in this block throws, the items added so far are still handed to the
            // adapter below.
            try {
                CopyOnWriteArrayList dataBeans = SingleData.getInstance().mDatas_Girls;
                // Shuffles the shared list itself, so the new order stays in SingleData and is the
                // starting order for the next binding.
                Collections.shuffle(dataBeans);
                int count = dataBeans.size();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        mitaoDatas.add(dataBeans.get(i));
                        // A type-3 marker follows each even index, so 5 items yield d0, marker,
                        // d1, d2, marker, d3, d4, marker, which is eight rows.
                        if (i % 2 == 0) {
                            FeedModel rDataBean2 = new FeedModel();
                            rDataBean2.setIsAdType(3);
                            mitaoDatas.add(rDataBean2);
                        }
                    }
                } else {
                    // With no data the list still gets one type-3 marker, so the adapter is never
                    // given an empty list.
                    FeedModel rDataBean2 = new FeedModel();
                    rDataBean2.setIsAdType(3);
                    mitaoDatas.add(rDataBean2);
                }
            } catch (Exception e) {
            }
            mAdapter = new WeiboHomeAdapter(getActivity(), mitaoDatas);
            dataList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            // The loading view is hidden on the main looper 1500 ms after binding, whether or not
            // the rows have finished drawing.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingView.setVisibility(View.GONE);
                }
            }, 1500);
        } catch (Exception e) {
        }
    }
}
