/*
 * Draws a ring chart in which each entry becomes a filled ring segment, and up to three entries
 * also get a dot, a bent leader line and a two-line label. setDatas sorts and trims the entries,
 * assigns colours, totals the values and marks which slice is enlarged and which get labels.
 * onDraw then moves the canvas origin to the ring centre and draws either a full ring for one
 * entry or one segment per entry. computeAngles caches the gap angles, so it must run again
 * whenever the spacing or radii change. While labels are drawn, topBound and bottomBound widen to
 * cover the content, and onDraw grows viewHeight and requests a new layout when that extent no
 * longer fits.
 */
package com.alnobex.corechart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import util.DensityUtils;

public class PinView extends View {

    // 距离中心点的偏移量
    public float centerOffset;
    // 内容在y方向的最大值
    public float topBound;
    // 内容在y方向的最小值
    public float bottomBound;
    // 大的半径
    public float bigRadius;
    //正常的半径
    public float normalRadius;
    /**
     * Radius of the hole, which is the inner edge of every slice; outerRect is built from it.
     */
    public float innerRadius;
    // 缺口大小
    public float sliceSpacing;
    // z线的点的半径
    public float dotRadius;
    // z线的长度
    public float leaderLength;
    /**
     * Gap between a slice's outer edge and the centre of its leader dot.
     */
    public float leaderStart;
    // 线宽
    public float strokeWidth;
    // 文字缩放后的最小字号
    public float minTextScale = 1.0F;
    public float minGap;
    // 标题的字体大小
    public float titleTextSize;
    // 副标题的字体大小
    public float subTextSize;
    public float unusedTextSize;
    public float unusedSize5;
    public float unusedSize3;
    public float legendMargin;
    public float legendPadding;
    // 文字到z线的间距
    public float textPadding;
    //z线到文字的距离
    public float labelGap;
    //最底下的额外距离
    public float bottomPadding;
    /**
     * Square of half-size innerRadius centred on the origin, so arcs on it trace the inner edge of
     * the ring.
     */
    public RectF outerRect;
    /**
     * Bounds for the normal outer edge, at normalRadius.
     */
    public RectF middleRect;
    /**
     * Bounds for the outer edge of the enlarged slice, at bigRadius.
     */
    public RectF bigRect;
    public RectF tempRect;
    /**
     * Stroke paint for leader lines; its colour is switched to each slice's colour before drawing.
     */
    public Paint linePaint;
    public Paint extraPaint;
    /**
     * Fills each slice path, including the leader dot that drawLeaderLine appends to that path.
     */
    public Paint fillPaint;
    public TextPaint titlePaint;
    public TextPaint subTitlePaint;
    /**
     * Both paths are reused for every slice: arcPath holds the filled segment and dot, and
     * linePath holds the leader line.
     */
    public Path linePath;
    public Path arcPath;
    public Context context;
    public int viewWidth;
    public int viewHeight;
    /**
     * Set by setDatas, which sorts, trims and reorders this same list object.
     */
    public List<PieData> data;
    public boolean needBottom;
    //是否使用默认的颜色
    public boolean useDefaultColor = true;
    /**
     * Default palette, applied by list position while useDefaultColor is set; positions past its
     * end get otherColor.
     */
    public int[] colors = new int[]{
            Color.parseColor("#6594F4"),
            Color.parseColor("#8ED2D5"),
            Color.parseColor("#F7B500"),
            Color.parseColor("#F47A59"),
            Color.parseColor("#58B1EC"),
            Color.parseColor("#FF9C46")
    };
    /**
     * Colour of the merged remainder entry and of any entry beyond the palette.
     */
    public int otherColor = Color.parseColor("#9567D6");
    // 起始角度
    public float startAngle;
    // 一个缺口隔了多少度
    public float outerSpacingAngle;
    /**
     * Half-gap start angle for the outer edge, computed at normalRadius; startAngle and
     * outerSpacingAngle are the matching values for the inner edge.
     */
    public float innerStartAngle;
    // 一个缺口隔了多少度
    public float innerSpacingAngle;
    // 总值
    public float valueSum;


