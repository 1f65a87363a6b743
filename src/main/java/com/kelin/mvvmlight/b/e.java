package com.kelin.mvvmlight.b;

import com.kelin.mvvmlight.command.Consumer;

/**
 * A command a layout binds to an event: the command package's Consumer under the name the code
 * imports; a() runs it without a value, a(T) with one.
 */
public class e<T> extends Consumer<T> {

    public e(a_2 execute) {
        super(execute);
    }

    public e(b_2<T> execute) {
        super(execute);
    }

    public void a() {
        run();
    }

    public void a(T parameter) {
        accept(parameter);
    }
}
