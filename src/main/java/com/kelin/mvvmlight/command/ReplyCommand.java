package com.kelin.mvvmlight.command;

/**
 * A command a layout binds to an event: a Consumer built from an Action1; the binding adapter runs
 * it with the event's value.
 */
public class ReplyCommand<T> extends Consumer<T> {

    public ReplyCommand(Action1<T> execute) {
        super(execute);
    }

    public void execute(T parameter) {
        accept(parameter);
    }
}
