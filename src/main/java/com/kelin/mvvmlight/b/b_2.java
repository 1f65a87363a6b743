package com.kelin.mvvmlight.b;

import com.kelin.mvvmlight.command.SimpleConsumer;

/**
 * An action that takes one value: the command package's SimpleConsumer under the name the code
 * imports.
 */
public interface b_2<T> extends SimpleConsumer<T> {
    void a(T t);

    @Override
    default void accept(T t) {
        a(t);
    }
}
