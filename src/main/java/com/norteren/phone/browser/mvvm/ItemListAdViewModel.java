/*
 * Item view model for an ad entry in a multi-type RecyclerView. It binds no data of its own and
 * keeps only the parent view model, which goes to the base class, and the host Activity given at
 * construction.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.view.View;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * RecyclerView的条目ViewModel
 */
public class ItemListAdViewModel extends MultiItemViewModel<BaseViewModel> {


    /**
     * Set once by the constructor and never replaced afterwards.
     */
    private Activity activity;




    public ItemListAdViewModel(BaseViewModel viewModel,Activity activity) {
        super(viewModel);

        this.activity=activity;
    }
    private int position;


    public BindingCommand<View> bindingCommand = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {


        }
    });

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
        }
    });

}
