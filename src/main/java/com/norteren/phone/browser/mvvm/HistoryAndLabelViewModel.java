/*
 * Runs the header of a ViewPager screen that has an image button and a text button, and switches
 * between them based on the selected page. The view must attach listener to the ViewPager so that
 * currentPosition follows the selected page. On page 0, an image click swaps the image for the
 * text button and fires imgDeleteClick, and a text click swaps back and fires txtCompeteClick. On
 * any other page, an image click only fires bottomEvent.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class HistoryAndLabelViewModel extends BaseViewModel<BrowserRepository> {

    public BindingCommand backOnClickCommand = new BindingCommand<>(() -> finish());

    public BindingCommand imgOnClickCommand;

    public BindingCommand txtOnClickCommand;
    public ObservableInt imgVisibility = new ObservableInt();
    public ObservableInt textVisibility = new ObservableInt();

    public ViewPager.OnPageChangeListener listener;

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * This is the index of the selected page and only listener changes it. It stays 0 until
     * another page is selected, and both click commands branch on it.
     */
    private int currentPosition = 0;

    public HistoryAndLabelViewModel(Application application, BrowserRepository model) {
        super(application, model);
        // The text button starts hidden. imgVisibility keeps the ObservableInt default of 0, which
        // equals View.VISIBLE, so the image shows first.
        textVisibility.set(View.GONE);


        listener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPosition = i;
                // Leaving page 0 puts the header back into image mode. Selecting page 0 leaves
                // whatever mode is current.
                if (i != 0){
                    textVisibility.set(View.GONE);
                    imgVisibility.set(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };


        imgOnClickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // On page 0 the header switches to the text button and the view is told through
                // imgDeleteClick. On other pages the visibilities stay as they are and only
                // bottomEvent fires.
                if (currentPosition ==0) {
                    imgVisibility.set(View.GONE);
                    textVisibility.set(View.VISIBLE);
                    uc.imgDeleteClick.call();
                }else{
                    uc.bottomEvent.call();
                }
            }
        });

        txtOnClickCommand = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // The text button only acts on page 0. On any other page the click does nothing.
                if (currentPosition ==0) {
                    textVisibility.set(View.GONE);
                    imgVisibility.set(View.VISIBLE);
                    uc.txtCompeteClick.call();
                }
            }
        });
    }


    public class UIChangeObservable {

        public SingleLiveEvent imgDeleteClick = new SingleLiveEvent<>();
        public SingleLiveEvent txtCompeteClick = new SingleLiveEvent<>();
        public SingleLiveEvent bottomEvent = new SingleLiveEvent<>();
    }
}
