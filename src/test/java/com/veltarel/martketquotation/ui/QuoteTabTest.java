package com.veltarel.martketquotation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.activity.QuoteDetailActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.corechart.indicator.CandleEntry;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.veltarel.martketquotation.cache.InternationalCacheData;
import com.veltarel.martketquotation.viewmodels.QuoteBaseItemViewModel;
import com.veltarel.martketquotation.viewmodels.QuoteContentItemViewModel;
import com.veltarel.martketquotation.viewmodels.QuoteContentViewModel;
import com.veltarel.martketquotation.viewmodels.QuoteCustomHeaderItemViewModel;
import com.veltarel.martketquotation.viewmodels.QuoteCustomListEditItemViewModel;
import com.veltarel.martketquotation.widget.CategoryFlowLayout;
import com.veltarel.search.GKDQuoteSearchActivity;
import com.veltarel.search.ui.actiontab.SearchQuotationFragment;
import margin.MarginHelper;
import xk.QuoteStyleManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;
import backend.BackendStore;
import de.greenrobot.event.EventBus;
import testing.AppScreens;
import testing.Await;
import testing.ViewTree;

/** The quote tab as a signed-in user uses it from the main screen: the own quotes kept on the server, the editor's sort, the header's comparison chart. */
@RunWith(RobolectricTestRunner.class)
public class QuoteTabTest {
    @Rule
    public final BackendRule backend = BackendRule.create();
    private final AppScreens screens = new AppScreens();
    private final LinkedHashMap<String, QuoteModule> ownQuotes = new LinkedHashMap<>();
    private BackendStore.User user;

    @Before
    public void signIn() throws Exception {
        AppScreens.forgetTheStart();
        // The top quotes cache keeps an earlier test's preferences, where the home tab's
        // international card (14, 108, 684) wrote over the header's slots: the header starts afresh.
        InternationalCacheData.instance = null;
        ownQuotes.putAll(quotes().getQuoteMap());
        user = backend.signIn("13800000001", "secret1");
    }

    @After
    public void restore() {
        try {
            // Its pages, only paused, would still take the next tests' refresh events and ask for their quotes.
            screens.destroyStarted();
        } finally {
            // The own quotes are one instance for the whole run.
            quotes().getQuoteMap().clear();
            quotes().getQuoteMap().putAll(ownQuotes);
        }
    }

    private static CustomQuotesData quotes() {
        return CustomQuotesData.getInstance(RuntimeEnvironment.getApplication());
    }

