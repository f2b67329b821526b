/*
 * Shows the shared home feed in a ListView, with an entry of ad type 3 placed after every
 * even-indexed item. onCreateView inflates the layout. If SingleData's home list is still empty,
 * it asks DataManagerUtil to fetch it and binds only in the completion callback; otherwise it
 * binds at once from the cached list. bindUiData shuffles that shared list in place, builds a
 * fresh display list and hands it to a new WeiboHomeAdapter. It then hides the loading view 1.5
 * seconds later.
 */
package com.norteren.phone.browser.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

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

public class DyFragment extends Fragment {

    private static String TAG = DyFragment.class.getSimpleName() + ":";

    private View rootView;

    private WeiboHomeAdapter mAdapter;

    private ListView dataList;
    private LoadingView loadingView;

    /**
     * The str argument is not read, so the fragment always gets an empty argument Bundle.
     */
    public static DyFragment newInstance(String str) {
        DyFragment fragment = new DyFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dy, container, false);

        // The search button stays visible unless the stored KEY_KD flag is explicitly false; a
        // missing key counts as true.
        final boolean showKd = SPUtils.getInstance().getBoolean(SPUtils.KEY_KD, true);
        if (!showKd) {
            rootView.findViewById(R.id.btn_search).setVisibility(View.GONE);
        }

        dataList = rootView.findViewById(R.id.data_list);
        loadingView = (LoadingView) rootView.findViewById(R.id.loadView);

        // A non-empty list means an earlier fetch already filled the singleton, so it is reused
        // without another request.
        if (SingleData.getInstance().mDatas_home.isEmpty()) {
            DataManagerUtil.getMitaoData(new DataManagerUtil.CallData() {
                @Override
                public void respFinish() {
                    bindUiData();
                }
            }, "http://mobile.media-config.example/config/cmyy/home.json");
        } else {
            bindUiData();
        }

        return rootView;
    }

    private void bindUiData() {
        try {
            final CopyOnWriteArrayList<FeedModel> tempdatas = new CopyOnWriteArrayList<>();

            try {
                final CopyOnWriteArrayList<FeedModel> mDatas_Girls = SingleData.getInstance().mDatas_home;
                // Shuffling changes the singleton list itself, so every other reader of
                // mDatas_home sees the new order too.
                Collections.shuffle(mDatas_Girls);

                int size = mDatas_Girls.size();
                if (size > 0) {
                    FeedModel model;
                    // Example: 3 source items yield item0, slot, item1, item2, slot, which is 5
                    // entries. An empty source takes the else branch and yields a single slot.
                    for (int i = 0; i < size; i++) {
                        model = mDatas_Girls.get(i);
                        tempdatas.add(model);

                        // insert an ad slot after every other item
                        if (i % 2 == 0) {
                            model = new FeedModel();
                            model.setIsAdType(3);
                            tempdatas.add(model);
                        }
                    }
                } else {
                    FeedModel model = new FeedModel();
                    model.setIsAdType(3);
                    tempdatas.add(model);
                }
            } catch (Exception e) {
            }


            // An exception while building the list is swallowed by the inner catch, and whatever
            // entries were added before it are still bound here.
            mAdapter = new WeiboHomeAdapter(getActivity(), tempdatas);
            dataList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

            // The loader is hidden on the main looper after a fixed 1500 ms, whether or not the
            // list has rendered by then.
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingView.setVisibility(View.GONE);
                }
            }, 1500);

        } catch (Exception e) {

        }
    }
}
