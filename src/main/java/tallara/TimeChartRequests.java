/*
 * Builds and sends time-chart requests. requestTimeChartByDate gets a CallRequest from the
 * TimeChartApi service, then sets its rtp and method. applyQuoteType then chooses the URL and
 * calls invokeRequest. invokeRequest attaches headers obtained for the rtp, and forwards a
 * response to the callback as success only when its status is 1000.
 */
package tallara;

import app.util.AppContext;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.daldario.oilnet.model.BaseResponse;

import app.urls.ServerUrls;

import headers.RequestHeaders;

import java.util.Map;

import fenrotix.QuoteChangeCallback;

import org.veltarel.chart_business_core.model.TimeChartModule;
import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;
import org.veltarel.net.GRequestConfig;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

public class TimeChartRequests {

    /**
     * Headers depend on getRtp, so setRtp must run first. Every response T must be a BaseResponse,
     * or the casts below throw ClassCastException.
     */
    public static <T> void invokeRequest(final GRequestConfig config, CallRequest<T> request, final QuoteChangeCallback<T> callback){
        Map<String, String> headers = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(config.getRtp());
        config.setHeaders(headers);
        GRequest.getInstance().invokeHttpRequest(request, new OnResponseHandlerListener<T>() {

            @Override
            public void onAsyncSuccess(T response) {
                if (callback == null)
                    return;
                BaseResponse resp = (BaseResponse) response;
                int status = resp.status;
                // Unlike onSuccess, a response with any other status is dropped here without
                // onError.
                if (status == 1000) {
                    callback.onAsyncSuccess(response);
                }
            }

            @Override
            public void onSuccess(T response) {
                if (callback == null)
                    return;
                BaseResponse resp = (BaseResponse) response;
                int status = resp.status;
                String desc = resp.desc;
                if (status == 1000) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(status, desc);
                }
            }

            @Override
            public void onError(ResponseThrowable e) {
                if (callback == null)
                    return;
                // Transport failures reach the same onError as status failures, carrying the
                // exception's code and message.
                callback.onError(e.code, e.message);
            }
        });
    }

    /**
     * Returns the request after it has been handed to invokeHttpRequest.
     */
    public static CallRequest<BaseObjectResponse<TimeChartModule>> requestTimeChartByDate(QuoteModule.QuoteType type, String modelFunction,
                                   String date, QuoteChangeCallback<BaseObjectResponse<TimeChartModule>> callback) {
        CallRequest<BaseObjectResponse<TimeChartModule>> req = createApi().fetchTimeChart(date);
        // This rtp keys the header lookup. For example, modelFunction "day" gives
        // "TimeChatByDate/day".
        req.getRequestConfig().setRtp("TimeChatByDate/" + modelFunction);
        req.getRequestConfig().setMethod(0);
        applyQuoteType(type, req, callback);
        return req;
    }

    public static <T> void applyQuoteType(QuoteModule.QuoteType quoteType, CallRequest<T> callRequest, QuoteChangeCallback<T> callback) {
        final GRequestConfig requestConfig = callRequest.getRequestConfig();
        // Only NORMAL assigns a URL. Other types are sent with whatever URL the config already
        // holds, and a null type throws NullPointerException.
        switch (quoteType) {
            case NORMAL:
                requestConfig.setUrl(ServerUrls.klineUrl);
                break;
        }
        invokeRequest(requestConfig, callRequest, callback);
    }


    public static TimeChartApi createApi() {
        return GRequest.getInstance().createService(TimeChartApi.class);
    }
}
