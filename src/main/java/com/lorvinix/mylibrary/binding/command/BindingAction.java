package com.lorvinix.mylibrary.binding.command;

/**
 * An action without arguments that a command runs.
 */
public interface BindingAction {
    void call();
}
