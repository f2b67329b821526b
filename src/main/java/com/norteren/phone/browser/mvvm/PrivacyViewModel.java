/*
 * Backs the privacy page, whose back command can also tell a waiting part of the app to continue
 * launching.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;

import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.ContinueEvent;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class PrivacyViewModel extends BaseViewModel<BrowserRepository> {

    private boolean launch = false;  //是否是开机是从欢迎页跳入

    //返回按钮点击事件
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // When the page was opened during launch, a ContinueEvent is posted on RxBus before
            // closing so its subscribers can go on; otherwise back just closes the page.
            if(launch){
                RxBus.getDefault().post(new ContinueEvent());
            }
            finish();
        }
    });

    public PrivacyViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }

    /**
     * Must be called before the back command fires; with the default false, back only closes the
     * page.
     */
    public void setLaunch(boolean launch) {
        this.launch = launch;
    }
}
