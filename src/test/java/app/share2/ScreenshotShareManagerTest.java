package app.share2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.R;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendRule;
import screenshot.ScreenshotCapturer;
import testing.AppScreens;
import testing.ViewTree;

/** A screenshot taken on a screen of the app pops the share sheet with its share targets. */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotShareManagerTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    @Rule
    public final AppScreens screens = new AppScreens();

    @Test
    public void aScreenshotOnTheMainScreenOffersWeChatAndMoments() throws Exception {
        // what the start runs for a user who agreed on an earlier start (BaseApplicationInit)
        new ScreenshotShareManager().registerCallbacks(RuntimeEnvironment.getApplication());
        screens.mainScreen();
        // what the media store's observer reports when a screenshot appears
        ScreenshotCapturer.getInstance().onScreenshot();
        ShadowLooper.idleMainLooper();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        RecyclerView targets = sheet.getContentView().findViewById(R.id.recycle_share);
        assertEquals(Arrays.asList("微信"), ViewTree.texts(ViewTree.row(targets, 0)));
        assertEquals(Arrays.asList("朋友圈"), ViewTree.texts(ViewTree.row(targets, 1)));
    }

    @Test
    public void aSecondScreenshotWhileTheSheetShowsOpensNoSecondSheet() throws Exception {
        new ScreenshotShareManager().registerCallbacks(RuntimeEnvironment.getApplication());
        screens.mainScreen();
        ScreenshotCapturer.getInstance().onScreenshot();
        ShadowLooper.idleMainLooper();
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();

        ScreenshotCapturer.getInstance().onScreenshot();
        ShadowLooper.idleMainLooper();
        assertSame(sheet, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertTrue(sheet.isShowing());
    }
}
