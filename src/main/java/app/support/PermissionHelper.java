/*
 * Runs a permission request with an explanatory popup. buildPermissionRequest or
 * buildPermissionRequestGroups takes the top Activity from ActivityHolder, shows the tip popup
 * when the permissions are not yet held, and returns a PermissionRequest. requestPermissions or
 * requestPermissionsWithCancel then attach callbacks and start it. The static tipPopup field holds
 * the one popup on screen, and every granted or denied callback closes it through dismissTip
 * first, so the build step must come first for the tip to appear and be cleared.
 * PermissionUtils.hasAlwaysDenied splits denials between a settings dialog from PermissionDialogs
 * and the page's callback or Toast.
 */
package app.support;

import android.app.Activity;
import android.view.Gravity;

import androidx.annotation.Nullable;

import com.android.sdk.util.Logger;
import app.permission.PermissionCallback;
import app.permission.PermissionUtils;
import app.permission.base.PermissionRequest;
import app.resources15.PermissionTipPopup;
import app.util.ActivityHolder;
import app.util.AppContext;
import app.util.ToastUtils;

import java.util.List;

/**
 * 权限申请通用帮助类
 *
 * 申请前按需显示提示弹窗，统一处理授予/拒绝回调。
 */
public class PermissionHelper {

    // 当前显示的提示弹窗
    public static PermissionTipPopup tipPopup = null;

    /**
     * 关闭权限提示弹窗
     */
    public static void dismissTip() {
        // Can be called when no popup exists. The field is cleared in every case, so no reference
        // to an already hidden popup is kept.
        if (tipPopup != null && tipPopup.isShowing()) {
            tipPopup.dismiss();
        }
        tipPopup = null;
    }

    // ==================== 核心申请方法 ====================

    /**
     * 申请权限（授予/拒绝可设不同回调）
     *
     * @param activity   页面
     * @param request    权限请求构建器
     * @param onGranted  权限授予回调
     * @param onDenied   权限拒绝回调，传 null 时弹 Toast 提示
     */
    public static void requestPermissions(Activity activity,
                                           PermissionRequest request,
                                           final PermissionCallback<List<String>> onGranted,
                                           final PermissionCallback<List<String>> onDenied) {
        // A null request is what the build methods return when no top Activity exists. In that
        // case the tip is closed and a failure Toast is shown instead of starting a request.
        if (null == request) {
            dismissTip();
            ToastUtils.showToast(activity, "权限申请失败！");
            return;
        }

        // Each callback closes the tip first, so the tip disappears whether the system prompt ends
        // in a grant or a denial.
        request.onGranted(result -> {
                    dismissTip();
                    if (null != onGranted) {
                        onGranted.onResult(result);
                    }
                })
                .onDenied(denied -> {
                    dismissTip();
                    // The tip is still dismissed for a finishing page, but no dialog or Toast is
                    // attempted.
                    if (null == activity || activity.isFinishing()) {
                        return;
                    }
                    // The dialog's cancel callback is empty, so cancelling it leaves onDenied
                    // uncalled; only ordinary refusals reach onDenied.
                    if (PermissionUtils.hasAlwaysDenied(activity, denied)) {
                        // 永久拒绝（勾选了"不再询问"）→ 弹窗提示 + 可跳转系统设置
                        PermissionDialogs.showDeniedDialogWithCancel(activity, denied, new PermissionDialogs.CancelCallback() {
                            @Override
                            public void onCancel() {
                            }
                        });
                    } else {
                        // 正常拒绝 → 回调给页面，未设置回调时弹 Toast
                        if (null != onDenied) {
                            onDenied.onResult(denied);
                        } else {
                            PermissionDialogs.showDeniedToast(AppContext.getContext(), denied);
                        }
                    }
                })
                .start();
    }

