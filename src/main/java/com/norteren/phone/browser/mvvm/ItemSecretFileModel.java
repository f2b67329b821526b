/*
 * Row for a video in the private list. The constructor fills name, thumbnail, path, added date and
 * duration from VideoInfoData. A tap always passes the file path to SecretViewModel.goVideo, with
 * no private-flag check.
 */
package com.norteren.phone.browser.mvvm;

import android.view.View;

import androidx.databinding.ObservableField;

import com.norteren.phone.browser.data.entity.VideoInfoData;
import com.norteren.phone.browser.utils.DateUtils;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * RecyclerView的条目ViewModel
 */
public class ItemSecretFileModel extends ItemViewModel<SecretViewModel> {


    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> src = new ObservableField<>("");
    public ObservableField<String> videoPath = new ObservableField<>("");
    public ObservableField<String> duration = new ObservableField<>("");
    public ObservableField<String> size = new ObservableField<>("");
    public ObservableField<String> date = new ObservableField<>("");

    private View view;


    public ItemSecretFileModel(SecretViewModel viewModel, VideoInfoData data) {
        super(viewModel);

        // Null data leaves every field empty and url null.
        if(data==null){
            return;
        }

        url = data.data;


        this.src.set(data.thumbnailData);
        this.text.set(data.displayName);
        this.videoPath.set(data.data);
        // The date is scaled from seconds to milliseconds, and the duration is cut from
        // milliseconds to whole seconds, e.g. 95,500 becomes 95.
        this.date.set(DateUtils.formatDateTime(data.dateAdded*1000L));
        this.duration.set(DateUtils.getTime((int)data.duration/1000));

    }


    private String url;


    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.goVideo(url);
        }
    });
}
