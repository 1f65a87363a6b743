package com.kelin.mvvmlight.command;

/**
 * 简单消费者代表了一个带有一个输入参数的操作，没有并且没有返回值
 */

public interface SimpleConsumer<T> {
    /**
     * 执行这个操作的时候抛出的异常，需要在实现的接口中处理
     *
     * @param t 操作参数
     */
    void accept(T t);
}
