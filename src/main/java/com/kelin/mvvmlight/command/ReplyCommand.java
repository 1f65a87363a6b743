package com.kelin.mvvmlight.command;

/**
 * A command a layout binds to an event; the binding adapter runs it with the event's value.
 */
public class ReplyCommand<T> {

    private final Action1<T> execute;

    public ReplyCommand(Action1<T> execute) {
        this.execute = execute;
    }

    public void execute(T parameter) {
        if (execute != null) {
            execute.call(parameter);
        }
    }
}
