package com.alnobex.daldario.viewmodel;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.modules.PriceModule;
import com.alnobex.daldario.middleware.modules.QuoteModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class PriceViewModelTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private QuoteModule quote(double buy, double sell) {
        QuoteModule quote = new QuoteModule();
        quote.id = "CL";
        quote.buy = buy;
        quote.sell = sell;
        return quote;
    }

    @Test
    public void eachSideIsColouredByItsMoveAgainstItsOwnLastPrice() {
        SettingData.getInstance(context).setSettingRedup(true);
        PriceViewModel price = new PriceViewModel(context, null);
        HashMap<String, PriceModule> last = new HashMap<>();
        int red = context.getResources().getColor(R.color.main_color_red);
        int green = context.getResources().getColor(R.color.main_color_green);
        int gray = context.getResources().getColor(R.color.main_color_gray);

        price.updatePrice(quote(70.10, 70.00), last, true);
        assertEquals(gray, price.sellColor);
        assertEquals(View.GONE, price.buyArrowVisibility);
        assertEquals(70.00, price.sellPrice, 0);

        price.updatePrice(quote(70.10, 70.50), last, true);
        assertEquals(red, price.sellColor);
        assertEquals(View.VISIBLE, price.buyArrowVisibility);

        price.updatePrice(quote(70.10, 70.20), last, true);
        assertEquals(green, price.sellColor);

        // The buy side compares with the buy price stored on the first update, not with the sells.
        price.updatePrice(quote(70.10, 70.20), last, false);
        assertEquals(gray, price.buyColor);
        assertEquals(View.GONE, price.sellArrowVisibility);
        price.updatePrice(quote(69.90, 70.20), last, false);
        assertEquals(green, price.buyColor);
        assertEquals(69.90, price.buyPrice, 0);
    }

    @Test
    public void withRedUpOffARiseShowsGreen() {
        SettingData.getInstance(context).setSettingRedup(false);
        PriceViewModel price = new PriceViewModel(context, null);
        HashMap<String, PriceModule> last = new HashMap<>();

        price.updatePrice(quote(70.10, 70.00), last, true);
        price.updatePrice(quote(70.10, 70.50), last, true);

        assertEquals(context.getResources().getColor(R.color.main_color_green), price.sellColor);
        assertEquals(context.getString(R.string.icons_k_arrow_down), price.upArrow);
    }
}
