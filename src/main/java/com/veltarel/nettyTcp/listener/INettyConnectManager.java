/*
 * Contract for driving a connection and reporting its state changes, including delayed reconnects.
 */
package com.veltarel.nettyTcp.listener;

public interface INettyConnectManager {
    void onConnecting();

    void onConnectFailed();

    void onConnectSuccess();

    void onReConnect(int delayReConnectTime);

    void disConnected();

    void doConnect();

    int getConnectStatus();
}
