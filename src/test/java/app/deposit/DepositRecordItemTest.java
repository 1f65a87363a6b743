package app.deposit;

import static org.junit.Assert.assertEquals;

import com.api.apishoppingmall.model.ShopDepositRecord;

import org.junit.Test;

public class DepositRecordItemTest {

    private static String amountText(double amount) {
        return new DepositRecordItem(new ShopDepositRecord(amount, 1, "", "", "", 1, 1)).getAmountText();
    }

    @Test
    public void amountIsSignedWithTwoDecimalsAndGrouping() {
        assertEquals("+1,234.50", amountText(1234.5));
        assertEquals("-0.01", amountText(-0.005));
        assertEquals("0.00", amountText(0));
        assertEquals("+0.13", amountText(0.125));
    }
}
