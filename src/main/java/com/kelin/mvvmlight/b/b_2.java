package com.kelin.mvvmlight.b;

/**
 * An action that takes one value (kelin's Action1, under the name the code imports).
 */
public interface b_2<T> {
    void a(T t);
}
