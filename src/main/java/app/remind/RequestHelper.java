/*
 * Builds requests from the quote and reminder-type services and sends them through sendRequest,
 * which sets the given URL and the request's headers before handing it to GRequest. Responses
 * reach a ResponseCallback by status: only status 1000 counts as success, while network errors
 * and, on the onSuccess path, other statuses become onFailure. Each getter returns the CallRequest
 * it sent, so callers keep a handle on it.
 */
package app.remind;

import com.fenrotix.apiquotes.model.GetQuotesDetailModule;
import com.fenrotix.apiquotes.model.RemindTypeBean;
import com.daldario.oilnet.model.BaseListResponse;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.daldario.oilnet.model.BaseResponse;

import app.api.NewOilTypesApi;
import app.api.QuotesDetailApi;
import app.urls.ServerUrls;
import app.util.AppContext;
import headers.RequestHeaders;

import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;
import org.veltarel.net.GRequestConfig;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

public class RequestHelper {

    /**
     * 获取品种详情
     */
    public static CallRequest<BaseObjectResponse<GetQuotesDetailModule>> getQuotesDetail(String qid, ResponseCallback<BaseObjectResponse<GetQuotesDetailModule>> callback) {
        CallRequest<BaseObjectResponse<GetQuotesDetailModule>> callRequest = createQuotesService().getQuotesDetail(qid);
        sendRequest(ServerUrls.financeApiUrl, callRequest, callback);
        return callRequest;
    }

    /**
     * 获取所有类型
     */
    public static CallRequest<BaseListResponse<RemindTypeBean>> getRemindTypes(ResponseCallback<BaseListResponse<RemindTypeBean>> callback) {
        CallRequest<BaseListResponse<RemindTypeBean>> callRequest = createRemindService().getNewAltaRelTypes("3.2.8");
        sendRequest(ServerUrls.financeApiUrl, callRequest, callback);
        return callRequest;
    }

    /**
     * 统一发起网络请求
     */
    public static <T> void sendRequest(String url, CallRequest<T> callRequest, ResponseCallback<T> callback) {
        GRequestConfig config = callRequest.getRequestConfig();
        config.setUrl(url);
        // Headers are looked up from the config's rtp value and set after the URL, both before the
        // request is invoked.
        config.setHeaders(RequestHeaders.getInstance(AppContext.getContext()).getHeaders(config.getRtp()));

        GRequest.getInstance().invokeHttpRequest(callRequest, new OnResponseHandlerListener<T>() {
            @Override
            public void onAsyncSuccess(T response) {
                // A null callback still lets the request be sent; the result is simply dropped.
                if (callback == null) return;

                // T must extend BaseResponse for this cast; a status other than 1000 is dropped
                // here, without the onFailure call that onSuccess makes.
                if (((BaseResponse) response).status == 1000) {
                    callback.onAsyncSuccess(response);
                }
            }

            @Override
            public void onError(ResponseThrowable responseThrowable) {
                if (callback == null) return;

                callback.onFailure(responseThrowable.code, responseThrowable.message);
            }

            @Override
            public void onSuccess(T response) {
                if (callback == null) return;

                if (((BaseResponse)response).status == 1000) {
                    callback.onSuccess(response);
                } else {
                    // Example: a response with status 1001 reaches the callback as onFailure(1001,
                    // desc).
                    callback.onFailure(((BaseResponse)response).status, ((BaseResponse)response).desc);
                }
            }
        });
    }

    public static QuotesDetailApi createQuotesService() {
        return GRequest.getInstance().createService(QuotesDetailApi.class);
    }

    public static NewOilTypesApi createRemindService() {
        return GRequest.getInstance().createService(NewOilTypesApi.class);
    }
}
