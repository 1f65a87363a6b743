/*
 * A button listener for the permission explanation dialog. It keeps the six bank-page values given
 * when the dialog was shown. On click it closes the dialog and requests the OPEN_ACCOUNT
 * permissions. A grant goes to a GrantedCallback built on this listener, which reads these fields
 * back, and the second callback does nothing.
 */
package app.futures2;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import java.util.List;

import app.resources15.DialogFactory;
import app.ids6.PermissionNames;
import app.support.PermissionHelper;
import app.permission.PermissionCallback;
import app.permission.PermissionUtils;

/**
 * 权限弹窗监听器
 *
 */
public class PermissionDialogListener implements DialogFactory.OnButtonClickListener {
    /**
     * These are public and final because GrantedCallback reads them straight from this object.
     */
    public final Activity activity;
    public final String url;
    public final String action;
    public final String code;
    public final String name;
    public final String phone;

    public PermissionDialogListener(Activity activity, String url, String action, String code, String name, String phone) {
        this.activity = activity;
        this.url = url;
        this.action = action;
        this.code = code;
        this.name = name;
        this.phone = phone;
    }

    @Override
    public void onButtonClick(View view, AlertDialog dialog) {
        dialog.dismiss();
        PermissionHelper.requestPermissions(activity, PermissionUtils.with(activity).newRequest().permission(PermissionNames.OPEN_ACCOUNT), new GrantedCallback(this), new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> ignored) {

            }
        });
    }
}
