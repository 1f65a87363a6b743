package com.alnobex.daldario.middleware.view.datepicker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A wheel of fewer values than its rows wraps around as it is dragged, and keeps its fades when recoloured, in the new background colour. */
@RunWith(RobolectricTestRunner.class)
public class NumberPickerTest {

    @Test
    public void draggingAFiveValueWheelDownWrapsPastTheFirstValue() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NumberPicker picker = new NumberPicker(activity).setStartNumber(1).setEndNumber(5).setCurrentNumber(1);
        new FrameLayout(activity).addView(picker);
        picker.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        List<Integer> shown = new ArrayList<>();
        picker.setOnValueChangedListener((p, oldVal, newVal) -> shown.add(newVal));

        // Down, one step past the slop, then one pixel at a time: the wheel turns down by 300 px.
        long time = SystemClock.uptimeMillis();
        int y = 0;
        picker.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, y, 0));
        y += ViewConfiguration.get(activity).getScaledPagingTouchSlop() + 1;
        picker.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, y, 0));
        for (int i = 0; i < 300; i++) {
            picker.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 100, ++y, 0));
        }

        assertEquals(Arrays.asList(5, 4, 3, 2, 1), shown.subList(0, 5));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recolouringTheTextOfAMeasuredWheelKeepsItsTopAndBottomFades() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NumberPicker picker = new NumberPicker(activity).setStartNumber(1).setEndNumber(31).setCurrentNumber(15);
        new FrameLayout(activity).addView(picker);
        picker.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 200, 300);

        picker.setTextColor(Color.BLUE);
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        picker.draw(new Canvas(bitmap));

        // The corners lie in the fades, which blend into the white background.
        assertEquals(Color.WHITE, bitmap.getPixel(1, 1));
        assertEquals(Color.WHITE, bitmap.getPixel(1, 298));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recolouringTheBackgroundOfAMeasuredWheelFadesIntoTheNewColour() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        NumberPicker picker = new NumberPicker(activity).setStartNumber(1).setEndNumber(31).setCurrentNumber(15);
        new FrameLayout(activity).addView(picker);
        picker.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 200, 300);

        picker.setPickerBackgroundColor(Color.BLACK);
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        picker.draw(new Canvas(bitmap));

        assertEquals(Color.BLACK, bitmap.getPixel(1, 1));
        assertEquals(Color.BLACK, bitmap.getPixel(1, 298));
    }
}
