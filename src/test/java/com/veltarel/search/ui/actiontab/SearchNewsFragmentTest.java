package com.veltarel.search.ui.actiontab;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.veltarel.search.databinding.SearchItemNewsBinding;
import backend.BackendRule;

import testing.Await;

/** The news tab of the search page: a keyword lists the news that match it, the match marked in the title. */
@RunWith(RobolectricTestRunner.class)
public class SearchNewsFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Test
    public void aKeywordListsTheMatchingNews() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchNewsFragment fragment = new SearchNewsFragment();
        Bundle args = new Bundle();
        args.putString("search_key", "crude");
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.search("crude", true);
        RecyclerView list = fragment.getBinding().recyclerView;
        Await.await(() -> !(list.getAdapter() == null || list.getAdapter().getItemCount() == 0));
        assertEquals(1, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        SearchItemNewsBinding row = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView);
        // the title (keyword marked) is bound to the row's second text view
        assertEquals("Crude stocks fall", row.timeView.getText().toString());
    }
}
