/*
 * Holds the sniffed videos shown in a RecyclerView and passes a row's popup request on to the
 * view. setData rebuilds observableList by wrapping each VideoInfo in an ItemVideoSnifferModel
 * that gets this view model as its parent. itemBinding gives every row one layout, and showPop
 * pushes the chosen VideoInfo into uc.showPop for an observer to act on.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.VideoInfo;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class VideosnifferViewModel extends BaseViewModel<BrowserRepository> {
    public UIChangeObservable uc = new UIChangeObservable();
    //给RecyclerView添加ObservableList
    public ObservableList<ItemVideoSnifferModel> observableList = new ObservableArrayList<>();

    //关闭页面点击
    public BindingCommand finishClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //RecyclerView添加ItemBinding
    public ItemBinding<ItemVideoSnifferModel> itemBinding = ItemBinding.of(new OnItemBind<ItemVideoSnifferModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemVideoSnifferModel item) {
            // Every row uses the same layout, bound to the item under BR.viewModel, so position
            // is ignored.
            itemBinding.set(BR.viewModel, R.layout.item_video_sniffer);
        }
    });
    /**
     * Last list passed to setData, kept as given, including null.
     */
    private List<VideoInfo> urls = new ArrayList<>();


    public VideosnifferViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }

    /**
     * Clears first, so a null or empty list leaves no rows instead of the previous ones; for
     * example, calling it with three items after five leaves exactly three rows.
     */
    public void setData(List<VideoInfo> urls) {
        this.urls = urls;
        observableList.clear();
        if (urls == null || urls.size() == 0) {
            return;
        }
        for (VideoInfo info : urls) {
            ItemVideoSnifferModel model = new ItemVideoSnifferModel(this, info);
            observableList.add(model);
        }
    }

    /**
     * Sent through a single live event, so a popup request is delivered once and not replayed when
     * an observer re-attaches.
     */
    public void showPop(VideoInfo videoInfo) {
        uc.showPop.setValue(videoInfo);
    }

    public class UIChangeObservable {
        public SingleLiveEvent showPop = new SingleLiveEvent();
    }
}
