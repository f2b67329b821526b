/*
 * Holds one of two callbacks, chosen by which constructor is used; a layout calls the execute
 * variant that matches the event's arguments.
 */
package me.goldze.mvvmhabit.binding.command;

/**
 * A command a layout binds to a view event. It wraps either a {@link BindingAction} (run by
 * {@link #execute()}) or a {@link BindingConsumer} (run by {@link #execute(Object)}); the
 * execute method that does not match the wrapped kind does nothing.
 */
public class BindingCommand<T> {
    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public BindingCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    public void execute() {
        // A command built with a BindingConsumer has no action, so this call does nothing.
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
