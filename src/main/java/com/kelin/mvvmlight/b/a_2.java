package com.kelin.mvvmlight.b;

import com.kelin.mvvmlight.command.Action;

/**
 * An action without a value: the command package's Action under the name the code imports.
 */
public interface a_2 extends Action {
    void a();

    @Override
    default void run() {
        a();
    }
}
