/*
 * Connects an EditText's editor actions to a BindingCommand, turning the action id into text
 * before passing it on.
 */
package me.goldze.mvvmhabit.binding.viewadapter.edittext;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding adapters for EditText.
 */
public class ViewAdapter {

    /**
     * Passes the IME action id of each editor action to the command as a String
     * (e.g. "3" for EditorInfo.IME_ACTION_SEARCH). The action is not consumed, so the
     * keyboard's own handling still runs.
     */
    public static void addEditorActionListener(EditText editText, final BindingCommand<String> command) {
        // setOnEditorActionListener replaces any listener set before, so only this binding's
        // command hears editor actions.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (command != null) {
                    command.execute(String.valueOf(actionId));
                }
                // With a null command the listener is still set and only returns false.
                return false;
            }
        });
    }
}
