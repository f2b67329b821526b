/*
 * Row for one blocked entry in the AdblocktViewModel list: it shows the entry's URL as text, and a
 * click asks the parent to remove both this row and its bean.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.data.entity.BlockBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemBlockModel extends ItemViewModel<AdblocktViewModel> {

    public ObservableField<String> text =new ObservableField<>("");
    public ObservableInt srcId =new ObservableInt();
    private Activity context;

    public ItemBlockModel(AdblocktViewModel viewModel, BlockBean blockBean, Activity context) {
        super(viewModel);
        this.context=context;
        // With a null bean, the text stays empty and a click passes null as the bean.
        if(blockBean==null) return;
        this.blockBean=blockBean;
        if(!TextUtils.isEmpty(blockBean.getUrl())){
            text.set(blockBean.getUrl());
        }
    }
    private BlockBean blockBean;
    public BindingCommand itemClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes the row itself along with its bean, so the parent receives both.
            viewModel.remove(ItemBlockModel.this,blockBean);
        }
    });

}
