/*
 * One header row of the navigation screen. The constructor copies the bean's title into text and
 * its icon address into url, binds the host activity, and picks white text for page 0 and dark
 * text for other pages. A click logs the title as a web_click event. When the bean has a URL, the
 * click then posts a WebLoadEvent on the RxBus default bus and finishes the owning
 * NavigationViewModel.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class NavigationItemViewModel extends ItemViewModel<NavigationViewModel> {
    private Context context;
    public ObservableInt txtColor = new ObservableInt();
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> url = new ObservableField<>("");
    public ObservableField<Activity> bindActivity = new ObservableField<>();
    private NormalDataBean normalDataBean;

    public NavigationItemViewModel(@NonNull NavigationViewModel viewModel, NormalDataBean normalDataBean, int position, Context context) {
        super(viewModel);
        this.context = context;
        // With a null bean the constructor stops here, leaving text and url empty and
        // normalDataBean unset.
        if (normalDataBean == null) return;
        this.normalDataBean = normalDataBean;
        // viewModel.activity is filled by NavigationViewModel.setActivity; a row built while it is
        // null has no bound activity.
        if (viewModel.activity != null) {
            bindActivity.set(viewModel.activity);
        }
        if (!TextUtils.isEmpty(normalDataBean.getTitle())) {
            text.set(normalDataBean.getTitle());
        }
        if (!TextUtils.isEmpty(normalDataBean.getIcon())) {
            url.set(normalDataBean.getIcon());
        }

        // position is the navigation page index passed from NavigationViewModel, not the row
        // index. Page 0 also uses a white back icon and white title, so every row on that page
        // gets white text.
        if (position == 0) {
            txtColor.set(Color.parseColor("#ffffff"));
        } else {
            txtColor.set(Color.parseColor("#1E2022"));
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!TextUtils.isEmpty(normalDataBean.getTitle())) {
                MobclickAgent.onEvent(context, "web_click", normalDataBean.getTitle());
            }

            if (!TextUtils.isEmpty(normalDataBean.getUrl())) {
                RxBus.getDefault().post(new WebLoadEvent(normalDataBean.getUrl()));
                viewModel.finish();
            }
        }
    });

}
