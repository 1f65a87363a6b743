/*
 * Handles JPush broadcasts by action name. Registration, custom messages and received
 * notifications are only logged, while an opened notification is routed by its JSON extras in the
 * same way as PushClickOpenActivity: url and view targets go to a static commonJump method via
 * reflection, and content starts an alert activity directly. The whole body sits in one try block,
 * so any exception, including one from a null bundle or malformed JSON, is logged instead of
 * leaving the receiver.
 */
package com.alnobex.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.util.Logger;
import com.android.sdk.util.StaticMethodCall;
import com.android.sdk.util.ReflectUtil;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于接收JPush广播事件
 */
public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // formatExtras runs before the action check, so every broadcast, handled or not, has
            // its extras logged.
            Logger.debug("JPush===Receiver", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + formatExtras(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                //注册成功
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.debug("JPush===Receiver", "[MyReceiver] 接收Registration Id : " + regId);

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                //接收到推送下来的自定义消息
                Logger.debug("JPush===Receiver", "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                //接收到推送下来的通知
                Logger.debug("JPush===Receiver", "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.debug("JPush===Receiver", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.debug("JPush===Receiver", "[MyReceiver] 用户点击打开了通知");

                // Missing EXTRA means no routing, and nothing is shown to the user.
                String extras = bundle.getString("cn.jpush.android.EXTRA");
                if (extras != null) {
                    JSONObject extraJson = new JSONObject(extras);
                    // Unlike the click activity, a missing ty or a ty other than 5000 is ignored
                    // silently rather than shown as an update prompt. A non-integer ty throws into
                    // the outer catch, which only logs it.
                    if(!extraJson.isNull("ty") && extraJson.getInt("ty") == 5000) {
                        String action = extraJson.optString("action");
                        if (!TextUtils.isEmpty(action)) {
                            try {
                                String action_detail = "";
                                Intent intent2 = new Intent();
                                // url and view only set the target string for commonJump. content
                                // builds and starts the alert activity here and leaves
                                // action_detail empty, so no jump follows. Other action values do
                                // nothing.
                                if (TextUtils.equals("url", action)) {
                                    action_detail = extraJson.getString("action_url");
                                    intent2.putExtra("title", extraJson.getString("action_title"));
                                } else if (TextUtils.equals("view", action)) {
                                    action_detail = extraJson.getString("action_AND");
                                } else if (TextUtils.equals("content", action)) {
                                    intent2 = new Intent();
                                    intent2.setClassName(context, "com.alnobex.daldario.activitys.PushAlertActivity");
                                    intent2.putExtra("title", extraJson.getString("action_title"));
                                    intent2.putExtra("action", extraJson.optString("action_btn_ty"));
                                    if (TextUtils.equals("url", extraJson.optString("action_btn_ty"))) {
                                        intent2.putExtra("actionDetail", extraJson.optString("action_url"));
                                    } else {
                                        intent2.putExtra("actionDetail", extraJson.optString("action_AND"));
                                    }
                                    intent2.putExtra("btnText", extraJson.optString("action_btn"));
                                    // The alert body is the notification's ALERT text from the
                                    // broadcast, since this path reads no n_content field.
                                    intent2.putExtra("content", bundle.getString("cn.jpush.android.ALERT"));
                                    // NEW_TASK is needed because context here belongs to a
                                    // receiver, not an activity, and starting an activity from
                                    // outside an activity without this flag throws.
                                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    context.startActivity(intent2);
                                }
                                // commonJump is found by class and method name and must accept
                                // (Context, String, Intent); in the url case intent2 carries the
                                // title extra.
                                if (!TextUtils.isEmpty(action_detail)) {
                                    StaticMethodCall call = new StaticMethodCall();
                                    call.className = "com.alnobex.daldario.middleware.util.PublicUtils";
                                    call.methodName = "commonJump";
                                    call.parameterTypes = new Class[3];
                                    call.parameterTypes[0] = Context.class;
                                    call.parameterTypes[1] = String.class;
                                    call.parameterTypes[2] = Intent.class;
                                    call.arguments = new Object[3];
                                    call.arguments[0] = context;
                                    call.arguments[1] = action_detail;
                                    call.arguments[2] = intent2;
                                    ReflectUtil.invokeStaticMethod(call);
                                }
                            } catch (Exception e) {
                                ToastUtil.show(context.getApplicationContext(), "读取数据错误");
                            }
                        } else {
                            ToastUtil.show(context.getApplicationContext(), "读取数据错误");
                        }
                    }
                }
            } else {
                Logger.debug("JPush===Receiver", "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Logger.error("JPush===Receiver", "[MyReceiver] onReceive error: " + e);
        }
    }

    // 将所有的 intent extra 数据拼接成字符串
    private static String formatExtras(Bundle bundle) {
        // Joins every extra into one log string, one line per key. Known keys are read with their
        // own types, because a Bundle getter for the wrong type does not return the stored value.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA adds nothing to the output, only an info log.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.info("JPush===Receiver", "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // Each JSON field becomes its own line under the EXTRA key. For example,
                    // extras {"ty":5000} yield "key:cn.jpush.android.EXTRA, value: [ty - 5000]".
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // EXTRA that is not valid JSON is logged and left out, while the other keys
                    // are still formatted.
                    Logger.warn("JPush===Receiver", "Get message extra JSON error!");
                }

            } else {
                // Any other key is read as a string, so a value of another type logs as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }
}
