// Stand-in for the app's permission library (AndPermission renamed, second copy): a request; granted when every permission is already granted.
package app.permission.base;

import android.app.Activity;

import com.alnobex.permission.PermissionManager;

import app.launch.LaunchHandler;
import app.launch.Launcher;
import app.permission.ActivityPermissionHost;
import app.permission.PermissionCallback;

import java.util.List;

/** The first copy's request (com.alnobex.permission.PermissionManager.Request) under this copy's names. */
public class PermissionRequest {
    private final Activity activity;
    private final PermissionManager.Request request;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
        this.request = PermissionManager.with(activity).newRequest();
    }

    public PermissionRequest withPermissions(String... permissions) {
        request.permissions(permissions);
        return this;
    }

    public PermissionRequest withGroups(String[]... groups) {
        request.permissions(groups);
        return this;
    }

    public PermissionRequest permission(String[]... groups) {
        return withGroups(groups);
    }

    public PermissionRequest onGranted(PermissionCallback<List<String>> callback) {
        request.onGranted(callback);
        return this;
    }

    public PermissionRequest onDenied(PermissionCallback<List<String>> callback) {
        request.onDenied(callback);
        return this;
    }

    public void start() {
        request.start();
    }

    /** The app's permission library opens the settings page through the app's own launcher. */
    public Launcher openSettings() {
        return new LaunchHandler(new ActivityPermissionHost(activity));
    }
}
