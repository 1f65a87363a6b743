/*
 * Static helpers that build, configure and dispatch futures-account HTTP calls through GRequest.
 * Each method gets a CallRequest from one of two annotation-driven service proxies created once at
 * class load. It then points the request's config at a server URL and attaches headers computed
 * from the config's rtp value, before invoking it with a listener. The risk-status and risk-click
 * calls read the access token from UserData and send nothing when it is empty, while the click and
 * step recorders pass listeners that ignore every outcome.
 */
package app.futures;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.dalvalor.apifuture.model.RiskUserStatusModule;
import com.dalvalor.apifuture.model.SLAccountData;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.daldario.oilnet.model.BaseRespModel;

import java.lang.ref.WeakReference;
import java.util.Map;

import headers.RequestHeaders;

import app.urls.ServerUrls;
import app.util.AppContext;

import com.android.sdk.util.Logger;

import org.veltarel.account.UserData;
import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;
import org.veltarel.net.GRequestConfig;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

public class FuturesAccountApi {

    /**
     * Proxy built by GRequest from FuturesAccountService's annotations and shared by every
     * oil-server call in this class.
     */
    public static final FuturesAccountService futuresService = GRequest.getInstance()
            .createService(FuturesAccountService.class);
    /**
     * Proxy for MockTradeService, used only by queryAccountStatus.
     */
    public static final MockTradeService mockTradeService = GRequest.getInstance()
            .createService(MockTradeService.class);

    /**
     * Requests the user's risk status; the listener receives the parsed RiskUserStatusModule, and
     * it is never invoked when no access token is stored.
     */
    public static void checkUserRiskStatus(final Activity context, String transactionAccount,String scene, String futureCode, String futureType, boolean lotSelect,String client, OnResponseHandlerListener<RiskUserStatusModule> listener) {
        Logger.log("TestRiskManager","=getUserRiskStatus==" + "tradeAccount: " +transactionAccount+" scene: " +scene+ " futureCode: "  + futureCode+ " futureType: " + futureType);
        WeakReference<Activity> activityRef = new WeakReference<>(context);
        // The application context, not the activity, is handed to UserData for the token lookup;
        // context must be non-null because get() is dereferenced at once.
        Context contexts = activityRef.get().getApplicationContext();
        String accessToken = UserData.getInstance(contexts).getAccessToken();
        // TextUtils.isEmpty is true for both null and "", so either skips the request entirely
        // with no callback.
        if (!TextUtils.isEmpty(accessToken)){
            CallRequest<RiskUserStatusModule> callRequest = futuresService.getUserRiskStatus(transactionAccount,accessToken,scene,futureCode,futureType);
            GRequestConfig config = callRequest.getRequestConfig();
            // URL and headers are filled in before dispatch, so the call goes to oilServerUrl with
            // headers built for this request's rtp.
            config.setUrl(ServerUrls.oilServerUrl);
            config.setHeaders(RequestHeaders.getInstance(context).getHeaders(config.getRtp()));
            GRequest.getInstance().invokeHttpRequest(callRequest, listener);
        }
    }


    /**
     * Records a channel click on the oil server; the caller supplies the token and gets no result
     * back.
     */
    public static void recordClick(Context context, String accessToken, String channel) {
        CallRequest<BaseRespModel> callRequest = futuresService.recordClick(accessToken, channel);
        GRequestConfig config = callRequest.getRequestConfig();
        config.setUrl(ServerUrls.oilServerUrl);
        config.setHeaders(RequestHeaders.getInstance(context).getHeaders(config.getRtp()));
        // All three callbacks are empty, so success and failure are both dropped silently.
        GRequest.getInstance().invokeHttpRequest(callRequest,new OnResponseHandlerListener<BaseRespModel>(){

            @Override
            public void onAsyncSuccess(BaseRespModel data) {

            }

            @Override
            public void onSuccess(BaseRespModel data) {

            }

            @Override
            public void onError(ResponseThrowable exception) {

            }
        });
    }

    /**
     * Queries mock-trade account status for one exchange under the gateway's MockTradeServer path,
     * unlike the other calls here, which use oilServerUrl. It returns the dispatched request so
     * the caller keeps a handle on it.
     */
    public static CallRequest<BaseObjectResponse<SLAccountData>> queryAccountStatus(final String accessToken, String exchangeCode, OnResponseHandlerListener<BaseObjectResponse<SLAccountData>> listener) {
        CallRequest<BaseObjectResponse<SLAccountData>> callRequest = mockTradeService.queryAccountStatus(accessToken, exchangeCode);
        GRequestConfig config = callRequest.getRequestConfig();
        config.setUrl(ServerUrls.apiGatewayUrl + "MockTradeServer/");
        // Headers are built from the application-wide context, which is why this method takes no
        // Context parameter.
        Map<String,String> header = RequestHeaders.getInstance(AppContext.getContext()).getHeaders(config.getRtp());
        // An app_version entry is added to the map returned by getHeaders before that map is set
        // on the config; the value is fixed here rather than read from the app.
        header.put("app_version","12.0.0");
        config.setHeaders(header);
        GRequest.getInstance().invokeHttpRequest(callRequest, listener);
        return callRequest;
    }

    /**
     * Sends a risk-click record; like checkUserRiskStatus it reads the token itself and does
     * nothing when the token is empty. The service takes scene before accessToken, and the call
     * below passes them in that order.
     */
    public static void recordRiskClick(Context context, String transactionAccount,String scene,  String futureCode, String futureType,final OnResponseHandlerListener<BaseRespModel> listener) {
        String accessToken = UserData.getInstance(context).getAccessToken();
        if (!TextUtils.isEmpty(accessToken)){
            CallRequest<BaseRespModel> callRequest = futuresService.requestRecordClickRisk(transactionAccount,scene,accessToken,futureCode,futureType);
            GRequestConfig config = callRequest.getRequestConfig();
            config.setUrl(ServerUrls.oilServerUrl);
            config.setHeaders(RequestHeaders.getInstance(context).getHeaders(config.getRtp()));
            GRequest.getInstance().invokeHttpRequest(callRequest,listener);
        }

    }
    /**
     * Reports a step for a uid; phone is sent as the appPhone parameter and ticket as sdkPhone,
     * and the response is ignored.
     */
    public static void updateStep(Context context, String uid, String step, String channel, String phone, String ticket) {
        CallRequest<BaseRespModel> callRequest = futuresService.updateStep(uid, step, channel, phone, ticket);
        GRequestConfig config = callRequest.getRequestConfig();
        config.setUrl(ServerUrls.oilServerUrl);
        config.setHeaders(RequestHeaders.getInstance(context).getHeaders(config.getRtp()));
        GRequest.getInstance().invokeHttpRequest(callRequest, new OnResponseHandlerListener<BaseRespModel>() {
            @Override
            public void onAsyncSuccess(BaseRespModel data) {

            }

            @Override
            public void onSuccess(BaseRespModel data) {

            }

            @Override
            public void onError(ResponseThrowable exception) {

            }
        });
    }

}
