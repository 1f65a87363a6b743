/*
 * Backs the permission host with an Activity, handing context access, activity launches and the
 * rationale check straight to that activity.
 */
package com.alnobex.permission.host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ActivityPermissionHost extends PermissionHost {
    private Activity activity;

    public ActivityPermissionHost(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void startActivity(Intent intent) {
        activity.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        // There is no runtime rationale call below API 23, so the answer is false there; from API
        // 23 up the activity decides.
        if (Build.VERSION.SDK_INT < 23) {
            return false;
        } else {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
