package com.kelin.mvvmlight.b;

/**
 * A command whose action answers (kelin's ResponseCommand, under the name the code imports), such
 * as whether a touch event was consumed.
 */
public class f<T, R> {

    private final d_2<T, R> function;

    public f(d_2<T, R> function) {
        this.function = function;
    }

    public R a(T parameter) {
        return function != null ? function.a(parameter) : null;
    }
}
