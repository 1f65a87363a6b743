package com.alnobex.daldario.widget;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quote detail's price header: the spread in points and the change direction of a quote. */
@RunWith(RobolectricTestRunner.class)
public class CurQuoteLayoutTest {

    @Test
    public void showsTheSpreadInPointsAndMarksAFall() {
        CurQuoteLayout layout = new CurQuoteLayout(RuntimeEnvironment.getApplication());
        QuoteDetailModule quote = new QuoteDetailModule();
        quote.id = "WTI";
        quote.name = "WTI";
        quote.buy = 71.25;
        quote.sell = 71.21;
        quote.digits = 2;
        quote.marginString = "-0.42";

        layout.setViewData(quote);

        // 0.04 apart at two digits is 0.4 points.
        assertEquals("0.4", ((TextView) layout.findViewById(AppResources.IdRes.tv_diff)).getText().toString());
        assertEquals(-1, quote.flag);
    }
}
