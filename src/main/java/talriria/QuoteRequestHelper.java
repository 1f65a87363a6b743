/*
 * Builds and sends finance-quote HTTP requests through the GRequest client and adapts the replies
 * to ResponseCallback. fetchQuoteTypes creates a call from the TypeQuotesApi service,
 * submitRequest points that call's config at the finance URL, and executeRequest attaches headers
 * and dispatches it. Every reply is cast to BaseResponse, and status 1000 counts as success.
 */
package talriria;

import android.text.TextUtils;

import app.api.TypeQuotesApi;
import app.urls.ServerUrls;
import app.util.AppContext;

import com.fenrotix.apiquotes.model.QuoteTypeData;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.daldario.oilnet.model.BaseResponse;

import headers.RequestHeaders;

import java.util.Map;

import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;
import org.veltarel.net.GRequestConfig;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

public class QuoteRequestHelper {

    public static <T> void executeRequest(GRequestConfig requestConfig, CallRequest<T> requestBase, final ResponseCallback<T> callback) {

        // The header map is picked by the config's rtp value, and only the "TypeQuotes" type gets
        // two extra entries added to it.
        Map<String, String> headers = RequestHeaders.getInstance(AppContext.getContext())
                .getHeaders(requestConfig.getRtp());
        if (TextUtils.equals("TypeQuotes", requestConfig.getRtp())) {
            // app_version,epid
            headers.put("app_version", "13.0.0");
            headers.put("epid", "YOUR_EPID");
        }

        // The config passed in is changed here. Through submitRequest it is the call's own config,
        // so the headers travel with the dispatched request.
        requestConfig.setHeaders(headers);
        GRequest.getInstance().invokeHttpRequest(requestBase, new OnResponseHandlerListener<T>(){

            @Override
            public void onAsyncSuccess(T t) {
                // On the async path a null callback or null body is dropped. A status other than
                // 1000 is also dropped silently, whereas onSuccess reports it as an error.
                if(callback == null || t == null){
                    return;
                }
                // The cast requires T to be a BaseResponse subtype, and any other type throws
                // ClassCastException here.
                if (((BaseResponse) t).status == 1000) {
                    callback.onAsyncSuccess(t);
                }
            }

            @Override
            public void onError(ResponseThrowable e) {

                if (callback == null) {
                    return;
                }
                callback.onError(e.code, e.message);
            }

            @Override
            public void onSuccess(T t) {

                if (callback == null) {
                    return;
                }
                // For example, status 1000 calls onSuccess(t), while status 500 calls onError(500,
                // desc) with the server's description.
                int status = ((BaseResponse) t).status;
                String desc = ((BaseResponse) t).desc;
                if (status == 1000) {
                    callback.onSuccess(t);
                } else {
                    callback.onError(status, desc);
                }
            }
        });
    }

    /**
     * Builds the call from codes, qtype, ftype and ndone, submits it at once, and returns the same
     * call so the caller keeps a handle to it.
     */
    public static CallRequest<BaseObjectResponse<QuoteTypeData>> fetchQuoteTypes(
            String codes,
            String qtype,
            String ftype,
            String ndone,
            String all,
            ResponseCallback<BaseObjectResponse<QuoteTypeData>> handler

    ) {
        CallRequest<BaseObjectResponse<QuoteTypeData>> getQuoteTypeRequest =
                createApiService()
                        .getQuoteTypes(codes, qtype, ftype, ndone);


        submitRequest(getQuoteTypeRequest, handler);
        return getQuoteTypeRequest;
    }


    public static <T> void submitRequest(
            final CallRequest<T> requestBase,
            ResponseCallback<T> httpResponseListener) {
        GRequestConfig requestConfig = requestBase.getRequestConfig();

        // Every call sent this way has its URL overwritten with the finance base URL before
        // dispatch.
        requestConfig.setUrl(ServerUrls.financeApiUrl);
        executeRequest(requestConfig, requestBase, httpResponseListener);
    }

    public static TypeQuotesApi createApiService() {
        return GRequest.getInstance().createService(TypeQuotesApi.class);
    }

}
