package app.helper;

import android.content.Context;
import android.text.TextUtils;

import app.push2.PushTags;
import app.util.ToastUtils;

import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.push.PushUtils;

import org.veltarel.account.UserData;

import com.android.sdk.util.Logger;

/**
 * 推送设置
 */
public class PushSettingsHelper {

    /**
     * Keeps the stored flag as it is and brings the push tag in line with it: the tag is added
     * when the flag is on and removed when it is off.
     */
    public static void togglePushNotification(Context context) {
        SettingData settingData = SettingData.getInstance(context);
        if (settingData.isNotifiActivity()) {
            settingData.setNotifiActivity(true);
            PushTags.addTag(context, "notification_oil");
        } else {
            settingData.setNotifiActivity(false);
            PushTags.removeTag(context, "notification_oil");
        }
    }

    /**
     * The alias is the user uid and is set only when it is non-empty; the version tag is always
     * added.
     */
    public static void bindPushAlias(Context context) {
        if (context == null) {
            return;
        }
        UserData userData = UserData.getInstance(context);
        String alias = userData.getUser().uid;
        Logger.debugArgs("JPush:", "设置别名：alias:", alias);
        if (!TextUtils.isEmpty(alias)) {
            PushUtils.setAlias(context, alias);
        }
        PushTags.addTag(context.getApplicationContext(), ToastUtils.getVersionName(context));
    }
}
