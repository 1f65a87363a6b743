package com.veltarel.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Await.await;
import static testing.Await.awaitValue;
import static testing.ViewTree.findText;
import static testing.ViewTree.find;

import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import java.util.LinkedHashMap;

import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.common.preference.CustomQuotesData;
import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.veltarel.search.cache.SearchClusteringPreference;
import com.veltarel.search.ui.GKDSearchHomeFragment;
import com.veltarel.search.ui.SearchHistoryAndHotFragment;
import com.veltarel.search.ui.actiontab.SearchAllFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.veltarel.searchactionview.SearchActionView;

import backend.BackendRule;

import state.EmptyState;
import testing.AppScreens;
import testing.ViewTree;

/** The main screen's search icon opens the search screen; a keyword lists the matching quotes (a tap on one opens it, its add button adds it to the own quotes, up to a hundred); an empty search is refused, a failed one shows the server error; a searched word comes back as a history tag (until the history is cleared); the history's rule. */
@RunWith(RobolectricTestRunner.class)
public class GKDSearchActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Before
    public void setUp() throws Exception {
        BackendRule.initRouter();
        SearchClusteringPreference.instance = null;
    }

    @After
    public void tearDown() {
        // the history keeps the preferences of the test's application
        SearchClusteringPreference.instance = null;
    }

    private GKDSearchHomeFragment openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ift_search).performClick();
        GKDSearchActivity screen = AppScreens.next(main, GKDSearchActivity.class);
        return (GKDSearchHomeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_search_home);
    }

    @Test
    public void theSearchIconOpensTheSearchAndAKeywordListsQuotes() throws Exception {
        GKDSearchHomeFragment home = openSearch();
        // Before a word: the cancel link and the history's heading with its clear link.
        assertTrue(testing.ViewTree.texts(home.requireView()).containsAll(java.util.Arrays.asList("取消", "搜索历史", "清空")));
        home.getBinding().searchActionView.getEditText().setText("原油");
        SearchAllFragment all = null;
        RecyclerView quotes = null;
        for (int i = 0; i < 1500 && (quotes == null || quotes.getAdapter() == null || quotes.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            all = all != null ? all : find(home, SearchAllFragment.class);
            quotes = all == null ? null : all.getBinding().rvQuotation;
        }
        assertNotNull(quotes);
        assertEquals(4, quotes.getAdapter().getItemCount());
        assertTrue(testing.ViewTree.texts(all.requireView()).containsAll(java.util.Arrays.asList("行情", "炼厂", "资讯", "用户")));
        quotes.measure(0, 0);
        quotes.layout(0, 0, 1000, 2000);
        TextView name = quotes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_search_quote);
        assertEquals("国际原油", name.getText().toString());
        // A tap on the quote's name opens the quote.
        testing.ViewTree.tap(quotes.findViewHolderForAdapterPosition(0).itemView, name);
        assertEquals("14", shadowOf(home.requireActivity()).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void aSearchedWordComesBackAsAHistoryTagThatSearchesAgain() throws Exception {
        GKDSearchHomeFragment home = openSearch();
        SearchActionView box = home.getBinding().searchActionView;
        box.getEditText().setText("原油");
        box.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        box.clearIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        SearchHistoryAndHotFragment history = find(home, SearchHistoryAndHotFragment.class);
        assertTrue(history.isVisible());
        TextView tag = findText(history.requireView(), "原油");
        assertNotNull(tag);
        ((View) tag.getParent()).performClick();
        assertEquals("原油", box.getEditText().getText().toString());
        assertFalse(history.isVisible());
        SearchAllFragment all = awaitValue(() -> find(home, SearchAllFragment.class));
        await(() -> all.getBinding().rvQuotation.getAdapter() != null && all.getBinding().rvQuotation.getAdapter().getItemCount() == 4);
        assertEquals(4, all.getBinding().rvQuotation.getAdapter().getItemCount());

        // Cleared, the history shows no word.
        box.clearIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        history.getBinding().clearSearchText.performClick();
        assertEquals(View.GONE, history.getBinding().historyTagGroup.getVisibility());
        assertTrue(SearchClusteringPreference.getInstance(RuntimeEnvironment.getApplication()).getWords().isEmpty());
    }

    @Test
    public void aQuoteRowsAddButtonAddsItToTheOwnQuotesUnlessThereAreAHundred() throws Exception {
        CustomQuotesData own = CustomQuotesData.getInstance(RuntimeEnvironment.getApplication());
        LinkedHashMap<String, QuoteModule> kept = new LinkedHashMap<>(own.getQuoteMap());
        try {
            own.getQuoteMap().remove("14");
            GKDSearchHomeFragment home = openSearch();
            home.getBinding().searchActionView.getEditText().setText("原油");
            SearchAllFragment all = awaitValue(() -> find(home, SearchAllFragment.class));
            RecyclerView quotes = all.getBinding().rvQuotation;
            await(() -> quotes.getAdapter() != null && quotes.getAdapter().getItemCount() == 3);
            View row = ViewTree.row(quotes, 0);
            ViewTree.tap(row, row.findViewById(R.id.tv_add_quote));
            assertEquals("添加自选成功", ShadowToast.getTextOfLatestToast());
            assertTrue(own.getQuoteMap().containsKey("14"));

            own.getQuoteMap().remove("14");
            for (int i = 0; own.getQuoteList().size() < 100; i++) {
                QuoteModule quote = new QuoteModule();
                quote.id = "own" + i;
                own.getQuoteMap().put(quote.id, quote);
            }
            View again = ViewTree.row(quotes, 0);
            ViewTree.tap(again, again.findViewById(R.id.tv_add_quote));
            assertEquals("自选数量超限", ShadowToast.getTextOfLatestToast());
            assertFalse(own.getQuoteMap().containsKey("14"));
        } finally {
            // the own quotes are one instance for the whole run
            own.getQuoteMap().clear();
            own.getQuoteMap().putAll(kept);
        }
    }

    @Test
    public void anEmptySearchIsRefusedAndKeptOutOfTheHistory() {
        GKDSearchHomeFragment home = openSearch();
        home.getBinding().searchActionView.getEditText().onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("搜索内容不允许为空", ShadowToast.getTextOfLatestToast());
        assertTrue(find(home, SearchHistoryAndHotFragment.class).isVisible());
        assertTrue(SearchClusteringPreference.getInstance(RuntimeEnvironment.getApplication()).getWords().isEmpty());
    }

    @Test
    public void anEditorActionOtherThanSearchDoesNotSearch() {
        GKDSearchHomeFragment home = openSearch();
        SearchActionView box = home.getBinding().searchActionView;
        box.getEditText().setText("原油");
        // A keyboard's done key comes without a key event.
        box.getEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(SearchClusteringPreference.getInstance(RuntimeEnvironment.getApplication()).getWords().isEmpty());
    }

    @Test
    public void aSearchTheServerCannotBeReachedForShowsTheServerErrorInsteadOfResults() throws Exception {
        GKDSearchHomeFragment home = openSearch();
        backend.stop();
        home.getBinding().searchActionView.getEditText().setText("原油");
        SearchAllFragment all = awaitValue(() -> find(home, SearchAllFragment.class));
        await(() -> all.getBinding().networkFailureState instanceof EmptyState);
        String error = RuntimeEnvironment.getApplication().getString(R.string.tr_error_sever);
        assertEquals(error, ((EmptyState) all.getBinding().networkFailureState).getEmptyText());
        assertNotNull(ViewTree.findShownText(all.requireView(), error));
    }

    @Test
    public void aWordSearchedAgainMovesToTheFrontAndTheSixteenthDropsTheOldest() {
        SearchClusteringPreference words = SearchClusteringPreference.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 15; i++) {
            words.addWord(RuntimeEnvironment.getApplication(), "w" + i);
        }
        words.addWord(RuntimeEnvironment.getApplication(), "w1");
        assertEquals("w1", words.getWords().get(0));
        assertEquals(15, words.getWords().size());

        words.addWord(RuntimeEnvironment.getApplication(), "w16");
        assertEquals(15, words.getWords().size());
        assertEquals("w16", words.getWords().get(0));
        assertFalse(words.getWords().contains("w2"));
    }
}
