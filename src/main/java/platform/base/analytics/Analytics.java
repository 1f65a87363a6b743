package platform.base.analytics;

import android.app.Application;

import com.alibaba.sdk.android.man.MANServiceProvider;

/**
 * The app's usage statistics (Aliyun mobile analytics), set up once per channel.
 */
public class Analytics {

    public static String channel = "";
    public static String appKey = "";

    public static void init(Application application, String channel, String appKey) {
        Analytics.channel = channel;
        Analytics.appKey = appKey;
        MANServiceProvider.getService().getMANAnalytics();
    }
}
