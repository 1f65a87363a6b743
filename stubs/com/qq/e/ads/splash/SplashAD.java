// Stand-in for Tencent GDT ads' SplashAD (not served): no ad server, so a fetch ends in "no ad".
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {
    /** The SDK's "no ad to show" code. */
    private static final int NO_AD = 5004;

    private final SplashADListener listener;

    public SplashAD(Activity activity, View skipContainer, String appId, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        if (listener != null) {
            listener.onNoAD(new AdError(NO_AD, "no ad"));
        }
    }

    public Map<String, String> getExt() {
        return null;
    }
}
