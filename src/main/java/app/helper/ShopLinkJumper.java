package app.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import api.ShopApi;
import app.util.ToastUtils;

import com.api.apishoppingmall.model.ShopSmsInfoData;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.daldario.oilnet.model.BaseObjectResponse;

import headers.ApiCallback;
import headers.ApiErrorResponse;
import headers.ApiFailedResponse;
import headers.ApiResponse;
import headers.ApiSuccessResponse;

import org.veltarel.net.CallRequest;

/**
 * 商城链接跳转
 */
public class ShopLinkJumper {

    /**
     * Only ids whose first character equals this prefix count as shop links.
     */
    public static String shopLinkPrefix = "s";
    /**
     * A shop link kept for later; it is cleared after any reply from the server.
     */
    public static String pendingShopLink = "";

    /**
     * Returns null when the id is not a shop link, so no request is made.
     */
    public static CallRequest<?> openShopLink(Activity activity, String linkId) {
        if (isShopLink(linkId)) {
            return requestShopLink(activity, linkId);
        }
        return null;
    }

    public static void resumePendingLink(Activity activity) {
        if (isShopLink(pendingShopLink)) {
            requestPendingLink(activity);
        }
    }

    /**
     * The activity is finished after every reply type, whether the jump succeeded or not.
     */
    public static CallRequest<BaseObjectResponse<ShopSmsInfoData>> requestShopLink(final Activity activity, String linkId) {
        final Context appCtx = activity.getApplicationContext();
        return ShopApi.INSTANCE.getShopSmsInfo(linkId, new ApiCallback<BaseObjectResponse<ShopSmsInfoData>>() {
            @Override
            public void onResult(@NonNull ApiResponse<BaseObjectResponse<ShopSmsInfoData>> response) {
                if (response instanceof ApiSuccessResponse) {
                    handleSuccess(activity, response);
                    closeActivityAfterJump(activity);
                } else if (response instanceof ApiFailedResponse) {
                    handleError(appCtx, response);
                    closeActivityAfterJump(activity);
                } else if (response instanceof ApiErrorResponse) {
                    ToastUtils.showToast(appCtx, "链接跳转失败");
                    closeActivityAfterJump(activity);
                }
            }
        });
    }

    /**
     * Unlike requestShopLink, this leaves the activity open.
     */
    public static void requestPendingLink(final Activity activity) {
        final Context appCtx = activity.getApplicationContext();
        if (!TextUtils.isEmpty(pendingShopLink)) {
            ShopApi.INSTANCE.getShopSmsInfo(pendingShopLink, new ApiCallback<BaseObjectResponse<ShopSmsInfoData>>() {
                @Override
                public void onResult(@NonNull ApiResponse<BaseObjectResponse<ShopSmsInfoData>> response) {
                    if (response instanceof ApiSuccessResponse) {
                        handleSuccess(activity, response);
                        pendingShopLink = "";
                    } else if (response instanceof ApiFailedResponse) {
                        handleError(appCtx, response);
                        pendingShopLink = "";
                    } else if (response instanceof ApiErrorResponse) {
                        pendingShopLink = "";
                        ToastUtils.showToast(appCtx, "链接跳转失败");
                    }
                }
            });
        }
    }

    /**
     * A success with no body shows the failure toast; a null activity skips everything.
     */
    public static void handleResponse(Activity activity, ApiResponse<BaseObjectResponse<ShopSmsInfoData>> response) {
        if (activity != null) {
            if (response.getData() != null) {
                jumpToAction(activity, response.getData().data);
            } else {
                ToastUtils.showToast(activity.getApplicationContext(), "链接跳转失败");
            }
        }
    }

    public static void handleSuccess(Activity activity, ApiResponse<BaseObjectResponse<ShopSmsInfoData>> response) {
        handleResponse(activity, response);
    }

    public static void handleError(Context appCtx, ApiResponse<?> response) {
        showJumpError(appCtx, response);
    }

    public static void closeActivityAfterJump(Activity activity) {
        finishActivitySafely(activity);
    }

    public static void showJumpError(Context appCtx, ApiResponse<?> response) {
        // Error code 1047 shows the link-expired message; any other code or a null code shows the
        // general failure message.
        if (response.getErrorCode() != null && response.getErrorCode() == 1047) {
            ToastUtils.showToast(appCtx, "链接已过期");
        } else {
            ToastUtils.showToast(appCtx, "链接跳转失败");
        }
    }

    /**
     * Finishing is skipped when the activity is null, destroyed or already finishing.
     */
    public static void finishActivitySafely(Activity activity) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public static boolean isShopLink(String linkId) {
        if (TextUtils.isEmpty(linkId))
            return false;
        String prefix = String.valueOf(linkId.charAt(0));
        return TextUtils.equals(shopLinkPrefix, prefix);
    }

    /**
     * HTML5 actions open the web address; PAGE actions open the Android route only when one is
     * set; other actions do nothing.
     */
    public static void jumpToAction(Activity activity, ShopSmsInfoData body) {
        if (body != null && activity != null) {
            if (TextUtils.equals(body.getAction(), "HTML5")) {
                PublicUtils.commonJump(activity, body.getActionHTML(), new Intent());
            } else if (TextUtils.equals(body.getAction(), "PAGE")) {
                if (!TextUtils.isEmpty(body.getActionAndroid())) {
                    PublicUtils.commonJump(activity, body.getActionAndroid(), new Intent());
                }
            }
        }
    }

    /**
     * Keeps at most the first 6 characters, e.g. "abcdefgh" becomes "abcdef"; null, empty or
     * shorter codes come back unchanged.
     */
    public static String truncateCode(String code) {
        return TextUtils.isEmpty(code) || code.length() < 6 ? code : code.substring(0, 6);
    }
}
