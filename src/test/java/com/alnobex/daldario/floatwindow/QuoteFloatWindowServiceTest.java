package com.alnobex.daldario.floatwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTree.find;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.alnobex.daldario.R;
import com.alnobex.daldario.SettingQuotesWindowActivity;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.view.MultiPriceView;

import backend.BackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import skin.support.SkinCompatManager;

/** The price float window: switched on in its settings page, the service shows the user's quote from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QuoteFloatWindowServiceTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SkinCompatManager.init(app);
    }

    @Test
    public void switchingTheWindowOnStartsTheServiceWhichShowsTheQuoteFromTheBackend() throws Exception {
        SettingData settings = SettingData.getInstance(app);
        settings.setShowPriceWindow(false);
        settings.setFloatWindowShowNotification(true);
        ShadowSettings.setCanDrawOverlays(true);
        backend.quotes.setPrice("14", "72.00");

        SettingQuotesWindowActivity activity = Robolectric.buildActivity(SettingQuotesWindowActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ToggleButton floatSwitch = find(activity.findViewById(R.id.fl_parent), ToggleButton.class);
        floatSwitch.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(settings.isShowPriceWindow());
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(QuoteFloatWindowService.class.getName(), started.getComponent().getClassName());

        ServiceController<QuoteFloatWindowService> controller =
                Robolectric.buildService(QuoteFloatWindowService.class, started).create().startCommand(0, 1);
        QuoteFloatWindowService service = controller.get();
        MultiPriceView price = null;
        for (int i = 0; i < 300; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            SafeViewFlipper flipper = ReflectionHelpers.getField(service.windowHelper, "flipper");
            price = flipper == null || flipper.getChildCount() == 0 ? null : find(flipper.getChildAt(0), MultiPriceView.class);
            if (price != null && "72.00".equals(ReflectionHelpers.getField(price, "text"))) {
                break;
            }
        }

        // The small window pages the quote the settings name (14), with the backend's price.
        assertNotNull(price);
        View page = (View) price.getParent();
        assertEquals("国际原油", ((TextView) page.findViewById(R.id.tv_exchange_name)).getText().toString());
        assertEquals("72.00", ReflectionHelpers.getField(price, "text"));
        controller.destroy();
    }

    @Test
    public void theWindowsAlarmStartsTheServiceWhenTheWindowIsOnAndNothingWhenOff() {
        ShadowSettings.setCanDrawOverlays(true);
        SettingData.getInstance(app).setShowPriceWindow(false);
        app.sendBroadcast(new Intent("org.alnobex.daldario.alarm_float"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        SettingData.getInstance(app).setShowPriceWindow(true);
        app.sendBroadcast(new Intent("org.alnobex.daldario.alarm_float"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(QuoteFloatWindowService.class.getName(), started.getComponent().getClassName());
    }
}
