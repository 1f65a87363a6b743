package com.veltarel.martketquotation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.veltarel.net.GRequest;

import app.urls.UrlConfig;
import app.util.AppContext;
import backend.BackendServer;

/** The industry quote page: it asks the backend for its type and lists the type's quotes with their prices. */
@RunWith(RobolectricTestRunner.class)
public class IndustryQuoteFragmentTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        AppContext.init(RuntimeEnvironment.getApplication());
        backend = new BackendServer().start();
        backend.installKeys();
        UrlConfig.refreshUrls(RuntimeEnvironment.getApplication(), false);
        GRequest.getInstance().init(RuntimeEnvironment.getApplication(), false);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void theTypesQuotesAreListedByName() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndustryQuoteFragment fragment = IndustryQuoteFragment.newInstance("1", "0", null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        for (int i = 0; i < 500 && fragment.industryAdapter.getData().size() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, fragment.industryAdapter.getData().size());
        fragment.quotesList.measure(0, 0);
        fragment.quotesList.layout(0, 0, 1000, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(fragment.quotesList, shown);
        // the first row: the name, the last price and the change against the previous close
        assertTrue(shown.toString(), shown.contains("国际原油"));
        assertTrue(shown.toString(), shown.contains("71.20"));
        assertTrue(shown.toString(), shown.contains("+0.49%"));
    }
}
