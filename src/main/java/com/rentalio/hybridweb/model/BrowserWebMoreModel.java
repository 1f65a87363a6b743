package com.rentalio.hybridweb.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.sdk.util.ToastUtil;

public class BrowserWebMoreModel extends WebMoreModel {
    @Override
    public void jump(Context context) {
        // Any failure here, such as no app able to view the URI, becomes a toast instead of a
        // crash.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // A context other than an Activity has no task of its own, so starting an activity
            // from it needs FLAG_ACTIVITY_NEW_TASK.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast(context, "无法打开外部浏览器");
        }
    }
}
