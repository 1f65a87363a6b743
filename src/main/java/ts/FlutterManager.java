package ts;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.bridge.CollectTradeDataApi;
import app.bridge.CollectTradeDataApiImpl;
import app.bridge.FlutterCallNativeApi;
import app.bridge.WechatShareBridge;
import app.util.ActivityHolder;
import app.util.AppContext;
import flutter2.AnalyticsChannel;
import flutter2.CacheChannel;
import flutter2.NetChannel;
import flutter2.UtilsChannelHandler;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;

/**
 * Flutter's set-up: the engine, whose messenger carries the Flutter pages' calls to the native side
 * (the channels and pigeon APIs registered on it) and the native side's messages to the pages, and
 * the containers the pages open in.
 */
public class FlutterManager {

    private static final FlutterManager instance = new FlutterManager();

    /** The Flutter containers open now. */
    private final Set<Activity> pages = Collections.newSetFromMap(new WeakHashMap<>());
    private FlutterEngine engine;

    public static FlutterManager getInstance() {
        return instance;
    }

    /** Starts the engine and registers the native side on its messenger. */
    public void initFlutter() {
        Application application = (Application) AppContext.getContext();
        application.unregisterActivityLifecycleCallbacks(containers);
        application.registerActivityLifecycleCallbacks(containers);
        engine = new FlutterEngine(application);
        BinaryMessenger messenger = engine.getDartExecutor();
        AnalyticsChannel.registerChannel(messenger);
        CacheChannel.registerChannel(messenger);
        NetChannel.registerChannel(messenger);
        UtilsChannelHandler.Companion.registerChannel(messenger);
        FlutterCallNativeApi.Companion.setUp(messenger, new WechatShareBridge());
        CollectTradeDataApi.Companion.setUp(messenger, new CollectTradeDataApiImpl());
    }

    /** The engine's messenger; Flutter is set up on the first need of it. */
    public BinaryMessenger getMessenger() {
        if (engine == null) {
            initFlutter();
        }
        return engine.getDartExecutor();
    }

    /** The Flutter page in front turns to the orientation (one of ActivityInfo's SCREEN_ORIENTATION_*). */
    public void setOrientation(int orientation) {
        Activity top = ActivityHolder.getTopActivity();
        if (top instanceof FlutterBoostActivity) {
            top.setRequestedOrientation(orientation);
        }
    }

    /** Drops the engine kept for the pages; the next need of it starts a new one. */
    public void clearCache() {
        if (engine != null) {
            engine.destroy();
        }
        engine = null;
    }

    public void closeAllPages() {
        for (Activity page : new ArrayList<>(pages)) {
            page.finish();
        }
    }

    private final Application.ActivityLifecycleCallbacks containers = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof FlutterBoostActivity) {
                pages.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            pages.remove(activity);
        }
    };
}
