/*
 * Builds the home list and its links. MainAdapter draws over a card list that this fragment owns,
 * and WebFragmentViewModel's findDataEvent fills that list page by page. A tap on a card posts a
 * WebLoadEvent, which the browser screen picks up to load the page. The first page is requested
 * once in initData and every later one when the list comes to rest at its bottom, so the same list
 * object must stay bound to the adapter for appended cards to show. The header's middle entries
 * run BrowerViewModel's commands, and the fixed row of text views starts the other pages directly.
 */
package com.norteren.phone.browser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.MainAdapter;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.norteren.phone.browser.databinding.FramentBrowerBinding;
import com.norteren.phone.browser.dialog.FindShareDialog;
import com.norteren.phone.browser.mvvm.BrowerViewModel;
import com.norteren.phone.browser.mvvm.launch.WebFragmentViewModel;
import com.norteren.phone.browser.ui.news.WebDetailActivity;
import com.norteren.phone.browser.utils.MyUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The browser's home page: MainAdapter's header (search box, the four entries) over the discover
 * feed's cards, the four entries of BrowerViewModel, and a row to the discover page, the site
 * navigation pages, the game page and live sports.
 */
public class BrowerFragment extends BaseFragment<FramentBrowerBinding, BrowerViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.frament_brower;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Set before any listener is attached, so a click that reaches the view model's commands
        // finds the activity already there.
        viewModel.setActivity(getActivity());
        // Handed to the adapter by reference and later filled by appending, so this list must
        // never be replaced by another one.
        List<NormalDataBean> cards = new ArrayList<>();
        MainAdapter mainAdapter = new MainAdapter(mContext, cards);
        mainAdapter.setOnItemClickListener(new MainAdapter.OnVodItemClickListener() {
            // the discover feed's cards
            @Override
            public void onVodItemClick(RecyclerView.ViewHolder holder, View view, int position, NormalDataBean bean) {
                // The card is not opened here. Its URL goes over RxBus to whoever listens for
                // WebLoadEvent, such as LaunchActivity, which loads it in the current window and
                // shows the page.
                RxBus.getDefault().post(new WebLoadEvent(bean.getUrl()));
            }

            @Override
            public void onShareClick(RecyclerView.ViewHolder holder, View view, int position, NormalDataBean bean) {
                FindShareDialog shareDialog = new FindShareDialog(getActivity(), bean);
                shareDialog.setData(getActivity(), bean);
                shareDialog.show();
                MyUtil.showMiddleMatchDialogAni(shareDialog);
            }

            @Override
            public void onMiddleClick(int type) {
                // Type 0 runs seachPage, 1 netPage and 2 moviePage. Every other value, for example
                // 3, falls through to tvPage.
                if (type == 0) {
                    viewModel.seachPage.execute();
                } else if (type == 1) {
                    viewModel.netPage.execute();
                } else if (type == 2) {
                    viewModel.moviePage.execute();
                } else {
                    viewModel.tvPage.execute();
                }
            }

            @Override
            public void onSearchClick() {
                startActivity(new Intent(mContext, SearchActivity.class));
            }

            @Override
            public void onQrcodeClick() {
            }
        });
        RecyclerView rvHome = binding.getRoot().findViewById(R.id.rv_home);
        rvHome.setLayoutManager(new LinearLayoutManager(mContext));
        rvHome.setAdapter(mainAdapter);
        // the discover feed, a page more each time the list is scrolled to its end
        WebFragmentViewModel feed = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(WebFragmentViewModel.class);
        // The feed view model is scoped to this fragment, not the activity. Its findDataEvent is
        // observed with the view's lifecycle, so no pages arrive after the view is gone.
        feed.uc.findDataEvent.observe(getViewLifecycleOwner(), datas -> {
            // Each event carries one page, which is appended rather than swapped in. With pages of
            // 10, the list holds 10 cards, then 20 after the first scroll to the end. The cast is
            // unchecked.
            cards.addAll((List<NormalDataBean>) datas);
            mainAdapter.notifyDataSetChanged();
        });
        rvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // The next page is asked for only when scrolling has stopped and the list can no
                // longer move down (direction 1). A fling past the end therefore asks once, not on
                // every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    feed.getFindData();
                }
            }
        });
        // The first page must be asked for here. An empty list cannot be scrolled, so the listener
        // above would never fire.
        feed.getFindData();
        View root = binding.getRoot();
        root.findViewById(R.id.tv_home_find).setOnClickListener(v -> startActivity(new Intent(mContext, FindActivity.class)));
        root.findViewById(R.id.tv_nav_movie).setOnClickListener(v -> NavigationActivity.launchActivity(mContext, 0));
        root.findViewById(R.id.tv_nav_novel).setOnClickListener(v -> NavigationActivity.launchActivity(mContext, 1));
        root.findViewById(R.id.tv_nav_news).setOnClickListener(v -> NavigationActivity.launchActivity(mContext, 2));
        root.findViewById(R.id.tv_home_game).setOnClickListener(v -> startActivity(new Intent(mContext, GameActivity.class)));
        // The sports address is read from SP tvurl at tap time, so a changed config applies
        // without rebuilding the fragment.
        root.findViewById(R.id.tv_home_sports).setOnClickListener(v -> WebDetailActivity.openWeb(SPUtils.getInstance().getString("tvurl"), "体育直播", mContext));
    }
}
