/*
 * Operations a client hands to its sender: pinging, registering and removing requests, sending
 * data or device info, and taking decoded replies, plus the cipher the pipeline uses.
 */
package com.alnobex.tcp.api;

import com.alnobex.tcp.request.TcpRequest;

/**
 * Function：提供外部接口
 */
public interface TcpApi<T> {
    void connect();

    void addListener(TcpRequest request);

    void send(T data);

    void sendRaw(String data);

    void onResponse(String rawMessage, String data);

    MessageCipher getCipher();

    void removeListener(TcpRequest request);

    void setDeviceInfo(T ConnectInfo);
}
