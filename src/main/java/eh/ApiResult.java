package eh;

/**
 * The outcome of one request as a ResultCallback gets it: SuccessResult with the parsed response,
 * ErrorResult with a code and message, or CancelledResult. The accessors answer on every kind (the
 * response is null unless it succeeded, the code 0 and the message null unless it failed).
 */
public abstract class ApiResult<T> {

    public T getResponse() {
        return null;
    }

    public int getCode() {
        return 0;
    }

    public String getMessage() {
        return null;
    }

    public Throwable getError() {
        return null;
    }

    public T getResult() {
        return getResponse();
    }

    public T getData() {
        return getResponse();
    }

    public T getValue() {
        return getResponse();
    }

    public T getBody() {
        return getResponse();
    }

    public T response() {
        return getResponse();
    }

    public T data() {
        return getResponse();
    }

    public T value() {
        return getResponse();
    }

    public T body() {
        return getResponse();
    }

    public T responseData() {
        return getResponse();
    }

    public int code() {
        return getCode();
    }

    public int errorCode() {
        return getCode();
    }

    public int getErrorCode() {
        return getCode();
    }

    public String message() {
        return getMessage();
    }

    public String errorMessage() {
        return getMessage();
    }

    public String getErrorMessage() {
        return getMessage();
    }

    public String getErrorMsg() {
        return getMessage();
    }
}
