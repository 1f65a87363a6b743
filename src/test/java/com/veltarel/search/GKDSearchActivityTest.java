package com.veltarel.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.ViewTree.find;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alnobex.daldario.MainActivity;
import com.alnobex.daldario.R;
import com.veltarel.search.ui.GKDSearchHomeFragment;
import com.veltarel.search.ui.actiontab.SearchAllFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendRule;

/** The main screen's search icon opens the search screen; a keyword lists the matching quotes. */
@RunWith(RobolectricTestRunner.class)
public class GKDSearchActivityTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    @Before
    public void setUp() throws Exception {
        BackendRule.initRouter();
    }

    @Test
    public void theSearchIconOpensTheSearchAndAKeywordListsQuotes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ift_search).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(GKDSearchActivity.class.getName(), next.getComponent().getClassName());
        GKDSearchActivity screen = Robolectric.buildActivity(GKDSearchActivity.class, next).setup().get();

        GKDSearchHomeFragment home = (GKDSearchHomeFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragment_search_home);
        home.getBinding().searchActionView.getEditText().setText("crude");
        SearchAllFragment all = null;
        RecyclerView quotes = null;
        for (int i = 0; i < 1500 && (quotes == null || quotes.getAdapter() == null || quotes.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            all = all != null ? all : find(home, SearchAllFragment.class);
            quotes = all == null ? null : all.getBinding().rvQuotation;
        }
        assertNotNull(quotes);
        assertEquals(3, quotes.getAdapter().getItemCount());
        quotes.measure(0, 0);
        quotes.layout(0, 0, 1000, 2000);
        TextView name = quotes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_search_quote);
        assertEquals("WTI Crude", name.getText().toString());
    }
}
