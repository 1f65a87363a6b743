package kt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.core.content.ContextCompat;

/**
 * Rounds a layout: clips it to a rounded outline, paints its background colour and draws the
 * border over the children. The member names are the ones the round layouts call. The app's
 * resources declare no round attributes, so the attribute set is not read.
 */
public class RoundLayoutHelper {
    private final View view;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int radius;
    private int borderWidth;
    private int borderColor;
    private int maxWidth = -1;
    private int minWidth = -1;
    private int maxHeight = -1;
    private int minHeight = -1;

    public RoundLayoutHelper(Context context, AttributeSet attrs, View view) {
        this.view = view;
        borderPaint.setStyle(Paint.Style.STROKE);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
        view.setWillNotDraw(false);
    }

    /** Draws the border after the children. */
    public void drawBorder(Canvas canvas) {
        drawBorder(canvas, view, borderPaint, rect, borderWidth, borderColor, radius);
    }

    /** Draws a border of the width and colour inside the view's bounds, its corners rounded; none when the width is 0. */
    static void drawBorder(Canvas canvas, View view, Paint paint, RectF rect, int width, int color, int radius) {
        if (width <= 0) {
            return;
        }
        paint.setStrokeWidth(width);
        paint.setColor(color);
        float half = width / 2f;
        rect.set(half, half, view.getWidth() - half, view.getHeight() - half);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    /** A fixed width spec, or -1 when none is set. */
    public int fixedWidthSpec() {
        return -1;
    }

    /** The width spec, held to the maximum width. */
    public int limitWidthSpec(int widthMeasureSpec) {
        return limit(widthMeasureSpec, maxWidth);
    }

    /** The height spec, held to the maximum height. */
    public int limitHeightSpec(int heightMeasureSpec) {
        return limit(heightMeasureSpec, maxHeight);
    }

    /** The width spec again, or an exact one when the measured width is under the minimum. */
    public int minWidthSpec(int widthMeasureSpec, int measuredWidth) {
        return atLeast(widthMeasureSpec, measuredWidth, minWidth);
    }

    /** The height spec again, or an exact one when the measured height is under the minimum. */
    public int minHeightSpec(int heightMeasureSpec, int measuredHeight) {
        return atLeast(heightMeasureSpec, measuredHeight, minHeight);
    }

    private static int limit(int spec, int max) {
        if (max < 0) {
            return spec;
        }
        int size = View.MeasureSpec.getSize(spec);
        if (View.MeasureSpec.getMode(spec) == View.MeasureSpec.UNSPECIFIED || size > max) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }
        return spec;
    }

    private static int atLeast(int spec, int measured, int min) {
        if (min < 0 || measured >= min) {
            return spec;
        }
        return View.MeasureSpec.makeMeasureSpec(min, View.MeasureSpec.EXACTLY);
    }

    /** Border colour, as a colour value. */
    public void setBorderColor(int color) {
        borderColor = color;
        view.invalidate();
    }

    /** Border colour, as a colour resource id; 0 clears it. */
    public void setBorderColorResId(int colorRes) {
        setBorderColor(colorRes == 0 ? 0 : ContextCompat.getColor(view.getContext(), colorRes));
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        view.invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        view.invalidateOutline();
        view.invalidate();
    }

    /** One background colour for every state. */
    public void setStaticColor(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        background.setColor(color);
        view.setBackground(background);
    }

    public int getRadius() {
        return radius;
    }
}
