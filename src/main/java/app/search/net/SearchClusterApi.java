/*
 * Builds search requests for several result types and sends every one of them to a single
 * clustering endpoint on the API gateway. Each public search method gets a CallRequest from a
 * service interface, may add parameters, and passes it to sendRequest. sendRequest replaces the
 * request URL and hands off to executeRequest. executeRequest attaches headers chosen by the
 * config's rtp value and runs the call, turning the response status into either success or failure
 * on the SearchCallback. Each search method returns the CallRequest so the caller keeps a handle
 * on it.
 */
package app.search.net;

import com.daldario.oilnet.model.BaseObjectResponse;
import com.daldario.oilnet.model.BaseResponse;
import com.veltarel.search.api.SearchInformationAndVarietyApi;
import com.veltarel.search.model.ClusterMetalData;
import com.veltarel.search.model.SearchInformation;
import com.veltarel.search.model.SearchInformationAndVarietyData;
import com.veltarel.search.model.SearchUserInfo;

import headers.RequestHeaders;

import app.urls.ServerUrls;
import app.util.AppContext;

import org.veltarel.net.CallRequest;
import org.veltarel.net.GRequest;
import org.veltarel.net.GRequestConfig;
import org.veltarel.net.exception.ResponseThrowable;
import org.veltarel.net.protocol.OnResponseHandlerListener;

/**
 * 聚类搜索API
 */
public class SearchClusterApi {

    /**
     * Status 1000 counts as success. A normal reply with any other status becomes onFailed with
     * that status and the reply's desc. Transport errors become onFailed with the exception's code
     * and message.
     */
    public static <T> void executeRequest(GRequestConfig config, CallRequest<T> call,
                                           final SearchCallback<T> callback) {
        // Headers are put on the config before the call runs, so they follow the rtp value at send
        // time.
        config.setHeaders(RequestHeaders.getInstance(AppContext.getContext())
                .getHeaders(config.getRtp()));

        GRequest.getInstance().invokeHttpRequest(call, new OnResponseHandlerListener<T>() {

            @Override
            public void onAsyncSuccess(T data) {
                // On this path, replies with any other status are dropped and no onFailed is sent.
                if (callback != null && data != null) {
                    // The cast requires data to be a BaseResponse; any other type throws
                    // ClassCastException.
                    BaseResponse bean = (BaseResponse) data;
                    if (bean.status == 1000) {
                        callback.onAsyncSuccess(data);
                    }
                }
            }


            @Override
            public void onError(ResponseThrowable e) {
                if (callback == null) {
                    return;
                }
                callback.onFailed(e.code, e.message);
            }


            @Override
            public void onSuccess(T data) { // 成功回调
                if (callback == null) {
                    return;
                }
                // Same cast requirement as the async path: a non-BaseResponse type throws here.
                BaseResponse res = (BaseResponse) data;
                int status = res.status;
                String msg = res.desc;
                if (status == 1000) {
                    callback.onSuccess(data);
                } else {
                    // Example: a reply with status 1001 and desc "no result" reaches the caller as
                    // onFailed(1001, "no result").
                    callback.onFailed(status, msg);
                }
            }
        });
    }

    /**
     * 金属聚类搜索
     */
    public static CallRequest<BaseObjectResponse<ClusterMetalData>> searchClusterMetal(String keyword, int pageCode, int pageSize,
                                                                                       int searchStock,
                                                                                       final SearchCallback<BaseObjectResponse<ClusterMetalData>> callback) {
        CallRequest<BaseObjectResponse<ClusterMetalData>> requestData = createApi().searchClusterMetals(keyword, pageCode,
                pageSize, null, 6);
        // Only 1 or 2 is sent as searchStock. Any other value, such as 0, leaves the parameter out
        // of the request.
        if (searchStock == 1 || searchStock == 2) {
            requestData.getRequestConfig().getParams().put("searchStock", searchStock);
        }
        sendRequest(requestData, callback);
        return requestData;
    }

