/*
 * Represents one card on the discovery screen, built from a NormalDataBean. Its fields feed the
 * card's title, subtitle, link and cover. It has three commands: bookmark toggling backed by the
 * database's marker table, opening the link in the browser through an RxBus event, and sharing
 * through the parent FindViewModel. Whether the card starts as bookmarked is read from the
 * database once, when the row is built.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.entity.MarkerBean;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.norteren.phone.browser.database.db.DbManager;
import com.norteren.phone.browser.utils.DateUtils;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class FindItemViewModel extends ItemViewModel<FindViewModel> {
    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<String> subText = new ObservableField<>("");
    public ObservableField<String> url = new ObservableField<>("");
    public ObservableField<String> imgUrl = new ObservableField<>("");
    public ObservableField<Activity> bindActivity = new ObservableField<>();
    /**
     * Resource id of the bookmark icon. It is swapped each time the bookmark state changes.
     */
    public ObservableInt imgSrc = new ObservableInt();


    private NormalDataBean normalDataBean;

    private Activity activity;

    /**
     * Toggles the bookmark. A MarkerBean is built from the card's title, URL and icon plus the
     * current date, then deleted when the card is already bookmarked or inserted when it is not.
     * The icon and the collect flag are then flipped to match.
     */
    public BindingCommand imgClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (collect) {
                MarkerBean bean = new MarkerBean();
                bean.setMarkerTitle(normalDataBean.getTitle());
                bean.setMarkerUrl(normalDataBean.getUrl());
                bean.setPushTime(DateUtils.getCurrentDate());
                bean.setImgUrl(normalDataBean.getIcon());
                DbManager.getInstance().getMarkerOperator().deleteMarker(bean);
                imgSrc.set(R.drawable.icon_not_collect);
                collect = false;
            } else {
                MarkerBean bean = new MarkerBean();
                bean.setMarkerTitle(normalDataBean.getTitle());
                bean.setMarkerUrl(normalDataBean.getUrl());
                bean.setImgUrl(normalDataBean.getIcon());
                bean.setPushTime(DateUtils.getCurrentDate());
                DbManager.getInstance().getMarkerOperator().insertMarker(bean);
                imgSrc.set(R.mipmap.icon_collected);
                collect = true;
            }
        }
    });

    /**
     * Logs an analytics event only when both a title and an activity exist. With a non-empty URL
     * it posts a WebLoadEvent for the browser to load and closes the discovery screen. With an
     * empty URL the click does nothing more.
     */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!TextUtils.isEmpty(normalDataBean.getTitle()) && activity != null) {
                MobclickAgent.onEvent(activity, "web_click", normalDataBean.getTitle());
            }
            if (!TextUtils.isEmpty(normalDataBean.getUrl())) {
                RxBus.getDefault().post(new WebLoadEvent(normalDataBean.getUrl()));
                viewModel.finish();
            }
        }
    });

    /**
     * The shared dialog belongs to the parent view model, so sharing is delegated to it together
     * with this card's data.
     */
    public BindingCommand shareClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            MobclickAgent.onEvent(activity, "share_click", normalDataBean.getTitle());
            viewModel.share(normalDataBean);
        }
    });

    /**
     * Tracks the bookmark state in memory between clicks. It is filled from the database only in
     * the constructor.
     */
    private boolean collect;

    public FindItemViewModel(@NonNull FindViewModel viewModel, NormalDataBean normalDataBean, Activity activity) {
        super(viewModel);
        this.activity = activity;
        this.normalDataBean = normalDataBean;
        // A null bean leaves every text field at its "" default and the icon unset.
        if (normalDataBean == null) {
            return;
        }
        if (activity != null) {
            bindActivity.set(activity);
        }
        if (!TextUtils.isEmpty(normalDataBean.getTitle())) {
            text.set(normalDataBean.getTitle());
        }
        if (!TextUtils.isEmpty(normalDataBean.getUrl())) {
            url.set(normalDataBean.getUrl());
        }
        if (!TextUtils.isEmpty(normalDataBean.getCover())) {
            imgUrl.set(normalDataBean.getCover());
        }
        if (!TextUtils.isEmpty(normalDataBean.getSubtitle())) {
            subText.set(normalDataBean.getSubtitle());
        }
        // Bookmark state is looked up by title, so two cards with the same title show the same
        // state.
        collect = DbManager.getInstance().getMarkerOperator().queryMarker(normalDataBean.getTitle());
        if (collect) {
            imgSrc.set(R.drawable.icon_collect);
        }else {
            imgSrc.set(R.drawable.icon_not_collect);
        }
    }
}
