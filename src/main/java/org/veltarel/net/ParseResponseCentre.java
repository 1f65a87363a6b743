/*
 * Connects a client request to the caller's response handler through an OriginResponseListener.
 * onAsyncSuccess decodes and deserializes the raw bytes and also hands the object to the handler's
 * onAsyncSuccess; onOriginSuccess then passes it to onSuccess. Network failures become a
 * ServerException, which ExceptionHandle processes before onError is called.
 */
package org.veltarel.net;

import java.lang.reflect.Type;
import java.util.Map;

import app.device2.LogUtil;

import org.veltarel.net.exception.ExceptionHandle;
import org.veltarel.net.exception.ServerException;
import org.veltarel.net.protocol.CryptoProtocol;
import org.veltarel.net.protocol.OnResponseHandlerListener;
import org.veltarel.net.protocol.OriginResponseListener;
import org.veltarel.net.protocol.ResponseSerializeProtocol;

public class ParseResponseCentre {
    /**
     * 请求转发中心
     *
     * @param clientRequest       clientRequest
     * @param requestConfig       requestConfig
     * @param responseType        responseType
     * @param cryptoProtocol      cryptoProtocol
     * @param serializeProtocol   serializeProtocol
     * @param respHandlerListener respHandlerListener
     * @param <T>                 T
     */
    public static <T> void scheduleRequest(final GClientRequest<T> clientRequest,
                                           final GRequestConfig requestConfig,
                                           final Type responseType,
                                           final CryptoProtocol cryptoProtocol,
                                           final ResponseSerializeProtocol serializeProtocol,
                                           final OnResponseHandlerListener<T> respHandlerListener) {

        clientRequest.requestNet(requestConfig, new OriginResponseListener<T>() {

            @Override
            public void onOriginError(Throwable e, int type) {
                // A failure with no message gets a fixed fallback text; the type is kept on the
                // ServerException for ExceptionHandle.
                String msg = e.getMessage() == null ? "连接网络失败" : e.getMessage();
                ServerException serverException = new ServerException(msg, type);
                respHandlerListener.onError(ExceptionHandle.handleException(serverException));
            }


            @Override
            public T onAsyncSuccess(byte[] origin) throws Exception {
                // Response headers are read from the client request when the bytes arrive, so the
                // crypto can use them while decoding.
                return handleAsyncResult(responseType, cryptoProtocol, serializeProtocol, requestConfig, clientRequest.getResponseHeader(), origin, respHandlerListener);

            }

            @Override
            public void onOriginSuccess(T origin) {
                // An exception thrown inside the handler's onSuccess is turned into an onError
                // call for the same response.
                try {
                    respHandlerListener.onSuccess(origin);
                } catch (Exception e) {
                    if (LogUtil.isDebug()) {
                        e.printStackTrace();
                    }
                    respHandlerListener.onError(ExceptionHandle.handleException(e));
                }
            }
        });
    }

    private static <T> T handleAsyncResult(final Type type, CryptoProtocol crypto, ResponseSerializeProtocol serialize, GRequestConfig requestConfig, Map<String, String> responseHeaders, byte[] origin, OnResponseHandlerListener<T> listener) throws Exception {
        T result;
        // With no crypto the bytes are read as UTF-8 text; otherwise the crypto decodes them using
        // the request config and the response headers.
        String decryptStr = crypto == null ? new String(origin, "UTF-8") : crypto.decodeResponse(origin, requestConfig, responseHeaders);
        result = serialize.fromJson(type, decryptStr);
        // The handler sees the result here before it is returned. Any exception from decoding,
        // parsing or this call propagates to the client request.
        listener.onAsyncSuccess(result);

        return result;

    }

}
