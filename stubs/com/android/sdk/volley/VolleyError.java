// Stand-in for the app's Volley fork: Volley's error with the fork's code (0 = no answer from the server, 1 = the server answered with a failing status, message = its JSON).
package com.android.sdk.volley;

public class VolleyError extends com.android.volley.VolleyError {
    public final int code;

    public VolleyError(String message, int code) {
        super(message);
        this.code = code;
    }

    /** The fork's code of any Volley error: 0 unless the server answered. */
    public static int code(com.android.volley.VolleyError error) {
        return error instanceof VolleyError ? ((VolleyError) error).code : 0;
    }
}
