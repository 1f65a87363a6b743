package app.net2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import app.urls.ServerUrls;
import backend.BackendRule;

import com.daldario.oilnet.model.BaseRespModel;

import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import params.RequestParams;
import volley.NetError;

import testing.Await;

/** A sealed POST through AppContextHolder and GsonRequest to the stand-in backend and back. */
@RunWith(RobolectricTestRunner.class)
public class AppContextHolderTest {
    public static class LoginAnswer extends BaseRespModel {
        public User data;

        public static class User {
            public String uid;
            public String accessToken;
        }
    }

    @Rule
    public final BackendRule backend = BackendRule.create();
    private LoginAnswer answer;
    private NetError error;

    private void login(String password) throws InterruptedException {
        login(password, 0);
    }

    private void login(String password, int retryCount) throws InterruptedException {
        RequestParams params = new RequestParams("user/Login");
        params.put("username", "13800000001");
        params.put("password", password);
        Map<String, String> headers = new HashMap<>();
        headers.put("rtp", "user/Login");
        AppContextHolder.getInstance(RuntimeEnvironment.getApplication()).sendRequest("user/Login", 1, ServerUrls.userWebUrl, headers, params,
                LoginAnswer.class, new AppContextHolder.RequestListener<LoginAnswer>() {
                    @Override
                    public void onResponse(LoginAnswer response) {
                        answer = response;
                    }

                    @Override
                    public void onErrorResponse(NetError e) {
                        error = e;
                    }

                    @Override
                    public void onModelReady(LoginAnswer model) {
                    }
                }, retryCount, true, 359, "UTF-8", false);
        Await.await(() -> answer != null || error != null);
    }

    @Test
    public void loginAnswerIsDecryptedIntoTheModel() throws Exception {
        login("secret1");
        assertNull(error);
        assertEquals("10001", answer.data.uid);
        assertEquals(backend.store.users.get("13800000001").accessToken, answer.data.accessToken);
    }

    @Test
    public void aRequestWithRetriesWaitsTheDefaultTimeoutForItsAnswer() throws Exception {
        login("secret1", 1);
        assertNull(error);
        assertEquals("10001", answer.data.uid);
    }

    @Test
    public void statusOtherThan1000ComesBackAsApiError() throws Exception {
        login("wrong");
        assertNull(answer);
        assertTrue(error instanceof ApiError);
        assertTrue(error.getMessage().contains("1005"));
    }
}
