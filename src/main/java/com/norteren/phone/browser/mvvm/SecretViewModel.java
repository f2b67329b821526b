/*
 * Lists the videos stored by the database's secret operator and relays a chosen video path to the
 * view. The constructor runs the query at once. Each record is wrapped in an ItemSecretFileModel
 * that receives this view model, and the rows go into the list bound to the RecyclerView. goVideo
 * sends a path out through the refreshData event of uc.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.database.db.DbManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SecretViewModel extends BaseViewModel<BrowserRepository> {
    /**
     * uc uses VideoScanViewModel's event holder type, not the nested class declared below, so
     * goVideo fires that class's refreshData event.
     */
    public VideoScanViewModel.UIChangeObservable uc = new VideoScanViewModel.UIChangeObservable();
    //给RecyclerView添加ObservableList
    public ObservableList<ItemSecretFileModel> itemScanFileModels = new ObservableArrayList<>();
    public SearchAdapter adapter = new SearchAdapter();

    public SecretViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
        // The list is filled once here; querySecret appends without clearing, so every further
        // call adds the same records again.
        querySecret();
    }

    //返回按钮
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //给RecyclerView添加ObservableList
    public ItemBinding<ItemSecretFileModel> itemBinding = ItemBinding.of(new OnItemBind<ItemSecretFileModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemSecretFileModel item) {
            // Every row uses the secret-video layout and is bound through its viewModel variable.
            itemBinding.set(BR.viewModel, R.layout.item_secret_video);

        }
    });

    public void querySecret() {
        // The database read runs on the scheduler from schedulersTransformer. A null or empty
        // result leaves the list unchanged, and errors are ignored.
        addSubscribe(Observable.create((ObservableOnSubscribe<List<VideoInfoData>>) emitter
                -> emitter.onNext(DbManager.getInstance().getSecretOperator().queryVideoData())
        ).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(datas -> {
                    if (datas != null && datas.size() != 0) {
                        for (VideoInfoData data : datas) {
                            ItemSecretFileModel itemSecretFileModel= new ItemSecretFileModel(this,data);
                            itemScanFileModels.add(itemSecretFileModel);
                        }
                    }
                }, throwable -> {
                }));
    }

    //封装一个界面发生改变的观察者
    public static class UIChangeObservable {
        //播放视频事件
        public SingleLiveEvent refreshData = new SingleLiveEvent<>();
        public SingleLiveEvent popupEvent = new SingleLiveEvent<>();
    }

    /**
     * Sets the path as the event's value so the observing view receives it.
     */
    public void goVideo(String path) {
        uc.refreshData.setValue(path);
    }
}
