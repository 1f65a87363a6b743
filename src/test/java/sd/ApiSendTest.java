package sd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.net.response.ErrorResponse;
import app.net.response.FailedResponse;
import backend.BackendRule;
import eh.ApiResult;

import testing.Await;

/** A refused request reaches the callback as FailedResponse, an unanswered one as ErrorResponse. */
@RunWith(RobolectricTestRunner.class)
public class ApiSendTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    private static ApiResult<?> send() throws InterruptedException {
        ApiResult<?>[] got = {null};
        WholesaleApi.INSTANCE.getProvinces("no-such-token", result -> got[0] = result);
        Await.await(() -> got[0] != null);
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
