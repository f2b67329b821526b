/*
 * One row in the search list: it shows a text and, when clicked, asks the parent SearchViewModel
 * to save that text to history and then run a search with it.
 */
package com.norteren.phone.browser.mvvm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SearchItemViewModel extends ItemViewModel<SearchViewModel> {
    public ObservableField<String> text = new ObservableField<>("");
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Empty text ends the click before anything is saved or searched.
            if(TextUtils.isEmpty(text.get())){
                return;
            }
            //保存到本地
            viewModel.saveToHistory(text.get());
            //跳转到搜索结果
            viewModel.executeSearch(text.get());
        }
    });

    public SearchItemViewModel(SearchViewModel viewModel, String data) {
        super(viewModel);
        // Null or empty data leaves text as its initial empty string, so such a row does nothing
        // when clicked.
        if (!TextUtils.isEmpty(data)) {
            text.set(data);
        }
    }

}
