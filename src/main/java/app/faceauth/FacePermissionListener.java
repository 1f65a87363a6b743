/*
 * Customizes the face SDK's UI callbacks. The alert text callbacks return their input unchanged,
 * and the scan-page close-image callbacks return 0 and false. onPermissionRequest acts only when
 * an activity is given, the user is not logged in and FaceSdkConfig.permissionToastEnabled is set.
 * In that case it shows a toast naming the denied permissions, hides it after
 * FaceSdkConfig.toastDurationMs, records a showPermission event and returns true; otherwise it
 * returns false.
 */
package app.faceauth;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dtf.face.api.IDTUIListener;
import com.dtf.face.log.RecordService;
import com.dtf.face.ui.PermissionToastView;

import java.util.List;

import app.utils.AccountFormatter;
import app.utils.ResourceHelper;

import app.user.UserManager;

import app.res.R;

public class FacePermissionListener implements IDTUIListener {
    @Override
    public String onAlertTitle(String oldTitle) {
        return oldTitle;
    }

    @Override
    public String onAlertMessage(String oldMsg) {
        return oldMsg;
    }

    @Override
    public String onAlertOKButton(String oldTxt) {
        return oldTxt;
    }

    @Override
    public String onAlertCancelButton(String oldTxt) {
        return oldTxt;
    }

    @Override
    public int onPageScanCloseImage() {
        return 0;
    }

    @Override
    public boolean onIsPageScanCloseImageLeft() {
        return false;
    }

    @Override
    public boolean onPermissionRequest(Activity activity, List<String> deniedList, String message) {
        if (activity != null && !UserManager.getInstance().isLoggedIn()) {
            if (FaceSdkConfig.permissionToastEnabled) {
                // The app label defaults to the formatted account; an override under the key
                // authPermissionAPPName replaces it only if it is non-empty and at most 10
                // characters long, so an 11-character override is ignored.
                String app = AccountFormatter.format(UserManager.getInstance().getAccount());
                String appName = ResourceHelper.getString(activity, -1,
                        "authPermissionAPPName");
                if (!TextUtils.isEmpty(appName) && appName.length() <= 10) {
                    app = appName;
                }

                // Labels are appended in a fixed order, audio, then camera, then screen recording,
                // each followed by '、', whatever the order of deniedList; with RECORD_AUDIO and
                // CAMERA denied, the buffer reads A、C、 where A and C are the two labels.
                StringBuilder content = new StringBuilder();
                if (deniedList.contains(Manifest.permission.RECORD_AUDIO)) {
                    content.append(ResourceHelper.getString(
                            activity, R.string.dtf_permission_audio, "authPermissionAudio")).append(
                            "、");

                }
                if (deniedList.contains(Manifest.permission.CAMERA)) {
                    content.append(ResourceHelper.getString(
                            activity, R.string.dtf_permission_camera, "authPermissionCamera")).append(
                            "、");
                }
                // Screen recording is matched by the literal string media_projection rather than
                // by a Manifest constant.
                if (deniedList.contains("media_projection")) {
                    content.append(ResourceHelper.getString(
                            activity, R.string.dtf_permission_screen_record,
                            "authPermissionScreenEvidence")).append("、");

                }

                String title = ResourceHelper.getString(activity, -1,
                        "authPermissionToastTitle");
                // With no title override, the dtf_permission_title pattern is filled with the list
                // minus its last character, which drops the trailing '、' and turns A、C、 into A、C.
                if (TextUtils.isEmpty(title)) {
                    title = String.format(activity.getString(R.string.dtf_permission_title),
                            content.substring(0, content.length() - 1));
                }

                String msg = ResourceHelper.getString(activity, -1,
                        "authPermissionToastMsg");
                if (TextUtils.isEmpty(msg)) {
                    String sdkName = ResourceHelper.getString(activity, R.string.dtf_permission_sdk_name,
                            "authPermissionSDKName");
                    // The format arguments go in the order SDK name, app label, permission list,
                    // and that order must match the placeholders in dtf_permission_content.
                    msg = String.format(activity.getString(R.string.dtf_permission_content),
                            sdkName, app,
                            content.substring(0, content.length() - 1));
                }
                PermissionToastView toastView = new PermissionToastView(activity, title, msg);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // addContentView places the toast over the existing window content at full width
                // and wrapped height.
                activity.getWindow().addContentView(toastView, layoutParams);
                toastView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The view is only set to GONE, not removed, so each toast shown stays
                        // attached to the window.
                        toastView.setVisibility(View.GONE);
                    }
                }, FaceSdkConfig.toastDurationMs);
                // Records the final title and message as alternating key and value arguments.
                RecordService.getInstance().recordEvent(
                        2,
                        "showPermission",
                        "title", title, "msg",
                        msg);

                return true;
            }
        }
        return false;
    }
}
