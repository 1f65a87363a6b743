package com.veltarel.martketquotation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.activity.QuoteDetailActivity;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.veltarel.martketquotation.cache.InternationalCacheData;
import com.veltarel.martketquotation.databinding.FragmentInternationalQuotationBinding;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;
import testing.AppScreens;
import testing.Await;
import testing.ViewTree;

/** The home tab's international card: the server's quotes under the card's names, a tile opening its quote. */
@RunWith(RobolectricTestRunner.class)
public class InternationalQuotationCardFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    @Rule
    public final AppScreens screens = new AppScreens();

    @After
    public void forgetTheCache() {
        InternationalCacheData.instance = null;
    }

    @Test
    public void theCardShowsTheThreeQuotesAndATileOpensItsDetail() throws Exception {
        InternationalCacheData.instance = null;
        MainActivity main = screens.mainScreen();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("MainActivity");
        InternationalQuotationCardFragment card = (InternationalQuotationCardFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_international);
        FragmentInternationalQuotationBinding binding = card.getBinding();

        // 14, 108 and 684 from the server, 108 and 684 under the card's own names, 684 to the one place it is quoted in.
        Await.waitFor(() -> ViewTree.texts(binding.gridLeft).toString().contains("552.6"));
        List<String> shown = ViewTree.texts(card.getView());
        assertTrue(shown.toString(), shown.contains("71.20") && shown.contains("75.40") && shown.contains("552.6"));
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("布伦特原油")) && shown.stream().anyMatch(t -> t.contains("上海原油期货")));

        binding.gridLeft.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(QuoteDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("684", ((QuoteModule) opened.getParcelableExtra("module")).id);
    }

    @Test
    public void aNewSilverQuoteShowsInItsTile() throws Exception {
        InternationalCacheData.instance = null;
        MainActivity main = screens.mainScreen();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("MainActivity");
        InternationalQuotationCardFragment card = (InternationalQuotationCardFragment) home.getChildFragmentManager().findFragmentById(R.id.fl_international);
        FragmentInternationalQuotationBinding binding = card.getBinding();
        Await.waitFor(() -> ViewTree.texts(binding.gridLeft).toString().contains("552.6"));

        QuoteModule silver = new QuoteModule();
        silver.id = "684";
        silver.name = "上海原油期货";
        silver.nowPrice = "560.4";
        binding.mItemViewModel.setModule(2, silver);
        binding.executePendingBindings();

        List<String> shown = ViewTree.texts(binding.gridLeft);
        assertTrue(shown.toString(), shown.contains("560.40"));
    }
}
