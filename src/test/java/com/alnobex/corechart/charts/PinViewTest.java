package com.alnobex.corechart.charts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The pie chart view lays out its ring and draws each slice in its colour. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PinViewTest {

    private static PieData slice(String name, float value) {
        PieData d = new PieData();
        d.name = name;
        d.value = value;
        d.upTitle = name;
        d.downSubTitle = value + "%";
        return d;
    }

    @Test
    public void drawsTheSlicesOfItsDataAroundTheRing() {
        PinView view = new PinView(RuntimeEnvironment.getApplication());
        List<PieData> data = new ArrayList<>();
        data.add(slice("b", 30));
        data.add(slice("a", 50));
        data.add(slice("c", 20));
        view.setDatas(data);

        // sorted 50, 30, 20 takes the palette in that order; then the third is drawn first
        assertEquals(100f, view.valueSum, 0f);
        assertEquals("c", view.data.get(0).name);
        assertEquals("a", view.data.get(1).name);
        assertTrue(view.data.get(1).bigRadius);

        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        assertEquals(480, view.getWidth());
        assertEquals((int) (2 * view.bigRadius), view.getHeight());

        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        float cx = view.getWidth() / 2f;
        float cy = view.getHeight() / 2f;
        view.draw(new Canvas(bitmap));

        float r = (view.innerRadius + view.normalRadius) / 2;
        // 20% from the top clockwise, 50% after it, 30% last: sample the middle of each
        assertEquals(view.colors[2], pixel(bitmap, cx, cy, r, -90 + 36));
        assertEquals(view.colors[0], pixel(bitmap, cx, cy, r, -90 + 72 + 90));
        assertEquals(view.colors[1], pixel(bitmap, cx, cy, r, -90 + 252 + 54));
        assertEquals(Color.WHITE, bitmap.getPixel((int) cx, (int) cy));
    }

    private static int pixel(Bitmap bitmap, float cx, float cy, float r, double degrees) {
        double a = Math.toRadians(degrees);
        return bitmap.getPixel((int) (cx + r * Math.cos(a)), (int) (cy + r * Math.sin(a)));
    }
}
