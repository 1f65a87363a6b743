package com.landalix.refinery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.AppContext;
import config.Constants;

/** The refinery price share page: it shows the share page of the day it is opened for (today without one); copying puts that page's address on the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class RefineryPriceShareActivityTest {

    @Before
    public void setUp() {
        AppContext.init(RuntimeEnvironment.getApplication());
    }

    private static RefineryPriceShareActivity open(Intent intent) {
        RefineryPriceShareActivity page = Robolectric.buildActivity(RefineryPriceShareActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return page;
    }

    @Test
    public void showsTheSharePageOfTheDayAndCopiesItsAddress() {
        Activity list = Robolectric.setupActivity(FragmentActivity.class);
        RefineryPriceShareActivity.start(list, "2026-12-14");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(RefineryPriceShareActivity.class.getName(), next.getComponent().getClassName());
        RefineryPriceShareActivity page = open(next);

        String url = shadowOf(page.getBinding().webView).getLastLoadedUrl();
        assertEquals(Constants.getPriceShareHtml(page) + "2026-12-14", url);

        page.getBinding().ivPyq.performClick();
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(page.getBinding().webView.getUrl(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void withoutADayItShowsTodaysSharePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefineryPriceShareActivity.class);
        RefineryPriceShareActivity page = open(intent);

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        String url = shadowOf(page.getBinding().webView).getLastLoadedUrl();
        assertTrue(url, url.endsWith(today));
    }
}
