package com.alnobex.daldario.middleware.modules;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.sdk.util.ToastUtil;

/**
 * @desc 功能：使用浏览器打开
 */
public class BrowserWebMoreModel extends WebMoreModel {

    /**
     * Opens url in an external browser; a parse failure or no handler only shows a toast.
     */
    @Override
    public void jump(Context context) {
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            // A context other than an Activity has no task to join, so a new task is requested.
            if (!(context instanceof Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast(context,"无法打开外部浏览器");
        }
    }
}
