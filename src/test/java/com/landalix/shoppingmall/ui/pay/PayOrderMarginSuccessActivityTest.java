package com.landalix.shoppingmall.ui.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.resources22.ViewIds;

import com.api.apishoppingmall.model.BankOrderMarginPaymentData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The deposit payment's result page: the amount paid, grouped and to two places, and its close button. */
@RunWith(RobolectricTestRunner.class)
public class PayOrderMarginSuccessActivityTest {

    @Test
    public void showsTheTotalPaidAndClosesOnItsButton() {
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();
        BankOrderMarginPaymentData paid = new BankOrderMarginPaymentData(null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, "12345.6", null);
        PayOrderMarginSuccessActivity.start(launcher, paid);
        Intent started = shadowOf(launcher).getNextStartedActivity();

        PayOrderMarginSuccessActivity page = Robolectric.buildActivity(PayOrderMarginSuccessActivity.class, started).setup().get();
        assertEquals("12,345.60", ((TextView) page.findViewById(ViewIds.ift_rmb_value)).getText().toString());

        page.findViewById(ViewIds.rbt_pay_success).performClick();
        assertTrue(page.isFinishing());
    }
}
