/*
 * Callback contract for connection lifecycle events, incoming text and status reports.
 */
package com.alnobex.tcp.client2;

public interface TcpCallback<T> {

    void onConnected(TcpConnection connection);

    void onMessage(String data);

    void onStatus(boolean status,String error);

    void onDisconnected(TcpConnection connection);


}
