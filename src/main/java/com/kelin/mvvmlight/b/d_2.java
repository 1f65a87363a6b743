package com.kelin.mvvmlight.b;

import com.kelin.mvvmlight.command.Function;

/**
 * A function of one value: the command package's Function under the name the code imports.
 */
public interface d_2<T, R> extends Function<T, R> {
    R a(T t);

    @Override
    default R apply(T t) {
        return a(t);
    }
}
