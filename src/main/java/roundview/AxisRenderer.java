/*
 * Gives a view rounded corners, an optional shadow, a stroked border and state-based backgrounds,
 * all driven by styled XML attributes or setters. The owning view creates it with itself, calls
 * loadAttributes while being built, and calls draw from its own drawing pass so the border is
 * painted. loadAttributes reads every setting, fills the background through a lazily created
 * background helper, and ends in setRadiusAndCorners. That method installs an outline provider,
 * which reads this object's current fields each time the outline is queried, and it applies the
 * clip and elevation. The shadow setters reuse the same elevation rule and then invalidate the
 * outline so the provider runs again.
 */
package roundview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.Arrays;

import background.BackgroundHelper;
import background.DefaultBackgroundHelper;
import background.GradientOrientationHelper;
import gradient.GradientDrawableFactory;
import app.resources3.ColorRes2;
import app.resources3.RoundButtonStyleable;
import app.widget.alpha.AlphaStateView;

public class AxisRenderer {

    // 圆角半径，-1 取高度的一半，-2 取宽度的一半
    public int radius;
    /**
     * Derived by shouldRoundCorners; true means one side is kept square, which also switches off
     * elevation and makes draw build per-corner radii.
     */
    public boolean useCornerRadii = false;
    /**
     * Eight values in Path.addRoundRect order, as x/y pairs for top-left, top-right, bottom-right
     * and bottom-left; allocated on the first bordered draw and refilled on every draw.
     */
    public float[] cornerRadii;// 不规则圆角的半径
    /**
     * Held weakly so this helper does not keep the view alive; every method that needs the view
     * returns early once it has been cleared.
     */
    public WeakReference<View> viewRef;

    public float shadowElevation;
    @ColorInt
    public int shadowColor;

    /**
     * Applied as the outline alpha only while shadowElevation is non-zero; with no elevation the
     * outline alpha is forced to 1.
     */
    public float shadowAlpha;

    public BackgroundHelper backgroundHelper;

    /**
     * Reused by draw on every call instead of allocating a new rectangle per frame.
     */
    public final RectF rect;
    public Paint paint;
    public Path path = new Path();

    // 不要圆角的一边：0 无，1 上，2 右，3 下，4 左
    public int cornerPosition = 2;
    @ColorInt
    public int borderColor = Color.TRANSPARENT;
    public float borderWidth = 0;

