package flutter2;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import analytics.EventReporter;
import mo.k_2;
import mo.l_2;
import com.android.sdk.util.Logger;

public class AnalyticsChannel {

    public static void registerChannel(mo.d_2 messenger) {
        new l_2(messenger, "flutterCallNative").e(new l_2.c_2() {
            @Override
            public void a(@NonNull k_2 call, @NonNull l_2.d_2 result) {
                // Any other method name ends in result.c(); the two handled names never touch
                // result.
                if (call.a.equals("sendMobStat")) {
                    // The casts require event to be a String and attributes a Map, or a
                    // ClassCastException is thrown.
                    String event = (String) call.a("event");
                    Map map = (Map) call.a("attributes");
                    Logger.debug("TestFlutterAnalyticsHelper", "=11=" + event + "==" + map);
                    EventReporter.onEvent(event, map);
                } else if (call.a.equals("sendPageStat")) {
                    String pageName = (String) call.a("pageName");
                    // stayTime must arrive as a String, not a number. The page name becomes the
                    // event name, with stayTime as its only attribute.
                    String stayTime = (String) call.a("stayTime");
                    Map<String, String> map = new HashMap<>();
                    map.put("stayTime", stayTime);
                    Logger.debug("TestFlutterAnalyticsHelper", "=22=" + pageName + "==" + stayTime);
                    EventReporter.onEvent(pageName, map);
                } else result.c();
            }
        });
    }
}
