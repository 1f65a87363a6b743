package app.cache;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClosingRedPointCacheTest {

    @Test
    public void flagSurvivesANewInstanceAndEmptyFlagsAreIgnored() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("0", new ClosingRedPointCache(context, "closing_red_point").getClosingFlag());
        new ClosingRedPointCache(context, "closing_red_point").setClosingFlag("20261214");
        new ClosingRedPointCache(context, "closing_red_point").setClosingFlag("");
        assertEquals("20261214", new ClosingRedPointCache(context, "closing_red_point").getClosingFlag());
    }
}
