/*
 * A permission callback that ignores the granted list and passes the six bank-page values kept in
 * its PermissionDialogListener to OpenAccountHelper.startBankPage.
 */
package app.futures2;

import java.util.List;

import app.permission.PermissionCallback;

/**
 * 授权成功后跳转银行页面
 *
 */
public class GrantedCallback implements PermissionCallback<List<String>> {
    public final PermissionDialogListener dialogListener;

    public GrantedCallback(PermissionDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onResult(List<String> permissions) {
        OpenAccountHelper.startBankPage(
                dialogListener.activity,
                dialogListener.url,
                dialogListener.action,
                dialogListener.code,
                dialogListener.name,
                dialogListener.phone);
    }
}
