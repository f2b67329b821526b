/*
 * Turns four click commands into navigation: each one calls the static launchActivity of a single
 * target screen (FastActivity, NetActivity, MovieActivity or TvActivity) and passes it the stored
 * activity. setActivity has to run before any command fires, because the commands read the
 * activity field at click time and it starts out null.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;

import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.ui.FastActivity;
import com.norteren.phone.browser.ui.MovieActivity;
import com.norteren.phone.browser.ui.NetActivity;
import com.norteren.phone.browser.ui.TvActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BrowerViewModel extends BaseViewModel<BrowserRepository> {
    /**
     * Read when a command fires, not when the command is created, so a later setActivity call also
     * changes the activity used by every click that follows.
     */
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    //点击查找页面
    public BindingCommand seachPage = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            FastActivity.launchActivity(activity);

        }
    });
    //点击跳转到 网址直达页面
    public BindingCommand netPage = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            NetActivity.launchActivity(activity);

        }
    });

    //点击跳转到  影视应用页面
    public BindingCommand moviePage = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MovieActivity.launchActivity(activity);

        }
    });

    //点击跳转到 电视应用页面
    public BindingCommand tvPage = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            TvActivity.launchActivity(activity);

        }
    });


    /**
     * Leaves activity null; only setActivity assigns it.
     */
    public BrowerViewModel(Application application, BrowserRepository model) {
        super(application, model);
    }
}
