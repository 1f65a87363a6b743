package chart2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;

/**
 * Draws a pair of labelled arrows at two horizontal positions.
 */
public class DualArrowRenderer {

    public final Paint textPaint;
    public final Paint linePaint;
    public final Path arrowPath;

    public final float labelGap = Utils.dpToPx(3f);
    public final float arrowBarLength = Utils.dpToPx(3f);
    public final float arrowHeight = Utils.dpToPx(5f);
    public final float textPadding = Utils.dpToPx(8f);
    public final float arrowLength = Utils.dpToPx(8f);

    public DualArrowRenderer() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(Utils.spToPx(10f));

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(Utils.dpToPx(2f));
        linePaint.setStyle(Paint.Style.FILL);

        arrowPath = new Path();
    }

    /**
     * Draws the two labelled arrows.
     *
     * @param canvas       the canvas to draw on
     * @param x1           x position of the second label
     * @param x2           x position of the first label
     * @param y1           y position below which the second label is drawn
     * @param y2           y position above which the first label is drawn
     * @param featureId1   text of the first label
     * @param featureId2   text of the second label
     * @param textColor1   color of the first label text
     * @param textColor2   color of the second label text
     * @param lineColor    arrow color
     * @param glowColor    color of the count marks when showGlow is set
     * @param defaultColor color of the count marks otherwise
     * @param showGlow     whether to use the glow color
     * @param totalCount   count shown beside the label further to the right
     */
    public void drawSpread(Canvas canvas, float x1, float x2, float y1, float y2,
                           String featureId1, String featureId2,
                           int textColor1, int textColor2,
                           int lineColor, int glowColor, int defaultColor,
                           boolean showGlow,
                           int totalCount) {
        if (!showGlow) {
            glowColor = defaultColor;
        }

        linePaint.setColor(lineColor);

        // Only a strictly greater x2 takes this branch; equal positions fall to the last branch,
        // which draws no counts.
        if (x2 > x1) {
            // First label lies to the right of the second
            float wSecond = textPaint.measureText("(" + totalCount + ") " + featureId1);
            // When the text would not fit left of x2 within the padding and gap, the arrow and
            // labels flip to the right of x2.
            if (x2 < textPadding + wSecond + labelGap) {
                // The first label sits 5dp above y2 and the second 5dp below y1, so the two rows
                // stay apart.
                drawRightArrow(canvas, x2, y2 - Utils.dpToPx(5f));
                drawLeftLabels(canvas, x2, y2 - Utils.dpToPx(5f), "(" + totalCount + ")", featureId1,
                        glowColor, textColor1);
            } else {
                drawLeftArrow(canvas, x2, y2 - Utils.dpToPx(5f));
                drawRightLabels(canvas, x2, y2 - Utils.dpToPx(5f), "(" + totalCount + ")", featureId1,
                        glowColor, textColor1);
            }
            // The second label, to the left, always points right and carries a fixed "(1)" count.
            float yOffset = y1 + Utils.dpToPx(5f);
            drawRightArrow(canvas, x1, yOffset);
            drawLeftLabels(canvas, x1, yOffset, "(1)", featureId2, glowColor, textColor2);
        } else if (x2 < x1) {
            // First label lies to the left of the second
            float yOffset1 = y2 - Utils.dpToPx(5f);
            drawRightArrow(canvas, x2, yOffset1);
            drawLeftLabels(canvas, x2, yOffset1, "(1)", featureId1, glowColor, textColor1);
            float yOffset2 = y1 + Utils.dpToPx(5f);
            // Same fit test as above, now for the second label, which is the one further right in
            // this branch.
            float wFirst = textPaint.measureText("(" + totalCount + ") " + featureId2);
            if (x1 < textPadding + wFirst + labelGap) {
                drawRightArrow(canvas, x1, yOffset2);
                drawLeftLabels(canvas, x1, yOffset2, "(" + totalCount + ")", featureId2,
                        glowColor, textColor2);
            } else {
                drawLeftArrow(canvas, x1, yOffset2);
                drawRightLabels(canvas, x1, yOffset2, "(" + totalCount + ")", featureId2,
                        glowColor, textColor2);
            }
        } else {
            // Same position: both arrows point right, without counts
            drawRightArrow(canvas, x2, y2 - Utils.dpToPx(5f));
            // An empty count makes drawLeftLabels skip the count text entirely.
            drawLeftLabels(canvas, x2, y2 - Utils.dpToPx(5f), "", featureId1, glowColor, textColor1);
            drawRightArrow(canvas, x1, y1 + Utils.dpToPx(5f));
            drawLeftLabels(canvas, x1, y1 + Utils.dpToPx(5f), "", featureId2, glowColor, textColor2);
        }
    }

    /**
     * Draws a leftward-pointing arrow at the given position.
     */
    public void drawLeftArrow(Canvas canvas, float x, float y) {
        canvas.drawLine(x, y, x - arrowLength, y, linePaint);
        // The shared path is reset on every call, so each arrow head is built from scratch and
        // none is kept between calls.
        arrowPath.reset();
        arrowPath.moveTo(x - arrowLength, y);
        arrowPath.lineTo(x - arrowLength, y - arrowHeight / 2f);
        // The tip lies arrowBarLength beyond the shaft end; for example, with a shaft ending at
        // x-8dp the tip is at x-11dp.
        arrowPath.lineTo(x - arrowLength - arrowBarLength, y);
        arrowPath.lineTo(x - arrowLength, y + arrowHeight / 2f);
        arrowPath.close();
        canvas.drawPath(arrowPath, linePaint);
    }

    /**
     * Draws a rightward-pointing arrow at the given position.
     */
    public void drawRightArrow(Canvas canvas, float x, float y) {
        canvas.drawLine(x, y, x + arrowLength, y, linePaint);
        arrowPath.reset();
        arrowPath.moveTo(x + arrowLength, y);
        arrowPath.lineTo(x + arrowLength, y - arrowHeight / 2f);
        arrowPath.lineTo(x + arrowLength + arrowBarLength, y);
        arrowPath.lineTo(x + arrowLength, y + arrowHeight / 2f);
        arrowPath.close();
        canvas.drawPath(arrowPath, linePaint);
    }

    public final void drawRightLabels(Canvas canvas, float x, float y,
                                      String count, String name,
                                      int countColor, int nameColor) {
        textPaint.setTextAlign(Paint.Align.RIGHT);
        // Right-aligned text ends at its x, so the name's end is placed left of the count by the
        // count's width plus 8dp.
        float countWidth = textPaint.measureText(count);

        textPaint.setColor(countColor);
        // Fake bold is switched off again before the name, because the paint is shared between
        // calls.
        textPaint.setFakeBoldText(true);
        drawCenteredText(canvas, textPaint, count, x - textPadding - Utils.dpToPx(5f), y);

        textPaint.setFakeBoldText(false);
        textPaint.setColor(nameColor);
        drawCenteredText(canvas, textPaint, name,
                x - textPadding - countWidth - Utils.dpToPx(8f), y);
    }

    public final void drawLeftLabels(Canvas canvas, float x, float y,
                                     String count, String name,
                                     int countColor, int nameColor) {
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Measured before drawing so the count can begin just past the name's end.
        float nameWidth = textPaint.measureText(name);

        textPaint.setColor(nameColor);
        drawCenteredText(canvas, textPaint, name, x + textPadding + Utils.dpToPx(5f), y);

        // Counts that are null or empty are not drawn at all.
        if (!TextUtils.isEmpty(count)) {
            textPaint.setColor(countColor);
            textPaint.setFakeBoldText(true);
            drawCenteredText(canvas, textPaint, count, x + textPadding + nameWidth + Utils.dpToPx(8f), y);
            textPaint.setFakeBoldText(false);
        }
    }

    /**
     * Draws text centered vertically at the given y position.
     */
    public void drawCenteredText(Canvas canvas, Paint paint, String text, float x, float y) {
        // The offset moves the baseline so the glyph box is centred on y; y minus this offset is
        // the baseline that is drawn.
        float offset = (paint.getFontMetrics().top + paint.getFontMetrics().bottom) / 2f
                + (paint.getFontMetrics().ascent - paint.getFontMetrics().top) / 2f;
        canvas.drawText(text, x, y - offset, paint);
    }
}
