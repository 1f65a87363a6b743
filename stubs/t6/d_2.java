// Stand-in for FlutterBoost (not served), under the minified names the app's FlutterRouter calls: g() its instance,
// h(options) its open. No Dart router runs: opening a route starts the Flutter container (FlutterBoostActivity)
// with the route's url and arguments (its extras "url" and "url_param"), from the running application.
package t6;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.util.HashMap;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 g() {
        return INSTANCE;
    }

    public void h(u_2 options) {
        Application application = ActivityThread.currentApplication();
        application.startActivity(new Intent(application, FlutterBoostActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", options.pageName)
                .putExtra("url_param", new HashMap<>(options.arguments)));
    }
}
