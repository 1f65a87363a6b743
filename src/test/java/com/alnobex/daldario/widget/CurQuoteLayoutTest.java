package com.alnobex.daldario.widget;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.QuoteDetailModule;
import com.alnobex.daldario.middleware.view.MultiPriceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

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

    private static String shown(MultiPriceView view) {
        return ReflectionHelpers.getField(view, "text");
    }

    @Test
    public void eachSideShowsItsOwnPriceAndShowingBySellWaitsForASellPrice() {
        SettingData.getInstance(RuntimeEnvironment.getApplication()).setSettingShowBySell(true);
        CurQuoteLayout layout = new CurQuoteLayout(RuntimeEnvironment.getApplication());
        QuoteDetailModule quote = new QuoteDetailModule();
        quote.id = "WTI";
        quote.buy = 71.25;
        quote.sell = 71.21;
        quote.digits = 2;
        quote.marginString = "0.10";

        layout.setViewData(quote);

        assertEquals("71.21", shown(layout.sellPriceView));
        assertEquals("71.25", shown(layout.buyPriceView));
        assertEquals("71.21", shown(layout.nowPriceView));

        // No sell price yet: the price shown by sell is not known.
        CurQuoteLayout waiting = new CurQuoteLayout(RuntimeEnvironment.getApplication());
        quote.sell = 0;
        waiting.setViewData(quote);
        assertEquals("--", shown(waiting.nowPriceView));
    }
}
