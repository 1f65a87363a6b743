package testing;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import static org.robolectric.Shadows.shadowOf;

/** The tests' waits for work on other threads (the backend's answers) while the main looper runs. */
public final class Await {

    private Await() {
    }

    /** Runs the main looper's due tasks until done or 15 seconds have passed, then once more; whether it is done. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Runs the main looper, its clock 100 ms further each time, until done or 15 seconds have passed. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /** The live data's value once it has one, running the main looper's due tasks for up to 15 seconds; null when none came. */
    public static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 1500 && data.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    /** The supplied value once it is there, running the main looper's due tasks for up to 15 seconds; fails when none came. */
    public static <T> T awaitValue(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 1500 && value.get() == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        T result = value.get();
        if (result == null) {
            throw new AssertionError("not reached");
        }
        return result;
    }
}
