/*
 * Abstract host that permission requests attach to: it supplies a Context, a rationale check and
 * the two activity-launch calls that subclasses forward to a concrete component.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;

/**
 * 权限请求所依附的宿主.
 * 只关心 Activity/Fragment 的 startActivity 以及 startActivityForResult 即可
 */
public abstract class PermissionHost {

    public abstract boolean shouldShowRationale(String permission);

    public abstract Context getContext();

    public abstract void startActivity(Intent intent);

    public abstract void startActivityForResult(Intent intent, int requestCode);
}
