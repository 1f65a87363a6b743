package com.veltarel.martketquotation.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.util.AppContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xk.QuoteStyleManager;

/** The quote display style screen: the choice is saved at once and shown on the next visit. */
@RunWith(RobolectricTestRunner.class)
public class QuoteSelectShowStyleActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // What the app's start sets up before any screen opens.
        AppContext.init(app);
    }

    private QuoteSelectShowStyleActivity open() {
        return Robolectric.buildActivity(QuoteSelectShowStyleActivity.class).setup().get();
    }

    @Test
    public void choosingSpreadModeIsSavedAndKeptOnTheNextVisit() {
        QuoteSelectShowStyleActivity activity = open();
        assertEquals(QuoteStyleManager.STYLE_UP_DOWN, QuoteStyleManager.getInstance().getStyle());

        activity.llSpreadStyle.performClick();
        assertEquals(QuoteStyleManager.STYLE_SPREAD, QuoteStyleManager.getInstance().getStyle());

        open();
        assertEquals(QuoteStyleManager.STYLE_SPREAD, QuoteStyleManager.getInstance().getShowMode());
    }

    @Test
    public void anUnknownStoredStyleFallsBackToUpDownAndIsSaved() {
        QuoteStyleManager.getInstance().setStyle(5);
        open();
        assertEquals(QuoteStyleManager.STYLE_UP_DOWN, QuoteStyleManager.getInstance().getStyle());
    }
}
