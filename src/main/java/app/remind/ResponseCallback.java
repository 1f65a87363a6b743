package app.remind;

/**
 * 请求回调
 * @param <T> 响应类型
 */
public interface ResponseCallback<T> {

    /**
     * Called only when the response status is 1000.
     */
    void onSuccess(T response);

    /**
     * Called from the network layer's async path, also only when the status is 1000. No failure is
     * reported from that path.
     */
    void onAsyncSuccess(T response);

    /**
     * Receives either the transport error code or the server's status and desc.
     */
    void onFailure(int errorCode, String message);
}
