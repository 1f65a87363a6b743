package com.veltarel.martketquotation.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.component.refreshlayout.recyclerview.AdapterItem;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pushed quote replaces its row by id, but not within two seconds of a full list load. */
@RunWith(RobolectricTestRunner.class)
public class BaseQuoteListAdapterTest {

    private static QuoteModule quote(String id, String name, String tradeStatus) {
        QuoteModule q = new QuoteModule();
        q.id = id;
        q.name = name;
        q.tradeStatus = tradeStatus;
        return q;
    }

    private final BaseQuoteListAdapter adapter =
            new BaseQuoteListAdapter(RuntimeEnvironment.getApplication(), null) {
                @Override
                public AdapterItem createItem(Object type) {
                    return null;
                }
            };

    @Test
    public void pushRightAfterLoadIsIgnored() {
        QuoteModule first = quote("1", "brent", "open");
        adapter.setData(new ArrayList<>(Arrays.asList(first, quote("2", "wti", "open"))));

        adapter.updateItem(quote("1", "brent new", ""));

        assertSame(first, adapter.getData().get(0));
    }

    @Test
    public void laterPushReplacesRowByIdAndKeepsTradeStatus() {
        adapter.setData(new ArrayList<>(Arrays.asList(quote("1", "brent", "open"), quote("2", "wti", "closed"))));
        adapter.lastDataSetTime -= 2001;

        QuoteModule pushed = quote("2", "wti new", "");
        adapter.updateItem(pushed);

        assertSame(pushed, adapter.getData().get(1));
        assertEquals("closed", adapter.getData().get(1).tradeStatus);
        assertEquals("brent", adapter.getData().get(0).name);
    }
}
