/*
 * Connects SwitchButton's change listener to an mvvmhabit BindingCommand, so a layout can bind a
 * switch to view-model code.
 */
package com.norteren.phone.browser.switchbutton;

import com.norteren.phone.browser.widget.SwitchButton;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding adapter for SwitchButton, called by the generated Binding classes.
 */
public class ViewAdapter {

    /**
     * Runs bindingCommand with the new state each time the switch changes.
     */
    public static void setCheckedChanged(SwitchButton switchButton, final BindingCommand<Boolean> bindingCommand) {
        // Replaces any listener set before. A null command is allowed, and changes are then
        // ignored.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (bindingCommand != null) {
                    bindingCommand.execute(isChecked);
                }
            }
        });
    }
}
