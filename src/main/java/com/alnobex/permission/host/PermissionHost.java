/*
 * Abstract host that permission code goes through for a context, activity launches and the
 * rationale check, whatever component holds them.
 */
package com.alnobex.permission.host;

import android.content.Context;
import android.content.Intent;

public abstract class PermissionHost {
    public abstract Context getContext();

    public abstract void startActivity(Intent intent);

    public abstract void startActivityForResult(Intent intent, int requestCode);

    public abstract boolean shouldShowRationale(String permission);
}
