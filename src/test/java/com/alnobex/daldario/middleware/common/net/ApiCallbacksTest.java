package com.alnobex.daldario.middleware.common.net;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.modules.NewsDetailModuleInfo;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;

import backend.BackendRule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ApiCallbacksTest {

    @Test
    public void anUnsignedRequestCarriesItsParameters() throws Exception {
        BackendRule backend = new BackendRule().serve();
        try {
            // The article request as NewsDetailViewModel sends it, with native signing off.
            Context context = RuntimeEnvironment.getApplication();
            ExtraParams params = new ExtraParams("NewsContentV2");
            params.put("id", "101");
            params.put("ntype", "oil");
            final String[] title = {null};
            ApiCallbacks.getInstance(context).sendRequest(0, ApiUrls.baseApiUrl, PublicUtils.buildRequestHeaders(context, params), params,
                    NewsDetailModuleInfo.class, new ApiCallbacks.ApiResponseListener<NewsDetailModuleInfo>() {
                        public void onSuccess(NewsDetailModuleInfo data) {
                        }

                        public void onResponse(NewsDetailModuleInfo response) {
                            title[0] = response.data.title;
                        }

                        public void onError(VolleyError error) {
                            title[0] = "error: " + error.getMessage();
                        }
                    });
            for (int i = 0; i < 1500 && title[0] == null; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            // The server finds the article only by the id the request carries.
            assertEquals(backend.store.news.get(1).context, title[0]);
        } finally {
            backend.stop();
        }
    }
}
