/*
 * Row for one video the sniffer found. It shows the video's URL and the name of its format, and a
 * tap hands the whole VideoInfo to VideosnifferViewModel.showPop.
 */
package com.norteren.phone.browser.mvvm;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.norteren.phone.browser.data.entity.HistoryBean;
import com.norteren.phone.browser.data.entity.VideoInfo;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemVideoSnifferModel extends ItemViewModel<VideosnifferViewModel> {
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> sniffer = new ObservableField<>("");
    public ObservableField<Bitmap> bitmap = new ObservableField<>();



    private HistoryBean historyBean;


    public ItemVideoSnifferModel(VideosnifferViewModel viewModel, VideoInfo videoInfo) {
        super(viewModel);

        // With null input the row stays blank and videoInfo stays null.
        if(videoInfo==null){
            return;
        }

        this.videoInfo=videoInfo;


        // The format name is read without a check, so getVideoFormat() must return non-null for
        // any non-null VideoInfo.
        sniffer.set(videoInfo.getVideoFormat().getName());

        if(!TextUtils.isEmpty(videoInfo.getUrl())){
            text.set(videoInfo.getUrl());
        }

    }

    /**
     * Filled by the constructor and read by itemClick when a tap arrives.
     */
    private VideoInfo videoInfo;

    public BindingCommand itemClick = new BindingCommand( new BindingAction() {
        @Override
        public void call() {
            viewModel.showPop(videoInfo);
        }
    });
}