    /**
     * Both constructors store the context and run init, so dimensions, paints and angles exist
     * before any data arrives.
     */
    public PinView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public PinView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * 初始所需元素
     */
    public final void init() {
        // Order matters: initPaints builds the rects from the radii set by initDimens, and
        // computeAngles needs those radii and sliceSpacing.
        initDimens();
        initPaints();
        computeAngles();
    }

    /**
     * 计算所需参数
     */
    public final void computeAngles() {
        // 1圈360度，2 pi r
        // 一个缺口占多少度
        // 开始去掉半个缺口的度数
        startAngle = toDegrees(innerRadius, sliceSpacing) / 2 - 90f;
        // 一个缺口占多少度
        outerSpacingAngle = toDegrees(innerRadius, sliceSpacing);
        // outer也一样，但是外半径比内半径，所以同样的内缺口在外面看就比较少！
        innerStartAngle = toDegrees(normalRadius, sliceSpacing) / 2 - 90f;
        // Example, with spacing 3 and radii 38 and 68 in one unit: the gap spans 3·180/(π·38) ≈
        // 4.52° on the inner edge and ≈ 2.53° on the outer edge, so startAngle ≈ -87.74° and
        // innerStartAngle ≈ -88.74°. Here -90° is twelve o'clock, and the half gap centres the
        // first gap on it.
        innerSpacingAngle = toDegrees(normalRadius, sliceSpacing);
    }

    /**
     * 初始化尺寸
     */
    public final void initDimens() {
        // DensityUtils is initialised with the view's context before any dpToPx call below.
        DensityUtils.init(getContext());
        normalRadius = DensityUtils.dpToPx(68f);
        innerRadius = DensityUtils.dpToPx(38f);
        bigRadius = DensityUtils.dpToPx(72f);
        // The view starts just tall enough for the enlarged ring; onDraw grows it when labels
        // stick out.
        viewHeight = (int) (bigRadius * 2);
        topBound = bigRadius;
        bottomBound = -bigRadius;
        centerOffset = viewHeight / 2;
        sliceSpacing = DensityUtils.dpToPx( 3f);
        dotRadius = DensityUtils.dpToPx( 3f);
        leaderLength = DensityUtils.dpToPx(8f);
        leaderStart = DensityUtils.dpToPx(8f);
        strokeWidth = DensityUtils.dpToPx( 1f);
        minGap = DensityUtils.dpToPx( 3f);
        titleTextSize = DensityUtils.dpToPx( 12f);
        subTextSize = DensityUtils.dpToPx(10f);
        unusedTextSize = DensityUtils.dpToPx(10f);
        unusedSize5 = DensityUtils.dpToPx( 5f);
        unusedSize3 = DensityUtils.dpToPx( 3f);
        legendMargin = DensityUtils.dpToPx(10f);
        legendPadding = DensityUtils.dpToPx(18f);
        textPadding = DensityUtils.dpToPx(2f);
        labelGap = DensityUtils.dpToPx(4f);
        bottomPadding = DensityUtils.dpToPx(2f);
    }

