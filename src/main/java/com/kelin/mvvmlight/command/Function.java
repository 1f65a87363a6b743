package com.kelin.mvvmlight.command;

/**
 * A single-argument mapping. When GuardedFunction wraps it, the result can be null instead.
 */
public interface Function<T, R> {

    /**
     * 操作执行
     *
     * @param t 操作参数
     * @return R 返回值
     */
    R apply(T t);

}
