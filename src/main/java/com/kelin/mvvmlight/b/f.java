package com.kelin.mvvmlight.b;

import com.kelin.mvvmlight.command.GuardedFunction;

/**
 * A command whose action answers, such as whether a touch event was consumed: the command
 * package's GuardedFunction under the name the code imports.
 */
public class f<T, R> extends GuardedFunction<T, R> {

    public f(d_2<T, R> function) {
        super(function);
    }

    public R a(T parameter) {
        return apply(parameter);
    }
}
