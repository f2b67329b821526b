/*
 * Drives the discovery screen. It shows today's date, loads a list of cards once an activity is
 * supplied, and opens one reusable share dialog on request. FindItemViewModel rows call back into
 * share and finish. Both the back command and a back press also fire uc.finishEvent so the view
 * can react.
 */
package com.norteren.phone.browser.mvvm;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.norteren.phone.browser.BR;
import com.norteren.phone.browser.R;
import com.norteren.phone.browser.adapter.FindRealAdapter;
import com.norteren.phone.browser.data.BrowserRepository;
import com.norteren.phone.browser.data.entity.NormalDataBean;
import com.norteren.phone.browser.dialog.FindShareDialog;
import com.norteren.phone.browser.utils.DateUtils;
import com.norteren.phone.browser.utils.MyUtil;

import java.util.Calendar;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FindViewModel extends BaseViewModel<BrowserRepository> {

    public FindRealAdapter findAdapter = new FindRealAdapter();
    public ObservableField<String> dateText = new ObservableField<>();
    public ObservableField<String> smallDateText = new ObservableField<>();

    /**
     * Used both for the card rows and for the share dialog. It is set through setActivity, which
     * also starts the data load.
     */
    public Activity activity;

    /**
     * Created on the first share and reused afterwards, with only its data replaced.
     */
    private FindShareDialog findShareDialog;

    public class UIChangeObservable {
        public SingleLiveEvent finishEvent = new SingleLiveEvent<>();
    }

    /**
     * Closes the screen and also fires finishEvent, so any view logic tied to that event runs on
     * this path too.
     */
    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
            uc.finishEvent.call();
        }
    });
    public UIChangeObservable uc = new UIChangeObservable();

    public FindViewModel(@NonNull Application application, BrowserRepository model) {
        super(application, model);
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Shows only the day of the month, so 7 March appears as "7". The second field holds the
        // formatted date from DateUtils.
        dateText.set(calendar.get(Calendar.DATE) + "");
        smallDateText.set(DateUtils.dateString(date));
    }

    /**
     * Loading waits until the activity exists because each card is built with it. Calling this
     * again fetches again and replaces the cards.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        getFindData();
    }

    private void getFindData() {
        // The two arguments go to the repository unchanged.
        addSubscribe(model.getData("6", "1")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .subscribe(datas -> {
                    // An empty or null response returns before the clear, so the cards already
                    // shown stay in place.
                    if (datas == null || datas.getResult() == null || datas.getResult().size() == 0) {
                        return;
                    }
                    findItemViewModels.clear();
                    for (int i = 0; i < datas.getResult().size(); i++) {
                        FindItemViewModel model = new FindItemViewModel(this, datas.getResult().get(i), activity);
                        findItemViewModels.add(model);
                    }
                }, throwable -> {
                    // A failure shows a short toast instead of changing the list.
                    Toast.makeText(getApplication(), "暂时无法获取数据", Toast.LENGTH_SHORT).show();
                }));
    }

    public ObservableList<FindItemViewModel> findItemViewModels = new ObservableArrayList<>();
    public ItemBinding<FindItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<FindItemViewModel>() {
        @Override
        public void onItemBind(final ItemBinding itemBinding, final int position, FindItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_find);
        }
    });


    public void share(NormalDataBean normalDataBean) {
        showRecommendDialog(normalDataBean);
    }

    /**
     * The dialog is built once with the activity current at that moment. Each later call only
     * pushes the new card data into it through setData before showing it.
     */
    private void showRecommendDialog(NormalDataBean normalDataBean) {
        if (normalDataBean == null){
            return;
        }
        if (findShareDialog == null) {
            findShareDialog = new FindShareDialog(activity, normalDataBean);
        }
        if (normalDataBean != null) {
            findShareDialog.setData(activity, normalDataBean);
        }
        findShareDialog.show();
        MyUtil.showMiddleMatchDialogAni(findShareDialog);
    }

    /**
     * Runs the base back handling first, then fires the same finishEvent as the back command.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        uc.finishEvent.call();
    }
}
