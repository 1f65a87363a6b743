/*
 * Callback receiving a typed response synchronously or asynchronously, or an error.
 */
package com.veltarel.nettyTcp.listener;

import ti.NettyError;

public interface NettyResponseListener<T> {
    void onResponse(T response);

    void onAsyncResponse(T response);

    void onErrorResponse(NettyError nettyError);
}
