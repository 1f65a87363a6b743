package org.veltarel.net;

import java.lang.reflect.Type;

import org.veltarel.net.protocol.CryptoProtocol;
import org.veltarel.net.protocol.OnResponseHandlerListener;
import org.veltarel.net.protocol.ResponseSerializeProtocol;

/**
 * One request built from a service method: its config, crypto and response type; sent through a
 * GClientRequest and cancelled through it.
 */
public interface CallRequest<T> {

    void setRequestConfig(GRequestConfig config);

    GRequestConfig getRequestConfig();

    void setCrypto(CryptoProtocol crypto);

    void setSerializeProtocol(ResponseSerializeProtocol serializeProtocol);

    void setResponseType(Type responseType);

    void cancel();

    void enqueueRequest(GClientRequest<T> request, OnResponseHandlerListener<T> respHandlerListener);
}
