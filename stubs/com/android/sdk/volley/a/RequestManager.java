// Stand-in for the app's Volley fork: the app's one request queue (Volley's dispatchers over HttpURLConnection), each request sent to the server the app.urls.ServerHost setting names, its address percent-encoded as Android's connection does.
package com.android.sdk.volley.a;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NoCache;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.urls.ServerHost;

public class RequestManager {
    private static RequestManager instance;
    private final RequestQueue queue;

    private RequestManager(Context context) {
        queue = new RequestQueue(new NoCache(), new UrlNetwork());
        queue.start();
    }

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            instance = new RequestManager(context);
        }
        return instance;
    }

    /** The queue. */
    public RequestQueue getRequestQueue() {
        return queue;
    }

    /** Sends a request over HttpURLConnection. */
    static class UrlNetwork implements Network {
        @Override
        public NetworkResponse performRequest(Request<?> request) throws VolleyError {
            long start = System.currentTimeMillis();
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(escape(ServerHost.rebase(request.getUrl()))).openConnection();
                connection.setConnectTimeout(request.getTimeoutMs());
                connection.setReadTimeout(request.getTimeoutMs());
                for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                byte[] body = request.getBody();
                boolean post = request.getMethod() == Request.Method.POST;
                connection.setRequestMethod(post ? "POST" : "GET");
                if (post && body != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", request.getBodyContentType());
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body);
                    }
                }
                int status = connection.getResponseCode();
                InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                if (in != null) {
                    try (InputStream stream = in) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = stream.read(buffer)) > 0; ) {
                            data.write(buffer, 0, n);
                        }
                    }
                }
                List<Header> headers = new ArrayList<>();
                for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
                    if (field.getKey() != null) {
                        for (String value : field.getValue()) {
                            headers.add(new Header(field.getKey(), value));
                        }
                    }
                }
                NetworkResponse response = new NetworkResponse(status, data.toByteArray(), false, System.currentTimeMillis() - start, headers);
                if (status >= 400) {
                    throw new VolleyError(response);
                }
                return response;
            } catch (AuthFailureError e) {
                throw e;
            } catch (IOException e) {
                throw new NoConnectionError(e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        /**
         * Percent-encodes (UTF-8) what a URI can't carry raw, as Android's connection does: a GET's
         * query may hold JSON (quotes, braces) and Chinese, which the JVM's connection sends as they
         * are and the server refuses (400) before reading the request.
         */
        static String escape(String url) {
            StringBuilder out = new StringBuilder();
            for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
                int c = b & 0xff;
                if (c > ' ' && c < 0x7f && "\"<>\\^`{|}".indexOf(c) < 0) {
                    out.append((char) c);
                } else {
                    out.append(String.format("%%%02X", c));
                }
            }
            return out.toString();
        }
    }
}
