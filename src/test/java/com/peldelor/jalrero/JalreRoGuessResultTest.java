package com.peldelor.jalrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.alnobex.daldario.LauncherAgreementActivity;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

import app.urls.UrlConfig;
import backend.BackendServer;
import backend.BackendStore;

/** Back on the refinery home, a signed-in user who guessed sees the settled round's result once. */
@RunWith(RobolectricTestRunner.class)
public class JalreRoGuessResultTest {
    private final List<ActivityController<?>> started = new ArrayList<>();
    private BackendServer backend;

    @After
    public void tearDown() {
        for (ActivityController<?> controller : started) {
            if (controller.get() instanceof androidx.lifecycle.LifecycleOwner && ((androidx.lifecycle.LifecycleOwner) controller.get())
                    .getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                controller.pause();
            }
        }
        UserData.getInstance(RuntimeEnvironment.getApplication()).clearUserData();
        backend.stop();
    }

    @Test
    public void theSettledGuessShowsItsResultOnceWhenTheHomeComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend = new BackendServer().start();
        backend.installKeys();
        UrlConfig.refreshUrls(app, false);
        BackendStore.User user = backend.store.login("13800000001", "secret1");
        LoginModule login = new LoginModule();
        login.uid = user.uid;
        login.accessToken = user.accessToken;
        login.nick = user.nick;
        UserData.getInstance(app).saveUser(login);
        UserData.getInstance(app).setUserToken(user.accessToken).commit();
        backend.guess.guess(user, 1);
        backend.guess.settle("2026-12-14", 1);

        ActivityController<?> main = mainScreen();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();

        main.pause().resume();
        AlertDialog result = null;
        for (int i = 0; i < 300 && (result == null || result == before); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            result = ShadowAlertDialog.getLatestAlertDialog();
        }
        assertTrue(result != before && result.isShowing());
        assertEquals("您预测看涨，实际上涨，预测正确", ((TextView) result.findViewById(R.id.dl_tv_content)).getText().toString());

        result.findViewById(R.id.dl_btn_bottom_cancel).performClick();
        assertFalse(result.isShowing());

        // The same result (same date) does not come back on the next return.
        main.pause().resume();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == result);
    }

    /** The main screen as a user reaches it: the launcher, the agreement agreed to, then the screens it hands on to. */
    private ActivityController<?> mainScreen() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<?> screen = follow(start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        if (screen.get() instanceof LauncherAgreementActivity) {
            ((Activity) screen.get()).findViewById(R.id.tv_agree).performClick();
            screen = follow(screen);
        }
        assertTrue(screen.get() instanceof MainActivity);
        return screen;
    }

    private ActivityController<?> follow(ActivityController<?> screen) throws ClassNotFoundException {
        for (int i = 0; i < 6; i++) {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            Activity current = (Activity) screen.get();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (!current.isFinishing() || next == null || next.getComponent() == null) {
                break;
            }
            screen = start(next);
        }
        return screen;
    }

    private ActivityController<?> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller;
    }
}
