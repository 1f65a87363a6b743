/*
 * Handles push SDK broadcasts according to their action. Registration and plain notification
 * arrivals are only logged. A custom message or a tapped notification of type 3000 hands a string
 * to the reminder provider found through ARouter. A tapped notification of type 5000 or 5001
 * either opens PushAlertActivity or passes a target string to a static jump helper called by
 * reflection. onReceive logs the extras through printBundle, then parses the JSON string under the
 * extra key to choose a branch. The two reminder paths differ only in the isClick flag: false for
 * a received message, true for an opened notification.
 */
package com.alnobex.daldario.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.veltarel.toolsremindrouter.RemindIProvider;

import java.util.Iterator;

import com.android.sdk.util.Logger;
import com.android.sdk.util.ToastUtil;

import com.android.sdk.util.ReflectUtil;
import com.android.sdk.util.StaticMethodCall;

import org.json.JSONException;
import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {

    /**
     * Every branch and the JSON parsing run inside one catch-all, so a missing extra, malformed
     * JSON or a missing "ty" drops the broadcast after logging the error.
     */
    private static final String TAG = "JPush===Receiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // printBundle runs before any action check, so every broadcast, even an unhandled one,
            // has all its extras logged first.
            Logger.debug(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // The registration id is only logged; nothing here stores it.
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.debug(TAG, "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.debug(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                String messageExtras = bundle.getString("cn.jpush.android.EXTRA");
                String messageId = bundle.getString("cn.jpush.android.MSG_ID");
                Logger.info(TAG, "收到透传消息",messageExtras);
                Logger.info(TAG,"msgId:"+messageId);
                // getInt throws JSONException when "ty" is absent or not a number, which ends the
                // broadcast in the outer catch.
                JSONObject pushExtraJson = new JSONObject(messageExtras);
                int ty = pushExtraJson.getInt("ty");
                // Only ty 3000 is acted on; any other value falls through the switch with nothing
                // but the two log lines above.
                switch (ty){
                    case 3000://透传的报价提醒
                        Logger.info(TAG,"收到透传的报价提醒消息");
                        // On this path the whole message body, not a field of the extras, is
                        // passed in the productCode slot, with isClick false.
                        String content = bundle.getString("cn.jpush.android.MESSAGE");
                        startRemindFromPushAndIsClick(context,content,false);
                        break;
                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.debug(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.debug(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.debug(TAG, "[MyReceiver] 用户点击打开了通知");
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                // Without an extras JSON string there is nothing to route, so the tap is ignored
                // silently, unlike the toast shown for an empty action below.
                if (extras == null) {
                    return;
                }

                JSONObject jsonExtra = new JSONObject(extras);
                // isNull guards the getInt calls, so a missing or JSON-null "ty" skips both routes
                // instead of throwing.
                if (!jsonExtra.isNull("ty") && (jsonExtra.getInt("ty") == 5000
                        || jsonExtra.getInt("ty") == 5001)) {
                    // mIntent only carries extras to the jump helper; it gets a title only on the
                    // "url" action.
                    Intent mIntent = new Intent();
                    String action = jsonExtra.optString("action");
                    if (TextUtils.isEmpty(action)) {
                        ToastUtil.showToast(context.getApplicationContext(), "读取数据错误");
                        return;
                    }
                    try {
                        // actionUrl stays empty for "content" and for any unrecognised action, so
                        // those never reach the reflective jump.
                        String actionUrl = "";
                        if (TextUtils.equals("url", action)) {
                            actionUrl = jsonExtra.getString("action_url");
                            mIntent.putExtra("title", jsonExtra.getString("action_title"));
                        } else if (TextUtils.equals("view", action)) {
                            actionUrl = jsonExtra.getString("action_AND");
                        } else if (TextUtils.equals("content", action)) {
                            // The "content" action shows the alert screen instead of jumping. The
                            // button target comes from action_url when action_btn_ty is "url" and
                            // from action_AND otherwise, and the body text comes from the
                            // notification's alert extra.
                            Intent alertIntent = new Intent();
                            alertIntent.setClassName(context,"com.alnobex.daldario.activitys.PushAlertActivity");
                            alertIntent.putExtra("title",jsonExtra.getString("action_title"));
                            alertIntent.putExtra("action",jsonExtra.optString("action_btn_ty"));
                            if (TextUtils.equals("url",jsonExtra.optString("action_btn_ty"))) {
                                alertIntent.putExtra("actionDetail", jsonExtra.optString("action_url"));
                            } else {
                                alertIntent.putExtra("actionDetail", jsonExtra.optString("action_AND"));
                            }
                            alertIntent.putExtra("btnText", jsonExtra.optString("action_btn"));
                            alertIntent.putExtra("content",bundle.getString("cn.jpush.android.ALERT"));
                            // A receiver's Context is not an Activity, so NEW_TASK is required for
                            // startActivity; CLEAR_TOP removes any activities above an existing
                            // instance in that task.
                            alertIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            alertIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            context.startActivity(alertIntent);
                        }
                        if (!TextUtils.isEmpty(actionUrl)) {
                            // The helper is reached by class and method name, so parameterTypes
                            // must match its declared signature (Context, String, Intent) exactly
                            // or the lookup fails.
                            StaticMethodCall call = new StaticMethodCall();
                            call.className = "com.alnobex.daldario.middleware.util.PublicUtils";
                            call.methodName = "commonJump";
                            call.parameterTypes = new Class[]{Context.class, String.class, Intent.class};
                            call.arguments = new Object[]{context, actionUrl, mIntent};
                            ReflectUtil.invokeStaticMethod(call);
                        }
                    } catch (Exception e) {
                        ToastUtil.showToast(context.getApplicationContext(), "读取数据错误");
                    }
                } else if (!jsonExtra.isNull("ty") && jsonExtra.getInt("ty") == 3000) {
                    // getString throws if "c" is missing, which lands in the outer catch;
                    // otherwise the code string goes to the reminder provider with isClick true.
                    String productCode = jsonExtra.getString("c");
                    startRemindFromPushAndIsClick(context,productCode,true);
                }


            } else {
                Logger.debug(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Logger.error(TAG, "[MyReceiver] onReceive error: " + e);
        }

    }

    // 打印所有的 intent extra 数据
    public static String printBundle(Bundle bundle) {
        // Builds one line per extra. getInt and getBoolean are used for the two keys stored with
        // those types, because Bundle.getString returns null for a value of another type.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extras string is logged and skipped, so it adds no line.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.info(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // The extras JSON is flattened to one line per top-level key, each prefixed
                    // with the extras key; a parse error is logged and only that key's lines are
                    // lost.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.error(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    public final void startRemindFromPushAndIsClick(Context context, String productCode, boolean isClick) throws JSONException {
        // ARouter looks the provider up by interface; when the lookup returns null the reminder is
        // skipped without any log.
        RemindIProvider iProvider = ARouter.getInstance().navigation(RemindIProvider.class);
        if (iProvider != null){
            iProvider.startRemindFromPushAndIsClick(context,productCode,isClick);
        }
    }
}
