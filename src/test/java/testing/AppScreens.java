package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnobex.daldario.LauncherAgreementActivity;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The app's screens as a user reaches them: the launcher, each screen it hands over to, the main screen. */
public class AppScreens {
    private final List<ActivityController<?>> started = new ArrayList<>();

    /** The manifest's launcher activity. */
    public static Intent launcher(Application app) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher activity in the manifest", intent);
        return intent;
    }

    /** The main screen, reached from the start as a user does (agreeing first if asked). */
    public MainActivity mainScreen() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity screen = followFrom(launcher(app));
        if (screen instanceof LauncherAgreementActivity) {
            screen.findViewById(R.id.tv_agree).performClick();
            screen = follow(screen);
        }
        assertEquals(MainActivity.class, screen.getClass());
        return (MainActivity) screen;
    }

    /** Starts the activity of the intent and follows the screens it hands over to. */
    public Activity followFrom(Intent intent) throws ClassNotFoundException {
        return follow(start(intent));
    }

    /** A screen that finishes has handed over to the next one it started. */
    public Activity follow(Activity screen) throws ClassNotFoundException {
        for (int i = 0; i < 6; i++) {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            if (!screen.isFinishing()) {
                break;
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            screen = start(next);
        }
        return screen;
    }

    public Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Pauses the screens left in front, so their quote subscriptions end with the test. */
    public void pauseStarted() {
        for (ActivityController<?> controller : started) {
            if (controller.get() instanceof LifecycleOwner && ((LifecycleOwner) controller.get())
                    .getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
        }
        started.clear();
    }
}
