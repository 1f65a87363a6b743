// Stand-in for Baidu mobile statistics' StatService (Baidu SDK, not served): reports nothing.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
    public static void setAppChannel(Context context, String channel, boolean saveChannelWithCode) {
    }

    public static void autoTrace(Context context, boolean autoTrace, boolean autoTrack) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }
}
