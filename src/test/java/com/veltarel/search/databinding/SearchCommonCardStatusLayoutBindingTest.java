package com.veltarel.search.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import com.alnobex.daldario.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import state.ErrorState;
import state.LoadingState;
import state.PlaceholderState;

@RunWith(RobolectricTestRunner.class)
public class SearchCommonCardStatusLayoutBindingTest {

    @Test
    public void searchCardShowsTheViewOfItsState() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.search_common_card_status_layout, null, false);
        SearchCommonCardStatusLayoutBindingImpl binding = new SearchCommonCardStatusLayoutBindingImpl(null, root);

        binding.setSearchState(new LoadingState());
        binding.executePendingBindings();
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals(View.VISIBLE, binding.loadingLayout.getVisibility());
        assertEquals(View.GONE, binding.networkFailureLayout.getVisibility());

        // A failed search shows the failure page; its inline error text is only for a shown error.
        binding.setSearchState(new ErrorState());
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.loadingLayout.getVisibility());
        assertEquals(View.VISIBLE, binding.networkFailureLayout.getVisibility());
        assertEquals(View.GONE, binding.primaryText.getVisibility());

        // Before any search the card steps aside.
        binding.setSearchState(new PlaceholderState());
        binding.executePendingBindings();
        assertEquals(View.GONE, root.getVisibility());
    }
}
