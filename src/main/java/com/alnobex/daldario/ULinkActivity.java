/*
 * Routes a link described by two intent extras: the int "toWhich" and the string "anyPageAction".
 * After any install-link work in onCreate, handleLink jumps through PublicUtils.commonJump when
 * MainActivity is in the stack. Otherwise it stores the action in the static
 * PendingActionHolder.pendingAction and starts SplashActivity. The activity finishes in every
 * case.
 */
package com.alnobex.daldario;

import android.content.Intent;
import android.os.Bundle;

import app.util.ClipboardUtils;

import com.alnobex.daldario.cache.LauncherPreference;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;

import app.helper.PendingActionHolder;

import com.android.sdk.util.Logger;

import launch.cache.SplashCache;

import app.share3.InstallLinkHandler;

public class ULinkActivity extends AbstractActivity {
    /**
     * The only toWhich value acted on; a missing extra reads as -1 and matches nothing.
     */
    public static final int TO_ANY_PAGE = 5;

    public final void handleLink() {
        int whereToGo = getIntent().getIntExtra("toWhich", -1);
        String anyPage = getIntent().getStringExtra("anyPageAction");
        Logger.log("TestUmLink", "==" + whereToGo + "==" + anyPage);
        // Example: toWhich=5 with MainActivity present jumps with an empty Intent, while toWhich=3
        // does nothing but finish. Without MainActivity the splash screen starts for any value,
        // and only 5 sets the pending action.
        if (ClipboardUtils.isActivityInStack(ULinkActivity.this, MainActivity.class)) {
            if (whereToGo == TO_ANY_PAGE) {
                PublicUtils.commonJump(ULinkActivity.this, anyPage, new Intent());
            }
        } else {
            if (whereToGo == TO_ANY_PAGE) {
                PendingActionHolder.pendingAction = anyPage;
            }
            SplashActivity.stater(ULinkActivity.this);
        }
        // Reached on every path, so this activity never stays on screen.
        finish();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.log("TestUmLink", "==onCreate==");
        // Install-link attribution runs only after consent; on the first open the link is handled
        // as an install link and the first-open flag is cleared, and later opens only route it.
        if (LauncherPreference.getInstance(getApplicationContext()).isAgreed()) {
            if (SplashCache.Companion.getInstance().isFirstInstallOpen()) {
                InstallLinkHandler.handleInstallLink(this, getIntent());
                SplashCache.Companion.getInstance().markFirstInstallOpen();
            } else {
                InstallLinkHandler.routeLink(this, getIntent());
            }
        }
        // Runs even when consent is missing, skipping only the install-link steps above.
        handleLink();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.log("TestUmLink", "==onDestroy==");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.log("TestUmLink", "=SplashActivity==onNewIntent=");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("TestUmLink", "==onPause==");
    }


    @Override
    public void onStop() {
        super.onStop();
        Logger.log("TestUmLink", "==onStop==");
    }


    @Override
    public boolean needMobAgent() {
        // Same consent flag as onCreate, so this is true only after the user has agreed.
        return LauncherPreference.getInstance(getApplicationContext()).isAgreed();
    }
}
