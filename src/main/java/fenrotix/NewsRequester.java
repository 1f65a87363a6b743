/*
 * Starts news, advertisement and push-alert requests on a shared service and sends each response
 * to a NewsCallback. Each public request method builds a CallRequest from the api service and
 * hands it to invoke with the oil server host. It then returns the request, so the caller keeps a
 * handle on it. invoke sets the URL and headers on the request's config, then starts the HTTP
 * call. It filters every response by its status, and only status 1000 counts as success.
 */
package fenrotix;

import com.alnobex.daldario.modules.NewsLiveModule;
import com.alnobex.daldario.api.INewsApi;
import com.fenrotix.apirefinery.model.OilAdvertiseData;
import com.daldario.oilnet.model.BaseListResponse;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.daldario.oilnet.model.BaseResponse;

import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;
import org.veltarel.net.GRequestConfig;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

import app.urls.ServerUrls;
import headers.RequestHeaders;
import app.util.AppContext;

public class NewsRequester {
    /**
     * Created once when the class loads and shared by every request method.
     */
    public static final INewsApi api = GRequest.getInstance().createService(INewsApi.class);

    public static CallRequest<?> getAdvertise(NewsCallback<BaseListResponse<OilAdvertiseData>> callback) {
        CallRequest<BaseListResponse<OilAdvertiseData>> request = api.getAdvertise();
        invoke(ServerUrls.oilServerUrl, request, callback);
        return request;
    }

    /**
     * The four alert arguments are passed to the service in the same order they arrive here. The
     * alert goes to the oil server host like every other request in this class.
     */
    public static CallRequest<BaseObjectResponse<Boolean>> pushAlert(String warnType, String content, String uid, String dateFormat, NewsCallback<BaseObjectResponse<Boolean>> callback) {
        CallRequest<BaseObjectResponse<Boolean>> request = api.newsRealTimePushAlise(warnType,content,uid,dateFormat);
        invoke(ServerUrls.oilServerUrl, request, callback);
        return request;
    }


    /**
     * 获取石油实时
     */
    public static CallRequest<?> getOilNewsList(String id, String pageSize, String isImportant, NewsCallback<BaseListResponse<NewsLiveModule>> callback) {
        CallRequest<BaseListResponse<NewsLiveModule>> request = api.oilRealTimeNews(id,pageSize,isImportant);
        invoke(ServerUrls.oilServerUrl, request, callback);
        return request;
    }

    /**
     * 获取实时资讯
     */
    public static CallRequest<?> getRealTimeNewsList(String id, String pageSize, String isImportant, NewsCallback<BaseListResponse<NewsLiveModule>> callback) {
        CallRequest<BaseListResponse<NewsLiveModule>> request = api.oilRealTimeOilNews(id,pageSize,isImportant);
        invoke(ServerUrls.oilServerUrl, request, callback);
        return request;
    }

    /**
     * T must be a BaseResponse subtype, because the success handlers cast the body to
     * BaseResponse. The config must get its URL and headers before invokeHttpRequest starts the
     * call.
     */
    public static <T> void invoke(String host, CallRequest<T> request, final NewsCallback<T> callback) {
        GRequestConfig requestConfig = request.getRequestConfig();
        requestConfig.setUrl(host);
        // The header set is picked by the config's rtp value, so it has to be read from this
        // request's own config.
        requestConfig.setHeaders(RequestHeaders.getInstance(AppContext.get()).getHeaders(requestConfig.getRtp()));
        GRequest.getInstance().invokeHttpRequest(request, new OnResponseHandlerListener<T>() {
            @Override
            public void onAsyncSuccess(T t) {
                // Like the other handlers, this one ignores a null callback; a null response
                // throws here.
                if (callback == null) {
                    return;
                }
                BaseResponse baseResp = (BaseResponse) t;
                // A body whose status is not 1000 reaches no callback from this handler.
                if (baseResp.status == 1000) {
                    callback.onAsyncSuccess(t);
                }
            }

            @Override
            public void onSuccess(T t) {
                if (callback == null) {
                    return;
                }

                BaseResponse baseResp = (BaseResponse) t;
                if (baseResp.status == 1000) {
                    callback.onSuccess(t);
                } else {
                    // A body that arrived but carries a status other than 1000, say 2001, becomes
                    // onError(2001, desc). Callers therefore see server-reported failures and
                    // request-layer failures through the same method.
                    callback.onError(baseResp.status, baseResp.desc);
                }
            }

            @Override
            public void onError(ResponseThrowable error) {
                if (callback == null) {
                    return;
                }
                // Failures reported by the request layer arrive as a ResponseThrowable, and its
                // code and message are passed on unchanged.
                callback.onError(error.code, error.message);
            }
        });
    }

}
