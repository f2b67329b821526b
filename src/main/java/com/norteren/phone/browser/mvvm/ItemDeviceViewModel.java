/*
 * Row for one discovered Cling Device in the ScanDeviceViewModel list, labelled with the device's
 * friendly name; a click passes that device to the parent's play method.
 */
package com.norteren.phone.browser.mvvm;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import org.fourthline.cling.model.meta.Device;

public class ItemDeviceViewModel extends ItemViewModel<ScanDeviceViewModel> {

    public ObservableField<String> text =new ObservableField<>("");
    public ObservableInt converId =new ObservableInt();

    public ItemDeviceViewModel(ScanDeviceViewModel viewModel, Device vmdevice) {
        super(viewModel);
        // A null device leaves the label empty and device null, so a click calls play(null).
        if(vmdevice==null) return;
        this.device=vmdevice;
        if(!TextUtils.isEmpty(vmdevice.getDetails().getFriendlyName())){
            text.set(vmdevice.getDetails().getFriendlyName());

        }
    }
    public Device device;
    public BindingCommand itemClick= new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.play(device);
        }
    });

}
