/*
 * Backs a settings screen with a switch saved under the "OpenAd" preference and a list of block
 * records read from the local database. The constructor copies the preference (default true) into
 * ischeck. setActivity must be called next, because it stores the activity and only then starts
 * the load. initData queries the block table through RxUtils' transformers and hands a non-empty
 * result to updateUi, which rebuilds itemFileModels as ItemBlockModel rows; remove drops one row
 * from both the list and the database.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.BlockBean;
import com.norteren.phone.browser.database.db.DbManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class AdblocktViewModel extends BaseViewModel<BrowserRepository> {
    public SearchAdapter adapter = new SearchAdapter();
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Mirrors the "OpenAd" preference; it is set once in the constructor and onSwitchCommond
     * writes only the preference, not this field.
     */
    public ObservableBoolean ischeck = new ObservableBoolean();
    /**
     * Assigned in setActivity before the load starts, so every ItemBlockModel built in updateUi
     * receives it.
     */
    public Activity activity;

    public String path;
    //数据来源
    public ObservableList<ItemBlockModel> itemFileModels = new ObservableArrayList<>();

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    /**
     * Receives the switch's new state and stores it unchanged as the "OpenAd" preference.
     */
    public BindingCommand<Boolean> onSwitchCommond = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean varietyBean) {
            if (varietyBean) {
                SPUtils.getInstance().put("OpenAd", true);
            } else {
                SPUtils.getInstance().put("OpenAd", false);
            }
        }
    });

    public void setActivity(Activity activity) {
        this.activity = activity;
        // The load runs after the assignment so the rows it creates never get a null activity.
        initData();
    }


    public AdblocktViewModel(Application application, BrowserRepository model) {
        super(application, model);
        // A missing preference counts as enabled.
        boolean isOpen = SPUtils.getInstance().getBoolean("OpenAd", true);
        if (isOpen) {
            ischeck.set(true);
        } else {
            ischeck.set(false);
        }
    }


    private void initData() {
        // Emits the queried list once through onNext and never calls onComplete; doOnSubscribe
        // passes this view model the subscription.
        addSubscribe(Observable.create(new ObservableOnSubscribe<List<BlockBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BlockBean>> emitter) throws Exception {
                List<BlockBean> blockBeans = DbManager.getInstance().getBlockOperator().queryBlock();
                emitter.onNext(blockBeans);
            }
        }).compose(RxUtils.<List<BlockBean>>schedulersTransformer())
                .compose(RxUtils.<List<BlockBean>>exceptionTransformer())
                .doOnSubscribe(AdblocktViewModel.this).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // A null or empty result returns early and leaves the current rows in
                        // place instead of clearing them.
                        if (o == null) {
                            // 如果没有数据返回
                            return;
                        }
                        List<BlockBean> fileList = (List<BlockBean>) o;
                        if (fileList == null || fileList.size() == 0) {
                            // 如果没有数据返回
                            return;
                        }
                        updateUi(fileList);
                    }

                }, new Consumer<Throwable>() {
                    // Errors are dropped here, so a failed query also leaves the list as it was.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * Clears first, then wraps each BlockBean together with this view model and the activity, so
     * the list always matches the latest query result.
     */
    public void updateUi(List<BlockBean> fileList) {
        itemFileModels.clear();
        for (BlockBean file : fileList) {
            ItemBlockModel model = new ItemBlockModel(this, file, activity);
            itemFileModels.add(model);
        }
    }


    /**
     * Every position uses the same item layout.
     */
    public ItemBinding<ItemBlockModel> itemBinding = ItemBinding.of(new OnItemBind<ItemBlockModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ItemBlockModel item) {
            // BR.viewModel must match the binding variable used in item_block.
            itemBinding.set(BR.viewModel, R.layout.item_block);
        }
    });

    /**
     * A null bean does nothing; otherwise the row leaves the observable list first and the record
     * is then deleted from the block table.
     */
    public void remove(ItemBlockModel itemBlockModel, BlockBean blockBean) {
        if (blockBean != null) {
            itemFileModels.remove(itemBlockModel);
            DbManager.getInstance().getBlockOperator().deleteBlock(blockBean);

        }
    }


}
