/*
 * Draws a plain ring chart centred in the view, with one gapped segment per entry or a full ring
 * for a single entry, and no labels. computeAngles caches the gap angles at both radii from
 * sliceSpacing. drawSlices then walks the inner and outer edges separately, so each gap keeps the
 * same width in pixels at both edges. The entries, their colours and valueSum are read from public
 * fields as they stand, and each segment's share is value / valueSum.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.List;

import util.DensityUtils;

public class PineOnlyView extends View {
    public Paint arcPaint;
    /**
     * Square of half-size innerRadius; arcs on it form the inner edge of the ring.
     */
    public RectF outerRect;
    /**
     * Square of half-size outerRadius, used for the outer edge.
     */
    public RectF innerRect;
    public RectF tempRect;
    public Path arcPath;
    public int viewWidth;
    public int viewHeight;
    public float outerRadius;
    public float innerRadius;
    public float sliceSpacing;
    public Context context;
    public float startAngle;
    public float outerSpacingAngle;
    /**
     * Start and step angles computed at outerRadius and used for the outer edge.
     */
    public float innerStartAngle;
    public float innerSpacingAngle;
    /**
     * Divisor for each share; the segments fill the ring exactly when it equals the total of the
     * entries' values.
     */
    public float valueSum;
    public List<PieData> data;
    //是否使用默认的颜色
    public boolean useDefaultColor = true;
    public int[] colors = new int[]{
            Color.parseColor("#6177E3"),
            Color.parseColor("#52BAC0"),
            Color.parseColor("#F7B500"),
            Color.parseColor("#F48559"),
            Color.parseColor("#58B0F0"),
            Color.parseColor("#AC6FCD")};
    public int otherColor = Color.parseColor("#F17373");

    public PineOnlyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public PineOnlyView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Dimensions are set first, since the rects and angles are built from the radii.
     */
    public final void init() {
        initDimens();
        initPaints();
        computeAngles();
    }

    /**
     * Example with spacing 1 and radii 38 and 56 in one unit: the gap is ≈ 1.51° on the inner edge
     * and ≈ 1.02° on the outer edge, so the two walks start at ≈ -89.25° and ≈ -89.49°, half a gap
     * past twelve o'clock.
     */
    public final void computeAngles() {
        // 1圈360度，2 pi r
        // 一个缺口占多少度
        startAngle = toDegrees(innerRadius, sliceSpacing) / 2 - 90f;
        outerSpacingAngle = toDegrees(innerRadius, sliceSpacing);
        // outer也一样，但是外半径比内半径，所以同样的内缺口在外面看就比较少！
        innerStartAngle = toDegrees(outerRadius, sliceSpacing) / 2 - 90f;
        innerSpacingAngle = toDegrees(outerRadius, sliceSpacing);
    }

    public final void initDimens() {
        DensityUtils.init(getContext());
        outerRadius = DensityUtils.dpToPx( 56f);
        innerRadius = DensityUtils.dpToPx( 38f);
        // The height fits the ring exactly; the width comes from the parent in onMeasure.
        viewHeight = (int) (outerRadius * 2);
        sliceSpacing = DensityUtils.dpToPx( 1f);
    }

    public final void initPaints() {
        arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerRect = new RectF(-innerRadius, -innerRadius, innerRadius, innerRadius);
        innerRect = new RectF(-outerRadius, -outerRadius, outerRadius, outerRadius);
        tempRect = new RectF();
        arcPath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        if (data == null || data.size() == 0) {
            return;
        }
        // The origin moves to the view centre, so radii and angles are measured from there.
        canvas.translate(viewWidth / 2f, viewHeight / 2f);
        if (data.size() == 1) {
            drawSingle(canvas);
        } else {
            drawSlices(canvas);
        }
    }

    public final void drawSlices(Canvas canvas) {
        // Each segment is the inner arc swept clockwise plus the outer arc traced back with a
        // negative sweep; arcTo adds one radial join and close adds the other.
        float currentAngel = startAngle;
        float preAngle = innerStartAngle;
        PieData entity;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            entity = data.get(i);
            if (entity == null) {
                continue;
            }
            arcPaint.setColor(entity.color);
            // 百分比
            float temp = entity.value / valueSum;
            // 占的弧度,缺口部分要减去空白
            // 360度为2pi r
            // 有size个缺口区域，所以要乘size
            float currentBlockDegree = toDegrees(innerRadius, (float) ((2 * Math.PI * innerRadius - size * sliceSpacing) * temp));
            arcPath.addArc(outerRect, currentAngel, currentBlockDegree);
            currentAngel += currentBlockDegree + outerSpacingAngle;
            float prevBlockDegree = toDegrees(outerRadius, (float) ((2 * Math.PI * outerRadius - size * sliceSpacing) * temp));
            arcPath.arcTo(innerRect, preAngle + prevBlockDegree, -prevBlockDegree);
            arcPath.close();
            canvas.drawPath(arcPath, arcPaint);
            // The path is reused, so it is cleared before the next entry.
            arcPath.reset();

            preAngle += prevBlockDegree + innerSpacingAngle;
        }
    }

    /**
     * Converts an arc length on the given radius to degrees as length·180/(π·radius).
     */
    public final float toDegrees(float radius, float arcLength) {
        return (float) (arcLength * 180 / (Math.PI * radius));
    }


    public final void drawSingle(Canvas canvas) {
        PieData entity = data.get(0);
        arcPaint.setColor(entity.color);
        // Two full circles in opposite directions leave a hole under the default non-zero fill
        // rule, giving a closed ring with no gap.
        arcPath.addArc(outerRect, 0, 360);
        arcPath.addArc(innerRect, 0, -360);
        arcPath.close();
        canvas.drawPath(arcPath, arcPaint);
        arcPath.reset();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    public void setDefaultColor(boolean isDefaultColor) {
        useDefaultColor = isDefaultColor;
    }


}
