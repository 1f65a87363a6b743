/*
 * Implements the Flutter routing service registered with ARouter at "/flutter/FlutterIProvider".
 * Most methods pass straight through to FlutterNavigator or the FlutterManager singleton. Page
 * closing works on the native side by finishing the top FlutterBoostActivity, and user data is
 * pushed to Dart through NativeCallFlutterApi.
 */
package org.veltarel.flutter.arouter;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.util.HashMap;

import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;
import org.veltarel.flutterroute.IFlutterService;

import app.bridge.NativeCallFlutterApi;
import app.util.ActivityHolder;
import app.util.AppContext;
import kotlin.Unit;

import us.FlutterNavigator;
import ts.FlutterManager;

/**
 * 路由实现类
 */
@Route(path = "/flutter/FlutterIProvider")
public class FlutterIProviderImpl implements IFlutterService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void openUrl(Context context, String routeUri) {
        // The part before "?" is the route: "/page/a?x=1" opens "/page/a", and a URI without "?"
        // is used whole.
        String[] params = routeUri.split("\\?");
        HashMap<String, String> map = new HashMap<>();
        try {
            // If parsing throws, navigation still goes ahead with whatever pairs the map already
            // holds.
            PublicUtils.parseUrlParams(routeUri, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Copied into a map with Object values because openWithParams takes that type.
        HashMap<String, Object> fullParams = new HashMap<>(map);
        FlutterNavigator.openWithParams(context, params[0], fullParams);
    }

    /**
     * 设置方向
     *
     * @param orientation 方向
     */
    public void setOrientation(int orientation) {
        FlutterManager.getInstance().setOrientation(orientation);
    }

    /**
     * 根据参数打开对应路由
     *
     * @param routeUri 路由
     * @param params   参数
     */
    @Override
    public void openWithParams(Context context, String routeUri, HashMap<String, Object> params) {
        FlutterNavigator.openWithParams(context, routeUri, params);
    }

    /**
     * 清除缓存
     */
    public void clearCache() {
        FlutterManager.getInstance().clearCache();
    }

    @Override
    public void initFlutter() {
        FlutterManager.getInstance().initFlutter();
    }

    @Override
    public void openRoute(Context context, String uri) {
        FlutterNavigator.openRoute(context, uri);
    }

    /**
     * 关闭打开的flutter页面
     */
    @Override
    public void closeAll() {
        FlutterManager.getInstance().closeAllPages();
    }

    /** The Flutter page in front closes (its container finishes). */
    @Override
    public void closeCurrent() {
        // Only a FlutterBoostActivity on top is finished; if a native page is in front, nothing
        // happens.
        Activity top = ActivityHolder.getTopActivity();
        if (top instanceof FlutterBoostActivity) {
            top.finish();
        }
    }

    /** The Flutter pages' own stack and tabs are the Dart side's, which no message of this tree reaches. */
    @Override
    public void popToRoot() {
    }

    /**
     * Left empty for the same reason given above popToRoot.
     */
    @Override
    public void setTabIndex(int index) {
    }

    /** The user's data goes to the Flutter pages again, as on a login. */
    @Override
    public void invokeFlutterRefreshUserData() {
        LoginModule user = UserData.getInstance(AppContext.getContext()).getUser();
        // uid must parse as a long, or parseLong throws; the lambda returns Unit.INSTANCE because
        // the Kotlin callback type expects a Unit result.
        new NativeCallFlutterApi(FlutterManager.getInstance().getMessenger())
                .nativeLoginHandle(Long.parseLong(user.uid), UserData.getInstance(AppContext.getContext()).getUserJson(), () -> Unit.INSTANCE);
    }
}
