package org.veltarel.quotetop.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import app.urls.WebPageUrls;
import backend.BackendRule;
import config.Constants;
import testing.AppScreens;
import testing.Await;
import testing.ViewTree;

/** The market tab's spot quick entries as a signed-in user taps them. */
@RunWith(RobolectricTestRunner.class)
public class QuickEntrySpotMarketFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private final AppScreens screens = new AppScreens();

    @After
    public void pauseScreens() {
        screens.pauseStarted();
    }

    @Test
    public void thePriceMapEntryOpensThePriceMapPage() throws Exception {
        backend.signIn("13800000001", "secret1");
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.cl_tab_mall).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Fragment mall = main.getSupportFragmentManager().findFragmentByTag("ShoppingMallFragment");
        View entries = mall.getChildFragmentManager().findFragmentById(R.id.fl_quick_top).getView();
        entries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        entries.layout(0, 0, 1080, 1000);

        View entry = ViewTree.findText(entries, "比价地图");
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        entry.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("比价地图", page.getStringExtra("title"));
        assertEquals(WebPageUrls.getTransferPage(main), page.getStringExtra("url"));
        assertTrue(page.getComponent().getClassName().endsWith("WebViewActivity"));
    }

    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSpotListingEntryShowsWholeOnTheTabAndATapWhereItShowsOpensItsPage() throws Exception {
        backend.signIn("13800000001", "secret1");
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.cl_tab_mall).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View mall = main.getSupportFragmentManager().findFragmentByTag("ShoppingMallFragment").getView();
        View entry = ViewTree.findText(mall, "现货挂牌");
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }
        ImageView icon = ViewTree.find(entry, ImageView.class);
        Await.awaitValue(icon::getDrawable);
        // The user scrolls the page up to the quick entries.
        ((NestedScrollView) mall.findViewById(R.id.nsl_scroll_view)).scrollTo(0, mall.findViewById(R.id.fl_quick_top).getTop());

        ViewTree.tapShown(entry);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Constants.getSpotUrl(main) + "?title=现货挂牌&kefu=1", page.getStringExtra("url"));
        assertTrue(page.getComponent().getClassName().endsWith("WebViewActivity"));
    }

    /**
     * A new user skips the tab's guide: the page opens at the refinery dynamics card, and a finger's
     * drag down brings back its top, where 比价地图 shows whole and a tap opens its page.
     */
    @Test
    @Config(qualifiers = "w360dp-h700dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void afterTheGuidesSkipThePriceMapEntryShowsAndATapOpensItsPage() throws Exception {
        backend.signIn("13800000001", "secret1");
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.cl_tab_mall).performClick();
        // The guide's skip takes taps two seconds after the tab shows.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        View mall = main.getSupportFragmentManager().findFragmentByTag("ShoppingMallFragment").getView();
        ViewTree.tapShown(mall.findViewById(R.id.tv_skip_guid));
        // The page draws its frames as on a device (a scroll runs on them).
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
            ViewTree.draw(main.getWindow().getDecorView());
        }
        long t = SystemClock.uptimeMillis();
        mall.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 180, 150, 0));
        for (int y = 175; y <= 550; y += 25) {
            mall.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 180, y, 0));
        }
        mall.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 180, 550, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View entry = ViewTree.findText(mall, "比价地图");
        while (!entry.hasOnClickListeners()) {
            entry = (View) entry.getParent();
        }

        ViewTree.tapShown(entry);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals("比价地图", page.getStringExtra("title"));
        assertTrue(page.getComponent().getClassName().endsWith("WebViewActivity"));
    }
}