    /**
     * 初始化画笔
     */
    public final void initPaints() {
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStrokeWidth(strokeWidth);
        extraPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subTitlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        subTitlePaint.setTextSize(subTextSize);
        titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        titlePaint.setTextSize(titleTextSize);
        titlePaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Leader lines are stroked, not filled, at the 1dp width set above.
        linePaint.setStyle(Paint.Style.STROKE);
        outerRect = new RectF(-innerRadius, -innerRadius, innerRadius, innerRadius);
        middleRect = new RectF(-normalRadius, -normalRadius, normalRadius, normalRadius);
        bigRect = new RectF(-bigRadius, -bigRadius, bigRadius, bigRadius);
        tempRect = new RectF();
        arcPath = new Path();
        linePath = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until onMeasure has set a width and data holds at least one entry.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        if (data == null || data.size() == 0) {
            return;
        }
        // Moves the origin to the ring centre, horizontally centred and centerOffset above the
        // bottom edge, so every slice and label coordinate below is relative to the centre.
        canvas.translate(viewWidth / 2f, viewHeight - centerOffset);
        // Text sizes are restored here because fitTextSize may have shrunk these paints during the
        // previous draw.
        this.titlePaint.setTextSize(titleTextSize);
        subTitlePaint.setTextSize(subTextSize);
        if (data.size() == 1) {
            drawSingle(canvas);
        } else {
            drawSlices(canvas);
        }
        // On the next pass the centre sits topBound above the bottom edge, so the lowest label
        // reaches the bottom.
        centerOffset = topBound;
        // Example: topBound 160 and bottomBound -150 give an extent of 310. With viewHeight 288,
        // the height becomes 310 plus bottomPadding, and onMeasure reports it after requestLayout.
        // The bounds are not reset between draws, so the height only grows.
        if ((int) (topBound - bottomBound) > viewHeight) {
            viewHeight = (int) (topBound - bottomBound + bottomPadding);
            requestLayout();
        }
    }

    /**
     * 画多个饼图
     */
    public final void drawSlices(Canvas canvas) {
        // currentAngel walks the inner edge and preAngle walks the outer edge. Each advances by
        // its own sweep plus its own gap angle, because the same gap length spans fewer degrees on
        // a larger radius.
        float currentAngel = startAngle;
        float preAngle = innerStartAngle;

        PieData d;
        float temp;
        float radius;
        int size = data.size();
        for (int i = 0; i < size; i++) {
            d = data.get(i);
            if (d == null) {
                continue;
            }
            fillPaint.setColor(d.color);
            linePaint.setColor(d.color);
            // 百分比
            temp = d.value / valueSum;
            // 占的弧度,缺口部分要减去空白
            // 360度为2pi r
            // 有size个缺口区域，所以要乘size
            float currentBlockDegree = toDegrees(innerRadius, (float) ((2 * Math.PI * innerRadius - size * sliceSpacing) * temp));
            // The inner edge is swept clockwise. The outer edge is then traced back from the
            // slice's end angle with a negative sweep, so arcTo joins the two arcs with a radial
            // line and close adds the other one.
            arcPath.addArc(outerRect, currentAngel, currentBlockDegree);
            currentAngel += currentBlockDegree + outerSpacingAngle;
            float prevBlockDegree;
            // Only the entry flagged by setDatas uses bigRadius for its outer edge; preAngle still
            // advances by the gap angle computed at normalRadius.
            if (d.bigRadius) {
                prevBlockDegree = toDegrees(bigRadius, (float) ((2 * Math.PI * bigRadius - size * sliceSpacing) * temp));
                arcPath.arcTo(this.bigRect, preAngle + prevBlockDegree, -prevBlockDegree);
                radius = bigRadius;
            } else {
                prevBlockDegree = toDegrees(normalRadius, (float) ((2 * Math.PI * normalRadius - size * sliceSpacing) * temp));
                arcPath.arcTo(this.middleRect, preAngle + prevBlockDegree, -prevBlockDegree);
                radius = normalRadius;
            }
            // The leader aims at the middle of the outer-edge sweep, not the inner one.
            if (d.drawExtra) {
                // 取该块的中间角度
                drawLeaderLine(radius, prevBlockDegree / 2 + preAngle, canvas, d);
            }
            // The leader dot was appended to arcPath, so it is filled together with the segment in
            // the slice colour.
            arcPath.close();
            canvas.drawPath(arcPath, fillPaint);
            canvas.drawPath(linePath, linePaint);
            // Both paths are reused by the next slice, so they are cleared right after drawing.
            arcPath.reset();
            linePath.reset();
            preAngle += prevBlockDegree + innerSpacingAngle;
        }
    }

