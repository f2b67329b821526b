/*
 * Shows the detail page for one data bean in a data-bound layout. newInstance packs the bean and
 * its position into the argument bundle, and onCreate unpacks them. initData passes both to the
 * fragment-scoped InfoDetailViewModel, sets up three lists (two scrolling sideways, one a
 * four-column grid), then gives the view model the host activity.
 */
package com.norteren.phone.browser.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.NormalSexDataBean;
import com.norteren.phone.browser.databinding.FragmentTextLayoutBinding;
import com.norteren.phone.browser.mvvm.InfoDetailViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

import me.goldze.mvvmhabit.base.BaseFragment;

public class InfoFragment extends BaseFragment<FragmentTextLayoutBinding, InfoDetailViewModel> {
    private NormalSexDataBean normalDataBean;
    private AtomicBoolean isfreshAd = new AtomicBoolean(false);
    private int position = 0;


    /**
     * The keys "data" and "position" must match the ones read in onCreate, and the bean must be
     * Serializable to be stored in the bundle.
     */
    public static Fragment newInstance(NormalSexDataBean mNormalDataBean, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", mNormalDataBean);
        bundle.putInt("position", position);
        InfoFragment normalFragment = new InfoFragment();
        normalFragment.setArguments(bundle);
        return normalFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the bean stays null and the position keeps its default of 0.
        if (getArguments() != null) {
            normalDataBean = (NormalSexDataBean) getArguments().getSerializable("data");
            position = getArguments().getInt("position");

        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_text_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public InfoDetailViewModel initViewModel() {
        // The view model is scoped to this fragment, so the same instance survives this fragment's
        // configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(App.mainApplication);
        return ViewModelProviders.of(this, factory).get(InfoDetailViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setPosition(position, normalDataBean);

        // The cast relies on the layout already giving rlDynamic and rlVistor a
        // LinearLayoutManager. Only the orientation is changed here, so each list scrolls
        // sideways.
        LinearLayoutManager layoutManager = (LinearLayoutManager)
                binding.rlDynamic.getLayoutManager();
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        LinearLayoutManager layoutManagerVistor = (LinearLayoutManager)
                binding.rlVistor.getLayoutManager();
        layoutManagerVistor.setOrientation(RecyclerView.HORIZONTAL);

        // Unlike the two lists above, rlDiamod gets a new manager here, which puts its items in
        // rows of four.
        GridLayoutManager layoutManagerDiamod = new GridLayoutManager(mContext, 4);
        binding.rlDiamod.setLayoutManager(layoutManagerDiamod);


        viewModel.setActivity(getActivity(), normalDataBean);

        freshAd();

    }

    private void freshAd() {
        // Only the first call changes the flag from false to true; later calls see true and do
        // nothing.
        if (!isfreshAd.get()) {
            isfreshAd.set(true);
        }

    }
}
