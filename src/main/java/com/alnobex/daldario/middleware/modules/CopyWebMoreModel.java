/*
 * Copies the inherited url to the system clipboard and shows a toast with the result.
 */
package com.alnobex.daldario.middleware.modules;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import com.android.sdk.util.ToastUtil;

/**
 * @desc 功能：复制到粘贴板的更多信息
 */
public class CopyWebMoreModel extends WebMoreModel {


    @Override
    public void jump(Context context) {
        try {
            // From API 11 on, the content-package ClipboardManager with a ClipData is used; older
            // releases have only the text-package manager and its setText.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("label", url));
            } else {
                android.text.ClipboardManager cmb = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(url);
            }
            // Shown only after the copy call returns; an exception in the lookup, cast or copy
            // skips this toast and shows the error toast instead.
            ToastUtil.showToast(context,"链接已复制到剪贴板，长按即可粘贴");
        } catch (Exception e) {
            ToastUtil.showToast(context,"操作错误，无法复制链接");
        }
    }
}
