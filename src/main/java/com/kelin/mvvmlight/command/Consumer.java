/*
 * Command that wraps either an Action, used by run, or a SimpleConsumer, used by accept; each
 * constructor sets only one of them, so the other entry point does nothing. Both first check the
 * optional guard, which allows execution when none is set.
 */
package com.kelin.mvvmlight.command;

public class Consumer<T> {

    private Action action;

    private SimpleConsumer<T> consumer;

    private Guard<Boolean> guard;

    public Consumer(Action action) {
        this.action = action;
    }

    public Consumer(SimpleConsumer<T> consumer) {
        this.consumer = consumer;
    }

    public void run() {
        if (action != null && canExecute()) {
                action.run();
        }
    }

    private boolean canExecute() {
        if (guard == null) {
            return true;
        }
        return guard.call();
    }

    public void accept(T t) {
        if (consumer != null && canExecute()) {
            consumer.accept(t);
        }
    }
}
