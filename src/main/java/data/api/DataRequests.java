/*
 * Builds requests from the service interfaces, sets their URL and headers, and sends them through
 * GRequest. Each request method creates its service, makes the call object, hands it to
 * executeRequest with a base URL and returns the same call object to the caller. executeRequest
 * turns the response status into callback calls: 1000 means success, while any other status or a
 * library error becomes onFailure.
 */
package data.api;

import com.daldario.oilnet.model.BaseListResponse;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.daldario.oilnet.model.BaseResponse;
import com.veltarel.data.model.CalendarDescribBean;
import com.veltarel.data.model.InfrastructureData;

import app.urls.ServerUrls;
import app.util.AppContext;
import headers.RequestHeaders;

import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;
import org.veltarel.net.GRequestConfig;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

/**
 * 数据中心相关接口
 */
public class DataRequests {

    public static CallRequest<BaseObjectResponse<InfrastructureData>> requestInfrastructure(String commodity,
                                                                                            String startTime,
                                                                                            String endTime,
                                                                                            String showFuture,
                                                                                            String showStation,
                                                                                            String dataType,
                                                                                            ResponseCallback<BaseObjectResponse<InfrastructureData>> callback) {
        InfrastructureService service = createInfrastructureService();
        CallRequest<BaseObjectResponse<InfrastructureData>> request = service.queryInfrastructure(commodity, startTime, endTime,
                showFuture, showStation, dataType);
        // Infrastructure goes to ApiConfig's base URL, while calendar requests use
        // ServerUrls.clusteringSearchUrl.
        executeRequest(ApiConfig.getBaseUrl(), request, callback);
        return request;
    }

    public static CallRequest<BaseListResponse<CalendarDescribBean>> requestCalendarDetails(String params,
                                                                                            String country,
                                                                                            ResponseCallback<BaseListResponse<CalendarDescribBean>> callback) {
        CalendarService service = createCalendarService();
        CallRequest<BaseListResponse<CalendarDescribBean>> request = service.queryCalendarDetails(params, country);
        executeRequest(ServerUrls.clusteringSearchUrl, request, callback);
        return request;
    }

    public static <T> void executeRequest(String baseUrl, CallRequest<T> request, final ResponseCallback<T> callback) {
        GRequestConfig requestConfig = request.getRequestConfig();
        requestConfig.setUrl(baseUrl);
        // Headers are chosen by passing the config's rtp value to RequestHeaders.
        requestConfig.setHeaders(RequestHeaders.getInstance(AppContext.get()).getHeaders(requestConfig.getRtp()));
        GRequest.getInstance().invokeHttpRequest(request, new OnResponseHandlerListener<T>() {
            @Override
            public void onSuccess(T response) {
                if (callback == null) {
                    return;
                }
                // The cast requires every response type sent through here to be a BaseResponse;
                // any other type throws ClassCastException.
                BaseResponse baseResponse = (BaseResponse) response;
                // Example: status 1000 reaches onSuccess, while status 2001 with desc "x" reaches
                // onFailure(2001, "x").
                if (baseResponse.status == 1000) {
                    callback.onSuccess(response);
                } else {
                    callback.onFailure(baseResponse.status, baseResponse.desc);
                }
            }

            @Override
            public void onAsyncSuccess(T response) {
                BaseResponse baseResponse = (BaseResponse) response;
                // Async responses with any other status, or with no callback, are dropped without
                // any failure call.
                if (baseResponse.status == 1000 && callback != null) {
                    callback.onAsyncSuccess(response);
                }
            }

            @Override
            public void onError(ResponseThrowable throwable) {
                if (callback == null) {
                    return;
                }
                // Library errors share onFailure with non-1000 statuses; only the code tells them
                // apart.
                callback.onFailure(throwable.code, throwable.message);
            }
        });
    }

    /**
     * Each call asks GRequest for a new service instance; nothing is cached here.
     */
    public static InfrastructureService createInfrastructureService() {
        return GRequest.getInstance().createService(InfrastructureService.class);
    }

    public static CalendarService createCalendarService() {
        return GRequest.getInstance().createService(CalendarService.class);
    }

}
