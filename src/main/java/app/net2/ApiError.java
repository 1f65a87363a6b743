/*
 * Failure type carrying a numeric errorCode beside the message; both constructors leave the final
 * response field null.
 */
package app.net2;

import volley.NetError;
import volley.NetworkResponse;

public class ApiError extends NetError {
    public final NetworkResponse response;
    public int errorCode;

    public ApiError() {
        response = null;
    }

    public ApiError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
        response = null;
    }

}
