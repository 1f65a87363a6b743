package com.landalix.hotnews;

import static org.junit.Assert.assertFalse;

import com.fenrotix.apirefinery.model.HotNewsItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The hot news rows: a row whose link changed is bound again, so a tap opens the new link. */
@RunWith(RobolectricTestRunner.class)
public class HotNewsAdapterTest {

    private static HotNewsItem item(String h5ActionUrl) {
        return new HotNewsItem("HTML5", "", "", "", h5ActionUrl, 1, "", 1, "", 1,
                "{\"day\":\"#3366CC\",\"night\":\"#3366CC\"}", "国六汽油价格上调");
    }

    @Test
    public void aRowWhoseLinkChangedIsNotTheSameContent() {
        HotNewsAdapter.DiffCallback diff = new HotNewsAdapter.DiffCallback();

        assertFalse(diff.areContentsTheSame(item("https://example.com/a"), item("https://example.com/b")));
    }
}
