// Stand-in for the app's permission library (AndPermission renamed): the result callback.
package com.alnobex.permission;

public interface PermissionCallback<T> {
    void onResult(T data);
}
