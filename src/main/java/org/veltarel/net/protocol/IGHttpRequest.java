package org.veltarel.net.protocol;

import org.veltarel.net.GRequestConfig;

/**
 * 请求框架抽象类（类似Volley,Retrofit等）
 *
 * @param <T> 通用结果类对象
 */
public interface IGHttpRequest<T> {

    /**
     * 请求方法（发出请求即开始执行）
     *
     * @param clientRequest         请求及参数配置
     * @param originResponseListener 回调Callback
     */
    void requestNet(GRequestConfig clientRequest, OriginResponseListener<T> originResponseListener);

    /**
     * 停止请求任务
     */
    void cancel();

}
