/*
 * Tells the user what to do after runtime permissions are refused. When PermissionUtils reports a
 * permission as always denied it shows a PermissionDialog; otherwise it shows a Toast or calls the
 * caller's own callback. The request methods build a PermissionUtils request from the permission
 * groups, wrap the granted callback with a null check, and route denials either through
 * handleDenied or straight to the caller. Each message is a string resource filled with the
 * permission names from PermissionConstants joined by commas. showDeniedDialog and
 * showDeniedDialogWithCancel both funnel into showDeniedDialogWithCode with request code 1111.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.permission.PermissionCallback;
import app.permission.PermissionUtils;
import app.permission.base.PermissionConstants;
import app.permission.ui.PermissionDialog;
import app.res5.AppResourceIds;
import app.util.ToastUtils;
import app.util.AppContext;

import java.util.List;

/**
 * 统一权限拒绝对话框管理器
 */
public class PermissionDialogs {
    /**
     * Handed to PermissionDialog as its after-cancel hook; it may be null, as showDeniedDialog
     * passes.
     */
    public interface CancelCallback {
        void onCancel();
    }

    // ==================== 申请权限 + 统一回调 ====================

    /**
     * 申请权限（带 Activity）
     *
     * @param activity      指定的 Activity 上下文
     * @param granted        权限授予时回调
     * @param deniedCallback 权限拒绝时回调
     * @param groups         权限组
     */
    public static void requestPermissionsWithResult(
            final Activity activity,
            final PermissionCallback<List<String>> granted,
            final PermissionCallback<List<String>> deniedCallback,
            final String... groups) {
        PermissionUtils.with(activity)
                .newRequest()
                .withPermissions(groups)
                .onGranted(new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> result) {
                        // A null granted callback is allowed; the grant is then ignored.
                        if (granted != null) granted.onResult(result);
                    }
                })
                .onDenied(new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> result) {
                        // Denials that arrive after the Activity is gone or finishing are dropped,
                        // so no dialog or callback is attempted for a page that is closing.
                        if (activity == null || activity.isFinishing()) return;
                        handleDenied(activity, result, deniedCallback);
                    }
                })
                .start();
    }

    /**
     * 申请权限（拒绝回调直接交给调用方）
     */
    public static void requestPermissionsSilently(
            Activity activity,
            final PermissionCallback<List<String>> granted,
            final PermissionCallback<List<String>> denied,
            String... groups) {
        // Unlike requestPermissionsWithResult, the denied callback is attached as is, so no dialog
        // or Toast is shown from here; the caller decides.
        PermissionUtils.with(activity)
                .newRequest()
                .withPermissions(groups)
                .onGranted(new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> result) {
                        if (granted != null) granted.onResult(result);
                    }
                })
                .onDenied(denied)
                .start();
    }

    // ==================== Always Permission Handling ====================

    /**
     * 权限拒绝处理：根据权限是否 "总是拒绝" 来决定弹窗或 Toast
     */
    public static void onPermissionDenied(Activity activity, List<String> permissionsDenied) {
        if (activity == null || activity.isFinishing()) return;
        // Example: a permission refused with the don't-ask-again choice takes the dialog branch,
        // while one refused normally takes the Toast branch.
        boolean alwaysDenied = PermissionUtils.hasAlwaysDenied(activity, permissionsDenied);
        if (alwaysDenied) {
            showDeniedDialog(activity, permissionsDenied);
        } else {
            showDeniedToast(activity, permissionsDenied);
        }
    }

    /**
     * 权限对话框显示（通用失败文案）
     */
    public static void showAlwaysDeniedDialog(Activity activity,
                                               List<String> permissionsDenied,
                                               CancelCallback msg) {
        // Uses the common-failure message resource instead of the one used by
        // showDeniedDialogWithCode. It always passes request code 1111 together with the caller's
        // cancel callback.
        List<String> permissionNames = PermissionConstants.getPermissionNames(activity, permissionsDenied);
        String message = activity.getString(AppResourceIds.message_permission_always_common_failed,
                TextUtils.join(",", permissionNames));
        new PermissionDialog(activity, message, 1111, msg)
                .show();
    }

    /**
     * 显示 Toast 提示（权限拒绝）
     */
    public static void showDeniedToast(Context context, List<String> permissionsDenied) {
        // Takes a plain Context, so handleDenied can pass the application context from AppContext.
        List<String> permissionNames = PermissionConstants.getPermissionNames(context, permissionsDenied);
        String message = context.getString(AppResourceIds.message_permission_always_failed,
                TextUtils.join(",", permissionNames));
        ToastUtils.showToast(context, message);
    }

    // ==================== Core Dialog Show Methods ====================

    /**
     * 跳转到应用详细设置界面（到设置界面打开权限）
     */
    public static void openAppSettingsForResult(Activity activity, int requestCode) {
        // requestCode is handed to start so the caller can recognise the settings result in its
        // own result handling.
        PermissionUtils.with(activity)
                .newRequest()
                .openSettings()
                .start(requestCode);
    }

    /**
     * 权限对话框显示（无取消回调）
     */
    public static void showDeniedDialog(Activity activity,
                                         List<String> permissionsDenied) {
        // Passes null as the cancel callback; PermissionDialog receives it unchanged.
        showDeniedDialogWithCode(activity, permissionsDenied,
                1111, null);
    }

    /**
     * 权限对话框显示（带取消回调）
     */
    public static void showDeniedDialogWithCancel(Activity activity,
                                                   List<String> permissionsDenied,
                                                   CancelCallback cancelCallback) {
        showDeniedDialogWithCode(activity, permissionsDenied,
                1111, cancelCallback);
    }

    /**
     * 权限对话框显示
     *
     * @param activity           Activity
     * @param permissionsDenied  被拒绝的权限列表
     * @param requestCode        跳转到权限设置界面时传入的请求码
     * @param cancelCallback 取消后的回调
     */
    public static void showDeniedDialogWithCode(Activity activity,
                                                  List<String> permissionsDenied,
                                                  int requestCode,
                                                  CancelCallback cancelCallback) {
        // requestCode is forwarded to PermissionDialog, which the parameter notes describe as the
        // code used when opening the permission settings screen.
        List<String> permissionNames = PermissionConstants.getPermissionNames(activity, permissionsDenied);
        String message = activity.getString(AppResourceIds.message_permission_always_failed,
                TextUtils.join(",", permissionNames));
        new PermissionDialog(activity, message, requestCode, cancelCallback).show();
    }

    // ==================== Unified Denied Handler ====================

    /**
     * 统一处理权限拒绝回调：根据是否 "总是拒绝" 决定弹窗或回调
     */
    public static void handleDenied(Activity activity,
                                      List<String> denied,
                                      PermissionCallback<List<String>> deniedCallback) {
        // Used by requestPermissionsWithResult after its finishing check. Direct callers of this
        // public method must check the Activity themselves, because this method has no such check.
        boolean alwaysDenied = PermissionUtils.hasAlwaysDenied(activity, denied);
        if (alwaysDenied) {
            // The cancel callback is empty, so cancelling the dialog produces no Toast and no
            // caller notification.
            showDeniedDialogWithCancel(activity, denied, new CancelCallback() {
                @Override
                public void onCancel() {
                }
            });
        } else {
            // A null deniedCallback falls back to a Toast shown through the application context
            // rather than through the Activity.
            if (deniedCallback == null) {
                showDeniedToast(AppContext.getContext(), denied);
            } else {
                deniedCallback.onResult(denied);
            }
        }
    }
}
