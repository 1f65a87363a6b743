package com.alnobex.daldario.middleware.view.datepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DatePickerLayoutTest {

    @Test
    public void checkingRecentWeekShowsTheWeekAndClearsToday() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DatePickerLayout picker = new DatePickerLayout(activity);
        activity.setContentView(picker);
        int[] changes = {0};
        picker.setListener(() -> changes[0]++);

        picker.todayButton.setChecked(true);
        picker.recentWeekButton.setChecked(true);

        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DAY_OF_MONTH, -7);
        assertEquals(day.format(weekAgo.getTime()), picker.startDateView.getText().toString());
        assertEquals(day.format(Calendar.getInstance().getTime()), picker.endDateView.getText().toString());
        assertFalse(picker.todayButton.isChecked());
        assertEquals(2, changes[0]);
    }
}
