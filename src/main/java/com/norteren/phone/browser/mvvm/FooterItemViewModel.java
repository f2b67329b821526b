/*
 * Represents one footer row on the navigation screen. It shows a NormalDataBean's title and
 * subtitle, with a dark style for the first row and a light style for the others. A click records
 * an analytics event, asks the browser to load the row's URL through an RxBus event, and closes
 * the navigation screen.
 */
package com.norteren.phone.browser.mvvm;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class FooterItemViewModel extends ItemViewModel<NavigationViewModel> {
    public ObservableInt bg = new ObservableInt();
    public ObservableInt rightImg = new ObservableInt();
    public ObservableInt titleColor = new ObservableInt();
    public ObservableInt subTitleColor = new ObservableInt();
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> subtext = new ObservableField<>("");

    private NormalDataBean normalDataBean;
    private Context context;


    /**
     * The position only selects the style. Row 0 gets a white title on delete_other_bg with the
     * black arrow, and any other position gets dark text on delete_bg.
     */
    public FooterItemViewModel(@NonNull NavigationViewModel viewModel, NormalDataBean normalDataBean, int position,
                               Context context) {
        super(viewModel);
        this.normalDataBean = normalDataBean;
        this.context = context;
        // A null bean returns before the styling, leaving the texts at "" and the color and
        // resource ints at 0.
        if (normalDataBean == null){
            return;
        }
        if (!TextUtils.isEmpty(normalDataBean.getTitle())){
            text.set(normalDataBean.getTitle());
        }
        if (!TextUtils.isEmpty(normalDataBean.getSubtitle())){
            subtext.set(normalDataBean.getSubtitle());
        }
        if (position == 0) {
            titleColor.set(Color.parseColor("#ffffff"));
            subTitleColor.set(Color.parseColor("#8F97B9"));
            bg.set(R.drawable.delete_other_bg);
            rightImg.set(R.drawable.icon_navigation_right_black);
        }else {
            titleColor.set(Color.parseColor("#1E2022"));
            subTitleColor.set(Color.parseColor("#B6BEC8"));
            bg.set(R.drawable.delete_bg);
            rightImg.set(R.drawable.icon_navigation_right);
        }
    }


    /**
     * Same flow as the find card click: the title is logged when present, and only a non-empty URL
     * is posted as a WebLoadEvent, after which the parent screen finishes.
     */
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
