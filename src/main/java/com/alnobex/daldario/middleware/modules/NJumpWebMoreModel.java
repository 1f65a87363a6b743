/*
 * Acts on the inherited type field. "view" opens a class that ModuleLoader resolves from
 * android_2, "webview" opens WebViewActivity with url and title, and any other value, null
 * included, only shows an error toast. Every intent built here gets FLAG_ACTIVITY_NEW_TASK when
 * the context is not an Activity. Any exception in the "view" path falls back to opening
 * WebViewActivity on a fixed page.
 */
package com.alnobex.daldario.middleware.modules;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.activitys.WebViewActivity;
import org.veltarel.account.UserData;
import com.alnobex.daldario.middleware.util.ModuleLoader;
import com.alnobex.daldario.middleware.util.PublicUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * @desc 功能：跳转原生页面，其他进入web页面
 */
public class NJumpWebMoreModel extends WebMoreModel {

    @Override
    public void jump(Context context) {
        if (TextUtils.equals("view",type)){
            try {
                // When isLogin is set and the stored access token is empty, ActivityLauncher.start
                // is called instead of the resolved class; exceptions thrown here also reach the
                // fallback.
                if (isLogin && TextUtils.isEmpty(UserData.getInstance(context).getUser().accessToken)){
                    app.common.navigation.ActivityLauncher.start(context, "", "", -1);
                }else {
                    // resolveClass fills this map as a side effect. Each entry becomes a string
                    // extra on the intent, so an entry id→12 is read by the target through
                    // getStringExtra("id").
                    HashMap<String,String> paramMap=new HashMap<String,String>();
                    //获取到对应的类名
                    Class clazz =  ModuleLoader.getInstance(context.getApplicationContext()).resolveClass(android_2,paramMap);
                    Intent targetIntent = new Intent(
                            context, clazz);
                    if (!(context instanceof Activity)){
                        targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    if (paramMap.size() > 0) {
                        Iterator<?> it = paramMap.keySet().iterator();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            targetIntent.putExtra(key, paramMap.get(key));
                        }
                    }
                    context.startActivity(targetIntent);
                }
            } catch (Exception e) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // Any non-Activity context needs a new task here, the same test as the
                // webview branch below.
                if (!(context instanceof Activity)){
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // The fallback ignores url and type and always loads this one fixed page.
                intent.putExtra("url","http://app-site.example/2017/versionTooLow.html");
                context.startActivity(intent);
            }
        }else if (TextUtils.equals("webview",type)){
            Intent intent = new Intent(context, WebViewActivity.class);
            if (!(context instanceof Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra("url",url);
            intent.putExtra("title",text);
            context.startActivity(intent);
        }else {
            ToastUtil.showToast(context,"操作错误");
        }
    }
}
