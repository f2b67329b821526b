/*
 * Backs a list screen whose MultiItemViewModel rows carry an Integer item type that chooses
 * between a dynamic-item layout and a more-item layout. The view binds the adapter, the spacing
 * decoration, itemBinding and itemViewModels, and setActivity stores the activity in a public
 * field.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.SearchAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.utils.SpaceItemDecoration;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class DynamicViewModel extends BaseViewModel<BrowserRepository> {
    /**
     * Item type 0 selects item_dynamic; every other value falls to item_more.
     */
    private static final int NORMAL_TYPE = 0;
    private static final int MORE_TYPE = 1;
    public Activity activity;
    public SearchAdapter adapter = new SearchAdapter();
    public SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration();

    /**
     * RecycleView 数据
     */
    public ObservableList<MultiItemViewModel> itemViewModels = new ObservableArrayList<>();

    public DynamicViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public BindingCommand clickCommond = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

    /**
     * 多布局 layout type selecter
     * <p>
     * ItemBinding 是 me.tatarka.bindingcollectionadapter2 下的封装类，
     * 用以实现 RecycleView 多布局 实现 onCreateViewHolder 中复杂的业务逻辑
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // getItemType is cast to Integer, so rows must be tagged with an Integer type. A
            // String type throws ClassCastException, and a null type throws NullPointerException
            // on unboxing.
            if ((Integer) item.getItemType() == NORMAL_TYPE) {
                // BR.viewModel is bound for both layouts; only the layout resource differs.
                itemBinding.set(BR.viewModel, R.layout.item_dynamic);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_more);
            }
        }
    });

    private String[] names = new String[]{"小红", "小明", "小白", "小花"};

    public void startInfo() {
    }

}
