package com.componenturl.environment;

import android.content.Context;

import app.config.urls.ApiGatewayUrls;
import app.config.urls.FinanceBaseApiUrls;
import app.config.urls.ImageUploadUrls;
import app.config.urls.UserServerUrls;

/**
 * The base addresses of the older request paths (ApiManager, image upload, user server), resolved
 * at start through the same url providers as ServerUrls.
 */
public class API {
    /** 行情数据地址 */
    public static String BASE_URL = "";
    /** 行情关联数据地址 */
    public static String j = "";
    /** 图片上传地址 */
    public static String UPLOAD_URL = "";
    /** 用户服务地址 */
    public static String userBaseUrl = "";
    /** Requests to this address send an encrypted body. */
    public static String bodyEncryptHost = "";

    public static void init(Context context, boolean isReleaseMode) {
        BASE_URL = new FinanceBaseApiUrls().resolve(context, isReleaseMode);
        j = BASE_URL;
        UPLOAD_URL = new ImageUploadUrls().resolve(context, isReleaseMode);
        userBaseUrl = new UserServerUrls().resolve(context, isReleaseMode);
        bodyEncryptHost = new ApiGatewayUrls().resolve(context, isReleaseMode);
    }
}
