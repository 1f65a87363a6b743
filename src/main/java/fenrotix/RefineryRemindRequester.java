/*
 * Edits and queries refinery reminder settings on the oil server and sends each response to a
 * RefineryRemindCallback. Both request methods build a call from the shared api service, hand it
 * to invoke, and return it. invoke sets the URL and headers, then starts the HTTP call. It reports
 * only the final success and errors, and asynchronous results are not forwarded.
 */
package fenrotix;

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

public class RefineryRemindRequester {
    /**
     * Created once when the class loads and shared by both request methods.
     */
    public static RefineryRemindApi api = GRequest.getInstance().createService(RefineryRemindApi.class);

    /**
     * isEnabled and accessToken are passed to the service exactly as given, and the result arrives
     * as a Boolean body.
     */
    public static CallRequest editRefineryOptional(String isEnabled, String accessToken, RefineryRemindCallback<BaseObjectResponse<Boolean>> callback) {
        CallRequest<BaseObjectResponse<Boolean>> request = api.editRefineryOptional(isEnabled, accessToken);
        invoke(ServerUrls.oilServerUrl, request, callback);
        return request;
    }

    public static CallRequest queryRefineryOptional(String accessToken, RefineryRemindCallback<BaseObjectResponse<String>> callback) {
        CallRequest<BaseObjectResponse<String>> request = api.queryRefineryOptional(accessToken);
        invoke(ServerUrls.oilServerUrl, request, callback);
        return request;
    }

    /**
     * T must be a BaseResponse subtype, because onSuccess casts the body to BaseResponse. The URL
     * and headers go on the config before the call starts.
     */
    public static <T> void invoke(String host, CallRequest<T> request, final RefineryRemindCallback<T> callback) {
        GRequestConfig requestConfig = request.getRequestConfig();
        requestConfig.setUrl(host);
        requestConfig.setHeaders(RequestHeaders.getInstance(AppContext.get()).getHeaders(requestConfig.getRtp()));
        GRequest.getInstance().invokeHttpRequest(request, new OnResponseHandlerListener<T>() {
            // Left empty, so the callback, which has no async method, hears nothing from this
            // stage.
            @Override
            public void onAsyncSuccess(T t) {

            }

            @Override
            public void onSuccess(T t) {
                if (callback == null) {
                    return;
                }

                BaseResponse baseResp = (BaseResponse) t;
                // Only status 1000 counts as success. Any other status, such as 4001, becomes
                // onError(4001, desc).
                if (baseResp.status == 1000) {
                    callback.onSuccess(t);
                } else {
                    callback.onError(baseResp.status, baseResp.desc);
                }
            }

            @Override
            public void onError(ResponseThrowable error) {
                if (callback == null) {
                    return;
                }
                // Failures from the request layer pass their code and message on unchanged.
                callback.onError(error.code, error.message);
            }
        });
    }
}