    public AxisRenderer(View view) {
        this.viewRef = new WeakReference<>(view);
        this.rect = new RectF();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    public void loadAttributes(AttributeSet attrs) {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, RoundButtonStyleable.RoundButton);
        // 大小和圆角半径
        this.radius = typedArray.getDimensionPixelSize(RoundButtonStyleable.RoundButton_radius, 0);
        this.shadowElevation = typedArray.getDimensionPixelSize(RoundButtonStyleable.RoundButton_shadowElevation, 1);
        this.shadowAlpha = typedArray.getFloat(RoundButtonStyleable.RoundButton_shadowAlpha, 0);
        this.shadowColor = typedArray.getColor(RoundButtonStyleable.RoundButton_shadowRoundColor, Color.BLACK);
        this.borderColor = typedArray.getColor(RoundButtonStyleable.RoundButton_borderColor, Color.TRANSPARENT);
        this.borderWidth = typedArray.getDimension(RoundButtonStyleable.RoundButton_borderWidth, 0);
        // 哪些角不要圆角半径
        int cornerPosition = typedArray.getInt(RoundButtonStyleable.RoundButton_slide_none_radius, 0);
        switch (cornerPosition) {
            case 1:
                this.cornerPosition = 1;
                break;
            case 2:
                this.cornerPosition = 2;
                break;
            case 3:
                this.cornerPosition = 3;
                break;
            case 4:
                this.cornerPosition = 4;
                break;
            default:
                this.cornerPosition = 0;
        }
        // A radius type of -1 or -2 overrides any pixel radius read above and switches to the
        // half-height or half-width mode.
        int radiusType = typedArray.getInt(RoundButtonStyleable.RoundButton_radiusType, 0);
        switch (radiusType) {
            case -1: // 半径为高度的一半
                this.radius = -1;
                break;
            case -2: // 半径为宽度的一半
                this.radius = -2;
                break;
        }
        // 如果已有BackgroundDrawable，则不再依赖于预设值配置背景
        if (view.getBackground() == null) {
            int defaultColor = 0;
            int type = typedArray.getInt(RoundButtonStyleable.RoundButton_colorType, defaultColor);
            // The default branch sits before case -2, but it ends in break, so a colorType of -2
            // still jumps straight to the gradient branch.
            switch (type) {
                case -5: //蓝色背景
                    defaultColor = context.getResources().getColor(ColorRes2.public_blue_color_add2_10);
                    setSolidBackground(defaultColor, defaultColor, defaultColor);
                    break;

                case -4: // 白色背景
                    defaultColor = context.getResources().getColor(ColorRes2.public_white_text_color);
                    setSolidBackground(defaultColor, defaultColor, defaultColor);
                    break;

                case -3:
                    defaultColor = context.getResources().getColor(ColorRes2.public_red_color);
                    setSolidBackground(defaultColor, defaultColor, defaultColor);
                    break;

                case -1://颜色1
                    defaultColor = context.getResources().getColor(ColorRes2.public_yellow_color);
                    setSolidBackground(defaultColor, defaultColor, defaultColor);
                    break;
                default://多种颜色，一般为点击正常、按压和禁用
                    defaultColor = context.getResources().getColor(ColorRes2.public_yellow_color);
                    // Pressed and disabled colors fall back to the normal color when they are
                    // absent, so a single normalColor gives a background that looks the same in
                    // every state.
                    int enableColor = typedArray.getColor(RoundButtonStyleable.RoundButton_normalColor, defaultColor);
                    int pressColor = enableColor;
                    if (typedArray.hasValue(RoundButtonStyleable.RoundButton_pressColor)) {
                        pressColor = typedArray.getColor(RoundButtonStyleable.RoundButton_pressColor, defaultColor);
                    }
                    int disableColor = enableColor;
                    if (typedArray.hasValue(RoundButtonStyleable.RoundButton_disableColor)) {
                        disableColor = typedArray.getColor(RoundButtonStyleable.RoundButton_disableColor, defaultColor);
                    }
                    setSolidBackground(enableColor, pressColor, disableColor);
                    break;
                case -2: // 渐变色
                    int start;
                    int end;

                    if (typedArray.hasValue(RoundButtonStyleable.RoundButton_gradientStartColor)
                            && typedArray.hasValue(RoundButtonStyleable.RoundButton_gradientEndColor)) {
                        start = typedArray.getColor(RoundButtonStyleable.RoundButton_gradientStartColor, 0);
                        end = typedArray.getColor(RoundButtonStyleable.RoundButton_gradientEndColor, 0);
                    } else {
                        // 如果未取到，这里就用默认的颜色做一种渲染色，蓝色渐变
                        start = ContextCompat.getColor(viewRef.get().getContext(), ColorRes2.blue_gradient_start);
                        end = ContextCompat.getColor(viewRef.get().getContext(), ColorRes2.blue_gradient_end);
                    }
                    GradientDrawable.Orientation orientation = getGradientOrientation(typedArray);
                    // Three separate drawables are built from the same colors, one per state,
                    // rather than one instance shared by all three.
                    setGradientBackground(GradientDrawableFactory.create(orientation, start, end, 0),
                            GradientDrawableFactory.create(orientation, start, end, 0),
                            GradientDrawableFactory.create(orientation, start, end, 0));
            }
        }
        if (view instanceof AlphaStateView) {
            float normalAlpha = typedArray.getFloat(RoundButtonStyleable.RoundButton_normalAlpha, 1.0F);
            float pressedAlpha = typedArray.getFloat(RoundButtonStyleable.RoundButton_pressedAlpha, 1.0F);
            float disabledAlpha = typedArray.getFloat(RoundButtonStyleable.RoundButton_disabledAlpha, 0.2F);
            ((AlphaStateView) view).setNormalAlpha(normalAlpha);
            ((AlphaStateView) view).setPressedAlpha(pressedAlpha);
            // The change-alpha flags are set only when an alpha is below 1, so the default of 1.0
            // for pressed leaves press-alpha switching off, while the 0.2 disabled default turns
            // it on.
            if (pressedAlpha < 1.0F) ((AlphaStateView) view).setNeedChangeAlphaWhenPress(true);
            ((AlphaStateView) view).setDisabledAlpha(disabledAlpha);
            if (disabledAlpha < 1.0F) ((AlphaStateView) view).setNeedChangeAlphaWhenDisable(true);
        }
        // The TypedArray is recycled before setRadiusAndCorners runs, which reads only fields and
        // never the attributes.
        typedArray.recycle();

        setRadiusAndCorners(radius, cornerPosition);
    }

