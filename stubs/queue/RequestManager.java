// Stand-in for the app's Volley fork (package queue): the one request queue of the app.
package queue;

import android.content.Context;

import volley.RequestQueue;

public class RequestManager {
    private static RequestManager instance;
    private final RequestQueue requestQueue = new RequestQueue();

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }
}
