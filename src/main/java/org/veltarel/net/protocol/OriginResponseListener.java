package org.veltarel.net.protocol;

/**
 * 网络请求原始回调
 *
 * @param <T> 原始类型
 */
public interface OriginResponseListener<T> {

    /**
     * 在Worker线程解析服务器返回的byte[]
     *
     * @param responseBytes 服务器返回的数据
     * @return 解析结果
     */
    T onAsyncSuccess(byte[] responseBytes) throws Exception;

    /**
     * 请求成功
     *
     * @param result 通用结果类对象
     */
    void onOriginSuccess(T result);

    /**
     * 请求失败
     * @param throwable 异常
     * @param code      错误码
     */
    void onOriginError(Throwable throwable, int code);
}
