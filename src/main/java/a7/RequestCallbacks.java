package a7;

import volley.NetError;

/**
 * What a RequestBuilder's request reports: the error, the model parsed on the worker thread, the
 * answer on the main thread.
 */
public class RequestCallbacks {

    public interface ResponseCallback<T> {
        void onErrorResponse(NetError error);

        void onAsyncResponse(T response);

        void onResponse(T response);
    }
}
