/*
 * Adapts an Activity to the PermissionHost contract by forwarding context access, activity
 * launches and rationale queries to the wrapped Activity. The rationale query reports false below
 * API 23, where runtime permissions do not exist.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * 代表一个 Activity 为 Host
 */
public class ActivityPermissionHost extends PermissionHost {
    public Activity mHost;

    public ActivityPermissionHost(Activity host) {
        mHost = host;
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        // Activity.shouldShowRequestPermissionRationale only exists from API 23 (M), so older
        // devices return false here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        return mHost.shouldShowRequestPermissionRationale(permission);
    }

    @Override
    public Context getContext() {
        return mHost;
    }

    @Override
    public void startActivity(Intent intent) {
        mHost.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        mHost.startActivityForResult(intent, requestCode);
    }
}
