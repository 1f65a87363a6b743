package com.veltarel.martketquotation.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.middleware.modules.QuotesModelInfo;

import java.util.ArrayList;

import backend.BackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The custom quote list: a request the backend stand-in cannot answer is reported and leaves the list as it was. */
@RunWith(RobolectricTestRunner.class)
public class OptionalQuoteLogicTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private final ObservableList<Object> items = new ObservableArrayList<>();
    private OptionalQuoteLogic logic;
    private boolean failed;
    private boolean loaded;

    @Before
    public void setUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        items.add("header");
        logic = new OptionalQuoteLogic(activity, items);
        logic.setOnTalriRiaListener(new OptionalQuoteLogic.OnTalriRiaListener() {
            @Override
            public void onGetTalriRiaFail() {
                failed = true;
            }

            @Override
            public void onGetTalriRiaSuccess() {
                loaded = true;
            }
        });
    }

    private void await() throws InterruptedException {
        for (int i = 0; i < 300 && !failed && !(loaded && items.size() > 1); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFailedRequestIsReportedAndLeavesTheList() throws Exception {
        backend.stop();
        logic.requestQuotes(false, true);
        await();

        assertTrue(failed);
        assertEquals(1, items.size());
    }

    private static QuotesModelInfo answer(String id, String price) {
        QuoteModule quote = new QuoteModule();
        quote.id = id;
        quote.name = "WTI";
        quote.nowPrice = price;
        ArrayList<QuoteModule> quotes = new ArrayList<>();
        quotes.add(quote);
        return new QuotesModelInfo(quotes);
    }

    @Test
    public void aLaterAnswerUpdatesTheShownQuote() throws Exception {
        logic.setQuoteData(answer("14", "70.10"));
        await();
        logic.setQuoteData(answer("14", "71.30"));
        shadowOf(Looper.getMainLooper()).idle();

        Object row = items.get(1);
        QuoteModule shown = row instanceof QuoteContentItemViewModel
                ? ((QuoteContentItemViewModel) row).quoteModule : ((QuoteCustomGridItemViewModel) row).quoteModule;
        assertEquals("71.30", shown.nowPrice);
    }
}
