package app.search.net;

public interface SearchCallback<T> {
    /**
     * 成功回调
     */
    void onSuccess(T data);

    /**
     * 异步成功回调
     */
    void onAsyncSuccess(T data);

    /**
     * 错误回调
     *
     * @param errId 错误ID
     * @param msg   错误内容
     */
    void onFailed(int errId, String msg);
}
