// Stand-in for the app's Volley fork (package volley): sends requests over OkHttp on worker threads
// and delivers the results on the main thread.
package volley;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class RequestQueue {
    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> BaseRequest<T> add(final BaseRequest<T> request) {
        executor.execute(() -> {
            if (request.isCanceled()) {
                return;
            }
            final Response<T> response = perform(request);
            mainHandler.post(() -> {
                if (request.isCanceled()) {
                    return;
                }
                if (response.isSuccess()) {
                    request.deliverResponse(response.result);
                } else {
                    request.deliverError(response.error);
                }
                request.release();
            });
        });
        return request;
    }

    private <T> Response<T> perform(BaseRequest<T> request) {
        try {
            Request.Builder builder = new Request.Builder().url(request.getUrl());
            Map<String, String> headers = request.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    if (h.getKey() != null && h.getValue() != null) {
                        builder.header(h.getKey(), h.getValue());
                    }
                }
            }
            if (request.getMethod() == 1 || request.getMethod() == 2) {
                byte[] body = request.getBody();
                RequestBody requestBody = RequestBody.create(body == null ? new byte[0] : body,
                        MediaType.parse(request.getBodyContentType()));
                builder.method(request.getMethod() == 1 ? "POST" : "PUT", requestBody);
            } else if (request.getMethod() == 3) {
                builder.delete();
            }
            long timeout = request.getRetryPolicy().getCurrentTimeout();
            OkHttpClient timed = client.newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS)
                    .readTimeout(timeout, TimeUnit.MILLISECONDS).build();
            try (okhttp3.Response raw = timed.newCall(builder.build()).execute()) {
                Map<String, String> responseHeaders = new HashMap<>();
                for (String name : raw.headers().names()) {
                    responseHeaders.put(name, raw.header(name));
                }
                NetworkResponse networkResponse = new NetworkResponse(raw.code(), raw.body() == null ? new byte[0] : raw.body().bytes(), responseHeaders);
                if (raw.code() < 200 || raw.code() > 299) {
                    return Response.error(new NetError(networkResponse));
                }
                return request.parseNetworkResponse(networkResponse);
            }
        } catch (InterruptedIOException e) {
            return Response.error(new TimeoutError(e));
        } catch (IOException | RequestException | RuntimeException e) {
            return Response.error(new NetError(e));
        }
    }
}