    /**
     * 申请权限（授予/拒绝可设不同回调，拒绝时显示取消弹窗）
     *
     * @param activity   页面
     * @param request    权限请求构建器
     * @param onGranted  权限授予回调
     * @param onDenied   权限拒绝回调
     */
    public static void requestPermissionsWithCancel(Activity activity,
                                                     PermissionRequest request,
                                                     final PermissionCallback<List<String>> onGranted,
                                                     final PermissionCallback<List<String>> onDenied) {
        if (null == request) {
            dismissTip();
            ToastUtils.showToast(activity, "权限申请失败！");
            return;
        }

        request.onGranted(result -> {
                    dismissTip();
                    if (null != onGranted) {
                        onGranted.onResult(result);
                    }
                })
                .onDenied(denied -> {
                    dismissTip();
                    if (null == activity || activity.isFinishing()) {
                        return;
                    }
                    // Here onDenied runs in both denial branches, and an always-denied result then
                    // also shows the settings dialog, whose cancel adds a Toast. Example: an
                    // always-denied permission with onDenied set calls onDenied, then shows the
                    // dialog, and cancelling that dialog shows a Toast.
                    if (PermissionUtils.hasAlwaysDenied(activity, denied)) {
                        // 先执行拒绝回调，再弹对话框让用户选择是否跳转设置
                        if (null != onDenied) {
                            onDenied.onResult(denied);
                        }
                        PermissionDialogs.showDeniedDialogWithCancel(activity, denied, new PermissionDialogs.CancelCallback() {
                            @Override
                            public void onCancel() {
                                PermissionDialogs.showDeniedToast(AppContext.getContext(), denied);
                            }
                        });
                    } else if (null != onDenied) {
                        onDenied.onResult(denied);
                    } else {
                        PermissionDialogs.showDeniedToast(AppContext.getContext(), denied);
                    }
                })
                .start();
    }

    /**
     * 统一处理未获得的权限。
     * 如果用户永久拒绝（已勾选"不再询问"），弹窗提示；否则弹Toast。
     *
     * @param activity 页面
     * @param denied 未授予的权限列表
     */
    public static void handlePermissionResult(Activity activity, List<String> denied) {
        // Unlike PermissionDialogs.onPermissionDenied, this method tolerates a null Activity as
        // well as a finishing one.
        if (null == activity || activity.isFinishing()) {
            return;
        }
        if (PermissionUtils.hasAlwaysDenied(activity, denied)) {
            // Goes through showDeniedDialog, so the dialog uses request code 1111 and has no
            // cancel callback.
            PermissionDialogs.showDeniedDialog(activity, denied);
        } else {
            PermissionDialogs.showDeniedToast(activity, denied);
        }
    }

    // ==================== PermissionRequest 构建 ====================

    /**
     * 构建 PermissionRequest（单权限组）
     *
     * <p>未授权时显示提示弹窗。</p>
     *
     * @param tipTitle  提示弹窗标题
     * @param tipContent 提示弹窗内容（可HTML）
     * @param permissions 权限列表
     * @return PermissionRequest 构建器，无当前 Activity 时返回 null
     */
    @Nullable
    public static PermissionRequest buildPermissionRequest(String tipTitle,
                                                            String tipContent,
                                                            String... permissions) {
        // The Activity comes from ActivityHolder rather than from the caller. With no top Activity
        // the method returns null, which requestPermissions turns into a failure Toast.
        Activity activity = ActivityHolder.getTopActivity();
        if (null == activity) {
            return null;
        }

        // The String... array is passed to the String[]... parameter as one single group, so all
        // the given permissions are checked together. The tip is shown here, at build time, not
        // when the request starts.
        showTipIfNeeded(activity, tipTitle, tipContent, permissions);
        return PermissionUtils.with(activity)
                .newRequest()
                .withPermissions(permissions);
    }

