/*
 * Callback taking one value that a BindingCommand wraps for view events.
 */
package me.goldze.mvvmhabit.binding.command;

/**
 * An action that takes one value, run by {@link BindingCommand#execute(Object)}.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
