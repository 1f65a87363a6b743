package com.alnobex.daldario.middleware.util;

import android.app.Activity;

import app.ids4.StatusBarUtils;

/**
 * Status bar for screens that ask for it (SwipeBackActivity.applyStatusBar).
 */
public class StatusBarUtil {

    public static void applyStatusBar(Activity activity) {
        StatusBarUtils.setupStatusBar(activity, false, false);
    }
}
