package com.alnobex.daldario.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.modules.TradeModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A closed position's list item: its menu dialog. */
@RunWith(RobolectricTestRunner.class)
public class ClosePositionViewModelTest {

    private static TradeModule trade(String symbol) {
        TradeModule trade = new TradeModule();
        trade.symbol = symbol;
        trade.directionType = "0";
        trade.volume = "1";
        trade.openPrice = "70.00";
        trade.closePrice = "71.00";
        return trade;
    }

    @Test
    public void theMenuOfAReboundItemIsTitledWithTheNewTrade() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ClosePositionViewModel item = new ClosePositionViewModel(activity, trade("WTI"), 1, null);
        item.menuCommand2.accept(null);
        item.menuDialog2.dismiss();

        item.bindItem(trade("BRENT"), 1, null);
        item.menuCommand2.accept(null);

        assertEquals("BRENT", ((TextView) item.menuDialog2.findViewById(R.id.dl_tv_title)).getText().toString());
    }
}
