package com.alnobex.daldario.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.SettingQuotesWindowActivity;
import com.alnobex.daldario.floatwindow.QuoteFloatWindowService;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendRule;
import testing.AppScreens;
import testing.Services;
import testing.ViewTree;

/** The price window page, reached from the main screen's settings: its position and kind rows. */
@RunWith(RobolectricTestRunner.class)
public class SettingQuotesWindowFragmentTest {
    @Rule
    public final AppScreens screens = new AppScreens();

    @Rule
    public final BackendRule backend = BackendRule.create();

    /** Settings -> quote settings -> price window, as the user taps through. */
    private Activity priceWindow() throws Exception {
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.icon_setting).performClick();
        Activity settings = next(main);
        settings.findViewById(R.id.pf_quotes_setting).performClick();
        Activity quoteSettings = next(settings);
        // The user taps the row where it shows.
        ViewTree.tapShown(quoteSettings.findViewById(R.id.pf_show_price));
        Activity window = next(quoteSettings);
        assertEquals(SettingQuotesWindowActivity.class, window.getClass());
        return window;
    }

    private Activity next(Activity from) throws Exception {
        AppConfig.lastJumpTime = 0;
        Activity screen = screens.start(shadowOf(from).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Taps the form row showing the text. */
    private static void tapRow(Activity screen, String text) {
        View view = ViewTree.findText(screen.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!(view instanceof PublicForm)) {
            view = (View) view.getParent();
        }
        AppConfig.lastJumpTime = 0;
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The picker the page opened for a result; its result goes back to the page when it closes. */
    private Activity picker(Activity window) throws Exception {
        Intent asked = shadowOf(window).peekNextStartedActivityForResult().intent;
        Activity picker = screens.start(asked);
        ShadowLooper.idleMainLooper();
        return picker;
    }

    private static void close(Activity window, Activity picker) {
        Intent asked = shadowOf(window).getNextStartedActivityForResult().intent;
        shadowOf(window).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void thePositionRowOpensThePickerAndThenShowsThePickedPosition() throws Exception {
        SettingData.getInstance(RuntimeEnvironment.getApplication()).setBottom(false);
        Activity window = priceWindow();

        tapRow(window, "居中");
        Activity picker = picker(window);
        tapRow(picker, "底部");
        close(window, picker);

        assertNotNull(ViewTree.findText(window.getWindow().getDecorView(), "底部"));
    }

    @Test
    public void theKindRowsPickerMarksATappedKindKeepsAtMostTwoAndThePageShowsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<QuoteModule> quotes = new ArrayList<>(CustomQuotesData.getInstance(app).getQuoteMap().values());
        SettingData settings = SettingData.getInstance(app);
        settings.setFloatWindowQuoteId(quotes.get(0).id);
        settings.setFloatWindowQuoteName(quotes.get(0).name);
        Activity window = priceWindow();

        tapRow(window, quotes.get(0).name);
        Activity picker = picker(window);
        RecyclerView list = ViewTree.find(picker.getWindow().getDecorView(), RecyclerView.class);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ImageView second = ViewTree.find(list.getChildAt(1), ImageView.class);
        ImageView third = ViewTree.find(list.getChildAt(2), ImageView.class);
        assertEquals(R.drawable.tr_landing_on, icon(ViewTree.find(list.getChildAt(0), ImageView.class)));
        assertEquals(R.drawable.tr_landing_no_select, icon(second));

        // A tapped kind takes the checked mark; a third one is refused while two are chosen.
        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.drawable.tr_landing_on, icon(second));
        list.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("最多选择2项", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.tr_landing_no_select, icon(third));

        close(window, picker);
        String both = quotes.get(0).name + "、" + quotes.get(1).name;
        assertNotNull(ViewTree.findText(window.getWindow().getDecorView(), both));
        assertEquals(quotes.get(0).id + "," + quotes.get(1).id, settings.getFloatWindowQuoteId());
    }

    @Test
    public void turningTheWindowOnWithoutTheOverlayPermissionAndDecliningTurnsTheSwitchBackOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingData.getInstance(app).setShowPriceWindow(false);
        ShadowSettings.setCanDrawOverlays(false);
        Activity window = priceWindow();
        ToggleButton toggle = ViewTree.find(window.getWindow().getDecorView(), ToggleButton.class);

        toggle.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ViewTree.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "下次吧"));
        ShadowLooper.idleMainLooper();

        assertFalse(toggle.isChecked());
        assertFalse(SettingData.getInstance(app).isShowPriceWindow());
    }

    /** The page's switches in the order they show: the window's, then the stable mode's. */
    private static List<ToggleButton> toggles(View view, List<ToggleButton> out) {
        if (view instanceof ToggleButton) {
            out.add((ToggleButton) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                toggles(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    @Test
    public void turningTheWindowOnOffersTheStableModeWhoseAcceptanceTurnsItsSwitchOnAndStartsTheWindow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SettingData settings = SettingData.getInstance(app);
        settings.setShowPriceWindow(false);
        settings.setFloatWindowShowNotification(false);
        ShadowSettings.setCanDrawOverlays(true);
        Activity window = priceWindow();
        List<ToggleButton> toggles = toggles(window.getWindow().getDecorView(), new ArrayList<>());

        toggles.get(0).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(ViewTree.findText(dialog, "是否要启用悬浮窗稳定增强功能，可以增强悬浮窗报价稳定性"));
        assertTrue(ViewTree.click(dialog, "启用"));
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertTrue(settings.isShowPriceWindow());
        assertTrue(settings.isFloatWindowShowNotification());
        assertTrue(toggles.get(1).isChecked());
        assertTrue(Services.started(app, QuoteFloatWindowService.class));
        settings.setShowPriceWindow(false);
    }
}
