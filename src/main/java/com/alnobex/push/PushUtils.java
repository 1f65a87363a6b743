/*
 * Static helpers for JPush. Alias and tag changes are packed into TagAliasOperator requests, and
 * push is stopped or resumed depending on its current state.
 */
package com.alnobex.push;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.android.sdk.util.Logger;

import java.util.Set;

public class PushUtils {
    public static void setAlias(Context context, String alias) {
        TagAliasOperator.TagAliasRequest tagAliasRequest = new TagAliasOperator.TagAliasRequest();
        // This class uses action 2 for setting and 3 for deleting; what each code does is decided
        // inside TagAliasOperator.
        tagAliasRequest.action = 2;
        tagAliasRequest.alias = alias;
        tagAliasRequest.isAliasAction = true;
        // Pre-incrementing the shared static TagAliasOperator.sequence gives each request a new
        // number, which is passed to the operator alongside the request.
        TagAliasOperator.getInstance().handleAction(context, ++TagAliasOperator.sequence, tagAliasRequest);
    }

    public static void deleteAlias(Context context, String alias) {
        TagAliasOperator.TagAliasRequest tagAliasRequest = new TagAliasOperator.TagAliasRequest();
        tagAliasRequest.action = 3;
        tagAliasRequest.alias = alias;
        tagAliasRequest.isAliasAction = true;
        TagAliasOperator.getInstance().handleAction(context, ++TagAliasOperator.sequence, tagAliasRequest);
    }

    public static void setTags(Context context, Set<String> tags) {
        TagAliasOperator.TagAliasRequest tagAliasRequest = new TagAliasOperator.TagAliasRequest();
        tagAliasRequest.action = 2;
        tagAliasRequest.tags = tags;
        // isAliasAction false together with tags set makes this the tag form of the set request.
        tagAliasRequest.isAliasAction = false;
        TagAliasOperator.getInstance().handleAction(context, ++TagAliasOperator.sequence, tagAliasRequest);
    }

    /**
     * 推送已停止时恢复推送
     */
    public static void resumePush(Context context) {
        // Checking the state first means resume runs only when push is stopped, so a repeated call
        // does nothing beyond the check.
        if (JPushInterface.isPushStopped(context)) {
            Logger.info("JPush:\t重启极光推送");
            JPushInterface.resumePush(context);
        }
    }

    /**
     * 推送未停止时停止推送
     */
    public static void stopPush(Context context) {
        if (!JPushInterface.isPushStopped(context)) {
            Logger.info("JPush:\t关闭极光推送");
            JPushInterface.stopPush(context);
        }
    }
}
