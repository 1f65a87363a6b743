// Stand-in for FlutterBoost (not served): instance() and open(options). No Dart router runs: opening a route starts
// the Flutter container (FlutterBoostActivity) with the route's url and arguments (its extras "url" and "url_param"),
// from the running application.
package com.idlefish.flutterboost;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.util.HashMap;

public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void open(FlutterBoostRouteOptions options) {
        Application application = ActivityThread.currentApplication();
        application.startActivity(new Intent(application, FlutterBoostActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", options.pageName)
                .putExtra("url_param", new HashMap<>(options.arguments)));
    }
}
