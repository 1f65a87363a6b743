/*
 * Obtains the location permission for two features, showing an explanation dialog first when it is
 * missing, and reports the outcome as a boolean. Both ensure methods follow the same path: without
 * the permission they show an alert whose button dismisses it and calls startLocationRequest,
 * which forwards to requestLocation; with the permission they call requestLocation directly.
 * requestLocation asks through PermissionDialogs.requestPermissionsSilently and, on denial, also
 * shows the always-denied dialog when the user has refused permanently.
 */
package app.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import app.resources15.DialogFactory;
import app.permission.base.PermissionConstants;
import app.permission.PermissionCallback;
import app.permission.PermissionUtils;
import app.support.PermissionDialogs;

import java.util.List;

/**
 * 判定位置权限
 */
public class LocationPermissionHelper {
    /**
     * 加载价格定位
     * @param activity 当前页面
     * @param callback 结果回调
     */
    public static void ensurePriceLocation(Activity activity ,LocationCallback callback){
        // The explanation appears only when the permission is missing, and the request follows
        // only after the user taps its button.
        if (!PermissionUtils.hasPermissions(activity, PermissionConstants.PermissionNames.LOCATION)) {
            DialogFactory.newInstance(activity).showAlertDialog("即将进行敏感权限授权", "开启位置权限，快速获取炼厂送到价", "我知道了", new DialogFactory.OnButtonClickListener() {
                @Override
                public void onButtonClick(View v, AlertDialog dialog) {
                    dialog.dismiss();
                    startLocationRequest(activity ,callback);
                }
            });
            // Returns so that the request is not made before the user has seen the alert.
            return;
        }
        // Even when the permission is already granted, the result still reaches callback through
        // requestLocation.
        requestLocation(activity ,callback);
    }

    /**
     * 加载定位距离
     * @param activity 当前页面
     * @param callback 结果回调
     */
    public static void ensureDistanceLocation(Activity activity ,LocationCallback callback){
        // Same flow as ensurePriceLocation, with a different message in the alert.
        if (!PermissionUtils.hasPermissions(activity, PermissionConstants.PermissionNames.LOCATION)) {
            DialogFactory.newInstance(activity).showAlertDialog("即将进行敏感权限授权", "开启位置权限，快速获取炼厂距离", "我知道了", new DialogFactory.OnButtonClickListener() {
                @Override
                public void onButtonClick(View v, AlertDialog dialog) {
                    dialog.dismiss();
                    startLocationRequest(activity, callback);
                }
            });
            return;
        }
        requestLocation(activity ,callback);
    }

    /**
     * @param activity 当前页面
     * @param callback 结果回调
     */
    public static void startLocationRequest(Activity activity , LocationCallback callback) {
        requestLocation(activity ,callback);
    }

    /**
     * callback must not be null, since both result branches call it without a check.
     */
    @SuppressLint("MissingPermission")
    public static void requestLocation(Activity activity ,LocationCallback callback) {
        PermissionDialogs.requestPermissionsSilently(activity, new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> permissionsGranted) {
                callback.onResult(true);
            }
        }, new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> permissionsDenied) {
                // false is delivered before the always-denied dialog is shown, and cancelling that
                // dialog does nothing further.
                callback.onResult(false);
                if (PermissionUtils.hasAlwaysDenied(activity, permissionsDenied)) {
                    PermissionDialogs.showAlwaysDeniedDialog(activity, permissionsDenied, new PermissionDialogs.CancelCallback() {
                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        }, PermissionConstants.PermissionNames.LOCATION);
    }

    /**
     * 请求定位回调
     */
    public interface LocationCallback {

        /**
         * 定位权限结果: false 拒绝, true 允许
         * @param result false 拒绝, true 允许
         */
        void onResult(boolean result);
    }
}
