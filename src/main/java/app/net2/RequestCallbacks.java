package app.net2;

import volley.NetError;

/** The callbacks a RequestBuilder request answers through. */
public final class RequestCallbacks {
    private RequestCallbacks() {
    }

    public interface ResponseCallback<T> {
        /** The parsed model, on the network thread, before onResponse. */
        default void onData(T data) {
            onAsyncResponse(data);
        }

        /** onData under the name other callers implement. */
        default void onAsyncResponse(T data) {
        }

        void onResponse(T data);

        void onErrorResponse(NetError error);
    }
}
