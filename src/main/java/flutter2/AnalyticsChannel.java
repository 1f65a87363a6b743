/*
 * Registers a handler on the flutterCallNative channel that forwards Dart-side analytics calls to
 * EventReporter.onEvent. sendMobStat passes the event name and attribute map through as given.
 * sendPageStat reports the page name as the event, with a one-entry map holding stayTime.
 */
package flutter2;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import analytics.EventReporter;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import com.android.sdk.util.Logger;

public class AnalyticsChannel {

    public static void registerChannel(BinaryMessenger messenger) {
        new MethodChannel(messenger, "flutterCallNative").setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
                // Any other method name ends in result.notImplemented(); the two handled names answer
                // with result.success(null).
                if (call.method.equals("sendMobStat")) {
                    String event = (String) call.argument("event");
                    // The raw Map keeps whatever key and value types the standard codec produced
                    // from the Dart values.
                    Map map = (Map) call.argument("attributes");
                    Logger.debug("TestFlutterAnalyticsHelper", "=11=" + event + "==" + map);
                    EventReporter.onEvent(event, map);
                    result.success(null);
                } else if (call.method.equals("sendPageStat")) {
                    String pageName = (String) call.argument("pageName");
                    // stayTime must arrive as a Dart string; a number would fail this cast with
                    // ClassCastException.
                    String stayTime = (String) call.argument("stayTime");
                    Map<String, String> map = new HashMap<>();
                    map.put("stayTime", stayTime);
                    Logger.debug("TestFlutterAnalyticsHelper", "=22=" + pageName + "==" + stayTime);
                    EventReporter.onEvent(pageName, map);
                    result.success(null);
                } else result.notImplemented();
            }
        });
    }
}
