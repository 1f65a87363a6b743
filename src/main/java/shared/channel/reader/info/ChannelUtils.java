package shared.channel.reader.info;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelUtils {

    /**
     * The channel the package was built for (manifest meta-data UMENG_CHANNEL), or null when the
     * package names none.
     */
    public static ChannelInfo getChannelInfo(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
            return channel == null ? null : new ChannelInfo(String.valueOf(channel));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
