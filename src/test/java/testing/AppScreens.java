package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alnobex.daldario.LauncherAgreementActivity;
import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.tcp.TcpGloableData;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The app's screens as a user reaches them: the launcher, each screen it hands over to, the main
 * screen. As a rule ({@code @Rule public final AppScreens screens = new AppScreens();}) it pauses
 * after each test the screens left in front and forgets what the start keeps in statics.
 */
public class AppScreens implements TestRule {
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * What the loading screen waits for before it hands over (the start's config, which a device's
     * splash gives its seconds and the main screen's tabs read when built); null: nothing.
     */
    public java.util.function.BooleanSupplier loadingWaitsFor;

    @Override
    public Statement apply(Statement base, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                try {
                    base.evaluate();
                } finally {
                    pauseStarted();
                    forgetTheStart();
                }
            }
        };
    }

    /**
     * Forgets what the start keeps in statics that outlive a test (the agreement screen's and the
     * splash's preferences, the main screen's key receiver, the quote switch the start config sets,
     * the quote tab's type order), so a later start begins afresh.
     */
    public static void forgetTheStart() throws Exception {
        com.alnobex.daldario.cache.LauncherPreference.instance = null;
        Field splash = com.alnobex.daldario.launch.LauncherPreference.class.getDeclaredField("instance");
        splash.setAccessible(true);
        splash.set(null, null);
        // The main screen's key receiver, registered on an earlier test's application.
        Field keys = screen.ScreenEventHelper.class.getDeclaredField("receiver");
        keys.setAccessible(true);
        keys.set(null, null);
        TcpGloableData.tcpCloudSwitch = true;
        // The quote tab's type order, on an earlier test's preferences; a late types answer of an
        // earlier test's quote tab refills it on a network thread while the next tab reads it.
        com.veltarel.martketquotation.cache.CustomMarketsOrder.instance = null;
    }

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

    /** The page the main screen's mine tab shows, once it is one of the type (the shop page, the user's page). */
    public static <T extends Fragment> T mineTab(MainActivity main, Class<T> type) throws InterruptedException {
        main.findViewById(R.id.cl_tab_mine).performClick();
        ShadowLooper.idleMainLooper();
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("MineFragment");
        return Await.awaitValue(() -> {
            Fragment page = tab.getChildFragmentManager().findFragmentById(R.id.fl_mine_container);
            return type.isInstance(page) ? type.cast(page) : null;
        });
    }

    /** The screen the home tab's entry of the label opens, as a tap on the entry starts it from the main screen. */
    public Activity homeEntry(String label) throws Exception {
        MainActivity main = mainScreen();
        android.view.View home = main.getSupportFragmentManager().findFragmentByTag("MainActivity").getView();
        android.view.View entry = (android.view.View) Await.awaitValue(() -> ViewTree.findText(home, label)).getParent();
        shadowOf(main).clearNextStartedActivities();
        entry.performClick();
        return start(shadowOf(main).getNextStartedActivity());
    }

    /** The activity the screen started last, which must be one of the type, set up as the system starts it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(String.valueOf(intent), intent != null && type.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity of the intent and follows the screens it hands over to. */
    public Activity followFrom(Intent intent) throws ClassNotFoundException {
        return follow(start(intent));
    }

    /** A screen that finishes has handed over to the next one it started. */
    public Activity follow(Activity screen) throws ClassNotFoundException {
        for (int i = 0; i < 6; i++) {
            if (loadingWaitsFor != null && screen instanceof com.alnobex.daldario.LoadingActivity) {
                try {
                    Await.waitFor(loadingWaitsFor);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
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

    /** The user leaves the app and comes back: the screens in front pause and resume. */
    public void leaveAndComeBack() {
        for (ActivityController<?> controller : started) {
            if (controller.get() instanceof LifecycleOwner && ((LifecycleOwner) controller.get())
                    .getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause().resume();
            }
        }
    }

    /** Pauses the screens left in front, so their quote subscriptions end with the test. */
    public void pauseStarted() {
        for (ActivityController<?> controller : started) {
            if (controller.get() instanceof LifecycleOwner && ((LifecycleOwner) controller.get())
                    .getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
        }
    }

    /**
     * Pauses, stops and destroys the screens the test started, the last first, so their pages
     * leave the event bus and stop asking for quotes instead of answering later tests' events.
     */
    public void destroyStarted() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = started.get(i);
            if (!(controller.get() instanceof LifecycleOwner)) {
                continue;
            }
            Lifecycle.State state = ((LifecycleOwner) controller.get()).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                controller.pause();
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                controller.stop();
            }
            if (state.isAtLeast(Lifecycle.State.CREATED)) {
                controller.destroy();
            }
        }
        started.clear();
    }
}
