package com.veltarel.search.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Await.await;

import com.veltarel.search.model.SearchNewsItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendRule;
import state.PlaceholderState;

/** The news tab of the search: a keyword goes to the clustering search and its matches come back. */
@RunWith(RobolectricTestRunner.class)
public class SearchNewsViewModelTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Test
    public void aKeywordShowsTheNewsThatMatchIt() throws Exception {
        SearchNewsViewModel vm = new SearchNewsViewModel();
        vm.searchNews("crude", 1, 10);

        List<SearchNewsItem> news = await(vm.getNewsData());
        assertTrue(vm.getStateData().getValue() instanceof PlaceholderState);
        assertEquals(1, news.size());
        assertEquals("Crude stocks fall", news.get(0).getTitle());
    }
}
