package org.veltarel.net.exception;

/**
 * A failed request as the client saw it: its message and its code (HTTP status or 7000-7006).
 */
public class ServerException extends RuntimeException {
    public int code;
    public String message;

    public ServerException(String message, int code) {
        super(message);
        this.message = message;
        this.code = code;
    }
}
