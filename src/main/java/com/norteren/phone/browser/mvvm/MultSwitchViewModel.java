/*
 * One toggle row in the settings list. The constructor shows the label and icon, and for the
 * restore-last-window label only, it initializes the switch from the "openlasturl" preference.
 * Toggling logs a setting_click event for every row, but it writes the new state back to that
 * preference only for the same label, so switches with other labels store nothing.
 */
package com.norteren.phone.browser.mvvm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.norteren.phone.browser.App;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MultSwitchViewModel extends MultiItemViewModel {
    public ObservableBoolean ischeck = new ObservableBoolean();
    public ObservableInt iconValue = new ObservableInt();
    public ObservableField<String> text = new ObservableField<>("");
    private String s;

    public MultSwitchViewModel(@NonNull SettingsViewModel viewModel, String s, int icon) {
        super(viewModel);
        this.s = s;
        text.set(s);
        iconValue.set(icon);
        // The label text is the row's only identity, so this string must match the one the caller
        // passes exactly; s must also be non-null, since equals is called on it.
        if (s.equals("启动时恢复上次访问窗口")) {
            if (SPUtils.getInstance().getBoolean("openlasturl", false)) {
                ischeck.set(true);
            } else {
                ischeck.set(false);
            }
        }

    }
    public BindingCommand<Boolean> onSwitchCommond = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean isChecked) {
            // The event is logged before the label check, so every switch row reports its toggle.
            MobclickAgent.onEvent(App.mainApplication,"setting_click","恢复上次访问窗口:"+isChecked);
            if (s.equals("启动时恢复上次访问窗口")) {
                if (isChecked) {
                    SPUtils.getInstance().put("openlasturl", true);
                } else {
                    SPUtils.getInstance().put("openlasturl", false);
                }
            }
        }
    });
}
