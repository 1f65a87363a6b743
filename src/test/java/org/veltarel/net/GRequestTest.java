package org.veltarel.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.urls.ServerUrls;
import backend.BackendRule;

import com.daldario.oilnet.model.BaseObjectResponse;
import com.fenrotix.apiuser.UserApiService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.veltarel.account.LoginModule;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

import testing.Await;

/** A login through GRequest, the service proxy, the crypto and the Volley queue to the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class GRequestTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private BaseObjectResponse<LoginModule> response;
    private ResponseThrowable error;

    private CallRequest<BaseObjectResponse<LoginModule>> login(String password) {
        return send(GRequest.getInstance().createService(UserApiService.class)
                .login("13800000001", password, "uuid-1", "robolectric"));
    }

    private CallRequest<BaseObjectResponse<LoginModule>> send(CallRequest<BaseObjectResponse<LoginModule>> request) {
        request.getRequestConfig().setUrl(ServerUrls.userWebUrl);
        GRequest.getInstance().invokeHttpRequest(request, new OnResponseHandlerListener<BaseObjectResponse<LoginModule>>() {
            @Override
            public void onAsyncSuccess(BaseObjectResponse<LoginModule> r) {
            }

            @Override
            public void onSuccess(BaseObjectResponse<LoginModule> r) {
                response = r;
            }

            @Override
            public void onError(ResponseThrowable throwable) {
                error = throwable;
            }
        });
        return request;
    }

    private void await() throws InterruptedException {
        Await.await(() -> response != null || error != null);
    }

    @Test
    public void loginReachesTheBackendAndReadsItsAnswer() throws Exception {
        login("secret1");
        await();
        assertNull(error);
        assertEquals(1000, response.status);
        assertEquals("10001", response.data.uid);
        assertEquals(backend.store.users.get("13800000001").accessToken, response.data.accessToken);
    }

    @Test
    public void httpFailureReachesOnErrorWithItsCode() throws Exception {
        // The stand-in has no one-click login, so it answers 404.
        send(GRequest.getInstance().createService(UserApiService.class).aliYunAuthLogin("token"));
        await();
        assertNull(response);
        assertNotNull(error);
        assertEquals(404, error.code);
        assertEquals("请求出错", error.message);
    }

    @Test
    public void aServicesToStringAndHashCodeAnswerWithoutARequest() {
        UserApiService service = GRequest.getInstance().createService(UserApiService.class);
        assertNotNull(service.toString());
        assertEquals(service.hashCode(), service.hashCode());
    }

    @Test
    public void cancelledRequestDeliversNothing() throws Exception {
        login("secret1").cancel();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(response);
        assertNull(error);
    }
}
