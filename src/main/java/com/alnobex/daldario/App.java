package com.alnobex.daldario;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import app.util.ActivityHolder;

/**
 * The application the manifest names: hands its lifecycle to BaseApplicationLink, as Tinker's
 * application shell does for its ApplicationLike.
 */
public class App extends Application {

    private BaseApplicationLink link;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        link = new BaseApplicationLink(this, 0, false, SystemClock.elapsedRealtime(), System.currentTimeMillis(), null);
        link.onBaseContextAttached(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ActivityHolder.init(this);
        link.onCreate();
    }
}
