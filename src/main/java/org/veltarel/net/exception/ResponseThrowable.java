package org.veltarel.net.exception;

/**
 * The error that request listeners get: a code (server status, HTTP status or 7000-7006) and a
 * message to show.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ResponseThrowable{code=" + code + ", message=" + message + "}";
    }
}
