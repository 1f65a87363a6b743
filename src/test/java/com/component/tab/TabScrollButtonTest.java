package com.component.tab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A tap on a tab of the button row selects it and, once the indicator has moved, tells the listener. */
@RunWith(RobolectricTestRunner.class)
public class TabScrollButtonTest {
    @Test
    public void tapSelectsTabAndReportsIt() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TabScrollButton tabs = new TabScrollButton(activity, null);
        tabs.setContentList(Arrays.asList("92#", "95#", "98#"));
        List<String> checked = new ArrayList<>();
        tabs.setOnCheckedChangeListener((index, item) -> checked.add(index + " " + item.title));
        activity.setContentView(tabs);
        tabs.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        tabs.layout(0, 0, 600, 80);
        tabs.refreshTabs();

        tabs.getTabView(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(2, tabs.getPosition());
        assertEquals("[2 98#]", checked.toString());
    }
}
