/*
 * Sets up the UMConfigure common SDK with the caller's key for a phone device type. It also grants
 * the Tencent SDK's permission flag and registers WeChat, Sina Weibo and QQ platform settings. All
 * three platforms use the same file provider authority. preInitSdk passes the same key to
 * UMConfigure.preInit, and getUmidString reads the identifier the SDK reports.
 */
package app.share3;

import android.content.Context;

import com.tencent.tauth.Tencent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class ShareSdkInitializer {

    public static void initShareSdk(Context context, String key) {
        String rawKey = key;
        UMConfigure.init(context, "", rawKey, UMConfigure.DEVICE_TYPE_PHONE, "");
        Tencent.setIsPermissionGranted(true);

        String sec1 = "";
        String sec2 = "";
        PlatformConfig.setWeixin(sec1, sec2);
        PlatformConfig.setWXFileProvider("com.alnobex.daldario.fileprovider");

        String sec3 = "";
        String sec4 = "";
        // This callback address is passed to the Sina Weibo settings only.
        String callBack = "http://sns.whalecloud.com/";
        PlatformConfig.setSinaWeibo(sec3, sec4, callBack);
        PlatformConfig.setSinaFileProvider("com.alnobex.daldario.fileprovider");

        String sec5 = "";
        String sec6 = "";
        PlatformConfig.setQQZone(sec5, sec6);
        PlatformConfig.setQQFileProvider("com.alnobex.daldario.fileprovider");
    }

    public static String getUmidString(Context context) {
        // Returns whatever UMID string UMConfigure currently reports for this context.
        return UMConfigure.getUMIDString(context);
    }

    public static void preInitSdk(Context context, String key) {
        String rawKey = key;

        UMConfigure.preInit(context, "", rawKey);
    }

}
