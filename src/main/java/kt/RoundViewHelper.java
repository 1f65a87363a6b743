package kt;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import org.veltarel.resource.round.factory.BackgroundFactory;

/**
 * Draws a round view's background (its normal colour with the radius, or what a background
 * factory gives), its border on top of the content, and its shadow.
 */
public class RoundViewHelper {
    private final View view;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int radius;
    private int borderColor = Color.TRANSPARENT;
    private int borderWidth;
    private int normalColor = Color.TRANSPARENT;
    private BackgroundFactory factory;
    private float shadowAlpha = 1f;
    private int shadowColor = Color.BLACK;

    public RoundViewHelper(View view) {
        this.view = view;
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Applies the attributes: the view starts with a clear background and no border. */
    public void l(AttributeSet attrs) {
        applyBackground();
    }

    /** Draws the border over what the view drew. */
    public void g(Canvas canvas) {
        if (borderWidth <= 0 || borderColor == Color.TRANSPARENT) {
            return;
        }
        float half = borderWidth / 2f;
        rect.set(half, half, view.getWidth() - half, view.getHeight() - half);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);
        canvas.drawRoundRect(rect, radius, radius, borderPaint);
    }

    public int j() {
        return radius;
    }

    public void p(BackgroundFactory factory) {
        this.factory = factory;
        applyBackground();
    }

    public void q(int color) {
        borderColor = color;
    }

    public void r(int width) {
        borderWidth = width;
    }

    public void t(int color) {
        normalColor = color;
        applyBackground();
    }

    public void u(int radius) {
        this.radius = radius;
        applyBackground();
        view.invalidateOutline();
    }

    public void w(float alpha) {
        shadowAlpha = alpha;
        applyShadow();
    }

    public void x(int color) {
        shadowColor = color;
        applyShadow();
    }

    /** The elevation in dp. */
    public void z(int dp) {
        view.setElevation(dp * view.getResources().getDisplayMetrics().density);
        applyShadow();
    }

    private void applyBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(ColorStateList.valueOf(normalColor));
        if (factory != null) {
            factory.setStaticColor(view, normalColor, normalColor, normalColor);
        } else {
            view.setBackground(drawable);
        }
    }

    private void applyShadow() {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                outline.setAlpha(shadowAlpha);
            }
        });
        int color = Color.argb(Math.round(shadowAlpha * 255), Color.red(shadowColor), Color.green(shadowColor),
                Color.blue(shadowColor));
        view.setOutlineAmbientShadowColor(color);
        view.setOutlineSpotShadowColor(color);
    }
}
