/*
 * Callback for three connection stages: connecting, failed and succeeded.
 */
package com.veltarel.nettyTcp.listener;

public interface OnNettyConnectListener {
    void onConnecting();

    void onConnectFailed();

    void onConnectSuccess();
}
