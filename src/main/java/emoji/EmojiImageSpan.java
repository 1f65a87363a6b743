/*
 * Draws a drawable inline with text so that its center sits on the text's vertical center. getSize
 * reports the width and sets the line metrics around that center, and draw shifts the canvas by
 * the same arithmetic. Both use only the drawable's bounds, which must be set with top and left at
 * 0.
 */
package emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class EmojiImageSpan extends ImageSpan {
    public EmojiImageSpan(Drawable drawable) {
        super(drawable);
    }

    public EmojiImageSpan(Context context, int i) {
        super(context, i);
    }

    @Override
    // 绘制表情图标到指定的画布上，使其与文字垂直居中
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        // Saving and restoring the canvas keeps the translate below from moving anything drawn
        // after this span.
        canvas.save();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        // 文字高度不是基于字体内容来算的，最底下比最低的文字多出来的一截（字母g,j,p,y下会遇到）
        int descent = fontMetricsInt.descent - fontMetricsInt.ascent;
        int descent2 = y + fontMetricsInt.descent;

        Rect bounds = drawable.getBounds();
        // Take ascent -40, descent 10, baseline y 100 and a 30-pixel drawable: 110 - 25 - 15 = 70,
        // so the drawable spans 70 to 100, centered on 85.
        canvas.translate(x, descent2 - (descent / 2) - ((bounds.bottom - bounds.top) / 2));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    // 获取表情图标大小
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fmi) {
        Rect bounds = getDrawable().getBounds();
        if (fmi != null) {
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            int descent = fontMetricsInt.descent - fontMetricsInt.ascent;

            // 文字的垂直中心
            int centerY = fontMetricsInt.ascent + (descent / 2);
            int drawableH = bounds.bottom - bounds.top;
            // With the same metrics, centerY is -15, so top is -30 and bottom is 0.
            fmi.top = centerY - drawableH / 2;
            fmi.bottom = centerY + drawableH / 2;
            fmi.ascent = fmi.top;
            fmi.descent = fmi.bottom;
        }
        // bounds.right is the width only because left is 0.
        return bounds.right;
    }
}
