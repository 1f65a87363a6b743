package org.veltarel.flutter.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnobex.daldario.middleware.util.PublicUtils;

import java.util.HashMap;

import org.veltarel.flutterroute.IFlutterService;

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
        String[] params = routeUri.split("\\?");
        HashMap<String, Object> map = PublicUtils.j(routeUri);
        HashMap<String, Object> fullParams = new HashMap<>(map);
        FlutterNavigator.openWithParams(context, params[0], fullParams);
    }

    /**
     * 设置方向
     *
     * @param orientation 方向
     */
    @Override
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
    public void openUrlWithParams(Context context, String routeUri, HashMap<String, Object> params) {
        FlutterNavigator.openWithParams(context, routeUri, params);
    }

    /**
     * 清除缓存
     */
    @Override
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
    public void closeAllPages() {
        FlutterManager.getInstance().closeAllPages();
    }
}
