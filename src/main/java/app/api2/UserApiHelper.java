/*
 * Static helpers that build UserApi requests, point them at a base URL, attach headers, send them,
 * and turn the server's status into a ResultCallback success or error. Each helper gets a
 * CallRequest from the shared proxy, hands it to handleRequest, and returns the same request to
 * its caller. In handleRequest, status 1000 is a success, 1012 and 1014 are successes only for
 * certain request paths, and any other status or a transport failure goes to onError.
 */
package app.api2;

import com.fenrotix.apiuser.model.PhoneVailCodeModel;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.daldario.oilnet.model.BaseResponse;

import app.urls.ServerUrls;
import app.util.AppContext;
import headers.RequestHeaders;

import org.veltarel.account.LoginModule;
import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;
import org.veltarel.net.GRequestConfig;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

public class UserApiHelper {
    /**
     * The proxy is created once, when the class loads, and every helper here builds its requests
     * through it.
     */
    public final static UserApi api;

    static {
        api = GRequest.getInstance().createService(UserApi.class);
    }

    /**
     * 一键登录
     * @param accessToken
     * @param callback
     * @return CallRequest<?>
     */
    public static CallRequest<?> oneClickLogin(String accessToken, ResultCallback<BaseObjectResponse<LoginModule>> callback) {
        CallRequest<BaseObjectResponse<LoginModule>> request = api.oneClickLogin(accessToken);
        // The URL and headers are set inside handleRequest before the request is handed to
        // GRequest, so the request returned here is the one that was sent.
        handleRequest(ServerUrls.userWebUrl, request, callback);
        return request;
    }

    /**
     * 验证码登陆/注册
     * @param phone
     * @param verificationCode
     * @param type
     * @return CallRequest<?>
     */
    public static CallRequest<?> verifyPhoneLogin(String phone, String verificationCode, String type, ResultCallback<BaseObjectResponse<LoginModule>> callback) {
        CallRequest<BaseObjectResponse<LoginModule>> request = api.verificationCodeRegisterLogin(phone, verificationCode, type);
        handleRequest(ServerUrls.userWebUrl, request, callback);
        return request;
    }

    /**
     * Sends exactly the same verificationCodeRegisterLogin call, with the same arguments, as
     * verifyPhoneLogin.
     */
    public static CallRequest<?> registerByPhone(String phone, String verificationCode, String type, ResultCallback<BaseObjectResponse<LoginModule>> callback) {
        CallRequest<BaseObjectResponse<LoginModule>> request = api.verificationCodeRegisterLogin(phone, verificationCode,type);
        handleRequest(ServerUrls.userWebUrl, request, callback);
        return request;
    }

    /**
     * 修改昵称
     * @param accessToken
     * @param nickName
     * @param callback
     * @return CallRequest<?>
     */
    public static CallRequest<?> editNickName(String accessToken, String nickName, ResultCallback<BaseObjectResponse<Object>> callback) {
        // The type argument is fixed to "2" for this edit, so callers can change only the nickname
        // through this helper.
        CallRequest<BaseObjectResponse<Object>> request = api.editUserInfo(accessToken, "2",nickName);
        handleRequest(ServerUrls.userWebUrl, request, callback);
        return request;
    }

    /**
     * 获取完整手机号
     * @param accessToken
     * @param callback
     * @return CallRequest<?>
     */
    public static CallRequest<?> getCompletePhone(String accessToken, ResultCallback<BaseObjectResponse<String>> callback) {
        CallRequest<BaseObjectResponse<String>> request = api.getUserCompletePhone(accessToken);
        handleRequest(ServerUrls.userWebUrl, request, callback);
        return request;
    }

