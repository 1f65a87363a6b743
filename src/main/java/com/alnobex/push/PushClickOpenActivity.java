/*
 * Opens when a push notification is clicked and reads the notification as JSON from the intent's
 * data URI. onCreate sets the layout and calls openPushContent. That method routes by the extras:
 * it either opens an alert screen directly or hands a target string and an intent to a static
 * commonJump method found by reflection. It then reports the click back to JPush, and once parsing
 * has started the finally block finishes the activity.
 */
package com.alnobex.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.android.sdk.util.ToastUtil;
import com.android.sdk.util.Logger;
import com.android.sdk.util.StaticMethodCall;
import com.android.sdk.util.ReflectUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用于接收JPush点击事件并自动启动应用程序
 */
public class PushClickOpenActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.activity_push_click_open);

        openPushContent();
    }

    private void openPushContent() {
        Logger.info("JPush--PushClickOpenActivity:  用户点击了通知！");

        // Without a data URI there is no payload, so nothing is parsed or reported.
        if (getIntent() == null || getIntent().getData() == null) {
            return;
        }

        String msgContent = getIntent().getData().toString();
        Logger.debug("msg content is:\t" + msgContent);
        if(TextUtils.isEmpty(msgContent)) {
            return;
        }

        try {
            JSONObject nitificationObj = new JSONObject(msgContent);

            String msgId = nitificationObj.optString("msg_id");
            // optInt gives 0 when rom_type is absent, which getRomTypeName treats as the default
            // label; the value also goes unchanged to reportNotificationOpened.
            byte romType = (byte) nitificationObj.optInt("rom_type");
            nitificationObj.optString("n_title");
            String nContent = nitificationObj.optString("n_content");
            String extras = nitificationObj.optString("n_extras");


            Logger.info("JPush---> [msgId:\t" + msgId  + "\n" +
                    "romType:\t" + getRomTypeName(romType) + "\n" +
                    "extra:\t" + extras
            );

            // Empty or missing n_extras skips routing entirely, but the click is still reported
            // below.
            if (!TextUtils.isEmpty(extras)) {
                JSONObject extraJson = new JSONObject(extras);
                // Only a ty that is present and equal to 5000 is routed; any other ty shows the
                // update-required toast. A non-integer ty makes getInt throw into the outer catch,
                // which skips the report.
                if(extraJson.isNull("ty") || extraJson.getInt("ty") != 5000) {
                    ToastUtil.show(PushClickOpenActivity.this.getApplicationContext(), "您的版本过低，请先更新示例行情软件");
                } else {
                    String action = extraJson.optString("action");
                    if(!TextUtils.isEmpty(action)) {
                        try {
                            String action_detail = "";
                            Intent intent = new Intent();
                            // url and view only pick a target string for commonJump, and url also
                            // adds a title extra. content starts the alert activity itself and
                            // leaves action_detail empty, so no reflective jump follows. Any other
                            // action value does nothing.
                            if(TextUtils.equals("url", action)) {
                                action_detail = extraJson.getString("action_url");
                                intent.putExtra("title", extraJson.getString("action_title"));
                            } else if(TextUtils.equals("view", action)) {
                                action_detail = extraJson.getString("action_AND");
                            } else if(TextUtils.equals("content", action)) {
                                intent = new Intent();
                                intent.setClassName(getApplicationContext(), "com.alnobex.daldario.activitys.PushAlertActivity");
                                intent.putExtra("title", extraJson.getString("action_title"));
                                intent.putExtra("action", extraJson.optString("action_btn_ty"));
                                // The alert's button target comes from action_url when
                                // action_btn_ty is url, and from action_AND for every other value,
                                // including an empty one.
                                if (TextUtils.equals("url", extraJson.optString("action_btn_ty"))) {
                                    intent.putExtra("actionDetail", extraJson.optString("action_url"));
                                } else {
                                    intent.putExtra("actionDetail", extraJson.optString("action_AND"));
                                }
                                intent.putExtra("btnText", extraJson.optString("action_btn"));
                                intent.putExtra("content", nContent);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                            }
                            // commonJump is looked up by class and method name with a (Context,
                            // String, Intent) signature; it receives the intent with any extras
                            // set above.
                            if(!TextUtils.isEmpty(action_detail)) {
                                StaticMethodCall call = new StaticMethodCall();
                                call.className = "com.alnobex.daldario.middleware.util.PublicUtils";
                                call.methodName = "commonJump";
                                call.parameterTypes = new Class[3];
                                call.parameterTypes[0] = Context.class;
                                call.parameterTypes[1] = String.class;
                                call.parameterTypes[2] = Intent.class;
                                call.arguments = new Object[3];
                                call.arguments[0] = PushClickOpenActivity.this.getApplicationContext();
                                call.arguments[1] = action_detail;
                                call.arguments[2] = intent;
                                ReflectUtil.invokeStaticMethod(call);
                            }
                        } catch (Exception e) {
                            ToastUtil.show(PushClickOpenActivity.this.getApplicationContext(), "读取数据错误");
                        }
                    } else {
                        ToastUtil.show(PushClickOpenActivity.this.getApplicationContext(), "读取数据错误");
                    }
                }
            }
            // Reached after routing or when there are no extras, so the click is reported even
            // when a toast was shown.
            JPushInterface.reportNotificationOpened(this,msgId,romType);

        } catch (JSONException e) {
            Logger.error("parse notification error!");
        } finally {
            this.finish();
        }
    }

    /**
     * Maps the rom_type code to a label used only in the log line; 0 and any unlisted code fall
     * back to the default label.
     */
    private String getRomTypeName(byte romType) {
        String romTypeName;
        switch (romType) {
            case 1:
                romTypeName = "xiaomi";
                break;
            case 2:
                romTypeName = "huawei";
                break;
            case 3:
                romTypeName = "meizu";
                break;
            case 8:
                romTypeName = "fcm";
                break;
            case 0:
            default:
                romTypeName = "jpush";
                break;
        }

        return romTypeName;
    }
}