    public void setBackgroundHelper(BackgroundHelper helper) {
        this.backgroundHelper = helper;
    }

    public void setBorderColor(@ColorInt int color) {
        this.borderColor = color;
    }

    public void setBorderWidth(int width){
        this.borderWidth = width;
    }

    public void setSolidColor(int color) {
        setSolidBackground(color, color, color);
    }

    /**
     * Passes corner position 0, so all four corners are rounded and any excluded side set earlier
     * is cleared.
     */
    public void setRadius(int radius) {
        setRadiusAndCorners(radius, 0);
    }

    public void setSolidBackground(int normalColor, int pressed, int disable) {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        // The helper is created on first use unless one was injected through setBackgroundHelper
        // beforehand.
        if (backgroundHelper == null) {
            backgroundHelper = createBackgroundHelper();
        }
        backgroundHelper.setColors(view, normalColor, pressed, disable);
        // The view is made focusable and clickable so it can enter the pressed state that the
        // pressed color depends on.
        view.setFocusable(true);
        view.setClickable(true);
    }

    public void setGradientBackground(GradientDrawable normalDrawable, GradientDrawable pressedDrawable, GradientDrawable disableDrawable) {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        if (backgroundHelper == null) {
            backgroundHelper = createBackgroundHelper();
        }
        backgroundHelper.setDrawables(view, normalDrawable, pressedDrawable, disableDrawable);
        view.setFocusable(true);
        view.setClickable(true);
    }

    /**
     * Stores the radius and excluded side, recomputes useCornerRadii, then rebuilds elevation,
     * outline and clipping from them; callers should set shadow values first, because they are
     * read here.
     */
    public void setRadiusAndCorners(int radius, int cornerPosition) {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        this.radius = radius;
        this.cornerPosition = cornerPosition;
        this.useCornerRadii = shouldRoundCorners();

        if (supportsOutline()) {
            // Elevation is applied only when all corners are round, because the shadow would
            // otherwise follow the outline rectangle that is pushed outside the view.
            if (shadowElevation != 0 && !useCornerRadii) {
                applyShadowColor(shadowColor);
                // 应用阴影效果
                view.setElevation(shadowElevation);
            } else {
                view.setElevation(0);
                applyShadowColor(Color.TRANSPARENT);
            }

            view.setOutlineProvider(new ViewOutlineProvider() {
                @TargetApi(21)
                @Override
                public void getOutline(View view, Outline outline) {
                    int widthPx = view.getWidth();
                    int heightPx = view.getHeight();
                    // A view that has not been laid out yet gets no outline; the provider runs
                    // again after layout.
                    if (widthPx == 0 || heightPx == 0) {
                        return;
                    }

                    float radiusPx = radiusOf(AxisRenderer.this);
                    float shortEdgePx = Math.min(widthPx, heightPx);
                    // Clamps the radius to half the short edge; for a 40 x 100 view with radius
                    // 30, shortEdgePx is 40, so the radius becomes 20.
                    if (radiusPx * 2 > shortEdgePx) {
                        radiusPx = shortEdgePx / 2;
                    }
                    if (isUsingCornerRadii(AxisRenderer.this)) {

                        // 把不要圆角的一边移出视图，使其圆角被裁掉
                        int left = 0;
                        int top = 0;
                        if (cornerPositionOf(AxisRenderer.this) == 4) {
                            // The float radius is truncated to int by the compound assignment;
                            // with radius 20 and cornerPosition 4 the rectangle starts at x = -20.
                            left -= radiusPx;
                        } else if (cornerPositionOf(AxisRenderer.this) == 1) {
                            top -= radiusPx;
                        } else if (cornerPositionOf(AxisRenderer.this) == 2) {
                            // For cornerPosition 2 on a 100-pixel-wide view with radius 20, the
                            // outline spans 0 to 120, so the right-hand corners lie outside the
                            // bounds and are clipped off, leaving that side square.
                            widthPx += radiusPx;
                        } else if (cornerPositionOf(AxisRenderer.this) == 3) {
                            heightPx += radiusPx;
                        }
                        outline.setRoundRect(left, top, widthPx, heightPx, radiusPx);
                        return;
                    }

                    widthPx = Math.max(1, widthPx);
                    heightPx = Math.max(1, heightPx);

                    float shadowAlphaValue = shadowAlphaOf(AxisRenderer.this);
                    boolean hasNoElevation = shadowElevationOf(AxisRenderer.this) == 0;
                    // The outline alpha controls how dark the cast shadow is, so shadowAlpha has a
                    // visible effect only while elevation is non-zero.
                    outline.setAlpha((hasNoElevation ? 1 : shadowAlphaValue));

                    if (radiusPx <= 0) {
                        outline.setRect(0, 0, widthPx, heightPx);
                    } else {
                        outline.setRoundRect(0, 0, widthPx, heightPx, radiusPx);
                    }
                }
            });

            // Clipping is enabled only for a positive radius or either half-size mode; with radius
            // 0 the children and background are not clipped to the outline.
            view.setClipToOutline(radius == -2 || radius == -1 || radius > 0);
        }
        view.invalidate();
    }

