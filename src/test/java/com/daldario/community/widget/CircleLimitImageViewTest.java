package com.daldario.community.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The single image of a post, measured before and after its image size is known. */
@RunWith(RobolectricTestRunner.class)
public class CircleLimitImageViewTest {

    @Test
    public void withoutAnImageSizeTheViewTakesTheSizeItIsGiven() {
        CircleLimitImageView view = new CircleLimitImageView(RuntimeEnvironment.getApplication());

        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));

        assertEquals(300, view.getMeasuredWidth());
        assertEquals(200, view.getMeasuredHeight());
    }
}
