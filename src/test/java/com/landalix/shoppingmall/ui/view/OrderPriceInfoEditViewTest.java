package com.landalix.shoppingmall.ui.view;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.api.apishoppingmall.model.ServiceChargeData;
import com.api.apishoppingmall.model.ShopCommodityDetailData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order form's price block: the goods total follows the count being ordered. */
@RunWith(RobolectricTestRunner.class)
public class OrderPriceInfoEditViewTest {

    @Test
    public void theServiceChargeArrivingKeepsTheTotalOfTheRaisedCount() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        OrderPriceInfoEditView view = new OrderPriceInfoEditView(activity);
        view.setCommodityDetail(new Gson().fromJson(
                "{\"price\":7800,\"inventory\":500,\"minBuyQuantity\":10}", ShopCommodityDetailData.class));
        view.increaseBuyCount();

        view.setServiceCharge(new ServiceChargeData());

        assertEquals("85800.00", view.getBinding().tvGoodsAmount.getText().toString());
    }
}
