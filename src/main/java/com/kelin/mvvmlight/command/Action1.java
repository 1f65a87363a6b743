package com.kelin.mvvmlight.command;

/**
 * An action that takes one value, such as the clicked view.
 */
public interface Action1<T> {
    void call(T t);
}
