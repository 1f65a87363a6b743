/*
 * Fetches quote change lists from the news host and sends each response to a QuoteChangeCallback.
 * fetchQuoteChanges builds the request from a service obtained through getService and sets its
 * URL. It then passes the request's config to invoke, which adds headers and starts the HTTP call.
 * Responses are filtered by status, and only status 1000 counts as success.
 */
package fenrotix;

import com.alnobex.daldario.middleware.modules.QuoteChangeModule;
import com.daldario.oilnet.model.BaseListResponse;
import com.daldario.oilnet.model.BaseResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;
import org.veltarel.net.GRequestConfig;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

import app.urls.ServerUrls;
import headers.RequestHeaders;
import app.util.AppContext;

public class QuoteChangeRequester {


    /**
     * Returns the request so the caller keeps a handle on it after the call has started.
     */
    public static CallRequest<BaseListResponse<QuoteChangeModule>> fetchQuoteChanges(String qid, String whetherPage, QuoteChangeCallback<BaseListResponse<QuoteChangeModule>> callback) {
        CallRequest<BaseListResponse<QuoteChangeModule>> request = getService().getOilChangeList(qid, whetherPage);
        GRequestConfig requestConfig = request.getRequestConfig();
        // The URL must be set here, before invoke runs, because invoke only adds headers and then
        // starts the call.
        requestConfig.setUrl(ServerUrls.newsUrl);
        invoke(requestConfig, request, callback);
        return request;
    }

    /**
     * Headers are set on requestConfig, so it must be request's own config for them to take
     * effect. T must be a BaseResponse subtype for the casts below.
     */
    public static <T> void invoke(GRequestConfig requestConfig, CallRequest<T> request, final QuoteChangeCallback<T> callback) {
        requestConfig.setHeaders(RequestHeaders.getInstance(AppContext.get()).getHeaders(requestConfig.getRtp()));
        GRequest.getInstance().invokeHttpRequest(request, new OnResponseHandlerListener<T>() {
            @Override
            public void onAsyncSuccess(T t) {
                // A null callback or a null body ends this handler. A body whose status is not
                // 1000 reaches no callback from here.
                if (callback == null || t == null) {
                    return;
                }

                BaseResponse response = (BaseResponse) t;
                if (response.status == 1000) {
                    callback.onAsyncSuccess(t);
                }
            }

            @Override
            public void onSuccess(T t) {
                if (callback == null) {
                    return;
                }

                BaseResponse response = (BaseResponse) t;
                int curStatus = response.status;
                String desc = response.desc;
                if (curStatus == 1000) {
                    callback.onSuccess(t);
                } else {
                    // A status other than 1000, for example 3002, is passed on as onError(3002,
                    // desc).
                    callback.onError(curStatus, desc);
                }
            }

            @Override
            public void onError(ResponseThrowable error) {
                if (callback == null) {
                    return;
                }
                callback.onError(error.code, error.message);
            }
        });
    }

    /**
     * Asks GRequest for a service on each call instead of holding one in a field.
     */
    public static QuoteChangeApi getService() {
        return GRequest.getInstance().createService(QuoteChangeApi.class);
    }


}
