/*
 * Handles a VIEW intent whose URI carries a code: the last path segment is shortened with
 * ShopLinkJumper.truncateCode and then either opened at once through ShopLinkJumper.openShopLink,
 * when MainActivity is already in the task stack, or stored in the static
 * ShopLinkJumper.pendingShopLink while SplashActivity is started and this activity finishes.
 * Intents that are not VIEW, or that have no data, finish at once. The CallRequest returned by
 * openShopLink is kept in a field so that onDestroy can cancel it.
 */
package com.alnobex.daldario;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.util.ClipboardUtils;
import app.util.ToastUtils;

import com.alnobex.daldario.cache.LauncherPreference;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;

import app.helper.ShopLinkJumper;

import com.android.sdk.util.Logger;

import org.veltarel.net.CallRequest;

import launch.cache.SplashCache;

public class OilAppLinkActivity extends AbstractActivity {
    /**
     * Set only by getSmsPageByCode and stays null on the other paths, which is why onDestroy
     * checks for null.
     */
    public CallRequest<?> request;

    public final void handleIntent(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action)) {
            if (data != null) {
                String smsCode = data.getLastPathSegment();
                smsCode = ShopLinkJumper.truncateCode(smsCode);
                // With MainActivity running, the link opens from here and this activity stays
                // open; otherwise the code is parked in the static field before the splash screen
                // starts.
                if (ClipboardUtils.isActivityInStack(OilAppLinkActivity.this, MainActivity.class)) {
                    getSmsPageByCode(OilAppLinkActivity.this, smsCode);
                } else {
                    ShopLinkJumper.pendingShopLink = smsCode;
                    SplashActivity.stater(OilAppLinkActivity.this);
                    OilAppLinkActivity.this.finish();
                }
                Logger.log("OilAppLinkActivity", "=handleIntent===" + smsCode);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    public void getSmsPageByCode(final Activity activity, String code) {
        // TextUtils.isEmpty treats null and "" alike, so a URI without a usable code shows the
        // invalid-link toast and the activity finishes.
        if (!TextUtils.isEmpty(code)) {
            request = ShopLinkJumper.openShopLink(activity, code);
        } else {
            ToastUtils.showToast(activity.getApplicationContext(), "链接无效");
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("OilAppLinkActivity", "==onCreate==");
        // The first-install flag is cleared only after consent; no install-link handling happens
        // here.
        if (LauncherPreference.getInstance(getApplicationContext()).isAgreed()) {
            if (SplashCache.Companion.getInstance().isFirstInstallOpen()) {
                SplashCache.Companion.getInstance().markFirstInstallOpen();
            }
        }
        // The intent is handled whether or not the user has agreed.
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        // Cancels any shop-link request still in flight before the activity is torn down.
        if (request != null) {
            request.cancel();
        }
        super.onDestroy();
        Logger.log("OilAppLinkActivity", "==onDestroy==");
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Only logs; an intent delivered to a running instance is not passed to handleIntent.
        super.onNewIntent(intent);
        Logger.log("OilAppLinkActivity", "=SplashActivity==onNewIntent=");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("OilAppLinkActivity", "==onPause==");
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.log("OilAppLinkActivity", "==onStop==");
    }

    @Override
    public boolean needMobAgent() {
        // Same consent flag as onCreate, so this is true only after the user has agreed.
        return LauncherPreference.getInstance(getApplicationContext()).isAgreed();
    }
}
