package testing;

import android.os.Looper;

import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A request of the app's request layer sent straight to the backend stand-in, for tests of an API. */
public final class Requests {

    private Requests() {
    }

    /** Sends the request to the server at url and gives its answer once it came (15 seconds at most); a request error fails the test. */
    public static <T> T send(String url, CallRequest<T> request) throws InterruptedException {
        AtomicReference<T> response = new AtomicReference<>();
        AtomicReference<ResponseThrowable> error = new AtomicReference<>();
        request.getRequestConfig().setUrl(url);
        GRequest.getInstance().invokeHttpRequest(request, new OnResponseHandlerListener<T>() {
            @Override
            public void onAsyncSuccess(T r) {
            }

            @Override
            public void onSuccess(T r) {
                response.set(r);
            }

            @Override
            public void onError(ResponseThrowable throwable) {
                error.set(throwable);
            }
        });
        for (int i = 0; i < 1500 && response.get() == null && error.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(error.get());
        return response.get();
    }
}
