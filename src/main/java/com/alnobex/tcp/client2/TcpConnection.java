/*
 * Contract for controlling a connection's lifecycle and attaching a callback with an address.
 */
package com.alnobex.tcp.client2;

public interface TcpConnection {

    void connect();

    void addListener(TcpCallback callback, String ip);

    void disconnect();

    void stop();

    void reconnect();

}
