package com.veltarel.martketquotation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTree.texts;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.veltarel.martketquotation.model.QuotesTypeBottomItem;
import com.veltarel.martketquotation.widget.QuoteListTypePopView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendRule;

import testing.AppScreens;
import testing.Await;

/** The industry quote page: it asks the backend for its type and lists the type's quotes with their prices. */
@RunWith(RobolectricTestRunner.class)
public class IndustryQuoteFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private ActivityController<FragmentActivity> host;
    private final AppScreens screens = new AppScreens();

    @After
    public void tearDown() throws Exception {
        // Leaving the page drops its quote subscriptions.
        if (host != null) {
            host.pause().stop().destroy();
        }
        screens.destroyStarted();
        AppScreens.forgetTheStart();
    }

    private static List<String> names(IndustryQuoteFragment fragment) {
        List<String> names = new ArrayList<>();
        for (QuoteModule quote : fragment.industryAdapter.getData()) {
            names.add(quote.name);
        }
        return names;
    }

    private static void await(IndustryQuoteFragment fragment, List<String> order) throws InterruptedException {
        Await.await(() -> names(fragment).equals(order));
    }

    private IndustryQuoteFragment open(String typeId) throws InterruptedException {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        IndustryQuoteFragment fragment = IndustryQuoteFragment.newInstance(typeId, "0", null);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Await.await(() -> fragment.industryAdapter.getData().size() != 0);
        return fragment;
    }

    /** The texts of the list's rows, once one of them shows the text. */
    private static List<String> shown(IndustryQuoteFragment fragment, String text) throws InterruptedException {
        List<String> shown = new ArrayList<>();
        // the rows appear once the list has laid out its adapter's items
        for (int i = 0; i < 1500 && !shown.contains(text); i++) {
            fragment.quotesList.measure(0, 0);
            fragment.quotesList.layout(0, 0, 1000, 2000);
            Thread.sleep(i == 0 ? 0 : 10);
            shadowOf(Looper.getMainLooper()).idle();
            shown.clear();
            texts(fragment.quotesList, shown);
        }
        return shown;
    }

    @Test
    public void theQuoteTabShowsAnIndustryTypeOnTheIndustryPage() throws Exception {
        // A type the quote tab opens as an industry page (65), with its quotes.
        backend.quotes.addType("65", "板块");
        backend.quotes.addInstrument("65", "9001", "炼化板块", "1200.00", "1212.00");
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.cl_tab_quote).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        QuoteHomeFragment home = (QuoteHomeFragment) ((QuoteMainHomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag("QuotationFragment")).homeFragment;
        // The tabs follow the server's types once they come.
        assertTrue(Await.await(() -> home.tabItems.stream().anyMatch(item -> "板块".equals(item.title))));
        int tab = 0;
        while (!"板块".equals(home.tabItems.get(tab).title)) {
            tab++;
        }
        home.binding.pager.setCurrentItem(tab, false);
        IndustryQuoteFragment page = (IndustryQuoteFragment) home.pagerAdapter.getItem(tab);
        await(page, Arrays.asList("炼化板块"));
        assertEquals(Arrays.asList("炼化板块"), names(page));
    }

    @Test
    public void theTypesQuotesAreListedByName() throws Exception {
        IndustryQuoteFragment fragment = open("1");
        assertEquals(Arrays.asList("国际原油", "美原油连续", "布伦特原油连续"), names(fragment));
        List<String> shown = shown(fragment, "国际原油");
        // the first row: the name, the last price and the change against the previous close
        assertTrue(shown.toString(), shown.contains("国际原油"));
        assertTrue(shown.toString(), shown.contains("71.20"));
        assertTrue(shown.toString(), shown.contains("+0.49%"));
    }

    @Test
    public void tappingThePriceHeaderSortsDownThenUpThenBack() throws Exception {
        IndustryQuoteFragment fragment = open("1");
        List<String> down = Arrays.asList("布伦特原油连续", "国际原油", "美原油连续");
        List<String> up = Arrays.asList("美原油连续", "国际原油", "布伦特原油连续");
        List<String> server = Arrays.asList("国际原油", "美原油连续", "布伦特原油连续");

        fragment.priceSortLayout.performClick();
        await(fragment, down);
        assertEquals(down, names(fragment));
        fragment.priceSortLayout.performClick();
        await(fragment, up);
        assertEquals(up, names(fragment));
        fragment.priceSortLayout.performClick();
        await(fragment, server);
        assertEquals(server, names(fragment));
    }

    @Test
    public void aSectorPagesMoreIconOpensItsPicker() throws Exception {
        backend.quotes.addType("65", "板块");
        backend.quotes.addInstrument("65", "9001", "炼化板块", "1200.00", "1212.00");
        IndustryQuoteFragment page = open("65");
        page.moreIcon.performClick();

        android.widget.PopupWindow picker = page.typePopView.popupWindow;
        assertTrue(picker.isShowing());
        android.view.View content = picker.getContentView();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.contains("炼化板块"); i++) {
            content.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 2000);
            shadowOf(Looper.getMainLooper()).idle();
            shown = texts(content);
        }
        // The page's entries, the current one among them.
        assertTrue(shown.toString(), shown.contains("炼化板块"));
    }

    @Test
    public void thePickerListShrinksBackWhenFewerTypesFollowMany() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QuoteListTypePopView picker = new QuoteListTypePopView(activity);
        List<QuotesTypeBottomItem> many = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            QuotesTypeBottomItem item = new QuotesTypeBottomItem();
            item.index = i;
            item.name = "类型" + i;
            many.add(item);
        }
        picker.setData(many);
        assertEquals((int) picker.listMaxHeight, picker.recyclerView.getLayoutParams().height);
        // Three types fit: the list takes its own height again.
        picker.setData(new ArrayList<>(many.subList(0, 3)));
        assertEquals(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, picker.recyclerView.getLayoutParams().height);
    }

    @Test
    public void aStocksRowShowsItsMarketAndCode() throws Exception {
        backend.quotes.addType("7", "A股");
        backend.quotes.addInstrument("7", "9101", "中国石化", "6.00", "6.12");
        backend.quotes.listStock("9101", "16", "600028");
        List<String> shown = shown(open("7"), "600028");
        assertTrue(shown.toString(), shown.contains("600028"));
        // Shanghai's tag.
        assertTrue(shown.toString(), shown.contains("SH"));
    }
}
