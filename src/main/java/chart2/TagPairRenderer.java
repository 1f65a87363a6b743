package chart2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import app.chart.KLineDataSet;

/**
 * Fills a rectangle and draws a pair of small tags at its right edge.
 */
public class TagPairRenderer {

    public Paint fillPaint;
    public Paint textPaint;

    /**
     * Fills the rectangle and draws a tag on each side of its right edge.
     *
     * @param canvas        the canvas to draw on
     * @param priceLabel    text of the left tag
     * @param percentLabel  text of the right tag
     * @param dataSet       the KLineDataSet providing colors
     * @param startX        left edge of the rectangle
     * @param topY          top of the rectangle
     * @param bottomY       bottom of the rectangle
     * @param endX          right edge of the rectangle
     */
    public void drawTagPair(Canvas canvas, String priceLabel, String percentLabel,
                            KLineDataSet dataSet,
                            float startX, float topY, float bottomY, float endX) {
        // The paints are created on first use and then reused for every later call.
        if (this.fillPaint == null) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        fillPaint.setColor(dataSet.getPointStrokeColor());
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(startX, topY, endX, bottomY, fillPaint);

        // The background is always filled; the tags are drawn only when at least one label is
        // non-empty.
        if (TextUtils.isEmpty(priceLabel) && TextUtils.isEmpty(percentLabel)) {
            return;
        }

        if (this.textPaint == null) {
            this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(Utils.dpToPx(8));
        }
        textPaint.setColor(dataSet.getPointFillColor());

        // Each label is measured so its text can be centred in its own tag.
        if (priceLabel == null) {
            priceLabel = "";
        }
        float priceTextWidth = textPaint.measureText(priceLabel);
        float percentTextWidth = textPaint.measureText(percentLabel);

        float gap = Utils.dpToPx(2.5f);
        float padding = Utils.dpToPx(2.5f);
        float tagWidth = Utils.dpToPx(20f);
        float tagHeight = Utils.dpToPx(12f);
        float cornerRadius = Utils.dpToPx(1);
        float strokeWidth = Utils.dpToPx(0.5f);

        float tagBottom = bottomY - padding;
        float tagTop = tagBottom - tagHeight;
        float priceTagRight = endX - gap;
        float priceTagLeft = priceTagRight - tagWidth;

        RectF tagRect = new RectF(priceTagLeft, tagTop, priceTagRight, tagBottom);

        fillPaint.setColor(dataSet.getPointColor());
        fillPaint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(tagRect, cornerRadius, cornerRadius, fillPaint);

        fillPaint.setStyle(Paint.Style.STROKE);
        // Colour values come from the data set's point getters exactly as they are called here.
        fillPaint.setColor(dataSet.getPointSize());
        fillPaint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(tagRect, cornerRadius, cornerRadius, fillPaint);

        float textCenterY = tagTop + tagHeight / 2f;
        drawCenteredText(canvas, textPaint, priceLabel,
                priceTagLeft + (tagWidth - priceTextWidth) / 2f, textCenterY);

        float percentTagLeft = endX + gap;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(dataSet.getPointRadius());
        // The right tag mirrors the left one, starting a gap to the right of endX.
        tagRect.set(percentTagLeft, tagTop, tagWidth + percentTagLeft, tagBottom);
        canvas.drawRoundRect(tagRect, cornerRadius, cornerRadius, fillPaint);

        fillPaint.setStyle(Paint.Style.STROKE);
        fillPaint.setColor(dataSet.getPointStrokeWidth());
        fillPaint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(tagRect, cornerRadius, cornerRadius, fillPaint);

        drawCenteredText(canvas, textPaint, percentLabel,
                percentTagLeft + (tagWidth - percentTextWidth) / 2f, textCenterY);
    }

    /**
     * Helper: draws text vertically centered at the given y position.
     */
    public void drawCenteredText(Canvas canvas, Paint paint, String text, float x, float centerY) {
        float textOffset = (paint.getFontMetrics().top + paint.getFontMetrics().bottom) / 2f
                         + (paint.getFontMetrics().ascent - paint.getFontMetrics().top) / 2f;
        canvas.drawText(text, x, centerY - textOffset, paint);
    }
}
