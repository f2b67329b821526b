/*
 * Loads a batch of user entries from BrowserRepository once an Activity is supplied and shuffles
 * them. Each entry whose verify flag is not 1 becomes a star item, and an ad item follows each of
 * those at an even index. itemBinding picks the star or ad layout by each item's type.
 * loadVisitity is set to GONE when the request ends, whether it succeeds or fails. startDetails
 * opens the details screen with the stored Activity, so setActivity has to run first.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.data.entity.NormalSexDataBean;
import com.norteren.phone.browser.ui.DetailsActivity;
import com.norteren.phone.browser.utils.SpaceItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class StarViewModel extends BaseViewModel<BrowserRepository> {

    /**
     * Item type tags: itemBinding maps NORMAL_TYPE to item_star and every other type, including
     * AD_TYPE, to lay_list_ad.
     */
    private final static int NORMAL_TYPE = 0;
    private final static int AD_TYPE = 1;

    public Activity activity;

    /**
     * Each load appends to this list, and nothing in this class clears it, so every setActivity
     * call adds a further batch.
     */
    public ObservableList<MultiItemViewModel> itemViewModels = new ObservableArrayList<>();

    public ObservableInt loadVisitity = new ObservableInt();

    public SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration();

    public SearchAdapter adapter = new SearchAdapter();

    public BindingCommand clickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand ttClickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });
    public BindingCommand zsClickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    private List<NormalDataBean> datas;

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            //多条目加载布局的方法
            if ((int) item.getItemType() == NORMAL_TYPE) {
                itemBinding.set(BR.viewModel, R.layout.item_star);
            } else {
                itemBinding.set(BR.viewModel, R.layout.lay_list_ad);
            }
        }
    });

    public StarViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
    }


    private String[] names = new String[]{
            "小红",
            "小明",
            "小白",
            "小花"};

    /**
     * Stores the Activity and starts the request; the Activity is later handed to ad items and to
     * DetailsActivity.launchActivity.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        initRealData();
    }

    private void initRealData() {

        int typePos = 0;
        // Random value 0, 1 or 2, sent as a string as the second argument of getUserData alongside
        // the fixed "0" and "50".
        typePos = new Random().nextInt(3);

        addSubscribe(model.getUserData("0", "" + typePos, "50")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(
                        userBeanBaseResponse -> {
                            loadVisitity.set(View.GONE);

                            List<NormalSexDataBean> list = userBeanBaseResponse.getData().getList();
                            // Shuffling happens before the loop, so the indices tested for
                            // evenness and passed to ItemStarViewModel are positions in the
                            // shuffled list; the list returned by getData().getList() has to be
                            // modifiable.
                            Collections.shuffle(list);

                            // The loop runs down to index 0, so every entry is visited;
                            // items are appended from the list's end backwards.
                            for (int i = list.size() - 1; i >= 0; i--) {
                                // Entries whose verify flag equals 1 are skipped, and no ad
                                // follows them. Example: size 5, flag 0 at indices 4, 3 and 2 and
                                // flag 1 at 1 and 0, gives star 4, ad, star 3, star 2, ad.
                                if (list.get(i).getIsVerfy() != 1) {
                                    MultiItemViewModel<StarViewModel> itemItemViewModel = new ItemStarViewModel(this, list.get(i), i);
                                    itemItemViewModel.multiItemType(NORMAL_TYPE);
                                    itemViewModels.add(itemItemViewModel);

                                    if (i % 2 == 0) { // 第偶个加一个广告
                                        MultiItemViewModel itemItemModel = new ItemListAdViewModel(this, activity);
                                        itemItemModel.multiItemType(AD_TYPE);
                                        itemViewModels.add(itemItemModel);
                                    }
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // On failure the loading view is hidden too, and the list is left
                                // as it was.
                                loadVisitity.set(View.GONE);
                                Log.d("PLog", "throwabel:" + throwable.getMessage());
                            }
                        }
                )
        );

    }

    // Item点击
    public void startDetails(int position, NormalSexDataBean obj) {
        // Depends on activity having been set by setActivity; the position argument is not used.
        DetailsActivity.launchActivity(activity, obj);
    }
}
