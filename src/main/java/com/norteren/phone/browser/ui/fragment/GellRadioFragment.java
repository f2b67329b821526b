/*
 * Lists radio stations in a RecyclerView and opens a player when one is tapped. loadRadio wraps a
 * blocking HTTP GET and JSON parse in an RxJava Observable and runs it through the RxUtils
 * transformers. In the subscriber, it replaces mList and installs a fresh adapter. Both
 * pull-to-refresh and load-more call loadRadio after a 100 ms post, so loading more reloads the
 * whole list rather than appending to it. playRadion gives the player the full name and link lists
 * plus the tapped index, which relies on mList still matching the adapter the tap came from.
 */
package com.norteren.phone.browser.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.newadapter.RecyclerViewAdapter;
import com.norteren.phone.browser.adapter.newadapter.SquareBeanModel;
import com.norteren.phone.browser.ads.SimpleHttpUtils;
import com.norteren.phone.browser.ui.MusicPlayActivity;
import com.norteren.phone.browser.utils.PLog;
import com.mingle.widget.LoadingView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.RxUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class GellRadioFragment extends Fragment {

    private static String TAG = GellRadioFragment.class.getSimpleName() + ":";

    private View rootView;

    private RecyclerViewAdapter adapter;

    /**
     * Backing list for the adapter; it is cleared and refilled on each successful load and never
     * appended to.
     */
    private List<SquareBeanModel> mList = new ArrayList<>();

    /**
     * Collects the subscription created by every loadRadio call.
     */
    private CompositeDisposable compos = new CompositeDisposable();

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rvMovieList)
    RecyclerView rvMovieList;
    private LoadingView loadingView;

    public static GellRadioFragment newInstance(String str) {
        GellRadioFragment fragment = new GellRadioFragment();

        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Each call sends a new request. The emitter sends at most one list and never calls onComplete
     * or onError, so a failed request or parse shows up only in the log.
     */
    private void loadRadio() {
        Observable ob = Observable.create(emitter -> {
                    try {
                        List<SquareBeanModel> list = new ArrayList<>();

                        final SimpleHttpUtils httpUtils = new SimpleHttpUtils();
                        String response = httpUtils.executeHttpGet("http://mobile.media-config.example/config/player/allradios.json", null);

                        JSONObject jsonObject = new JSONObject(response);

                        JSONArray array = jsonObject.getJSONArray("radios");

                        JSONObject itemObj;
                        SquareBeanModel model;

                        // Each entry maps liveUrl to link, picUrl to pic, name to name and
                        // programe to desc. optString returns an empty string for a missing key,
                        // so absent fields never throw.
                        final int arrSize = array.length();
                        for (int i = 0; i < arrSize; i++) {
                            itemObj = array.getJSONObject(i);

                            model = new SquareBeanModel();
                            model.setLink(itemObj.optString("liveUrl"));
                            model.setPic(itemObj.optString("picUrl"));

                            model.setName(itemObj.optString("name"));
                            model.setDesc(itemObj.optString("programe"));

                            // The station JSON supplies no author, so an empty or null auth is
                            // normalised to an empty string.
                            if (TextUtils.isEmpty(model.getAuth())) {
                                model.setAuth("");
                            }

                            // A station without a programme uses its name as the description; for
                            // example, a record with only name "A" gets desc "A".
                            if (TextUtils.isEmpty(model.getDesc())) {
                                model.setDesc(model.getName());
                            }

                            list.add(model);
                        }

                        emitter.onNext(list);
                    } catch (Exception e) {
                        PLog.v("fail==" + Log.getStackTraceString(e));
                    }
                }
        );

        compos.add(ob.compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe((Consumer<List<SquareBeanModel>>) datas -> {
                    // A null or empty result keeps the loading view visible and leaves the
                    // previous list and adapter in place.
                    if (datas == null || datas.size() == 0) {
                        PLog.v("data==empty! ");
                        loadingView.setVisibility(View.VISIBLE);
                    } else {
                        loadingView.setVisibility(View.GONE);
                        mList.clear();
                        mList.addAll(datas);

                        // Every successful load installs a new layout manager and adapter over the
                        // refilled mList rather than notifying the old adapter.
                        rvMovieList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                        adapter = new RecyclerViewAdapter(getActivity(), mList);
                        rvMovieList.setAdapter(adapter);
                        rvMovieList.setVisibility(View.VISIBLE);

                        adapter.setItemClikListener(new RecyclerViewAdapter.OnItemClikListener() {
                            @Override
                            public void onItemClik(View view, int position) {
                                // The position is an index into mList, the list the current
                                // adapter was built from.
                                playRadion(position);
                            }

                            @Override
                            public void onItemLongClik(View view, int position) {

                            }
                        });
                    }
                }, (Consumer<Throwable>) throwable -> {
                }));

    }

    /**
     * names and paths are parallel lists in mList order, so one position picks the same station in
     * both. For example, tapping the third row sends position 2 with both complete lists.
     */
    public void playRadion(int position) {
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> paths = new ArrayList<>();
        for (SquareBeanModel model : mList) {
            names.add(model.getName());
            paths.add(model.getLink());
        }

        Intent intent = new Intent(getActivity(), MusicPlayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("names", names);
        bundle.putStringArrayList("paths", paths);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_single, container, false);
        // Binding must happen before initData, which uses the refreshLayout and rvMovieList fields
        // injected here.
        ButterKnife.bind(this, rootView);

        loadingView = (LoadingView) rootView.findViewById(R.id.loadView);

        initData();

        return rootView;
    }

    /**
     * The autoRefresh call at the end fires the refresh listener, which performs the first load;
     * nothing is fetched before that.
     */
    protected void initData() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadRadio();
                        // finishRefresh is called as soon as loadRadio returns, regardless of
                        // whether a list was received.
                        refreshLayout.finishRefresh();
                        refreshLayout.resetNoMoreData();
                    }
                }, 100);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadRadio();
                        // Load-more stays enabled and never reports that no more data is
                        // available, so each pull repeats the full reload.
                        refreshLayout.setEnableLoadMore(true);
                        refreshLayout.finishLoadMore();
                    }
                }, 100);
            }
        });

        refreshLayout.autoRefresh();
    }

}
