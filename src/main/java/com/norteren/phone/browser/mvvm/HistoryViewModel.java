/*
 * Loads browsing history from the repository and groups each entry by day relative to now: today,
 * yesterday, the day before, and everything else. It builds one flat list in which each non-empty
 * group follows a header bean of type 1. Headers become HistoryDateModel items tagged TYPE_DATE,
 * other entries become HistoryItemModel items tagged TYPE_NORMAL, and itemBinding picks a layout
 * from the tag. A CleanHistoryEvent on RxBus empties the list, clears the stored history and shows
 * the empty view.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.CleanHistoryEvent;
import com.norteren.phone.browser.data.entity.HistoryBean;
import com.norteren.phone.browser.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class HistoryViewModel extends BaseViewModel<BrowserRepository> {

    /**
     * Both start at 0, which is View.VISIBLE. A non-empty load sets history visible and empty
     * gone.
     */
    public ObservableInt emptyVisibility = new ObservableInt();
    public ObservableInt historyVisibility = new ObservableInt();
    /**
     * Each queryHistory call assigns a new ObservableArrayList, which the subscriber callback
     * fills later.
     */
    public ObservableList<MultiItemViewModel> observableList;
    /**
     * These hold the per-day buckets in the order the repository returned them. totalHistoryBeans
     * joins them with their header beans.
     */
    private List<HistoryBean> todayHistoryBeans;
    private List<HistoryBean> yesHistoryBeans;
    private List<HistoryBean> lastHistoryBeans;
    private List<HistoryBean> otherHistoryBeans;
    private List<HistoryBean> totalHistoryBeans;

    /**
     * multiItemType sets these tags on each item, and itemBinding reads them back.
     */
    private final static String TYPE_NORMAL = "normal";
    private final static String TYPE_DATE = "date";

    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            if (TYPE_NORMAL.equals(item.getItemType())) {
                // Both layouts bind to BR.viewModel; any item type other than TYPE_NORMAL is
                // shown as a header.
                itemBinding.set(BR.viewModel, R.layout.item_label);
            } else {
                itemBinding.set(BR.viewModel, R.layout.item_history_label);
            }
        }
    });


    public HistoryViewModel(Application application, BrowserRepository model) {
        super(application, model);
        // queryHistory runs first, so observableList already exists when a clean event arrives
        // through initRxObserve.
        queryHistory();
        initRxObserve();
    }

    public void queryHistory() {
        observableList = new ObservableArrayList<>();
        todayHistoryBeans = new ArrayList<>();
        yesHistoryBeans = new ArrayList<>();
        lastHistoryBeans = new ArrayList<>();
        otherHistoryBeans = new ArrayList<>();
        totalHistoryBeans = new ArrayList<>();
        // One calendar is stepped back twice. If now is day N at 15:00, yesterday is day N-1 at
        // 15:00 and lastDay is day N-2 at 15:00, and each bean is checked against these with
        // DateUtils.isSameDay.
        Calendar calendar = Calendar.getInstance();
        Date today = calendar.getTime();
        calendar.add(Calendar.DATE, -1);
        Date yesterday = calendar.getTime();
        calendar.add(Calendar.DATE, -1);
        Date lastDay = calendar.getTime();
        // The repository query runs inside the emitter, so it follows the scheduler transformer's
        // threads rather than the caller's.
        Observable
                .create((ObservableOnSubscribe<List<HistoryBean>>) e -> e.onNext(model.queryHistory()))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(disposable -> {

                })
                .subscribe(data -> {
                    // A null or empty result returns early, so the list stays empty and neither
                    // visibility changes.
                    if (data == null || data.size() == 0) {
                        return;
                    }
                    if (data != null && data.size() != 0) {
                        historyVisibility.set(View.VISIBLE);
                        emptyVisibility.set(View.GONE);
                        // Each bean lands in exactly one bucket and the first matching day wins.
                        // Anything not on one of the three reference days, including later times,
                        // goes to otherHistoryBeans.
                        for (int i = 0; i < data.size(); i++) {
                            HistoryBean bean = data.get(i);
                            if (DateUtils.isSameDay(bean.PushTime, today)) {
                                todayHistoryBeans.add(bean);
                            } else if (DateUtils.isSameDay(bean.PushTime, yesterday)) {
                                yesHistoryBeans.add(bean);
                            } else if (DateUtils.isSameDay(bean.PushTime, lastDay)) {
                                lastHistoryBeans.add(bean);
                            } else {
                                otherHistoryBeans.add(bean);
                            }
                        }

                        if (todayHistoryBeans.size() != 0) {
                            // Type 1 marks a header bean. Today's header has a fixed title instead
                            // of a formatted date.
                            HistoryBean bean = new HistoryBean();
                            bean.setType(1);
                            bean.setTitle("今天");
                            totalHistoryBeans.add(bean);
                            totalHistoryBeans.addAll(todayHistoryBeans);
                        }

                        if (yesHistoryBeans.size() != 0) {
                            HistoryBean bean = new HistoryBean();
                            bean.setType(1);
                            // All beans in this bucket share one day, so the first bean's push
                            // time formatted by DateUtils.dateToYYMM names the group.
                            bean.setTitle(DateUtils.dateToYYMM(yesHistoryBeans.get(0).getPushTime()));
                            totalHistoryBeans.add(bean);
                            totalHistoryBeans.addAll(yesHistoryBeans);
                        }


                        if (lastHistoryBeans.size() != 0) {
                            HistoryBean bean = new HistoryBean();
                            bean.setType(1);
                            bean.setTitle(DateUtils.dateToYYMM(lastHistoryBeans.get(0).getPushTime()));
                            totalHistoryBeans.add(bean);
                            totalHistoryBeans.addAll(lastHistoryBeans);
                        }

                        // For beans from today, two days ago and a week ago, the result is: today
                        // header, bean, dateToYYMM header, bean, fixed header, bean. The empty
                        // yesterday group gets no header.
                        if (otherHistoryBeans.size() != 0) {
                            HistoryBean bean = new HistoryBean();
                            bean.setType(1);
                            bean.setTitle("3天以后");
                            totalHistoryBeans.add(bean);
                            totalHistoryBeans.addAll(otherHistoryBeans);
                        }

                        // Headers (type 1) map to HistoryDateModel and every other type maps to
                        // HistoryItemModel. Passing this lets an entry click finish this view
                        // model.
                        for (HistoryBean bean : totalHistoryBeans) {
                            if (bean.getType() == 1) {
                                MultiItemViewModel model = new HistoryDateModel(this, bean);
                                model.multiItemType(TYPE_DATE);
                                observableList.add(model);
                            } else {
                                MultiItemViewModel model = new HistoryItemModel(this, bean);
                                model.multiItemType(TYPE_NORMAL);
                                observableList.add(model);
                            }
                        }

                    } else {
                        historyVisibility.set(View.GONE);
                        emptyVisibility.set(View.VISIBLE);
                    }

                });

    }

    private void initRxObserve() {
        // Released with this view model's other subscriptions when it is cleared.
        addSubscribe(RxBus.getDefault().toObservable(CleanHistoryEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CleanHistoryEvent>() {
                    @Override
                    public void accept(final CleanHistoryEvent cleanHistoryEvent) throws Exception {
                        // The on-screen list is cleared before the repository wipe, and only
                        // emptyVisibility is changed here.
                        observableList.clear();
                        model.cleanWatchHistory();
                        emptyVisibility.set(View.VISIBLE);
                    }
                }));
    }

    @Override
    public void onBackPressed() {
        // This only delegates to the base implementation.
        super.onBackPressed();
    }
}
