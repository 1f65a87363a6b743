package com.kelin.mvvmlight.command;

/**
 * An action that takes one value, such as the clicked view: a SimpleConsumer named after its call.
 */
public interface Action1<T> extends SimpleConsumer<T> {
    void call(T t);

    @Override
    default void accept(T t) {
        call(t);
    }
}
