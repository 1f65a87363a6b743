/*
 * A command body with no argument and no result, run through Consumer's run.
 */
package com.kelin.mvvmlight.command;

public interface Action {
    /**
     * Interface声明一个操作 有点类似Runnable的概念
     */
    void run();
}
