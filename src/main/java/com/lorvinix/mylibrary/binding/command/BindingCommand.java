package com.lorvinix.mylibrary.binding.command;

/**
 * Wraps the action that a view runs, such as a click.
 */
public class BindingCommand<T> {
    private final BindingAction execute;

    public BindingCommand(BindingAction execute) {
        this.execute = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }
}
