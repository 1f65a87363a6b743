package sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.net.GRequest;

import app.net.response.ErrorResponse;
import app.net.response.FailedResponse;
import app.urls.UrlConfig;
import app.util.AppContext;
import backend.BackendServer;
import eh.ApiResult;

/** A refused request reaches the callback as FailedResponse, an unanswered one as ErrorResponse. */
@RunWith(RobolectricTestRunner.class)
public class ApiSendTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        backend = new BackendServer().start();
        backend.installKeys();
        UrlConfig.refreshUrls(RuntimeEnvironment.getApplication(), false);
        GRequest.getInstance().init(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    private static ApiResult<?> send() throws InterruptedException {
        ApiResult<?>[] got = {null};
        WholesaleApi.INSTANCE.getProvinces("no-such-token", result -> got[0] = result);
        for (int i = 0; i < 1500 && got[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got[0];
    }

    @Test
    public void aStatusOtherThanSuccessIsAFailedResponseWithTheServersMessage() throws Exception {
        ApiResult<?> result = send();
        assertTrue(result instanceof FailedResponse);
        assertEquals(1005, result.getCode());
        assertEquals("请先登录", result.getErrorMsg());
    }

    @Test
    public void noAnswerIsAnErrorResponse() throws Exception {
        backend.stop();
        backend = null;
        assertTrue(send() instanceof ErrorResponse);
    }
}
