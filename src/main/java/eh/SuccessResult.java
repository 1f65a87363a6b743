package eh;

/**
 * A request that came back with its response.
 */
public class SuccessResult<T> extends ApiResult<T> {
    private final T response;

    public SuccessResult(T response) {
        this.response = response;
    }

    @Override
    public T getResponse() {
        return response;
    }
}