    /**
     * 资讯搜索
     */
    public static CallRequest<BaseObjectResponse<SearchInformation>> searchInformation(String keyword, int pageCode, int pageSize,
                                                                                       final SearchCallback<BaseObjectResponse<SearchInformation>> callback) {
        CallRequest<BaseObjectResponse<SearchInformation>> requestData = createApi().searchInformation(keyword, pageCode,
                pageSize, null, 8);
        sendRequest(requestData, callback);
        return requestData;
    }

    /**
     * 资讯与品种联合搜索
     */
    public static CallRequest<BaseObjectResponse<SearchInformationAndVarietyData>> searchInformationAndVariety(String keyword, int pageCode, int pageSize,
                                                                                                               String searchType,
                                                                                                               final SearchCallback<BaseObjectResponse<SearchInformationAndVarietyData>> callback) {
        CallRequest<BaseObjectResponse<SearchInformationAndVarietyData>> requestData =
                createApi().searchInformationAndVariety(keyword, pageCode, pageSize, searchType, 9);
        sendRequest(requestData, callback);
        return requestData;
    }

    /**
     * 用户搜索
     */
    public static CallRequest<BaseObjectResponse<SearchUserInfo>> searchUser(String keyword, String type, int pageStart, int pageSize,
                                                                             final SearchCallback<BaseObjectResponse<SearchUserInfo>> callback) {
        // Here the caller's type goes into the fourth argument slot, where the other searches pass
        // null or searchType, and pageStart fills the page slot.
        CallRequest<BaseObjectResponse<SearchUserInfo>> requestData = createApi().searchUsers(keyword,
                pageStart, pageSize, type, 7);
        sendRequest(requestData, callback);
        return requestData;
    }

    /**
     * 行情搜索
     */
    public static CallRequest<BaseObjectResponse<ClusterMetalData>> requestQuotes(String keyword, int pageNum, int pageSize, int type,
                                                                                  final SearchCallback<BaseObjectResponse<ClusterMetalData>> callback) {
        // Uses the same service call as searchClusterMetal, but with the caller's type in the last
        // slot and no searchStock parameter.
        CallRequest<BaseObjectResponse<ClusterMetalData>> requestData = createApi().searchClusterMetals(keyword, pageNum,
                pageSize, null, type);
        sendRequest(requestData, callback);
        return requestData;
    }

    /**
     * 全部：资讯与品种
     */
    public static CallRequest<BaseObjectResponse<SearchInformationAndVarietyData>> queryInformationAndVariety(String keyword, int pageNum, int pageSize, String uid,
                                                                                                              final SearchCallback<BaseObjectResponse<SearchInformationAndVarietyData>> callback) {
        // Built from a different service interface, yet sendRequest still replaces its URL with
        // the clustering endpoint.
        CallRequest<BaseObjectResponse<SearchInformationAndVarietyData>> requestData = GRequest.getInstance()
                .createService(SearchInformationAndVarietyApi.class).queryInformationAndVariety(keyword, pageNum, pageSize, uid);
        sendRequest(requestData, callback);
        return requestData;
    }

    /**
     * Requested on every search call; this class keeps no instance.
     */
    public static SearchApi createApi() {
        return GRequest.getInstance().createService(SearchApi.class);
    }


    public static <T> void sendRequest(CallRequest<T> requestData, SearchCallback<T> callback) {
        GRequestConfig requestConfig = requestData.getRequestConfig();
        // Overwrites whatever URL the service method set, so every request from this class goes to
        // the same base path.
        requestConfig.setUrl(getClusteringUrl());
        SearchClusterApi.executeRequest(requestConfig, requestData, callback);
    }

    public static String getClusteringUrl() {
        // Read on every call rather than cached; the result always ends in ClusteringSearch/.
        return ServerUrls.apiGatewayUrl + "ClusteringSearch/";
    }

}
