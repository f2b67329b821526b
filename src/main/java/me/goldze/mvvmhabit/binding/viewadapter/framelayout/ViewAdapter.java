/*
 * Two adapters: one passes the view to a command as soon as the binding runs, the other turns long
 * clicks into a command run.
 */
package me.goldze.mvvmhabit.binding.viewadapter.framelayout;

import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Binding adapters that hand a bound view to its model (ad containers, thumbnails) and long clicks.
 */
public class ViewAdapter {

    /**
     * Passes the view itself to the command each time the binding runs, so the model can fill the
     * view (load an image or an ad into it) or keep it. It sets no click listener, so the same view
     * can also carry a click binding from the view adapter.
     */
    public static void onClickCommand(View view, BindingCommand command) {
        if (command != null) {
            // A command built with a BindingAction ignores this call, since execute(Object) only
            // runs a consumer.
            command.execute(view);
        }
    }

    /**
     * Runs the command on a long click and consumes it, so no click follows.
     */
    public static void onLongClickCommand(View view, final BindingCommand longClickCommand) {
        // Replaces any earlier long-click listener on the view.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickCommand != null) {
                    longClickCommand.execute();
                }
                // Returns true even with a null command, so long presses are swallowed either way.
                return true;
            }
        });
    }
}
