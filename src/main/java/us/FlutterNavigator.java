package us;

import android.content.Context;

import java.util.HashMap;

import app.router.FlutterRouter;
import ts.FlutterManager;

/**
 * Opens a Flutter page by its route, through FlutterBoost (FlutterRouter). The page talks to the
 * native side through the engine's messenger, so its first open sets Flutter up.
 */
public class FlutterNavigator {

    public static void openWithParams(Context context, String route, HashMap<String, Object> params) {
        FlutterManager.getInstance().getMessenger();
        FlutterRouter.openPageWithParams(context, route, params);
    }

    public static void openRoute(Context context, String route) {
        openWithParams(context, route, new HashMap<>());
    }
}
