/*
 * Keeps a static list of WebViewActivity instances. closePrevious finishes the entry just before
 * the last one in the list.
 */
package app.webview;

import com.alnobex.daldario.activitys.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * WebView 跳转栈
 */

public class WebViewStack {

    public static List<WebViewActivity> activities = new ArrayList<>();

    public static void closePrevious() {
        int size = activities.size();
        // With fewer than two entries nothing is finished. For example, size 3 finishes index 1,
        // and this method does not remove that entry from the list.
        if (size > 1) {
            WebViewActivity activity = activities.get(size - 2);
            activity.finish();
        }
    }
}
