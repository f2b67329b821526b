/*
 * Callback without arguments that a BindingCommand wraps for view events.
 */
package me.goldze.mvvmhabit.binding.command;

/**
 * An action without a parameter, run by {@link BindingCommand#execute()}.
 */
public interface BindingAction {
    void call();
}
