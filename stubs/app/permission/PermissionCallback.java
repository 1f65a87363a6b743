// Stand-in for the app's permission library (AndPermission renamed, second copy): the result callback.
package app.permission;

public interface PermissionCallback<T> {
    void onResult(T data);
}
