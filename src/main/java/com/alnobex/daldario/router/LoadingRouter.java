/*
 * Bridges other modules to this app through ARouter, which registers the class under its route
 * path so callers can look it up by interface. Push launches go to SplashActivity. Loading
 * completion and quote-list requests become events on the default EventBus. The main screen is
 * reported by its full class name.
 */
package com.alnobex.daldario.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.SplashActivity;
import com.soldavo.loadingrouter.ILoadingProvider;

import launch.LoadingDoneEvent;

import app.quote.view.TabRefreshEvent;

import de.greenrobot.event.EventBus;

@Route(path = "/module_loading/ILoadingProvider")
public class LoadingRouter implements ILoadingProvider {
    @Override
    public void init(Context context) {

    }

    @Override
    public void startAppFromPush(Context context, String s, String s1) {
        SplashActivity.staterAppFromPush(context, s, s1);
    }

    @Override
    public void postLoadingDone() {
        EventBus.getDefault().post(new LoadingDoneEvent());
    }

    @Override
    public String getMainActivityName() {
        return MainActivity.class.getName();
    }

    @Override
    public void openQuoteList() {
        // The main screen answers by selecting its quote tab.
        EventBus.getDefault().post(new TabRefreshEvent());
    }
}
