package app.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The countdown the agreement and code dialogs show: each second one less, down to 0, and stop ends it. */
@RunWith(RobolectricTestRunner.class)
public class ShortTimerUtilTest {

    @Test
    public void countsDownOncePerSecondToZero() {
        List<Integer> ticks = new ArrayList<>();
        new ShortTimerUtil(ticks::add).start(3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Arrays.asList(3, 2, 1, 0), ticks);
    }

    @Test
    public void stopEndsTheCountdown() {
        List<Integer> ticks = new ArrayList<>();
        ShortTimerUtil timer = new ShortTimerUtil(ticks::add);
        timer.start(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        timer.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Arrays.asList(5, 4), ticks);
    }
}
