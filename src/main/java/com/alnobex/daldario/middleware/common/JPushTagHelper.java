/*
 * Keeps one static set of push tags and, after each add or remove, sends the whole set by
 * reflection to com.alnobex.push.PushUtils.setTags(Context, Set). This way no compile-time
 * reference to that class is needed.
 */
package com.alnobex.daldario.middleware.common;

import android.content.Context;
import android.text.TextUtils;

import com.android.sdk.util.Logger;
import com.android.sdk.util.ReflectUtil;
import com.android.sdk.util.StaticMethodCall;

import java.util.HashSet;
import java.util.Set;

/**
 * 用于设置和移除TAG
 */

public class JPushTagHelper {

    /**
     * Static and unsynchronized; it starts empty in each process, so only tags added since launch
     * are sent.
     */
    private static Set<String> tags = new HashSet<>();

    public static void addTag(Context context, String tag) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }

        tags.add(tag);
        syncTags(context, tags);
    }

    public static void removeTag(Context context, String tag) {
        // Removing a tag that is absent still sends the unchanged set again.
        tags.remove(tag);
        syncTags(context, tags);
    }

    private static void syncTags(Context context, Set<String> tags) {
        Logger.info("JPush:", "设置tag", tags.toString());
        StaticMethodCall methodCall = new StaticMethodCall();
        methodCall.className = "com.alnobex.push.PushUtils";
        methodCall.methodName = "setTags";
        methodCall.parameterTypes = new Class[2];
        methodCall.parameterTypes[0] = Context.class;
        methodCall.parameterTypes[1] = Set.class;
        methodCall.arguments = new Object[2];
        methodCall.arguments[0] = context;
        methodCall.arguments[1] = tags;
        ReflectUtil.invokeStaticMethod(methodCall);
    }
}
