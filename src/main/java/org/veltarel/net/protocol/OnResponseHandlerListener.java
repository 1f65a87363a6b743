package org.veltarel.net.protocol;

import org.veltarel.net.exception.ResponseThrowable;

/**
 * 请求回调
 *
 * @param <ResultT> 通用结果类对象
 */
public interface OnResponseHandlerListener<ResultT> {

    /**
     * 在Worker线程解析响应结果
     *
     * @param resultT 通用结果类对象
     */
    void onAsyncSuccess(ResultT resultT);

    /**
     * 请求成功
     *
     * @param originResponse 通用结果类对象
     */
    void onSuccess(ResultT originResponse);

    /**
     * 请求失败
     *
     * @param throwable throwable
     */
    void onError(ResponseThrowable throwable);
}
