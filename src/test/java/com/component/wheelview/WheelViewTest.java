package com.component.wheelview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.component.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A drag on a wheel of fuel grades picks the grade two rows down and tells the listener each step. */
@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
    @Test
    public void dragUpPicksLaterRow() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        String[] grades = {"92#", "95#", "98#", "0#"};
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(activity, grades);
        WheelView wheel = new WheelView(activity);
        wheel.setViewAdapter(adapter);
        List<String> changes = new ArrayList<>();
        wheel.addChangingListener((w, oldValue, newValue) -> changes.add(oldValue + ">" + newValue));
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, 300, wheel.getMeasuredHeight());
        int row = wheel.getMeasuredHeight() / wheel.getVisibleItems();

        wheel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 4 * row, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 3 * row, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 150, 2 * row - row / 4, 0));
        wheel.onTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, 150, 2 * row - row / 4, 0));

        assertEquals(2, wheel.getCurrentItem());
        assertEquals("98#", adapter.getItemText(wheel.getCurrentItem()));
        assertEquals("[0>1, 1>2]", changes.toString());
    }
}