    /**
     * 画只有一个数据的饼图
     */
    public final void drawSingle(Canvas canvas) {
        // A single entry is drawn as a full ring: two full circles in opposite directions, which
        // the default non-zero fill rule renders with a hole. No gap is cut and bigRadius is not
        // used.
        PieData d = data.get(0);
        fillPaint.setColor(d.color);
        linePaint.setColor(d.color);
        arcPath.addArc(outerRect, 0, 360);
        arcPath.addArc(middleRect, 0, -360);
        // The label leader is fixed at 30°, just below three o'clock, because there is no slice
        // middle to aim at.
        drawLeaderLine(normalRadius, 30, canvas, d);
        arcPath.close();
        canvas.drawPath(arcPath, fillPaint);
        canvas.drawPath(linePath, linePaint);
        arcPath.reset();
        linePath.reset();
    }

    /**
     * Converts an arc length on a circle of the given radius to degrees as length·180/(π·radius),
     * so a full circumference 2π·r maps to 360.
     */
    public final float toDegrees(float radius, float arcLength) {
        return (float) (arcLength * 180 / (Math.PI * radius));
    }

    /**
     * 距离中心的半径和所占角度，还有对应的数据
     */
    public final void drawLeaderLine(float baseRadius, float preDegree, Canvas canvas, PieData d) {
        // Dot centre on the given angle, leaderStart beyond baseRadius; angles are in degrees,
        // with 0 at three o'clock and positive values turning clockwise on screen.
        float cosX = (float) (Math.cos(preDegree * Math.PI / 180) * (baseRadius + leaderStart));
        float sinY = (float) (Math.sin(preDegree * Math.PI / 180) * (baseRadius + leaderStart));
        arcPath.addCircle(cosX, sinY, dotRadius, Path.Direction.CW);
        // Elbow point, a further leaderLength outward along the same ray.
        float nextX = (float) (Math.cos((preDegree * Math.PI) / 180) * (baseRadius + leaderStart + leaderLength));
        float nextY = (float) (Math.sin(preDegree * Math.PI / 180) * (baseRadius + leaderStart + leaderLength));
        linePath.moveTo(cosX, sinY);
        linePath.lineTo(nextX, nextY);
        float width = labelWidth(d);
        float textX;
        float endX;
        // Labels on the right half run rightward from the elbow, and those on the left run
        // leftward. For example, at 0° with baseRadius 68 and both lengths 8, the dot is at (76,
        // 0), the elbow at (84, 0) and the line ends at 84 + width.
        if (nextX > 0) {
            endX = nextX + width;
            textX = nextX + labelGap;
        } else {
            endX = nextX - width;
            textX = nextX - labelGap;
        }
        linePath.lineTo(endX, nextY);
        // The horizontal segment's y is the line the title sits on and the subtitle hangs from.
        drawLabels(textX, nextY, canvas, d);
    }

    public final float labelWidth(PieData d) {
        // Sizes are reset first because an earlier fitTextSize call may have left these paints
        // shrunk, and the width is wanted at full size.
        this.titlePaint.setTextSize(titleTextSize);
        subTitlePaint.setTextSize(subTextSize);
        float titleWidth = titlePaint.measureText(d.upTitle);
        float maxWidth = 0;
        if (0 < titleWidth) {
            maxWidth = titlePaint.measureText(d.upTitle);
        }
        // The subtitle counts only when non-empty; the result is the wider of the two texts plus
        // labelGap.
        maxWidth = TextUtils.isEmpty(d.downSubTitle) || maxWidth >= subTitlePaint.measureText(d.downSubTitle) ? maxWidth : subTitlePaint.measureText(d.downSubTitle);
        return maxWidth + labelGap;
    }

