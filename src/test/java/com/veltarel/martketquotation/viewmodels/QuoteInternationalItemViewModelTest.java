package com.veltarel.martketquotation.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;

import com.alnobex.daldario.middleware.modules.QuoteModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import res.Ids;

@RunWith(RobolectricTestRunner.class)
public class QuoteInternationalItemViewModelTest {

    private Activity activity;
    private QuoteInternationalItemViewModel viewModel;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        viewModel = new QuoteInternationalItemViewModel(activity);
    }

    private static QuoteModule quote(String id, String name) {
        QuoteModule module = new QuoteModule();
        module.id = id;
        module.name = name;
        return module;
    }

    @Test
    public void cardNamesDarkPoolAndContinuousContractsForDisplay() {
        viewModel.setModules(quote("172823", "x"), quote("1", "原油连续"), quote("2", "伦敦银"));

        assertEquals("国际暗油", viewModel.jalvoNix.name);
        assertEquals("上海原油期货", viewModel.goldModule.name);
        assertEquals("伦敦银", viewModel.silverModule.name);
    }

    @Test
    public void setModuleIgnoresNullAndIndexesOutsideTheThreeSlots() {
        QuoteModule gold = quote("164458", "g");
        viewModel.setModule(1, gold);
        viewModel.setModule(1, null);
        viewModel.setModule(3, quote("9", "other"));

        assertSame(gold, viewModel.goldModule);
        assertEquals("国际暗金", gold.name);
        assertNull(viewModel.jalvoNix);
        assertNull(viewModel.silverModule);
    }

    @Test
    public void tappedTileSelectsItsSlotAndAnUnknownTileSelectsNothing() {
        QuoteModule oil = quote("179198", "o");
        QuoteModule gold = quote("164458", "g");
        QuoteModule silver = quote("164456", "s");
        viewModel.setModules(oil, gold, silver);

        View tile = new View(activity);
        tile.setId(Ids.qg_dark_gold_quote);
        viewModel.clickCommand2.execute(tile);
        assertSame(gold, viewModel.quoteModule);

        tile.setId(Ids.qg_bco_quote);
        viewModel.clickCommand2.execute(tile);
        assertSame(silver, viewModel.quoteModule);

        tile.setId(View.generateViewId());
        viewModel.clickCommand2.execute(tile);
        assertNull(viewModel.quoteModule);
    }
}