    /**
     * 处理请求
     * @param url 接口基础地址
     * @param request 接口interface request 请求
     * @param callback 回调
     */
    public static <T> void handleRequest(String url, final CallRequest<T> request, final ResultCallback<T> callback) {
        // The config belongs to the request itself, so setting the URL and headers here changes
        // the request that invokeHttpRequest then sends.
        GRequestConfig config = request.getRequestConfig();
        config.setUrl(url);
        // Headers are built from the request path (getRtp) with the application context, so they
        // depend on which call this is.
        config.setHeaders(RequestHeaders.getInstance(AppContext.getContext()).getHeaders(config.getRtp()));
        GRequest.getInstance().invokeHttpRequest(request, new OnResponseHandlerListener<T>() {
            @Override
            public void onSuccess(T response) {
                // With no callback the request is still sent and its response is simply ignored.
                if(callback == null){
                    return;
                }
                GRequestConfig config = request.getRequestConfig();
                // The cast requires every response type to be a BaseResponse, because status and
                // desc are read from it.
                BaseResponse baseResponse = (BaseResponse) response;
                if(baseResponse.status == 1000){
                    callback.onSuccess(response);
                }else if(baseResponse.status==1012){
                    if(config != null && (config.getRtp().contains("phoneCode/send") || config.getRtp().contains("user/ChangePhone"))){
                        callback.onSuccess(response);
                    }else{
                        callback.onError(baseResponse.status, baseResponse.desc);
                    }
                }else if(baseResponse.status==1014){
                    if(config != null && config.getRtp().contains("user/Login")){
                        callback.onSuccess(response);
                    }else{
                        callback.onError(baseResponse.status, baseResponse.desc);
                    }
                }else {
                    // Every other status, including any non-1000 code not handled above, is passed
                    // to onError with the server's status and desc.
                    callback.onError(baseResponse.status, baseResponse.desc);
                }
            }

            // Results are delivered to the callback only through onSuccess and onError, not
            // through this method.
            @Override
            public void onAsyncSuccess(T response) {

            }

            @Override
            public void onError(ResponseThrowable throwable) {
                // Failures of the request itself are reported with the throwable's own code and
                // message instead of a server status.
                if (callback == null) return;
                callback.onError(throwable.code, throwable.message);
            }
        });
    }

    /**
     * 密码登陆
     * @param username
     * @param password
     * @param uuid
     * @param device
     * @return CallRequest<?>
     */
    public static CallRequest<?> loginByPassword(String username, String password ,String uuid, String device, ResultCallback<BaseObjectResponse<LoginModule>> callback) {
        CallRequest<BaseObjectResponse<LoginModule>> request = api.login(username, password, uuid, device);
        handleRequest(ServerUrls.userWebUrl, request, callback);
        return request;
    }


    /**
     * 二维码登陆
     * @param code
     * @return CallRequest<?>
     */
    public static CallRequest<?> loginByQRCode(String accessToken, String code, String platform, ResultCallback<BaseObjectResponse<Object>> callback) {
        CallRequest<BaseObjectResponse<Object>> request = api.loginQRCode(accessToken, code, platform);
        handleRequest(ServerUrls.userWebUrl, request, callback);
        return request;
    }

    /**
     * Unlike the other helpers, this one takes its base URL from the caller. Captcha comes before
     * type in this signature but after it in the UserApi call.
     */
    public static CallRequest<?> sendPhoneCode(String url, String phone, String captcha, String type, ResultCallback<BaseObjectResponse<PhoneVailCodeModel>> callback) {
        CallRequest<BaseObjectResponse<PhoneVailCodeModel>> request = api.sendPhoneCode(phone, type, captcha);
        handleRequest(url, request, callback);
        return request;
    }

    /**
     * 更新我的主页隐私
     * @param accessToken
     * @param shown
     * @param callback
     * @return CallRequest<?>
     */
    public static CallRequest<?> updateShownStatus(String accessToken, int shown, ResultCallback<BaseObjectResponse<Boolean>> callback) {
        // The shown flag is sent as an int, just as the caller gives it.
        CallRequest<BaseObjectResponse<Boolean>> request = api.updateShownStatus(accessToken,shown);
        handleRequest(ServerUrls.userWebUrl, request, callback);
        return request;
    }

    /**
     * 更新用户油价预测排行榜展示状态
     *
     * @param accessToken
     * @param status
     * @param callback
     */
    public static CallRequest<?> updateOilPredictRankShowStatus(String accessToken, int status, ResultCallback<BaseObjectResponse<Boolean>> callback) {
        CallRequest<BaseObjectResponse<Boolean>> request = api.updateUserOilPredictRankShowStatus(accessToken,status);
        handleRequest(ServerUrls.userWebUrl, request, callback);
        return request;
    }


    /**
     * 更新用户盘圈展示状态
     *
     * @param accessToken
     * @param status
     * @param callback
     */
    public static CallRequest<?> updateUserShowStatus(String accessToken, int status, ResultCallback<BaseObjectResponse<Boolean>> callback) {
        CallRequest<BaseObjectResponse<Boolean>> request = api.updateUserShowStatus(accessToken,status);
        handleRequest(ServerUrls.userWebUrl, request, callback);
        return request;
    }


}