    /**
     * 画每个数据分块的标签
     */
    public final void drawLabels(float labelStartX, float nextY, Canvas canvas, PieData d) {
        // 标签顶部的y值
        float labelTopY = nextY - strokeWidth - textPadding + DensityUtils.dpToPx( 1.0F);
        titlePaint.setColor(d.upColor);
        // 文字最宽不超过半个view
        float maxWidth = Math.max(titlePaint.measureText(d.upTitle), TextUtils.isEmpty(d.downSubTitle) ? 0 : titlePaint.measureText(d.downSubTitle));
        // 判断文字的宽度受不受限制
        if (labelStartX > 0) {
            // Text is limited to the half of the view on its own side. For example, viewWidth 400,
            // labelStartX 150 and text 80 wide give 230 > 200, so maxWidth becomes 50 and
            // fitTextSize shrinks the text.
            if (labelStartX + maxWidth > viewWidth / 2.0F) {
                maxWidth = viewWidth / 2.0F - labelStartX;
            }
        } else {
            // Mirror case on the left: labelStartX is negative, so the room left is viewWidth/2 +
            // labelStartX.
            if (labelStartX - maxWidth < -viewWidth / 2.0F) {
                maxWidth = viewWidth / 2.0F + labelStartX;
            }
        }
        // 名字
        float height = drawLabelText(labelStartX, nextY, d.upTitle, canvas, titlePaint, (int) maxWidth, true);
        subTitlePaint.setColor(d.downColor);
        float subTitleHeight = 0;
        if (!TextUtils.isEmpty(d.downSubTitle)) {
            // 名称
            subTitleHeight = drawLabelText(labelStartX, nextY, d.downSubTitle, canvas, subTitlePaint, (int) maxWidth, false);
        }
        // The subtitle's bottom can push topBound down, and the title's top can push bottomBound
        // up; onDraw uses both to size the view.
        float labelEndY = subTitleHeight + nextY;
        if (labelEndY > topBound) {
            topBound = labelEndY;
        }
        float labelTop = labelTopY - height;
        if (labelTop < bottomBound) {
            bottomBound = labelTop - bottomPadding;
        }
    }

    /**
     * Draws one line of label text and returns its line height at the size finally set on the
     * paint. Alignment depends on the side of the ring, so text always grows away from the elbow.
     */
    public final float drawLabelText(float labelStartX, float nextY, String name, Canvas canvas, TextPaint namePaint, int maxWidth, boolean isTitle) {
        Paint.FontMetrics fontMetrics = namePaint.getFontMetrics();
        if (labelStartX > 0) {
            namePaint.setTextAlign(Paint.Align.LEFT);
        } else {
            namePaint.setTextAlign(Paint.Align.RIGHT);
        }
        if (isTitle) {
            // 底对齐
            fitTextSize(name, maxWidth, namePaint, titleTextSize);
            // The title baseline is placed so the text's bottom sits textPadding above the leader
            // line.
            canvas.drawText(name, labelStartX, nextY - textPadding - fontMetrics.bottom, namePaint);
        } else {
            //顶对齐
            fitTextSize(name, maxWidth, namePaint, subTextSize);
            // fontMetrics.top is negative, so subtracting it puts the subtitle's top textPadding
            // below the line.
            canvas.drawText(name, labelStartX, nextY + textPadding - fontMetrics.top, namePaint);
        }
        return textHeight(namePaint);
    }

    /**
     * When the text is too wide, this scales the paint's size by maxWdith / text width, but never
     * below minTextScale; for example, size 36 with room 50 for text 80 wide becomes 22.5. A
     * maxWdith of zero or less leaves the size unchanged, and the size is never raised here.
     */
    public final void fitTextSize(String name, int maxWdith, TextPaint namePaint, float txtSize) {
        if (maxWdith > 0) {
            float scaledSize = maxWdith / namePaint.measureText(name);
            if (scaledSize < 1) {
                scaledSize = txtSize * scaledSize >= minTextScale ? txtSize * scaledSize : minTextScale;
                namePaint.setTextSize(scaledSize);
            }
        }
    }

