/*
 * Builds one grid cell for the navigation screen's middle list. The constructor turns the bean's
 * icon field into a rounded, top-to-bottom two-color gradient that replaces the default
 * background, and copies the title into text. A click logs the title as a web_click analytics
 * event. When the bean has a URL, the click then posts a WebLoadEvent on the RxBus default bus and
 * finishes the owning NavigationViewModel, so a subscriber elsewhere receives the address while
 * this screen closes.
 */
package com.norteren.phone.browser.mvvm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class MiddleItemViewModel extends ItemViewModel<NavigationViewModel> {
    private Context context;
    public ObservableField<Drawable> bg = new ObservableField<>();
    public ObservableInt rightImg = new ObservableInt();
    public ObservableInt titleColor = new ObservableInt();
    public ObservableInt subTitleColor = new ObservableInt();
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> subtext = new ObservableField<>("");
    private NormalDataBean normalDataBean;

    public MiddleItemViewModel(@NonNull NavigationViewModel viewModel, NormalDataBean normalDataBean, int position, Context context) {
        super(viewModel);
        this.normalDataBean = normalDataBean;
        this.context = context;
        // The default background stays in place when the bean is null, because the constructor
        // returns before it builds the gradient.
        bg.set(context.getResources().getDrawable(R.drawable.delete_bg));

        if (normalDataBean == null) return;
        // the icon field holds two comma-separated colors for the gradient
        String[] strings = normalDataBean.getIcon().split(",");
        // Color.parseColor throws IllegalArgumentException on a color string it cannot parse, and
        // strings[1] needs at least one comma; for example "#FF0000,#0000FF" gives red at the top
        // fading to blue at the bottom.
        int start = Color.parseColor(strings[0]);
        int end = Color.parseColor(strings[1]);
        int[] colors = new int[2];
        colors[0] = start;
        colors[1] = end;
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        // The radius of 10 dp is converted to pixels so it scales with screen density, for example
        // 30 px at density 3.
        gradientDrawable.setCornerRadius(ConvertUtils.dp2px(10));
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        bg.set(gradientDrawable);
        // An empty title leaves text at its initial empty string.
        if (!TextUtils.isEmpty(normalDataBean.getTitle())) {
            text.set(normalDataBean.getTitle());
        }
    }

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!TextUtils.isEmpty(normalDataBean.getTitle())) {
                MobclickAgent.onEvent(context, "web_click", normalDataBean.getTitle());
            }
            // Without a URL the click only records analytics and the screen stays open.
            if (!TextUtils.isEmpty(normalDataBean.getUrl())) {
                RxBus.getDefault().post(new WebLoadEvent(normalDataBean.getUrl()));
                viewModel.finish();
            }
        }
    });


}
