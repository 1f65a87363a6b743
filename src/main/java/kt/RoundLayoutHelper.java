package kt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.core.content.ContextCompat;

/**
 * Rounds a layout: clips it to its radius, fills it with its static colour, draws its border on
 * top of the children (no layout sets width or height limits).
 */
public class RoundLayoutHelper {
    private final View view;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int radius;
    private int borderColor = Color.TRANSPARENT;
    private int borderWidth;

    public RoundLayoutHelper(Context context, AttributeSet attrs, View view) {
        this.view = view;
        borderPaint.setStyle(Paint.Style.STROKE);
        view.setWillNotDraw(false);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
    }

    public int getRadius() {
        return radius;
    }

    /** Border colour as a colour. */
    public void s(int color) {
        borderColor = color;
        view.invalidate();
    }

    /** Border colour as a colour resource. */
    public void t(int colorRes) {
        borderColor = ContextCompat.getColor(view.getContext(), colorRes);
    }

    public void u(int width) {
        borderWidth = width;
    }

    public void w(int radius) {
        this.radius = radius;
        view.setClipToOutline(radius > 0);
        view.invalidateOutline();
        view.invalidate();
    }

    /** The background colour, the same in every state. */
    public void z(int color) {
        view.setBackgroundColor(color);
    }

    /** Draws the border over the children. */
    public void e(Canvas canvas) {
        if (borderWidth <= 0 || borderColor == Color.TRANSPARENT) {
            return;
        }
        float half = borderWidth / 2f;
        rect.set(half, half, view.getWidth() - half, view.getHeight() - half);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
    }

    /** A fixed width spec, or -1 where the width follows the incoming spec (no layout sets one). */
    public int k() {
        return -1;
    }

    /** The width spec within the width limits; no layout sets one, so the spec stands. */
    public int n(int widthSpec) {
        return widthSpec;
    }

    /** The height spec within the height limits; no layout sets one, so the spec stands. */
    public int h(int heightSpec) {
        return heightSpec;
    }

    /** The width spec after measuring, against the minimum width (none set). */
    public int j(int widthSpec, int measuredWidth) {
        return widthSpec;
    }

    /** The height spec after measuring, against the minimum height (none set). */
    public int i(int heightSpec, int measuredHeight) {
        return heightSpec;
    }
}
