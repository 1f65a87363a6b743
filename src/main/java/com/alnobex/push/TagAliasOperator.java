package com.alnobex.push;

import android.content.Context;
import android.util.SparseArray;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.android.sdk.util.Logger;

/**
 * Sends alias and tag operations to JPush, each under its own sequence number, and takes their
 * results back.
 */
public class TagAliasOperator {

    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    public static int sequence = 1;

    private static final TagAliasOperator INSTANCE = new TagAliasOperator();

    private final SparseArray<TagAliasRequest> pending = new SparseArray<>();

    public static TagAliasOperator getInstance() {
        return INSTANCE;
    }

    public static class TagAliasRequest {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }

    public void handleAction(Context context, int sequence, TagAliasRequest request) {
        if (request == null) {
            return;
        }
        pending.put(sequence, request);
        if (request.isAliasAction) {
            if (request.action == ACTION_SET) {
                JPushInterface.setAlias(context, sequence, request.alias);
            } else if (request.action == ACTION_DELETE) {
                JPushInterface.deleteAlias(context, sequence);
            }
        } else if (request.action == ACTION_SET) {
            JPushInterface.setTags(context, sequence, request.tags);
        }
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
        onResult("tag", message);
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
        onResult("check tag", message);
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
        onResult("alias", message);
    }

    private void onResult(String kind, JPushMessage message) {
        pending.remove(message.getSequence());
        Logger.info("JPush:\t" + kind + " result " + message.getErrorCode() + " for sequence " + message.getSequence());
    }
}