    /**
     * 构建 PermissionRequest（多权限组）
     *
     * @param tipTitle  提示弹窗标题
     * @param tipContent 提示弹窗内容（可HTML）
     * @param permissionGroups 多个权限组数组
     * @return PermissionRequest 构建器，无当前 Activity 时返回 null
     */
    @Nullable
    public static PermissionRequest buildPermissionRequestGroups(String tipTitle,
                                                                  String tipContent,
                                                                  String[]... permissionGroups) {
        Activity activity = ActivityHolder.getTopActivity();
        if (null == activity) {
            return null;
        }

        // Each inner array is one group; the tip is shown unless PermissionUtils reports the
        // groups as held.
        showTipIfNeeded(activity, tipTitle, tipContent, permissionGroups);
        return PermissionUtils.with(activity)
                .newRequest()
                .withGroups(permissionGroups);
    }

    // ==================== 内部方法 ====================

    /**
     * 显示权限提示浮动框
     *
     * @param activity 页面
     * @param tipTitle 标题
     * @param tipContent 内容（可HTML）
     */
    public static void showPermissionTip(Activity activity, String tipTitle, String tipContent) {
        // Any earlier popup is closed first, so tipPopup refers to at most one popup.
        dismissTip();
        // isDestroyed is checked as well as isFinishing, because the popup is attached to this
        // Activity's window.
        if (null == activity || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        tipPopup = new PermissionTipPopup(activity, tipTitle, tipContent);
        // Anchored to the decor view at the top of the screen and offset 34 dp downward; dpToPx
        // converts that offset to pixels using the application context.
        tipPopup.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.TOP, 0, ToastUtils.dpToPx(activity.getApplicationContext(), 34.0F));
    }

    /**
     * 申请权限（带提示弹窗，自动处理授予/拒绝回调）
     *
     * <p>自动从 ActivityHolder 获取当前 Activity，不需要手动传入。</p>
     *
     * @param tipTitle         提示弹窗标题
     * @param tipContent       提示弹窗内容（可HTML）
     * @param granted          权限授予回调
     * @param denied           权限拒绝回调，传 null 时不做处理
     * @param permissionGroups 多个权限组数组
     */
    public static void requestPermissionsWithTip(String tipTitle,
                                                  String tipContent,
                                                  final PermissionCallback<List<String>> granted,
                                                  @Nullable final PermissionCallback<List<String>> denied,
                                                  String[]... permissionGroups) {
        Activity activity = ActivityHolder.getTopActivity();
        // Without a top Activity the method returns without showing anything or calling granted or
        // denied.
        if (null == activity) {
            return;
        }
        showTipIfNeeded(activity, tipTitle, tipContent, permissionGroups);
        // Unlike the build-then-request path, denials here skip the always-denied check. No
        // settings dialog or Toast is shown, and a null denied callback means nothing happens.
        PermissionUtils.with(activity)
                .newRequest()
                .withGroups(permissionGroups)
                .onGranted(new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> result) {
                        dismissTipQuietly();
                        if (null != granted) {
                            granted.onResult(result);
                        }
                    }
                })
                .onDenied(new PermissionCallback<List<String>>() {
                    @Override
                    public void onResult(List<String> result) {
                        dismissTipQuietly();
                        if (null != denied) {
                            denied.onResult(result);
                        }
                    }
                })
                .start();
    }

    /**
     * 检查权限后决定是否显示提示弹窗
     *
     * @param activity         页面
     * @param tipTitle         提示弹窗标题
     * @param tipContent       提示弹窗内容（可HTML）
     * @param permissionGroups 多个权限组数组
     */
    public static void showTipIfNeeded(Activity activity, String tipTitle,
                                         String tipContent,
                                         String[]... permissionGroups) {
        Logger.debug("TestPermission", "===showPermissionTip=11=");
        // The tip is only shown when PermissionUtils reports the groups as not held, so a repeat
        // request for permissions already granted goes ahead with no popup.
        boolean hasPermissions = PermissionUtils.hasPermissions(activity, permissionGroups);
        if (!hasPermissions) {
            Logger.debug("TestPermission", "===showPermissionTip=22=");
            showPermissionTip(activity, tipTitle, tipContent);
        }
    }

    /**
     * 关闭权限提示弹窗（供权限回调中使用）
     */
    public static void dismissTipQuietly() {
        // Delegates to dismissTip, so tipPopup is cleared in the same way.
        dismissTip();
    }
}
