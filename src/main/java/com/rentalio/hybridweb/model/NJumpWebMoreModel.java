/*
 * Opens a target chosen by the item's type. For "view" it resolves androidPath through RouteParser
 * to an activity class and starts it with any extras the parser collected. For "webview" it opens
 * WebViewActivity with the item's url, using text as the title. Any other type only shows an error
 * toast.
 */
package com.rentalio.hybridweb.model;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alnobex.daldario.activitys.WebViewActivity;

import com.android.sdk.util.ToastUtil;

import java.util.HashMap;
import java.util.Set;

import login.StartupTask;

import org.veltarel.account.UserData;

import app.web.RouteParser;

public class NJumpWebMoreModel extends WebMoreModel {
    @Override
    public void jump(Context context) {
        if (TextUtils.equals("view", this.type)) {
            try {
                // A login-required item whose stored access token is empty starts the login flow
                // and does not open the route; if this lookup throws, the catch below runs
                // instead.
                if (isLogin && TextUtils.isEmpty(UserData.getInstance(context).getUser().accessToken)) {
                    StartupTask.startLogin(context, "", "", -1);
                    return;
                }
                HashMap<String, String> tempAppParam = new HashMap<>();
                // RouteParser may add extras to tempAppParam, and each one is copied onto the
                // intent below.
                Class clazz = RouteParser.parseRoute(androidPath, tempAppParam);
                Intent intent = new Intent(context, clazz);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                if (tempAppParam.size() > 0) {
                    Set<String> keySet = tempAppParam.keySet();
                    for (String key : keySet) {
                        intent.putExtra(key, tempAppParam.get(key));
                    }
                }
                context.startActivity(intent);
            } catch (Exception e) {
                // Any exception in the login check, route parsing or activity start lands here and
                // opens a fixed web page, so a bad androidPath still shows something.
                Intent intent = new Intent(context, WebViewActivity.class);
                // Any non-Activity context needs a new task here, as in the other branches.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                intent.putExtra("url", "https://app.example/oil/index.html");
                context.startActivity(intent);
            }
        } else if (TextUtils.equals("webview", this.type)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // Unlike the "view" branch, this path skips the isLogin check and opens the page
            // directly.
            intent.putExtra("url", url);
            intent.putExtra("title", text);
            context.startActivity(intent);
        } else {
            ToastUtil.showToast(context, "操作错误");
        }
    }
}
