package com.veltarel.data.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.BackendRule;
import backend.DataEndpoints;
import res.IdRes;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.Await;

/** The calendar event description screen, opened as the calendar opens it, reading from the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CalendarIntroduceFragmentTest {
    @Rule
    public final BackendRule backend = BackendRule.create();

    /** Hosts the fragment with the extras the calendar puts on the intent. */
    private CalendarIntroduceFragment open(String event, String country) {
        Intent intent = new Intent();
        intent.putExtra("event", event);
        intent.putExtra("country", country);
        intent.putExtra("calendarId", "7");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class, intent).setup().get();
        CalendarIntroduceFragment fragment = new CalendarIntroduceFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private void await(View view, int visibility) throws InterruptedException {
        Await.await(() -> view.getVisibility() == visibility);
    }

    private String text(CalendarIntroduceFragment fragment, int id) {
        return ((TextView) fragment.rootView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheEventsDescription() throws Exception {
        DataEndpoints.Description d = DataEndpoints.descriptions.get("美国EIA原油库存|美国");
        CalendarIntroduceFragment fragment = open("美国EIA原油库存", "美国");
        await(fragment.loadingLayout, View.GONE);

        assertEquals(View.GONE, fragment.failureLayout.getVisibility());
        assertEquals(d.institutions, text(fragment, IdRes.tv_institutions_content));
        assertEquals(d.frequency, text(fragment, IdRes.tv_data_frequency_content));
        assertEquals(d.method, text(fragment, IdRes.tv_method_content));
        assertEquals(View.VISIBLE, fragment.institutionsLabel.getVisibility());
    }

    @Test
    public void eventWithoutDescriptionShowsTheEmptyState() throws Exception {
        CalendarIntroduceFragment fragment = open("未收录的数据", "美国");
        await(fragment.failureLayout, View.VISIBLE);

        assertEquals(View.GONE, fragment.loadingLayout.getVisibility());
        assertEquals(View.GONE, fragment.retryButton.getVisibility());
        assertEquals(View.GONE, fragment.institutionsLabel.getVisibility());
    }

    @Test
    public void missingCountryShowsEmptyWithoutAsking() {
        CalendarIntroduceFragment fragment = open("美国EIA原油库存", "");

        assertEquals(View.VISIBLE, fragment.failureLayout.getVisibility());
        assertEquals(View.GONE, fragment.retryButton.getVisibility());
    }
}
