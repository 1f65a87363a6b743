// Stand-in for the app's permission library (AndPermission renamed, second copy): the result callback, the first copy's under this name.
package app.permission;

public interface PermissionCallback<T> extends com.alnobex.permission.PermissionCallback<T> {
}
