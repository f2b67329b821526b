/*
 * Drives a navigation screen with three lists: header, middle grid and footer. setPosition picks
 * the page (0, 1 or any other value) and sets titles, colors, backgrounds and visibilities to
 * match. It then requests the header and footer data for every page, and the middle data only for
 * page 0. Each request goes through the repository with RxUtils transformers; a non-empty result
 * clears the matching observable list and refills it with item view models that share this view
 * model and the activity. setActivity must be called before setPosition, because each loader
 * returns without requesting anything while activity is null.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.BrowserRepository;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NavigationViewModel extends BaseViewModel<BrowserRepository> {
    /**
     * Each list is rendered with its own layout through the matching ItemBinding below. Clicking
     * an entry that has a URL makes its item view model call finish on this view model.
     */
    public ObservableList<NavigationItemViewModel> navigationItemViewModels = new ObservableArrayList<>();
    public ObservableList<FooterItemViewModel> footerItemViewModels = new ObservableArrayList<>();
    public ObservableList<MiddleItemViewModel> middleItemViewModels = new ObservableArrayList<>();
    /**
     * imgBg, backImg, headerBg and rlBg hold resource IDs, titleColor and tvTitleColor hold ARGB
     * colors, topMargin holds pixels converted from dp, and the two "second" fields hold View
     * visibility constants for the middle section.
     */
    public ObservableInt imgBg = new ObservableInt();
    public ObservableInt topMargin = new ObservableInt();
    public ObservableInt secondVisibility = new ObservableInt();
    public ObservableInt secondRecycler = new ObservableInt();
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableInt titleColor = new ObservableInt();
    public ObservableInt tvTitleColor = new ObservableInt();
    public ObservableInt backImg = new ObservableInt();
    public ObservableInt headerBg = new ObservableInt();
    public ObservableInt rlBg = new ObservableInt();
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    /**
     * Header rows use item_middle_type, while middle rows use item_middle_grid and footer rows use
     * item_vertical_grid. Each binding sets the item into the layout's viewModel variable.
     */
    public ItemBinding<NavigationItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<NavigationItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, NavigationItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_middle_type);
        }
    });
    public ItemBinding<MiddleItemViewModel> itemMiddelBinding = ItemBinding.of(new OnItemBind<MiddleItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MiddleItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_middle_grid);
        }
    });
    public ItemBinding<FooterItemViewModel> itemFooterBinding = ItemBinding.of(new OnItemBind<FooterItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, FooterItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_vertical_grid);
        }
    });
    /**
     * Passed as the Context to every item view model, and read by NavigationItemViewModel for its
     * bindActivity field.
     */
    public Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public NavigationViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
    }

    /**
     * Page 0 shows the middle section and starts loading it. setPosition(1), for example, hides
     * that section, applies a 26 dp top margin and the 小说导航 title. Any value other than 0 or 1
     * gives the 新闻 page.
     */
    public void setPosition(int position) {
        if (position == 0) {
            secondVisibility.set(View.VISIBLE);
            secondRecycler.set(View.VISIBLE);
            title.set("影视导航");
            imgBg.set(R.mipmap.navigation_2);
            rlBg.set(R.drawable.natigation_bg);
            titleColor.set(Color.parseColor("#FBC6C7"));
            headerBg.set(R.drawable.delete_other_bg);
            backImg.set(R.drawable.icon_back_white);
            tvTitleColor.set(Color.parseColor("#ffffff"));
            // topMargin is not written for page 0 here; it keeps its previous value until the
            // middle load sets either 16 dp or 26 dp.
            getMiddleData(0);
        } else {
            topMargin.set(ConvertUtils.dp2px(26));
            secondVisibility.set(View.GONE);
            secondRecycler.set(View.GONE);
            if (position == 1) {
                title.set("小说导航");
                rlBg.set(R.drawable.natigation_other_bg);
                imgBg.set(R.mipmap.navigation_1);
            } else {
                title.set("新闻");
                rlBg.set(R.drawable.natigation_news_bg);
                imgBg.set(R.mipmap.navigation_3);
            }
            titleColor.set(Color.parseColor("#ffffff"));
            tvTitleColor.set(Color.parseColor("#1D1E1F"));
            headerBg.set(R.drawable.delete_bg);
            backImg.set(R.drawable.icon_back_black);
        }

        // Both loads are started without waiting for each other, and each fills only its own list.
        getHeaderData(position);
        getFooterData(position);

    }


    private void getHeaderData(int position) {

        // Without an activity there is no Context for the item view models, so no request is made.
        if (activity == null) return;
        addSubscribe(model.getHeaderData(position).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(datas -> {
                    // A null or empty result leaves the current header rows unchanged rather than
                    // clearing them.
                    if (datas == null || datas.getResult() == null || datas.getResult().size() == 0) {

                    } else {
                        // Clearing first stops rows from an earlier setPosition call mixing with
                        // the new page.
                        navigationItemViewModels.clear();
                        for (int i = 0; i < datas.getResult().size(); i++) {
                            NavigationItemViewModel navigationItemViewModel = new NavigationItemViewModel(NavigationViewModel.this, datas.getResult().get(i), position, activity);
                            navigationItemViewModels.add(navigationItemViewModel);
                        }
                    }
                }, throwable  -> {

                }));

    }

    private void getMiddleData(int position) {
        if (activity == null) return;
        addSubscribe(model.getMiddleData(position).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(datas -> {
                    // When the middle result is empty, both middle views are hidden and the margin
                    // falls back to the same 26 dp the other pages use.
                    if (datas == null || datas.getResult() == null || datas.getResult().size() == 0) {
                        secondRecycler.set(View.GONE);
                        secondVisibility.set(View.GONE);
                        topMargin.set(ConvertUtils.dp2px(26));
                    } else {
                        middleItemViewModels.clear();
                        for (int i = 0; i < datas.getResult().size(); i++) {
                            MiddleItemViewModel middleItemViewModel = new MiddleItemViewModel(NavigationViewModel.this, datas.getResult().get(i), position, activity);
                            middleItemViewModels.add(middleItemViewModel);
                        }
                        // This check holds whenever the result had entries, since each entry adds
                        // one row; at density 2, for example, the margin becomes 32 px.
                        if (middleItemViewModels.size() != 0) {
                            topMargin.set(ConvertUtils.dp2px(16));
                        }

                    }
                }, throwable  -> {

                }));

    }

    private void getFooterData(int position) {
        if (activity == null) return;
        addSubscribe(model.getFooterData(position).compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(datas -> {
                    // The footer behaves like the header: an empty result or an error keeps the
                    // existing rows.
                    if (datas == null || datas.getResult() == null || datas.getResult().size() == 0) {

                    } else {
                        footerItemViewModels.clear();
                        for (int i = 0; i < datas.getResult().size(); i++) {
                            // Footer rows receive the same page position and activity as the
                            // header and middle rows.
                            FooterItemViewModel footerItemViewModel = new FooterItemViewModel(NavigationViewModel.this, datas.getResult().get(i), position, activity);
                            footerItemViewModels.add(footerItemViewModel);
                        }
                    }
                }, throwable  -> {

                }));

    }
}
