/*
 * Draws small two-tone dots over a chart at each light's x position, at a fixed height of 73% of
 * the chart content area's bottom edge. drawLights puts the x values into an interleaved x/y array
 * and passes it to the chart's left-axis transformer. It then reads the even slots back as pixel x
 * positions. Only lights with a negative value are drawn, coloured by the value's magnitude.
 * setCalendarLights only stores the list, while hideLights turns drawing off and posts a redraw.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;

import com.alnobex.corechart.axis.YAxis;

import utils.CalendarLight;
import chart2.Transformer;
import util.DensityUtils;

/**
 * 日历的星的view
 */
public class StarView extends View {

    public float outerRadius;
    public float innerRadius;
    public Paint paint;
    public ArrayList<CalendarLight> lights;
    public BarLineChartBase chart;
    public boolean showLights;

    public StarView(Context context, BarLineChartBase chart) {
        super(context);
        showLights = true;
        this.chart = chart;
        this.outerRadius = DensityUtils.dpToPx(3.5F);
        this.innerRadius = DensityUtils.dpToPx( 2.0F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setTextSize(DensityUtils.dpToPx(14.0F));
    }

    public void hideLights() {
        showLights = false;
        postInvalidate();
    }

    public void drawLights(Canvas canvas) {
        if (lights == null | !showLights) {
            return;
        }
        Transformer trans = chart.getTransformer(YAxis.AxisDependency.LEFT);
        //这里存储的是X和Y的值，需要一一映射
        float[] positions = new float[lights.size() * 2];
        for (int i = 0; i < lights.size(); i++) {
            positions[2 * i] = lights.get(i).x;
        }
        trans.valuesToPixels(positions);
        for (int i = 0; i < lights.size(); i++) {
            int level = lights.get(i).value;
            int color;
            // 只画负值
            if (level < 0) {
                color = levelColor(-level);
                drawGlow(canvas,color, positions[2 * i], chart.getContentRect().bottom * 0.73F, outerRadius, innerRadius, paint);
            }
        }
    }

    /**
     * Draws a halo of the colour at alpha 76 of 255 (about 30%) at bigRadius, then a solid dot at
     * radius on top; the shared paint's colour is changed as a side effect.
     */
    public final void drawGlow(Canvas canvas,int color, float x, float y, float bigRadius, float radius, Paint paint) {
        paint.setColor(Color.argb(76, Color.red(color), Color.green(color), Color.blue(color)));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(x, y, bigRadius, paint);
        paint.setColor(color);
        canvas.drawCircle(x, y, radius, paint);
    }

    /**
     * Levels 3, 4 and 5 have their own colours; every other level, including 1 and 2, gets the
     * default.
     */
    public int levelColor(int level) {
        int radius;
        switch (level) {
            case 3:
                radius = Color.rgb(71, 176, 24);
                break;
            case 4:
                radius = Color.rgb(254, 173, 46);
                break;
            case 5:
                radius = Color.rgb(243, 83, 46);
                break;
            default:
                radius = Color.rgb(63, 151, 227);
                break;
        }
        return radius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.drawLights(canvas);
    }

    public void setCalendarLights(ArrayList<CalendarLight> lights) {
        this.lights = lights;
    }
}
