/*
 * Gates a flow on location and phone-state permissions and gathers device info for later use.
 * requestPrivacyPermissions runs onGranted at once when both are held; otherwise it shows a dialog
 * and runs onGranted after grant, denial or cancel alike, so the caller proceeds in every case
 * except a denial that arrives after the activity has finished. uploadDeviceInfo collects data off
 * the main thread, stores it in DeviceInfoHolder, then posts the callback to the main thread.
 */
package app.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import app.resources15.DialogFactory;
import util.ActivityUtil;
import app.util.AppContext;
import concurrent.AppExecutors;
import app.permission.base.PermissionConstants;
import app.permission.PermissionCallback;
import app.permission.PermissionUtils;

import java.util.List;

public class PrivacyGuard {

    public static void requestPrivacyPermissions(final Activity activity, final Runnable onGranted) {
        boolean isLocPermissionGranted = PermissionUtils.hasPermissions(activity, PermissionConstants.PermissionNames.locationPermission);
        boolean isPhonePermissionGranted = PermissionUtils.hasPermissions(activity, PermissionConstants.PermissionNames.phoneStatePermission);
        if (isLocPermissionGranted && isPhonePermissionGranted) {
            onGranted.run();
            return;
        }
        // The message names only what is missing; with location granted and phone state not, it
        // ends with 设备信息, and with both missing the two items are joined by 和.
        StringBuilder sb = new StringBuilder();
        sb.append("根据证监会的监管要求，需要在交易时采集您的");
        if (!isLocPermissionGranted) {
            sb.append("位置信息");
        }
        if (!isLocPermissionGranted && !isPhonePermissionGranted) {
            sb.append("和");
        }
        if (!isPhonePermissionGranted) {
            sb.append("设备信息");
        }
        DialogFactory.newInstance(activity).showDualButtonDialog("提示", sb.toString(), "去允许", "取消", new DialogFactory.OnButtonClickListener() {
            @Override
            public void onButtonClick(View v, AlertDialog dialog) {
                dialog.dismiss();
                // Both permissions are requested even if one is already held.
                PermissionUtils.with(activity).newRequest()
                        .permission(
                                PermissionConstants.PermissionNames.locationPermission,
                                PermissionConstants.PermissionNames.phoneStatePermission
                        )
                        .onGranted(new PermissionCallback<List<String>>() {
                            @Override
                            public void onResult(List<String> nonGrantedPermissions) {
                                if (onGranted != null) {
                                    onGranted.run();
                                }
                            }
                        })
                        .onDenied(new PermissionCallback<List<String>>() {
                            @Override
                            public void onResult(List<String> nonGrantedPermissions) {
                                // A denial that arrives after the activity finished or was
                                // destroyed drops onGranted, so nothing runs against a dead
                                // screen.
                                if (ActivityUtil.isFinishedOrDestroyed(activity)) {
                                    return;
                                }
                                if (onGranted != null) {
                                    onGranted.run();
                                }
                            }
                        })
                        .start();
            }
        }, new DialogFactory.OnButtonClickListener() {
            @Override
            public void onButtonClick(View v, AlertDialog dialog) {
                dialog.dismiss();
                if (onGranted != null) {
                    onGranted.run();
                }
            }
        });
    }

    public static void uploadDeviceInfo(final Runnable callback) {
        AppExecutors.getInstance().runInBackground(new Runnable() {
            @Override
            public void run() {
                byte[] info = DeviceInfoCollector.Companion.collectDeviceInfo(AppContext.get());
                String encodedInfo = "";
                // Defaults kept when collection returns null, matching the holder's initial
                // values.
                String infoSize = "0";
                if (info != null) {
                    encodedInfo = android.util.Base64.encodeToString(info, android.util.Base64.NO_WRAP);
                    // The size is the raw byte count, not the encoded length: 3 bytes give a
                    // 4-character string and "3".
                    infoSize = String.valueOf(info.length);
                }
                // Stored before the callback is posted, so the callback can read the holder.
                DeviceInfoHolder.getInstance().setInfo(encodedInfo, infoSize);
                if (callback != null) {
                    AppExecutors.getInstance().runOnMainThread(callback);
                }
            }
        });
    }
}
