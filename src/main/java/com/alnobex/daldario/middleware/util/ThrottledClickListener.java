/*
 * Forwards a click to onSafeClick, which subclasses override, only when more than 2000 ms of
 * wall-clock time have passed since the last forwarded click; faster clicks are dropped.
 */
package com.alnobex.daldario.middleware.util;

import android.view.View;

import java.util.Calendar;

public abstract class ThrottledClickListener implements View.OnClickListener {

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        if (currentTimeMillis - lastClickTime > 2000L) {
            lastClickTime = currentTimeMillis;
            onSafeClick(v);
        }
    }

    public void onSafeClick(View v) {
    }
}