    /**
     * 绘制边框
     */
    public void draw(Canvas canvas) {
        View view = viewRef.get();
        if (view == null) {
            return;
        }
        // Resolves -1 or -2 to half the current height or width, so the border follows the same
        // radius as the outline before clamping.
        int radius = radiusOf(this);
        // Nothing is drawn unless both a positive width and a non-transparent color are set.
        if (borderWidth > 0 && borderColor != 0) {
            int measureWidth = canvas.getWidth();
            int measureHeight = canvas.getHeight();
            canvas.save();
            // Offsets by the scroll position so that the border stays fixed to the view's frame
            // when its content is scrolled.
            canvas.translate(view.getScrollX(), view.getScrollY());
            float halfBorderWidth = borderWidth / 2.0f;
            // Insetting by half the stroke width keeps the whole stroke inside the canvas; with
            // borderWidth 4 on a 100 x 40 canvas the rectangle is 2,2 to 98,38.
            rect.set(halfBorderWidth, halfBorderWidth,
                    measureWidth - halfBorderWidth,
                    measureHeight - halfBorderWidth);
            if (useCornerRadii) {
                if (cornerRadii == null) {
                    cornerRadii = new float[8];
                }
                Arrays.fill(cornerRadii, 0.0f);
                // Left side excluded: only the top-right and bottom-right pairs, indices 2 to 5,
                // receive the radius.
                if (cornerPosition == 4) {
                    cornerRadii[2] = radius;
                    cornerRadii[3] = radius;
                    cornerRadii[4] = radius;
                    cornerRadii[5] = radius;
                } else if (cornerPosition == 1) {
                    cornerRadii[4] = radius;
                    cornerRadii[5] = radius;
                    cornerRadii[6] = radius;
                    cornerRadii[7] = radius;
                } else if (cornerPosition == 2) {
                    cornerRadii[0] = radius;
                    cornerRadii[1] = radius;
                    cornerRadii[6] = radius;
                    cornerRadii[7] = radius;
                } else if (cornerPosition == 3) {
                    cornerRadii[0] = radius;
                    cornerRadii[1] = radius;
                    cornerRadii[2] = radius;
                    cornerRadii[3] = radius;
                }
            }
            paint.setColor(borderColor);
            paint.setStrokeWidth(borderWidth);
            paint.setStyle(Paint.Style.STROKE);
            if (useCornerRadii) {
                drawCornerPath(canvas, rect, cornerRadii, paint);
            } else if (radius <= 0) {
                canvas.drawRect(rect, paint);
            } else {
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
            canvas.restore();
        }
    }

    /**
     * Reuses the shared path, which is reset first so that the rectangles from earlier draws do
     * not build up in it.
     */
    public final void drawCornerPath(Canvas canvas, RectF rect, float[] radii, Paint paint) {
        path.reset();
        path.addRoundRect(rect, radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    public final GradientDrawable.Orientation getGradientOrientation(TypedArray typedArray) {
        int orientation = typedArray.getInt(RoundButtonStyleable.RoundButton_gradientDirection, 0);
        return GradientOrientationHelper.fromValue(orientation);
    }

    /**
     * Returns the stored value unchanged for a pixel radius, or when the view is gone, in which
     * case -1 or -2 may come back; otherwise it halves with a shift, so a height of 45 gives 22.
     */
    public final int computeRadius() {
        View view = viewRef.get();
        if (view == null) {
            return radius;
        }
        int radiusPx = radius;
        if (radiusPx == -1) {
            radiusPx = view.getHeight();
        } else if (radiusPx == -2) {
            radiusPx = view.getWidth();
        } else {
            return radiusPx;
        }
        return radiusPx >> 1;
    }

    /**
     * These static accessors let the anonymous outline provider read the current fields at outline
     * time rather than values captured when it was created.
     */
    public static boolean isUsingCornerRadii(AxisRenderer roundDrawable) {
        return roundDrawable.useCornerRadii;
    }

    public static int radiusOf(AxisRenderer roundDrawable) {
        return roundDrawable.computeRadius();
    }

    public static int cornerPositionOf(AxisRenderer axisRenderer) {
        return axisRenderer.cornerPosition;
    }

    public static float shadowAlphaOf(AxisRenderer roundDrawable) {
        return roundDrawable.shadowAlpha;
    }

    public static float shadowElevationOf(AxisRenderer roundDrawable) {
        return roundDrawable.shadowElevation;
    }

    public final DefaultBackgroundHelper createBackgroundHelper() {
        return new DefaultBackgroundHelper();
    }

    public static boolean supportsOutline() {
        return true;
    }

    /**
     * True only when some rounding exists and one side is excluded; a radius of 0 means no side
     * needs to be squared off, so it gives false even when cornerPosition is set.
     */
    public final boolean shouldRoundCorners() {
        return (radius == -1 || radius == -2 || radius > 0) && cornerPosition != 0;
    }

    /**
     * Equal values return early; otherwise the outline is invalidated through updateElevation so
     * the new alpha takes effect.
     */
    public void setShadowAlpha(@FloatRange(from = 0f, to = 1f) float alpha) {
        if (shadowAlpha == alpha) {
            return;
        }
        shadowAlpha = alpha;
        updateElevation();
    }

    public void setShadowColor(@ColorInt int color) {
        if (shadowColor == color) {
            return;
        }
        shadowColor = color;
        applyShadowColor(shadowColor);
    }

    /**
     * Shadow colors can be set only from API 28; on older versions this does nothing and the
     * system default shadow color stays.
     */
    public final void applyShadowColor(@ColorInt int color) {
        if (Build.VERSION.SDK_INT >= 28) {
            View view = viewRef.get();
            if (view == null) {
                return;
            }
            view.setOutlineAmbientShadowColor(color);
            view.setOutlineSpotShadowColor(color);
        }
    }

    /**
     * The int is compared against the float field, so an unchanged whole-pixel elevation skips the
     * update.
     */
    public void setShadowElevation(int elevation) {
        if (shadowElevation == elevation) {
            return;
        }
        shadowElevation = elevation;
        updateElevation();
    }

    /**
     * Applies the same rule as setRadiusAndCorners: no shadow when elevation is zero or a side is
     * square, and the color is made transparent so no shadow is tinted.
     */
    public final void updateElevation() {
        if (supportsOutline()) {
            View view = viewRef.get();
            if (view == null) {
                return;
            }
            if (shadowElevation == 0 || useCornerRadii) {
                view.setElevation(0);
                applyShadowColor(Color.TRANSPARENT);
            } else {
                applyShadowColor(shadowColor);
                view.setElevation(shadowElevation);
            }
            view.invalidateOutline();
        }
    }

    /**
     * Returns the stored setting, which may be -1 or -2 rather than pixels; use computeRadius for
     * the resolved size.
     */
    public int getRadius() {
        return radius;
    }
}
