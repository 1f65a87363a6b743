// Stand-in for the app's permission library (AndPermission renamed, second copy): a request; granted when every permission is already granted.
package app.permission.base;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.launch.LaunchHandler;
import app.launch.Launcher;
import app.permission.ActivityPermissionHost;
import app.permission.PermissionCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequest {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private PermissionCallback<List<String>> granted;
    private PermissionCallback<List<String>> denied;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public PermissionRequest withPermissions(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public PermissionRequest withGroups(String[]... groups) {
        for (String[] group : groups) {
            permissions.addAll(Arrays.asList(group));
        }
        return this;
    }

    public PermissionRequest permission(String[]... groups) {
        return withGroups(groups);
    }

    public PermissionRequest onGranted(PermissionCallback<List<String>> callback) {
        granted = callback;
        return this;
    }

    public PermissionRequest onDenied(PermissionCallback<List<String>> callback) {
        denied = callback;
        return this;
    }

    public void start() {
        List<String> refused = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                refused.add(permission);
            }
        }
        if (refused.isEmpty()) {
            if (granted != null) {
                granted.onResult(permissions);
            }
        } else if (denied != null) {
            denied.onResult(refused);
        }
    }

    /** The app's permission library opens the settings page through the app's own launcher. */
    public Launcher openSettings() {
        return new LaunchHandler(new ActivityPermissionHost(activity));
    }
}
