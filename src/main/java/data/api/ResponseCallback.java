/*
 * Receives request outcomes; DataRequests sends non-1000 statuses and library errors to onFailure.
 */
package data.api;

public interface ResponseCallback<T> {

    void onFailure(int code, String msg);

    /**
     * 接口返回status==1000时调用
     */
    void onSuccess(T object);

    /**
     * 只有请求接口返回status==1000才会调用此接口(后台异步处理时调用)
     */
    void onAsyncSuccess(T object);

}
