/*
 * Numbered headline row in FastViewModel's news list. The constructor shows the title with a
 * 1-based number. A tap posts the article's web URL as a WebLoadEvent on RxBus and then calls the
 * parent's finish().
 */
package com.norteren.phone.browser.mvvm;

import androidx.databinding.ObservableField;

import com.norteren.phone.browser.data.entity.NewsBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class ItemNewsModel extends ItemViewModel<FastViewModel> {


    public ObservableField<String> text = new ObservableField<>("");
    public ItemNewsModel(FastViewModel viewModel, NewsBean.ResultBean.ListBean data,int index) {
        super(viewModel);
        if(data==null){
            return;
        }

        this.data=data;

        // The index is 0-based, so index 0 with the title "Foo" shows "1.Foo".
        text.set((index+1)+"."+data.getTitle());
    }

    private NewsBean.ResultBean.ListBean data;


    public BindingCommand itemClick =  new BindingCommand( new BindingAction() {
        @Override
        public void call() {

            RxBus.getDefault().post(new WebLoadEvent(data.getWeburl()));

            viewModel.finish();
        }
    });
}
