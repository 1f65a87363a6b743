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


import testing.Await;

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
            Await.waitFor(() -> title[0] != null);
            // The server finds the article only by the id the request carries.
            assertEquals(backend.store.news.get(1).context, title[0]);
        } finally {
            backend.stop();
        }
    }

    /** A GET without a request type, to an address without a query, puts its parameters after a "?". */
    @Test
    public void aGetWithoutARequestTypeStartsItsQuery() {
        ExtraParams params = new ExtraParams();
        params.put("id", "101");
        String url = ApiCallbacks.getInstance(RuntimeEnvironment.getApplication())
                .buildUrl(0, "http://127.0.0.1/news", new java.util.HashMap<String, String>(), params, false, 0).url;
        assertEquals("http://127.0.0.1/news?id=101&", url);
    }

    /** An unsigned GET URL-encodes its values, so spaces, '&' and '=' stay inside their parameter. */
    @Test
    public void anUnsignedGetEncodesItsValues() {
        ExtraParams params = new ExtraParams();
        params.put("q", "a b&c=d");
        String url = ApiCallbacks.getInstance(RuntimeEnvironment.getApplication())
                .buildUrl(0, "http://127.0.0.1/news", new java.util.HashMap<String, String>(), params, false, 0).url;
        assertEquals("http://127.0.0.1/news?q=a+b%26c%3Dd&", url);
    }
}
