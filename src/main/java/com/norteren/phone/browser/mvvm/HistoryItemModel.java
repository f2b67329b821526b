/*
 * One history entry row, showing the bean's title and an icon decoded from its icon bytes. A click
 * posts a WebLoadEvent with the entry's URL on RxBus, then finishes the parent view model.
 */
package com.norteren.phone.browser.mvvm;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.norteren.phone.browser.data.entity.HistoryBean;
import com.norteren.phone.browser.data.entity.WebLoadEvent;
import com.norteren.phone.browser.utils.PictureUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class HistoryItemModel extends MultiItemViewModel {

    public ObservableField<String> text = new ObservableField<>("");
    public ObservableField<Bitmap> bitmap = new ObservableField<>();
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // historyBean is null only when the constructor got null data, and then the click does
            // nothing.
            if (historyBean==null){
                return;
            }
            RxBus.getDefault().post(new WebLoadEvent(historyBean.getUrl()));
            // viewModel is the parent passed to the constructor, so this closes the list's own
            // screen after posting the load request.
            viewModel.finish();
        }
    });

    private HistoryBean historyBean;

    public HistoryItemModel(BaseViewModel viewModel, HistoryBean data) {
        super(viewModel);
        this.historyBean = data;
        // With null data, text stays "" and bitmap stays null.
        if (historyBean==null){
            return;
        }
        if (data != null) {
            if (!TextUtils.isEmpty(data.title)) {
                text.set(data.title);
            }
        }
        // PictureUtil.bytesToBitmap turns the stored icon bytes into a Bitmap, and the result is
        // kept as returned.
        bitmap.set(PictureUtil.bytesToBitmap(data.icon));
    }
}
