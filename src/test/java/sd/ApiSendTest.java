package sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.response.ErrorResponse;
import app.net.response.FailedResponse;
import backend.BackendRule;
import eh.ApiResult;

/** A refused request reaches the callback as FailedResponse, an unanswered one as ErrorResponse. */
@RunWith(RobolectricTestRunner.class)
public class ApiSendTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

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
        assertTrue(send() instanceof ErrorResponse);
    }
}
