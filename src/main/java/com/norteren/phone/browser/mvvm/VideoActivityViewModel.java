/*
 * Exposes binding state for a video screen: a list of ItemVideoViewModel entries, a SearchAdapter,
 * and a click command that starts MainActivity through BaseViewModel.startActivity.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.MainActivity;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VideoActivityViewModel extends BaseViewModel<BrowserRepository> {

    public Activity activity;

    public ObservableList<ItemVideoViewModel> itemViewModels = new ObservableArrayList<>();

    public SearchAdapter adapter = new SearchAdapter();

    /**
     * Opens MainActivity by class through the base view model, without finishing this screen.
     */
    public BindingCommand clickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MainActivity.class);
        }
    });

    public VideoActivityViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
    }

    /**
     * Only stores the Activity; unlike StarViewModel's setActivity, no loading is triggered.
     */
    public void setActivity(Activity activity) {
        this.activity=activity;
    }

}
