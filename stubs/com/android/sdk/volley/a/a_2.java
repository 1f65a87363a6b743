// Stand-in for the app's Volley fork (minified): the app's one request queue (Volley's, over HttpURLConnection).
package com.android.sdk.volley.a;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class a_2 {
    private static a_2 instance;
    private final RequestQueue queue;

    private a_2(Context context) {
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized a_2 a(Context context) {
        if (instance == null) {
            instance = new a_2(context);
        }
        return instance;
    }

    /** The queue. */
    public a_2 a() {
        return this;
    }

    /** Queues a request. */
    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }
}
