package eh;

/**
 * A response with status 1000 handed over on the request's worker thread, before its
 * SuccessResult comes on the main thread: the callback prepares the data there (fills defaults,
 * renders texts) and posts nothing.
 */
public class ParsedResult<T> extends ApiResult<T> {
    private final T response;

    public ParsedResult(T response) {
        this.response = response;
    }

    @Override
    public T getResponse() {
        return response;
    }
}
