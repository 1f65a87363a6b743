package com.kelin.mvvmlight.command;

import java.util.concurrent.Callable;

/**
 * Narrows Callable.call so it throws no checked exception and callers need no try/catch.
 */
public interface Guard<R> extends Callable<R> {
    /**
     * 执行这个方法的时候抛出的异常，需要在实现的接口中处理
     *
     * @return R 返回值 没有就用Void
     */
    @Override
    R call();
}
