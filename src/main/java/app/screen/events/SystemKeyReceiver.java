/*
 * Turns system broadcasts into ScreenEvent posts on the default EventBus and records state in
 * ScreenState. When system dialogs close because of the home or recent apps key, it marks the key
 * as pressed and posts code 1, and for the home key it also posts code 10. Screen off and screen
 * on set lockState to 1 or 0 and post codes 2 or 3.
 */
package app.screen.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import de.greenrobot.event.EventBus;

public class SystemKeyReceiver extends BroadcastReceiver {

    /**
     * 文档 reason 对应的key
     */
    public String reasonKey = "reason";
    /**
     * 文档 点击home键对应的value
     */

    public String homeKeyValue = "homekey";
    /**
     * 近期任务列表键对应的value
     */
    public String recentAppsValue = "recentapps";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts without an action are ignored, which also keeps null out of the string
        // switch.
        if (null == intent || TextUtils.isEmpty(intent.getAction())) {
            return;
        }

        String actionName = intent.getAction();

        switch (actionName) {

            //关闭系统对话框
            case Intent.ACTION_CLOSE_SYSTEM_DIALOGS:
                final String reason = intent.getStringExtra(reasonKey);
                // Dialogs closed for any other reason post nothing.
                if (TextUtils.equals(reason, homeKeyValue) || TextUtils.equals(reason, recentAppsValue)) {
                    ScreenState.setSystemKeyPressed(true);
                    //通知Home键或近期任务键被按下
                    EventBus.getDefault().post(new ScreenEvent(1));
                    //Home键监听
                    if (TextUtils.equals(reason, homeKeyValue)) {
                        EventBus.getDefault().post(new ScreenEvent(10));
                    }
                }
                break;

            // 手机锁屏
            case Intent.ACTION_SCREEN_OFF:
                ScreenState.lockState = 1;
                EventBus.getDefault().post(new ScreenEvent(2));
                break;
            // 手机亮屏
            case Intent.ACTION_SCREEN_ON:
                ScreenState.lockState = 0;
                EventBus.getDefault().post(new ScreenEvent(3));
                break;
            default:
                break;
        }
    }
}
