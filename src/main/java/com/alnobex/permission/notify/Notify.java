/*
 * Picks, once when the class loads, SDK-specific factories for notification permission and
 * listener requests, then builds either request on demand from the NotifyConfig given at
 * construction. Both factories are static and shared by every instance; only the options differ
 * per instance.
 */
package com.alnobex.permission.notify;

import android.os.Build;

import com.alnobex.permission.notify.listener.ListenerRequest;
import com.alnobex.permission.notify.option.NotifyOption;

import common.modules.permission.config.NotifyConfig;
import app.ids.ColorRes2;
import common.modules.permission.notify.OreoRequestFactory;

public class Notify implements NotifyOption {

    public static PermissionRequestFactory permissionFactory;
    static {
        // Devices at API 26 (Oreo) or newer get OreoRequestFactory; all older ones fall back to
        // ColorRes2.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissionFactory = new OreoRequestFactory();
        } else {
            permissionFactory = new ColorRes2();
        }
    }

    public static ListenerRequestFactory listenerFactory;
    static {
        // The threshold is API 18 (Jelly Bean MR2); below it the base listener factory is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            listenerFactory = new common.modules.permission.notify.listener.JellyBeanListenerFactory();
        } else {
            listenerFactory = new common.modules.permission.notify.listener.BaseListenerFactory();
        }
    }

    public NotifyConfig options;

    public Notify(NotifyConfig o) {
        this.options = o;
    }

    @Override
    public ListenerRequest listener() {
        // Delegates to the static factory chosen at class load, passing this instance's options.
        return listenerFactory.create(options);
    }

    @Override
    public PermissionRequest permission() {
        return permissionFactory.create(options);
    }


    public interface PermissionRequestFactory {
        PermissionRequest create(NotifyConfig options);
    }

    public interface ListenerRequestFactory {
        ListenerRequest create(NotifyConfig options);
    }
}
