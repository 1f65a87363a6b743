package com.kelin.mvvmlight.b;

/**
 * A command a layout binds to an event (kelin's ReplyCommand, under the name the code imports):
 * a() runs the action without a value, a(T) the action with one.
 */
public class e<T> {

    private a_2 execute0;
    private b_2<T> execute1;

    public e(a_2 execute) {
        this.execute0 = execute;
    }

    public e(b_2<T> execute) {
        this.execute1 = execute;
    }

    public void a() {
        if (execute0 != null) {
            execute0.a();
        }
    }

    public void a(T parameter) {
        if (execute1 != null) {
            execute1.a(parameter);
        } else {
            a();
        }
    }
}
