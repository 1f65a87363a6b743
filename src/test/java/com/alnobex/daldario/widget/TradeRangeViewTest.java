package com.alnobex.daldario.widget;

import static org.junit.Assert.assertEquals;

import com.alnobex.daldario.middleware.AppResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The amount stepper: the minus button steps the amount down by one unit. */
@RunWith(RobolectricTestRunner.class)
public class TradeRangeViewTest {

    @Test
    public void minusStopsAtTheMinimum() {
        TradeRangeView view = new TradeRangeView(RuntimeEnvironment.getApplication());
        view.setMinValue(1);
        view.setDigits(1);
        view.setInputText("1.5");

        view.findViewById(AppResources.IdRes.m_trade_tv_reduce).performClick();

        assertEquals("1.0", view.getInputText());
    }
}
