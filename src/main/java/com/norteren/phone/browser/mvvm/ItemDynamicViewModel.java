/*
 * Row for one user dynamic: it shows the poster's nickname and a cover image taken from the first
 * attached file, and it keeps the activity in bindActivity for the layout.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.data.entity.SingleDynamicBean;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemDynamicViewModel extends MultiItemViewModel<BaseViewModel> {
    public ObservableInt txtColor=new ObservableInt();
    public ObservableField<String> text =new ObservableField<>("");
    public ObservableField<String> cover =new ObservableField<>("");
    public ObservableInt converId =new ObservableInt();

    public ObservableField<Activity> bindActivity=new ObservableField<>();

    /**
     * Requires userBean, its simple user info and a non-empty file list; activity may be null, in
     * which case bindActivity stays unset.
     */
    public ItemDynamicViewModel(BaseViewModel viewModel, SingleDynamicBean userBean, Activity activity) {
        super(viewModel);
        if (activity!=null){
            this.bindActivity.set(activity);
        }

        if(!TextUtils.isEmpty(userBean.getSimpleUserInfo().getNickName())){
            text.set(userBean.getSimpleUserInfo().getNickName());

        }

        // For fileType 1 the file URL itself is the cover; every other type uses the file's first
        // image path.
        if(userBean.getFileType()==1){//视频
            cover.set(userBean.getDynamicFileList().get(0).getFileUrl());
        }else{
            cover.set(userBean.getDynamicFileList().get(0).getFirstImagePath());
        }
    }
    public BindingCommand itemClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A click acts only when the parent is an InfoDetailViewModel and does nothing under
            // any other parent.
            if(viewModel instanceof InfoDetailViewModel){
                ((InfoDetailViewModel)viewModel).gotoDynamic();
            }
        }
    });

}
