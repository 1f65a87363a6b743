package app.net2;

import k.j_2;
import k.u_2;

public class ApiError extends u_2 {
    public final j_2 response;
    public int errorCode;

    public ApiError() {
        response = null;
    }

    /**
     * GsonRequest builds this with the response body as the message and code 1.
     */
    public ApiError(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
        response = null;
    }

}
