/*
 * Runs the search page. SearchViewModel loads the stored history, and each result arrives through
 * queryData as QueryBean items, which are turned into title strings and shown as tappable labels.
 * Tapping a label saves it again and searches it through the view model. hideEditEvent closes the
 * soft keyboard for the search field. The status bar is set on creation and released on destroy.
 */
package com.norteren.phone.browser.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.cyvazo.tablib.view.adapter.LabelFlowAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.app.AppViewModelFactory;
import com.norteren.phone.browser.data.entity.QueryBean;
import com.norteren.phone.browser.databinding.ActivitySearchBinding;
import com.norteren.phone.browser.mvvm.SearchViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Search page: suggestions while typing, the search history as tags (a tag searches again), and
 * the search itself, which the view model posts for the browser to load before closing the page.
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel> {
    private ImmersionBar mImmersionBar;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        return R.layout.activity_search;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SearchViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SearchViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // the binding registers viewModel.textWatcher on edit_key itself
        viewModel.queryHistory();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.queryData.observe(this, new Observer() {
            @Override
            public void onChanged(Object datas) {
                // Only the titles are kept: each label shows one QueryBean's query title, in the
                // order the list arrives.
                List<String> titles = new ArrayList<>();
                // The raw Observer hands over an Object, so the list and each item are cast; the
                // event must carry a List of QueryBean.
                for (Object bean : (List) datas) {
                    titles.add(((QueryBean) bean).getQueryTitle());
                }
                // A new adapter replaces the old labels on every update, so an empty list clears
                // them.
                bindHistory(titles);
            }
        });
        viewModel.uc.hideEditEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Uses the search field's window token, so the keyboard is hidden for the window
                // that holds the field.
                imm.hideSoftInputFromWindow(binding.editKey.getWindowToken(), 0);
            }
        });
    }

    private void bindHistory(List<String> titles) {
        binding.gdSearchHistory.setAdapter(new LabelFlowAdapter<String>(R.layout.item_label, titles) {
            @Override
            public void bindView(View view, String item, int position) {
                setText(view, R.id.item_text, item);
            }

            @Override
            public void onItemClick(View view, String item, int position) {
                // super runs first so the adapter's own click handling still happens.
                super.onItemClick(view, item, position);
                // A tapped label goes through the same two steps as a new query, save and then
                // search.
                viewModel.saveToHistory(item);
                viewModel.executeSearch(item);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }
}
