/*
 * Generic session contract that sends typed values and can be reset.
 */
package com.alnobex.tcp.client2;

public interface TcpSession<T> {

    void reset();

    void send(T instance);

}