    /**
     * Full line height at the paint's current size: bottom minus the negative top.
     */
    public final float textHeight(Paint mPaint) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return fm.bottom - fm.top;
    }

    /**
     * Takes whatever width the parent offers but always reports viewHeight, which onDraw may have
     * enlarged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Keeps and changes the caller's list in place. It needs at least one entry, because get(0)
     * runs before any size check.
     */
    public void setDatas(List<PieData> datas) {
        data = datas;
        valueSum = 0;
        sortDescending(data);
        // 占比最大的
        float sum = datas.get(0).value;
        // 数量过多归为其他
        // 注意从index=maxSize开始，其余都归为其他
        if (datas.size() > maxSize) {
            // Removing from the end backwards keeps the lower indices valid. For example, seven
            // entries with maxSize 5 merge indices 6 and 5 into one new entry, leaving six.
            float other = 0f;
            for (int i = datas.size() - 1; i >= maxSize; i--) {
                other += datas.get(i).value;
                datas.remove(datas.get(i));
            }
            // Later steps recognise the merged entry only by its name, which the colour and
            // enlargement checks compare against.
            PieData otherEntity = new PieData();
            otherEntity.color = this.otherColor;
            otherEntity.value = other;
            otherEntity.name = "其他";
            datas.add(otherEntity);
        }
        // 超过默认颜色数量的都用otherColor
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            PieData e = datas.get(i);
            if (e == null) {
                continue;
            }
            // With default colours on, any colour already in an entry is overwritten according to
            // its position.
            if (useDefaultColor) {
                if (i >= colors.length) {
                    e.color = otherColor;
                } else {
                    if (TextUtils.equals("其他", e.name)) {
                        e.color = otherColor;
                    } else {
                        e.color = colors[i];
                    }
                }
            }

            valueSum += e.value;
            // Leader lines and labels are drawn only for the first three positions, which after
            // sorting hold the largest values.
            if (i < 3) {
                datas.get(i).drawExtra = true;
            }
            // The largest entry is enlarged unless a later entry that is not the merged one ties
            // its value; for example, values 40, 40, 20 give no enlarged slice.
            if (i == 0) {
                datas.get(0).bigRadius = true;
            } else {
                // 有和最大值相同的（且不是其他），最大的那块就不放大
                if (e.value == sum && !TextUtils.equals("其他", e.name)) {
                    datas.get(0).bigRadius = false;
                }
            }
        }
        // Example: sorted A, B, C, D becomes C, A, B, D, so the largest slice is drawn second,
        // between the next two. The toArray snapshot keeps the original order while the iterator
        // overwrites positions.
        if (datas.size() >= 3) {
            // 前三个重新排列为：第三、第一、第二
            Object[] objs = datas.toArray();
            ListIterator<PieData> litr = datas.listIterator();
            for (int i = 0; i < 3; i++) {
                litr.next();
                if (i == 0) {
                    litr.set((PieData) objs[2]);
                } else if (i == 1) {
                    litr.set((PieData) objs[0]);
                } else {
                    litr.set((PieData) objs[1]);
                }
            }
        }

        // Only a redraw is requested here; onDraw revises the height if the labels need more room.
        invalidate();
    }

    /**
     * Sorts in place, largest value first; Collections.sort is stable, so equal values keep their
     * order.
     */
    public final void sortDescending(List<PieData> data) {
        Collections.sort(data, new Comparator<PieData>() {

            @Override
            public int compare(PieData o1, PieData o2) {
                return Float.compare(o2.value, o1.value);
            }

        });
    }

    public void setDefaultColor(boolean isDefaultColor) {
        useDefaultColor = isDefaultColor;
    }

    public void setNeedBottom(boolean needBottom) {
        this.needBottom = needBottom;
    }

    /**
     * Takes effect on the next setDatas call; entries that were already merged stay merged.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    // 超出最大的数量都归为其他
    public int maxSize = 5;

    /**
     * The gap angles are cached, so they are recomputed here, and the next draw uses the new
     * spacing.
     */
    public void setL(float sliceSpacing) {
        this.sliceSpacing = sliceSpacing;
        computeAngles();
    }
}
