package com.veltarel.search.cache;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The search history: newest word first, a repeated word moves to the front, at most 15 kept. */
@RunWith(RobolectricTestRunner.class)
public class SearchClusteringPreferenceTest {

    @Test
    public void keepsTheNewestFifteenWordsNewestFirst() {
        Context context = RuntimeEnvironment.getApplication();
        SearchClusteringPreference.instance = null;
        SearchClusteringPreference history = SearchClusteringPreference.getInstance(context);
        history.clearWords();
        for (int i = 1; i <= 16; i++) {
            history.addWord(context, "w" + i);
        }
        assertEquals(15, history.getWords().size());
        assertEquals("w16", history.getWords().get(0));
        assertEquals("w2", history.getWords().get(14));

        history.addWord(context, "w9");
        assertEquals(Arrays.asList("w9", "w16", "w15"), history.getWords().subList(0, 3));
        assertEquals(15, history.getWords().size());

        history.clearWords();
        assertEquals(0, history.getWords().size());
    }
}
