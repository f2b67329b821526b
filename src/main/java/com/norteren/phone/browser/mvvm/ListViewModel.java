/*
 * Pages through user records from the repository and appends one row view model for each record
 * whose verify flag is not 1, in the order received. Loading starts when setActivity supplies the
 * activity and requests the current page. onLoadMoreCommand then requests further pages while
 * earlier pages have not covered the total the server reported. On a failed request the page
 * counter is rolled back, so the next load-more asks for the same page again. Rows bind
 * item_new_home for NORMAL_TYPE and lay_list_ad otherwise, and only NORMAL_TYPE rows are created
 * here.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.NormalSexDataBean;
import com.norteren.phone.browser.ui.DetailsActivity;
import com.norteren.phone.browser.utils.SpaceItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ListViewModel extends BaseViewModel<BrowserRepository> {
    private static final int NORMAL_TYPE = 0;
    private static final int AD_TYPE = 1;
    public SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration();
    public ObservableList<MultiItemViewModel> itemViewModels = new ObservableArrayList<>();
    public SearchAdapter adapter = new SearchAdapter();
    public SearchAdapter videoAdapter = new SearchAdapter();
    public Activity activity;
    public ListViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        // Each call requests the current page and appends its rows. itemViewModels is never
        // cleared in this class.
        initRealData(page);
    }

    public BindingCommand clickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // 1 是布局中 item 变量的绑定 id
            if((int)item.getItemType()==NORMAL_TYPE) {
                itemBinding.set(BR.viewModel, R.layout.item_new_home);
            }else {
                itemBinding.set(BR.viewModel, R.layout.lay_list_ad);
            }
        }
    });

    private int page = 1;
    /**
     * maxSize is sent as the page size, and it matches the literal 30 used in onLoadMoreCommand.
     */
    private int maxSize = 30;
    private int totalSize = 0;
    public BindingCommand<Integer> onLoadMoreCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer integer) {
            // Example with totalSize 75: page 1 gives 30<75 and loads page 2, page 2 gives 60<75
            // and loads page 3, and page 3 gives 90, which stops further loads.
            if(page*30<totalSize){
                page++;
                initRealData(page);
            }
        }
    });

    private void initRealData(int page) {
        addSubscribe(model.getUserData("0", page+"", maxSize+"")
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(this)
                .subscribe(userBeanBaseResponse -> {
                    totalSize = userBeanBaseResponse.getData().getTotal();
                    List<NormalSexDataBean> dataLists = userBeanBaseResponse.getData().getList();
                    for(int i=0; i<dataLists.size();i++) {
                        // Records whose getIsVerfy is 1 are skipped and get no row.
                        if(dataLists.get(i).getIsVerfy()!=1) {
                            if(!TextUtils.isEmpty(dataLists.get(i).getVerfyVideo())) {
                                // The first and last characters are stripped and the rest is split
                                // on commas. The record has video if any piece is non-empty.
                                // Example: "[a.mp4,b.mp4]" gives two pieces and sets hasVideo,
                                // while "[]" gives a single empty piece and leaves it unset.
                                String[] tempStrings = dataLists.get(i).getVerfyVideo().substring(1 , dataLists.get(i).getVerfyVideo().length()-1).split(",");
                                if(tempStrings.length!=0) {
                                    for(int j=0;j<tempStrings.length;j++) {
                                        if(!TextUtils.isEmpty(tempStrings[j])) {
                                            dataLists.get(i).setHasVideo(true);
                                            break;
                                        }
                                    }
                                }
                            }
                            // i is the index within this page's list, so it restarts at 0 for each
                            // page.
                            MultiItemViewModel<ListViewModel> itemViewModel = new ItemListViewModel(this, dataLists.get(i),i);
                            itemViewModel.multiItemType(NORMAL_TYPE);
                            itemViewModels.add(itemViewModel);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("PLog","throwabel:"+throwable.getMessage());
                        // The parameter page shadows the field. The counter goes back only if the
                        // field still points at the failed page. Example: page 3 fails, the field
                        // returns to 2, and the next load-more asks for 3 again.
                        if (page > 1 && ListViewModel.this.page == page) {
                            ListViewModel.this.page = page - 1;
                        }
                    }
                }));
    }

    private String[] names = new String[]{"小红", "小明", "小白", "小花"};

    /**
     * Opens DetailsActivity for the record, using the activity supplied by setActivity.
     */
    public void startDetails(int index , NormalSexDataBean dataBean) {
        DetailsActivity.launchActivity(activity,dataBean);
    }
}
