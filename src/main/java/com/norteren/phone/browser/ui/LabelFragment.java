/*
 * Shows the saved-label list in a fragment hosted by HistoryAndLabelActivity. The list adapter is
 * owned by LabelViewModel and is attached in initData after the view model receives the fragment.
 * The host switches modes through setDeleteMode and setNormalMode, and the view model's deleteGone
 * and deleteVisibility events are forwarded back to the host's delete controls.
 */
package com.norteren.phone.browser.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.norteren.phone.browser.App;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.databinding.FragmentLabelBinding;
import com.norteren.phone.browser.mvvm.LabelViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

public class LabelFragment extends BaseFragment<FragmentLabelBinding, LabelViewModel> {
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //设置界面 xml
        return R.layout.fragment_label;
    }

    @Override
    public LabelViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(App.mainApplication);
        return ViewModelProviders.of(this, factory).get(LabelViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The view model gets the fragment before its adapter is attached to the list.
        viewModel.setActivity(this);
        binding.collectionList.setAdapter(viewModel.labelAdapter);
    }

    /**
     * Switches the list to edit mode through the view model, passing -1 and false.
     */
    public void setDeleteMode(){
        viewModel.notifyEditMode(-1, false);
    }

    public void setNormalMode(){
        viewModel.notifyNormalMode();
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.deleteGoneEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // The cast requires the host to be HistoryAndLabelActivity. The null check covers
                // events that arrive while the fragment is detached, when getActivity returns
                // null.
                HistoryAndLabelActivity hisActivity = (HistoryAndLabelActivity) getActivity();
                if (hisActivity!=null){
                    hisActivity.deleteGone();
                }
            }
        });
        viewModel.uc.deleteVisibilityEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                HistoryAndLabelActivity hisActivity = (HistoryAndLabelActivity) getActivity();
                if (hisActivity!=null){
                    hisActivity.deleteVisible();
                }
            }
        });
    }
}
