package org.veltarel.flutterroute;

import android.content.Context;

import java.util.HashMap;

import org.ellalix.arouter.BaseIProvider;

/**
 * Route entry points for Flutter pages, plus control of the page stack and tab index.
 */
public interface IFlutterService extends BaseIProvider {

    void openUrl(Context context, String route);

    void closeAll();

    void popToRoot();

    void closeCurrent();

    void openWithParams(Context context, String route, HashMap<String, Object> params);

    void openRoute(Context context, String route);

    void setTabIndex(int index);

    void initFlutter();

    /** Tells the Flutter pages that the user's data (e.g. the nickname) changed. */
    void invokeFlutterRefreshUserData();
}
