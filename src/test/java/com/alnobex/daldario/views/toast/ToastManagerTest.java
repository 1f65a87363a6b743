package com.alnobex.daldario.views.toast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Constructor;
import java.time.Duration;

/** The toast queue: one toast on screen at a time, the next one after it, the one on screen left alone. */
@RunWith(RobolectricTestRunner.class)
public class ToastManagerTest {

    private static ToastMessage toast(Activity activity, String text) {
        Animation in = new AlphaAnimation(0f, 1f);
        in.setDuration(400);
        Animation out = new AlphaAnimation(1f, 0f);
        out.setDuration(400);
        return new ToastMessage(new TextView(activity), text, activity, null, Configuration.DEFAULT, in, out);
    }

    @Test
    public void theSecondQueuedToastShowsWhenTheFirstTimesOut() throws Exception {
        // A manager of its own: the shared one may still hold toasts of earlier screens.
        Constructor<ToastManager> create = ToastManager.class.getDeclaredConstructor();
        create.setAccessible(true);
        ToastManager manager = create.newInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastMessage first = toast(activity, "one");
        ToastMessage second = toast(activity, "two");

        manager.add(first);
        manager.add(second);
        // The first is on screen for 3.4 s after its layout, the second follows 0.4 s later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertNull(first.getView().getParent());
        assertNotNull(second.getView().getParent());
    }

    @Test
    public void queueingASecondToastDoesNotStartTheShowingOneAgain() throws Exception {
        Constructor<ToastManager> create = ToastManager.class.getDeclaredConstructor();
        create.setAccessible(true);
        ToastManager manager = create.newInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] inAnimationStarts = {0};
        Animation in = new AlphaAnimation(0f, 1f) {
            @Override
            public void setStartTime(long startTimeMillis) {
                // View.startAnimation sets this start time each time the animation is started.
                if (startTimeMillis == START_ON_FIRST_FRAME) {
                    inAnimationStarts[0]++;
                }
                super.setStartTime(startTimeMillis);
            }
        };
        in.setDuration(400);
        Animation out = new AlphaAnimation(1f, 0f);
        out.setDuration(400);
        ToastMessage first = new ToastMessage(new TextView(activity), "one", activity, null, Configuration.DEFAULT, in, out);

        manager.add(first);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        manager.add(toast(activity, "two"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, inAnimationStarts[0]);
        assertNotNull(first.getView().getParent());
    }

    @Test
    public void aHeadToastWithoutActivityIsDroppedAndTheNextOneShows() throws Exception {
        Constructor<ToastManager> create = ToastManager.class.getDeclaredConstructor();
        create.setAccessible(true);
        ToastManager manager = create.newInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ToastMessage gone = new ToastMessage(new TextView(activity), "gone", null, null, Configuration.DEFAULT,
                new AlphaAnimation(0f, 1f), new AlphaAnimation(1f, 0f));
        ToastMessage next = toast(activity, "next");

        manager.add(toast(activity, "first"));
        manager.add(gone);
        manager.add(next);
        // The first one times out and leaves the toast without activity at the head.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        manager.add(toast(activity, "last"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNotNull(next.getView().getParent());
    }
}
