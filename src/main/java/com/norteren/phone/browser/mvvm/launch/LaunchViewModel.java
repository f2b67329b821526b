/*
 * Backs the main browser screen, where almost every toolbar button is a binding command that fires
 * one payload-free single live event in uc. Page navigation, zooming, refreshing, the add panel
 * and settings are left to whoever observes those events. Only the search command acts directly,
 * by opening SearchActivity. The back and forward visibilities are set to GONE in the constructor
 * and exposed as ObservableInts for the layout to bind. progressVisibility is never set here, so
 * it stays 0, which is View.VISIBLE.
 */
package com.norteren.phone.browser.mvvm.launch;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.ui.SearchActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class LaunchViewModel extends BaseViewModel<BrowserRepository> {
    //显示进度条
    public ObservableInt progressVisibility = new ObservableInt();
    /**
     * Holds a View visibility constant for the web back button; it stays GONE until something else
     * sets it.
     */
    public ObservableInt webBackVisibility = new ObservableInt();
    public ObservableInt webNextVisibility = new ObservableInt();

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Each event is fired with call() and no value, so an observer only learns that the matching
     * button was pressed.
     */
    public class UIChangeObservable {
        public SingleLiveEvent webBackEvent = new SingleLiveEvent();
        public SingleLiveEvent webNextEvent = new SingleLiveEvent();
        public SingleLiveEvent zoomPageEvent = new SingleLiveEvent(); // 缩放页面
        public SingleLiveEvent findDataEvent = new SingleLiveEvent<>();
        public SingleLiveEvent goHomeEvent = new SingleLiveEvent<>();
        public SingleLiveEvent goSettingsEvent = new SingleLiveEvent<>();
        public SingleLiveEvent addWebEvent = new SingleLiveEvent<>();
        public SingleLiveEvent addWebBackEvent = new SingleLiveEvent<>();
        public SingleLiveEvent refreshkEvent = new SingleLiveEvent<>();
        public SingleLiveEvent addWebDeleteEvent = new SingleLiveEvent<>();
    }

    //网页后退点击事件
    public BindingCommand webBackOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.webBackEvent.call();
        }
    });

    //网页添加地址点击事件
    public BindingCommand addWebOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.addWebEvent.call();
        }
    });

    //我的-添加-关闭
    public BindingCommand addWebBackOnClickCommand = new BindingCommand(() -> uc.addWebBackEvent.call());

    /**
     * Unlike the other commands, this one navigates at once instead of signalling the view through
     * uc.
     */
    public BindingCommand searchOnClickCommand = new BindingCommand(() -> startActivity(SearchActivity.class));

    //我的-添加-navi-取消
    public BindingCommand addWebDeleteOnClickCommand = new BindingCommand(() -> uc.addWebDeleteEvent.call());

    //刷新点击事件
    public BindingCommand refreshClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.refreshkEvent.call();
        }
    });

    //网页前进点击事件
    public BindingCommand webNextOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.webNextEvent.call();
        }
    });

    //缩放页面点击事件
    public BindingCommand webMultOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.zoomPageEvent.call();
        }
    });

    //返回首页点击事件
    public BindingCommand webHomeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.goHomeEvent.call();
        }
    });

    //跳转到设置页面
    public BindingCommand webSettingsOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.goSettingsEvent.call();
        }
    });

    public LaunchViewModel(Application application, BrowserRepository model) {
        super(application, model);
        // Both navigation buttons start hidden; some observer has to set them to VISIBLE before
        // the buttons show.
        webNextVisibility.set(View.GONE);
        webBackVisibility.set(View.GONE);
    }

    @Override
    public void onDestroy() {
        // Adds nothing beyond the base class cleanup.
        super.onDestroy();
    }
}
