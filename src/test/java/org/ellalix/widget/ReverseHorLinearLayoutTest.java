package org.ellalix.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The quote row's tag strip: children measured last to first, laid out left to right. */
@RunWith(RobolectricTestRunner.class)
public class ReverseHorLinearLayoutTest {

    private final ReverseHorLinearLayout layout = new ReverseHorLinearLayout(RuntimeEnvironment.getApplication());

    private void measureAndLayout(int width) {
        layout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, width, layout.getMeasuredHeight());
    }

    @Test
    public void childrenAddedWithoutMarginParamsAreMeasuredAndPlaced() {
        TextView first = new TextView(RuntimeEnvironment.getApplication());
        TextView second = new TextView(RuntimeEnvironment.getApplication());
        layout.addView(first);
        layout.addView(second, new ViewGroup.LayoutParams(40, 10));

        measureAndLayout(100);

        assertEquals(40, second.getMeasuredWidth());
        assertEquals(first.getRight(), second.getLeft());
    }

    @Test
    public void paddingAndMarginsKeepTheChildrenInsideTheRow() {
        View first = new View(RuntimeEnvironment.getApplication());
        View second = new View(RuntimeEnvironment.getApplication());
        ViewGroup.MarginLayoutParams secondParams = new ViewGroup.MarginLayoutParams(50, 10);
        secondParams.leftMargin = 10;
        layout.setPadding(10, 0, 10, 0);
        layout.addView(first, new ViewGroup.MarginLayoutParams(50, 10));
        layout.addView(second, secondParams);

        measureAndLayout(100);

        assertEquals(20, first.getMeasuredWidth());
        assertEquals(90, second.getRight());
    }

    @Test
    public void aChildLeftNoRoomGetsNoWidth() {
        View first = new View(RuntimeEnvironment.getApplication());
        first.setMinimumWidth(50);
        ViewGroup.MarginLayoutParams firstParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 10);
        firstParams.leftMargin = 10;
        layout.addView(first, firstParams);
        layout.addView(new View(RuntimeEnvironment.getApplication()), new ViewGroup.MarginLayoutParams(100, 10));

        measureAndLayout(100);

        assertEquals(0, first.getMeasuredWidth());
    }
}
