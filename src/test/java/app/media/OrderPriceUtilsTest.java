package app.media;

import static org.junit.Assert.assertEquals;

import com.api.apishoppingmall.model.OrderDetailData;
import com.google.gson.Gson;

import org.junit.Test;

/** An order's total: goods, the buyer's service charge less its discount, freight and other fees, in decimal arithmetic. */
public class OrderPriceUtilsTest {
    private static OrderDetailData order(String json) {
        return new Gson().fromJson(json, OrderDetailData.class);
    }

    @Test
    public void theTotalAddsFreightAndFeesAndTakesOffTheDiscount() {
        OrderDetailData o = order("{\"price\":7800,\"buyQuantity\":20,\"buyerServiceCharge\":2,"
                + "\"buyerServiceChargeDiscount\":0.5,\"deliveryPrice\":\"300.5\",\"otherFees\":\"-10.1\"}");

        assertEquals(156300.4, OrderPriceUtils.INSTANCE.calcTotalPrice(o), 0.0);
    }
}
