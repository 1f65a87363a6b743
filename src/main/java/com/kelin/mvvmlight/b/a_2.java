package com.kelin.mvvmlight.b;

/**
 * An action without a value (kelin's Action0, under the name the code imports).
 */
public interface a_2 {
    void a();
}