    private QuoteCustomFragment ownQuotesPage() throws Exception {
        MainActivity main = screens.mainScreen();
        main.findViewById(R.id.cl_tab_quote).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        QuoteHomeFragment home = (QuoteHomeFragment) ((QuoteMainHomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag("QuotationFragment")).homeFragment;
        Await.waitFor(() -> home.pagerAdapter != null);
        return (QuoteCustomFragment) home.pagerAdapter.getItem(0);
    }

    private static List<String> names(QuoteCustomFragment page) {
        List<String> names = new ArrayList<>();
        for (Object item : page.viewModel.quoteItems) {
            if (item instanceof QuoteBaseItemViewModel && !(item instanceof QuoteCustomHeaderItemViewModel)) {
                names.add(((QuoteBaseItemViewModel) item).quoteModule.name);
            }
        }
        return names;
    }

    @Test
    public void theOwnQuotesAreTheListTheServerKeepsForTheUser() throws Exception {
        backend.quoteTab.optional.put(user.uid, "[{\"id\":\"55\",\"name\":\"恒生指数\"},{\"id\":\"14\",\"name\":\"国际原油\"}]");
        QuoteCustomFragment page = ownQuotesPage();
        List<String> expected = Arrays.asList("恒生指数", "国际原油");
        Await.waitFor(() -> names(page).equals(expected));
        assertEquals(expected, names(page));
    }

    /** The editor, opened by the row after the own quotes, its grid laid out on a phone's width. */
    private QuoteCustomEditFragment openEditor(QuoteCustomFragment page) throws Exception {
        return openEditor(page, 8);
    }

    /** The editor, opened once the page shows that many own quotes. */
    private QuoteCustomEditFragment openEditor(QuoteCustomFragment page, int quotes) throws Exception {
        Await.waitFor(() -> names(page).size() == quotes);
        RecyclerView list = page.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        FragmentActivity editor = (FragmentActivity) screens.start(shadowOf(page.requireActivity()).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        QuoteCustomEditFragment fragment = (QuoteCustomEditFragment) editor.getSupportFragmentManager().getFragments().get(0);
        CategoryFlowLayout grid = fragment.binding.dragGridLayout;
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        return fragment;
    }

    @Test
    public void aQuoteDraggedInTheEditorTakesTheOtherPlaceAndTheOrderIsKeptOnTheServer() throws Exception {
        QuoteCustomFragment page = ownQuotesPage();
        // The row after the quotes opens the editor.
        FragmentActivity editor = openEditor(page).requireActivity();
        CategoryFlowLayout grid = ((QuoteCustomEditFragment) editor.getSupportFragmentManager().getFragments().get(0)).binding.dragGridLayout;

        // A long press on WTI原油 picks it up; moved over 布伦特原油连续 and dropped, it takes that one's place.
        View target = grid.getChildAt(2);
        grid.getChildAt(0).performLongClick();
        long now = SystemClock.uptimeMillis();
        float x = (target.getLeft() + target.getRight()) / 2f, y = (target.getTop() + target.getBottom()) / 2f;
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(Arrays.asList("美原油连续", "布伦特原油连续", "WTI原油"), ViewTree.texts(grid).subList(0, 3));

        // Leaving the editor keeps the new order and sends it to the server.
        editor.finish();
        screens.pauseStarted();
        assertEquals(Arrays.asList("116", "108", "14"), new ArrayList<>(quotes().getQuoteMap().keySet()).subList(0, 3));
        Await.waitFor(() -> backend.quoteTab.optional.containsKey(user.uid));
        assertTrue(backend.quoteTab.optional.get(user.uid).indexOf("\"108\"") < backend.quoteTab.optional.get(user.uid).indexOf("\"14\""));
        // The tab lists it.
        Await.waitFor(() -> !names(page).isEmpty() && names(page).get(0).equals("美原油连续"));
        assertEquals(Arrays.asList("美原油连续", "布伦特原油连续", "国际原油"), names(page).subList(0, 3));
    }

    @Test
    public void aQuoteTappedInTheEditorLeavesTheOwnQuotesHereAndOnTheServer() throws Exception {
        QuoteCustomFragment page = ownQuotesPage();
        QuoteCustomEditFragment editor = openEditor(page);
        // A tap on 美原油连续 takes it out of the grid.
        editor.binding.dragGridLayout.getChildAt(1).performClick();
        assertEquals(Arrays.asList("WTI原油", "布伦特原油连续"), ViewTree.texts(editor.binding.dragGridLayout).subList(0, 2));

        // Leaving the editor sends the list without it; the next start reads it without it too.
        editor.requireActivity().finish();
        screens.pauseStarted();
        Await.waitFor(() -> backend.quoteTab.optional.containsKey(user.uid));
        assertFalse(backend.quoteTab.optional.get(user.uid).contains("\"116\""));
        assertFalse(quotes().getStoredQuotesJson().contains("\"116\""));
        Await.waitFor(() -> names(page).size() == 7);
        assertFalse(names(page).contains("美原油连续"));
    }

    @Test
    public void theEditorKeepsTheLastOwnQuote() throws Exception {
        backend.quoteTab.optional.put(user.uid, "[{\"id\":\"14\",\"name\":\"国际原油\"}]");
        QuoteCustomFragment page = ownQuotesPage();
        QuoteCustomEditFragment editor = openEditor(page, 1);
        List<String> shown = ViewTree.texts(editor.binding.dragGridLayout);

        editor.binding.dragGridLayout.getChildAt(0).performClick();
        assertEquals("至少保留一个自选行情", ShadowToast.getTextOfLatestToast());
        assertEquals(shown, ViewTree.texts(editor.binding.dragGridLayout));
        assertEquals(1, quotes().getQuoteMap().size());
    }

    @Test
    public void theEditorsSearchAddsAQuoteThatTheEditorThenShows() throws Exception {
        // the search opens by route, from the application ARouter keeps
        BackendRule.initRouter();
        QuoteCustomFragment page = ownQuotesPage();
        QuoteCustomEditFragment editor = openEditor(page);
        // the search button shows under the grid, in the window, and a finger's tap there opens the search
        View window = editor.requireActivity().getWindow().getDecorView();
        View button = editor.binding.searchButton;
        ViewTree.assertOnScreen(button);
        ViewTree.tap(window, button);
        GKDQuoteSearchActivity search = (GKDQuoteSearchActivity) screens.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        search.getBinding().searchActionView.getEditText().setText("黄金");
        SearchQuotationFragment found = Await.awaitValue(() -> {
            for (Fragment f : search.getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchQuotationFragment) return (SearchQuotationFragment) f;
            }
            return null;
        });
        RecyclerView rows = found.getBinding().recyclerView;
        Await.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        View row = ViewTree.row(rows, 0);
        ViewTree.tap(row, row.findViewById(R.id.tv_add_quote));

        // Back in the editor, its grid ends with the quote, which the server keeps too.
        search.finish();
        screens.leaveAndComeBack();
        List<String> shown = ViewTree.texts(editor.binding.dragGridLayout);
        assertEquals("黄金/美元", shown.get(shown.size() - 1));
        Await.waitFor(() -> backend.quoteTab.optional.containsKey(user.uid) && backend.quoteTab.optional.get(user.uid).contains("\"12\""));
    }

    @Test
    public void aTapOnATypeInTheStripShowsThatTypesPage() throws Exception {
        FragmentActivity main = ownQuotesPage().requireActivity();
        QuoteHomeFragment home = (QuoteHomeFragment) ((QuoteMainHomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag("QuotationFragment")).homeFragment;
        Await.waitFor(() -> home.tabItems.size() > 1);
        ShadowLooper.idleMainLooper();
        String type = home.tabItems.get(1).title;
        View window = main.getWindow().getDecorView();
        View tab = ViewTree.findText(home.binding.segmentButton, type);
        assertNotNull(type, tab);
        ViewTree.assertOnScreen(tab);
        ViewTree.tap(window, tab);
        assertEquals(type, String.valueOf(home.pagerAdapter.getPageTitle(home.binding.pager.getCurrentItem())));
    }

    @Test
    public void theEditorsSwitchTurnsTheOwnQuotesGridIntoAListAtTheFirstTap() throws Exception {
        Preferences preferences = Preferences.getInstance(RuntimeEnvironment.getApplication());
        try {
            QuoteCustomFragment page = ownQuotesPage();
            QuoteCustomEditFragment editor = openEditor(page);
            editor.binding.vTipAction.performClick();
            assertTrue(preferences.isShowListView());
            editor.requireActivity().finish();
            screens.pauseStarted();
            // The page lists its quotes with the list's edit row last.
            Await.waitFor(() -> page.viewModel.quoteItems.get(page.viewModel.quoteItems.size() - 1) instanceof QuoteCustomListEditItemViewModel);
        } finally {
            // the preferences are one instance for the whole run
            preferences.setShowListView(false);
        }
    }

    @Test
    public void theHeaderDrawsTheComparedQuotesDay() throws Exception {
        QuoteCustomFragment page = ownQuotesPage();
        QuoteCustomHeaderItemViewModel header = page.viewModel.headerLoader.getHeaderViewModel();
        // The home tab's international card (14, 108, 684) keeps its quotes in the same cache, so the header
        // can start from those: it shows its own three once their answers come in.
        Await.waitFor(() -> header.candleData != null && header.quoteModule1 != null && "12".equals(header.quoteModule1.id)
                && header.quoteModule3 != null && "22".equals(header.quoteModule3.id) && header.quoteModule3.mp != null);
        assertNotNull(header.candleData);
        // Gold, crude and the dollar index: three days side by side, an empty point between each two.
        int gaps = 0;
        for (CandleEntry entry : header.candleData.getDataSet().getValues()) {
            gaps += entry.getHigh() == Float.MIN_VALUE ? 1 : 0;
        }
        assertEquals(2, gaps);
        assertEquals(Arrays.asList("2041.20", "103.85"), Arrays.asList(header.quoteModule1.nowPrice, header.quoteModule3.nowPrice));
        // Drawn, the chart shows neither its loading nor its failure's retry button.
        Button retry = ViewTree.find(ViewTree.row(page.binding.recyclerView, 0), Button.class);
        assertFalse(retry.isShown());
    }

    @Test
    public void theHeaderShowsItsEmptyStateWhenNoComparedQuoteHasADay() throws Exception {
        // Gold, crude and the dollar index without any trade: the comparison has no day for any.
        backend.quotes.addType("98", "无成交");
        for (String id : Arrays.asList("12", "14", "22")) {
            backend.quotes.addInstrument("98", id, "无成交" + id, "100.00", "100.00");
        }
        QuoteCustomHeaderItemViewModel header = ownQuotesPage().viewModel.headerLoader.getHeaderViewModel();
        Await.waitFor(() -> header.quoteVisibility2 == View.VISIBLE || header.quoteVisibility3 == View.VISIBLE);
        // The empty state, not the failure's retry.
        assertEquals(View.VISIBLE, header.quoteVisibility3);
        assertEquals(View.GONE, header.quoteVisibility2);
    }

    @Test
    public void theHeaderRecommendsTheQuotesTheServerNames() throws Exception {
        backend.quoteTab.headerQuoteIds.addAll(Arrays.asList("55", "14"));
        QuoteCustomHeaderItemViewModel header = ownQuotesPage().viewModel.headerLoader.getHeaderViewModel();
        Await.waitFor(() -> header.recommendQuotes != null && header.recommendQuotes.size() == 2);
        assertEquals(View.VISIBLE, header.recommendVisibility);
        assertEquals(Arrays.asList("恒生指数", "国际原油"), Arrays.asList(header.recommendQuotes.get(0).name, header.recommendQuotes.get(1).name));
    }

    /** A type page (指数) as the strip shows it, its rows laid out on a phone's width. */
    private QuoteContentFragment indexPage() throws Exception {
        FragmentActivity main = ownQuotesPage().requireActivity();
        QuoteHomeFragment home = (QuoteHomeFragment) ((QuoteMainHomeFragment) main.getSupportFragmentManager()
                .findFragmentByTag("QuotationFragment")).homeFragment;
        int index = 0;
        while (!"指数".equals(String.valueOf(home.pagerAdapter.getPageTitle(index)))) index++;
        home.binding.pager.setCurrentItem(index);
        QuoteContentFragment page = (QuoteContentFragment) home.pagerAdapter.getItem(index);
        Await.waitFor(() -> page.viewModel.items.size() == 4);
        View root = page.requireView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        return page;
    }

    private static List<String> rows(QuoteContentFragment page) {
        List<String> names = new ArrayList<>();
        for (Object item : page.viewModel.items) {
            names.add(((QuoteContentItemViewModel) item).displayName);
        }
        return names;
    }

    @Test
    public void aTypePagesMarginSortOrdersItsRowsAndATapOnARowOpensThatQuote() throws Exception {
        QuoteContentFragment page = indexPage();
        View root = page.requireView();
        ViewTree.tap(root, root.findViewById(R.id.ll_margin_sort));
        List<String> expected = Arrays.asList("道琼斯工业指数", "纳斯达克指数", "美元指数", "恒生指数");
        Await.waitFor(() -> rows(page).equals(expected));
        QuoteStyleManager.getInstance().setStyle(page.viewModel.cacheKey, "normal");
        assertEquals(expected, rows(page));
        root.layout(0, 0, 1080, 2000);
        View second = ViewTree.row(page.binding.recycleView, 1);
        ViewTree.tap(second, ViewTree.findText(second, "纳斯达克指数"));
        Intent detail = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(QuoteDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("纳斯达克指数", ((QuoteModule) detail.getParcelableExtra("module")).name);
    }

    @Test
    public void aTypePagesModelLeavesTheEventBusWithTheClosedMainScreen() throws Exception {
        QuoteContentViewModel model = indexPage().viewModel;
        assertTrue(EventBus.getDefault().isRegistered(model));
        screens.destroyStarted();
        assertFalse(EventBus.getDefault().isRegistered(model));
    }

    @Test
    public void aTypePagesRowShowsTheNewPriceOfAQuotesUpdate() throws Exception {
        QuoteContentFragment page = indexPage();
        QuoteModule quote = ((QuoteContentItemViewModel) page.viewModel.items.get(0)).quoteModule;
        quote.nowPrice = "12345.67";
        quote.buy = quote.sell = 12345.67;
        // the server trades at it too, so a refresh of the page arriving meanwhile agrees
        backend.quotes.setPrice(quote.id, "12345.67");
        page.viewModel.updateQuotes(new ArrayList<>(Arrays.asList(quote)));
        ShadowLooper.idleMainLooper();
        page.requireView().layout(0, 0, 1080, 2000);
        assertNotNull(ViewTree.findText(ViewTree.row(page.binding.recycleView, 0), MarginHelper.getPriceInfo(quote)));
    }

    @Test
    public void inTheListViewTheOwnQuotesHeaderSortsThemByPrice() throws Exception {
        Preferences preferences = Preferences.getInstance(RuntimeEnvironment.getApplication());
        preferences.setShowListView(true);
        try {
            QuoteCustomFragment page = ownQuotesPage();
            Await.waitFor(() -> names(page).size() == 8);
            View header = ViewTree.row(page.binding.recyclerView, 0);
            // the price column (its title and sort icon), before the change column
            ViewGroup price = (ViewGroup) ((ViewGroup) header.findViewById(R.id.tv_margin).getParent().getParent()).getChildAt(1);
            ViewTree.tap(header, price.getChildAt(0));
            Await.waitFor(() -> pricesDescend(page));
            assertTrue(pricesDescend(page));
        } finally {
            // the preferences are one instance for the whole run
            preferences.setShowListView(false);
            QuoteStyleManager.getInstance().setStyle("custom", "normal");
        }
    }

    private static boolean pricesDescend(QuoteCustomFragment page) {
        double last = Double.MAX_VALUE;
        for (Object item : page.viewModel.quoteItems) {
            if (item instanceof QuoteBaseItemViewModel && !(item instanceof QuoteCustomHeaderItemViewModel)) {
                double price = Double.parseDouble(((QuoteBaseItemViewModel) item).quoteModule.nowPrice);
                if (price > last) return false;
                last = price;
            }
        }
        return true;
    }
}
