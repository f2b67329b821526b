/*
 * Item in the video list backed by a NormalSexDataBean. The constructor exposes the bean's
 * verification video as videoUrl and sets startVideo only for the item at position 0, marking that
 * item for the layout.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.norteren.phone.browser.data.entity.NormalSexDataBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * RecyclerView的条目ViewModel
 */
public class ItemVideoViewModel extends ItemViewModel<VideoViewModel> {

    /**
     * Stays false unless the constructor gets position 0; nothing here resets it.
     */
    public ObservableBoolean startVideo = new ObservableBoolean();


    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> videoUrl = new ObservableField<>("");


    public ObservableField<Activity> bindActivity = new ObservableField<Activity>();

    private NormalSexDataBean normalDataBean;


    public ItemVideoViewModel(VideoViewModel viewModel, NormalSexDataBean normalDataBean,int pos) {
        super(viewModel);

        if(normalDataBean==null){
            return;
        }

        // An empty video link leaves videoUrl as the empty string.
        if (!TextUtils.isEmpty(normalDataBean.getVerfyVideo())) {
            videoUrl.set(normalDataBean.getVerfyVideo());
        }

        if(pos==0){
            startVideo.set(true);
        }
    }




    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

}
