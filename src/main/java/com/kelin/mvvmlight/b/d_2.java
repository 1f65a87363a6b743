package com.kelin.mvvmlight.b;

/**
 * A function of one value (kelin's Func1, under the name the code imports).
 */
public interface d_2<T, R> {
    R a(T t);
}
