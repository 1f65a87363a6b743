package eh;

/**
 * A request that failed: the server's status or the client's error code, and the message to show.
 */
public class ErrorResult<T> extends ApiResult<T> {
    private final int code;
    private final String message;
    private final Throwable error;

    public ErrorResult(int code, String message) {
        this(code, message, null);
    }

    public ErrorResult(int code, String message, Throwable error) {
        this.code = code;
        this.message = message;
        this.error = error;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Throwable getError() {
        return error;
    }
}
