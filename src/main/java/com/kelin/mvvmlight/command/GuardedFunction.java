/*
 * Wraps a Function behind an optional Guard; apply returns the function's result, or null when
 * there is no function or the guard returns false.
 */
package com.kelin.mvvmlight.command;

public class GuardedFunction<T, R> {

    private Function<T, R> function;

    private Guard<Boolean> guard;

    public GuardedFunction(Function<T, R> function) {
        this.function = function;
    }

    private boolean canExecute() {
        if (guard == null) {
            return true;
        }
        return guard.call();
    }

    public R apply(T t) {
        if (function != null && canExecute()) {
            return function.apply(t);
        }
        return null;
    }
}
