/*
 * Copies the item's url to the system clipboard as plain text and toasts that it can be pasted;
 * any exception, such as a missing clipboard service, shows an error toast instead.
 */
package com.rentalio.hybridweb.model;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.android.sdk.util.ToastUtil;

public class CopyWebMoreModel extends WebMoreModel {
    @Override
    public void jump(Context context) {
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("label", url));
            ToastUtil.showToast(context, "链接已复制到剪贴板，长按即可粘贴");
        } catch (Exception e) {
            ToastUtil.showToast(context, "操作错误，无法复制链接");
        }
    }
}
