package kt;

import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import org.veltarel.resource.round.factory.BackgroundFactory;

/**
 * Rounds a single view: a rounded background in its normal colour (or what a BackgroundFactory
 * sets), a border drawn over it, and a rounded outline that casts the shadow. The member names are
 * the ones RoundView and RoundButton call. The app's resources declare no round attributes, so the
 * attribute set is not read.
 */
public class RoundViewHelper {
    private final View view;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int radius;
    private int borderWidth;
    private int borderColor;
    private int normalColor;
    private float shadowAlpha = 1f;

    public RoundViewHelper(View view) {
        this.view = view;
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Sets the view up: the rounded outline and the background. */
    public void init(AttributeSet attrs) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                outline.setAlpha(shadowAlpha);
            }
        });
        view.setClipToOutline(true);
    }

    /** Draws the border. */
    public void drawBorder(Canvas canvas) {
        RoundLayoutHelper.drawBorder(canvas, view, borderPaint, rect, borderWidth, borderColor, radius);
    }

    /** Border colour, as a colour value. */
    public void setBorderColor(int color) {
        borderColor = color;
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
    }

    public int getRadius() {
        return radius;
    }

    public void setBackgroundFactory(BackgroundFactory factory) {
        factory.setStaticColor(view, normalColor, normalColor, normalColor);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        applyBackground();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        applyBackground();
        view.invalidateOutline();
    }

    public void setShadowAlpha(float alpha) {
        shadowAlpha = alpha;
        view.invalidateOutline();
    }

    public void setShadowColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view.setOutlineAmbientShadowColor(color);
            view.setOutlineSpotShadowColor(color);
        }
    }

    public void setShadowElevation(int elevation) {
        view.setElevation(elevation);
    }

    private void applyBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        background.setColor(normalColor);
        view.setBackground(background);
    }
}
