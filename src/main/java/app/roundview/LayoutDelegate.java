/*
 * Lets a host view get rounded corners, border drawing, min/max and screen-percentage size limits,
 * and state-based backgrounds, all read from styled XML attributes. The constructor parses the
 * attributes, may install a default background, and then calls applyShape, which works out
 * clipEnabled and installs an outline provider that reads radius and noneSide live on each outline
 * request. The host is expected to route its measure specs through the limit and min methods and
 * call drawBorder while drawing. Shared state is the radius, noneSide and clipEnabled trio plus
 * drawing objects created once in init and reused on every frame.
 */
package app.roundview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import chart2.ColorUtils2;
import app.drawable.GradientDrawableFactory;
import app.gradient.GradientOrientationHelper;
import app.radius.RadiusProvider;
import app.resources3.ColorRes2;
import app.resources3.RoundButtonStyleable;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class LayoutDelegate implements RadiusProvider {
    // radius of 0 means no rounding; -1: half the height, -2: half the width
    public int radius;
    /**
     * Max and min limits are in pixels; a max of 0 or less disables that limit, and a min of 0
     * only applies if the host passes a negative minimum.
     */
    public int maxWidth = 0;
    public int maxHeight = 0;
    public int minWidth = 0;
    public int minHeight = 0;
    /**
     * Fraction of the screen width; only values strictly between 0 and 1 take effect in
     * getPercentWidthSpec.
     */
    public float widthPercent = 0.0f;
    // side that shouldn't be rounded
    // sides as follows:
    // 0: none
    // 1: top
    // 2: right
    // 3: bottom
    // 4: left
    public int noneSide = 0;
    // host view, weakly referenced
    public WeakReference<View> viewRef;

    // pre-allocated (reused during drawing)
    public Path clipPath = new Path();
    /**
     * Allocated once in init and reset on every drawBorder call.
     */
    public RectF borderRect;
    /**
     * Allocated lazily on the first clipped border draw; holds eight floats as x/y radius pairs
     * for top-left, top-right, bottom-right and bottom-left.
     */
    public float[] cornerRadii;
    public Paint strokePaint;

    // border color resource id and border width in pixels
    public int borderColor = 0;
    /**
     * Border drawing needs both a positive width and a nonzero color id.
     */
    public int borderWidth = 0;

    /**
     * True only when rounding is active and exactly one side is left square; worked out by
     * hasValidRadius inside applyShape.
     */
    public boolean clipEnabled;

    public LayoutDelegate(Context context, AttributeSet attrs, View host) {
        // Must run first: it sets viewRef and the reused drawing objects that initBackground and
        // applyShape rely on.
        init(host);
        if (null != attrs) {
            TypedArray ta = context.obtainStyledAttributes(attrs, RoundButtonStyleable.LayoutDelegate);
            parseAttributes(ta);
            initBackground(ta);
            ta.recycle();
        }

        // Runs even without attributes, so a delegate built with null attrs still gets an outline
        // provider with radius 0.
        applyShape(radius, noneSide);
    }

    public final void parseAttributes(TypedArray attributes) {
        int N = attributes.getIndexCount();
        // Only visits attributes actually set in XML, so fields not present keep their defaults.
        for (int i = 0; i < N; i++) {
            int attr = attributes.getIndex(i);
            if (attr == RoundButtonStyleable.LayoutDelegate_maxWidthLimit) {
                maxWidth = attributes.getDimensionPixelSize(attr, maxWidth);

            } else if (attr == RoundButtonStyleable.LayoutDelegate_maxHeightLimit) {
                maxHeight = attributes.getDimensionPixelSize(attr, maxHeight);

            } else if (attr == RoundButtonStyleable.LayoutDelegate_minWidthLimit) {
                minWidth = attributes.getDimensionPixelSize(attr, minWidth);

            } else if (attr == RoundButtonStyleable.LayoutDelegate_minHeightLimit) {
                minHeight = attributes.getDimensionPixelSize(attr, minHeight);

            } else if (attr == RoundButtonStyleable.LayoutDelegate_percentageOfScreenWidth) {
                widthPercent = attributes.getFloat(attr, 0.0f);

            } else if (attr == RoundButtonStyleable.LayoutDelegate_fullRadiusType) {
                // Values other than -1 and -2 leave radius unchanged; if both this and the radius
                // attribute are set, whichever is processed later wins.
                int rType = attributes.getInt(attr, 0);
                switch (rType) {
                    case -1:
                        radius = -1;
                        break;
                    case -2:
                        radius = -2;
                        break;
                }

            } else if (attr == RoundButtonStyleable.LayoutDelegate_radius) {
                radius = attributes.getDimensionPixelSize(attr, radius);
            } else if (attr == RoundButtonStyleable.LayoutDelegate_noneRadiusSide) {
                // Any value outside 1..4 is stored as 0, meaning every corner is rounded.
                int nSide = attributes.getInt(attr, noneSide);
                switch (nSide) {
                    case 1:
                        noneSide = 1;
                        break;
                    case 2:
                        noneSide = 2;
                        break;
                    case 3:
                        noneSide = 3;
                        break;
                    case 4:
                        noneSide = 4;
                        break;
                    default:
                        noneSide = 0;
                }
            } else if (attr == RoundButtonStyleable.LayoutDelegate_borderColor) {
                // Stored as a resource id, not a color; drawBorder resolves it on every draw.
                borderColor = attributes.getResourceId(attr, 0);
            } else if (attr == RoundButtonStyleable.LayoutDelegate_borderWidth) {
                borderWidth = attributes.getDimensionPixelSize(attr, 0);
            }
        }
    }

    public void drawBorder(Canvas canvas) {
        View host = viewRef.get();
        if (host == null) {
            return;
        }

        // Resolved here so -1/-2 become real pixels based on the host's current size.
        int newRadius = getRadiusPixels();
        if (borderWidth > 0 && borderColor != 0) {
            int canvasWidth = canvas.getWidth();
            int canvasHeight = canvas.getHeight();
            canvas.save();
            // Moves drawing to the visible area so the border stays fixed while the view's content
            // scrolls.
            canvas.translate(host.getScrollX(), host.getScrollY());

            float halfStroke = borderWidth / 2.0f;
            // Insetting by half the stroke keeps the whole stroke inside the canvas; with width 4
            // on a 100x40 canvas the rect is (2, 2, 98, 38).
            borderRect.set(halfStroke, halfStroke, canvasWidth - halfStroke, canvasHeight - halfStroke);

            if (clipEnabled) {
                if (cornerRadii == null) {
                    cornerRadii = new float[8];
                }
                // fill in radii
                Arrays.fill(cornerRadii, 0.0f);
                // Left square: only indexes 2-5 (top-right, bottom-right) get the radius. The
                // other branches zero the top, right or bottom pair the same way.
                if (this.noneSide == 4) { // no rounding on the left side
                    cornerRadii[2] = newRadius;
                    cornerRadii[3] = newRadius;
                    cornerRadii[4] = newRadius;
                    cornerRadii[5] = newRadius;
                } else if (noneSide == 1) {
                    cornerRadii[4] = newRadius;
                    cornerRadii[5] = newRadius;
                    cornerRadii[6] = newRadius;
                    cornerRadii[7] = newRadius;
                } else if (noneSide == 2) {
                    cornerRadii[0] = newRadius;
                    cornerRadii[1] = newRadius;
                    cornerRadii[6] = newRadius;
                    cornerRadii[7] = newRadius;
                } else if (noneSide == 3) {
                    cornerRadii[0] = newRadius;
                    cornerRadii[1] = newRadius;
                    cornerRadii[2] = newRadius;
                    cornerRadii[3] = newRadius;
                }
            }

            strokePaint.setColor(ColorUtils2.getColor(viewRef.get().getContext(), borderColor));
            strokePaint.setStrokeWidth(borderWidth);
            strokePaint.setStyle(Paint.Style.STROKE);

            // Per-corner path in clip mode; otherwise a plain rect for radius 0 or less, or a
            // uniform rounded rect.
            if (clipEnabled) {
                drawPathBorder(canvas, borderRect, cornerRadii, strokePaint);
            } else if (newRadius <= 0) {
                canvas.drawRect(borderRect, strokePaint);
            } else {
                canvas.drawRoundRect(borderRect, newRadius, newRadius, strokePaint);
            }

            canvas.restore();
        }
    }

    public final void drawPathBorder(Canvas canvas, RectF bounds, float[] borderRadii, Paint paint) {
        clipPath.reset();
        // Reuses the shared path instead of allocating one per frame.
        clipPath.addRoundRect(bounds, borderRadii, Path.Direction.CW);
        canvas.drawPath(clipPath, paint);
    }

    public final GradientDrawable.Orientation getGradientOrientation(TypedArray ta) {
        int direction = ta.getInt(RoundButtonStyleable.LayoutDelegate_gradientDirection, 0);
        // Missing attribute gives direction 0, which is handed to GradientOrientationHelper like
        // any other value.
        return GradientOrientationHelper.toOrientation(direction);
    }

    // limit passed MeasureSpec for height
    public int limitMaxHeight(int heightMeasureSpec) {
        // Only shrinks: a spec at or below maxHeight passes through unchanged. An oversized
        // AT_MOST spec stays AT_MOST; any other mode, UNSPECIFIED included, becomes EXACTLY
        // maxHeight.
        if (maxHeight > 0) {
            int s = View.MeasureSpec.getSize(heightMeasureSpec);
            if (s > maxHeight) {
                int newSize = maxHeight;
                int m = View.MeasureSpec.getMode(heightMeasureSpec);
                if (m == View.MeasureSpec.AT_MOST) {
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(newSize, View.MeasureSpec.AT_MOST);
                } else {
                    heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(newSize, View.MeasureSpec.EXACTLY);
                }
            }
        }

        return heightMeasureSpec;
    }

    // adjust passed MeasureSpec for height
    public int applyMinHeight(int heightMeasureSpec, int minimumHeight) {
        int mode = View.MeasureSpec.getMode(heightMeasureSpec);
        // EXACTLY specs are respected; otherwise a minimum below minHeight forces EXACTLY
        // minHeight, e.g. minHeight 48 and minimumHeight 30 with AT_MOST 200 gives EXACTLY 48.
        if (mode != View.MeasureSpec.EXACTLY) {
            if (minimumHeight < minHeight) {
                minimumHeight = minHeight;
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(minimumHeight, View.MeasureSpec.EXACTLY);
            }
        }

        return heightMeasureSpec;
    }

    // adjust passed MeasureSpec for width
    public int applyMinWidth(int widthMeasureSpec, int minimumWidth) {
        int mode = View.MeasureSpec.getMode(widthMeasureSpec);
        // Same rule as applyMinHeight, applied to minWidth and the width spec.
        if (mode != View.MeasureSpec.EXACTLY) {
            if (minimumWidth < minWidth) {
                minimumWidth = minWidth;
                widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(minimumWidth, View.MeasureSpec.EXACTLY);
            }
        }

        return widthMeasureSpec;
    }

    // return a MeasureSpec for percentage width of the screen, or -1 if
    //  that percentage wasn't specified or couldn't be determined
    public int getPercentWidthSpec() {
        // Callers must check for -1 before using the result as a spec.
        if (widthPercent <= 0.0f || widthPercent >= 1.0f) {
            return -1;
        }

        View host = viewRef.get();
        if (host == null) {
            return -1;
        }

        Context ctx = host.getContext();
        int screenWidth = getScreenWidth(ctx);
        if (screenWidth <= 0) {
            return -1;
        }

        // Truncates toward zero; a 1080 px screen at 0.5 gives EXACTLY 540.
        int newWidth = (int) (screenWidth * widthPercent);
        return View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY);
    }

    /**
     * Radius that should be used for rendering.
     *
     * @return radius to use for rendering, in pixels
     */
    public final int getRadiusPixels() {
        View host = viewRef.get();
        if (host == null) {
            // Without a host the raw value is returned, which may be the negative -1 or -2 marker.
            return radius;
        }

        switch (radius) {
            case -1: {
                // Shift by one halves the size, rounding down: a height of 41 gives 20.
                return host.getHeight() >> 1;
            }
            case -2: {
                return host.getWidth() >> 1;
            }
            default: {
                // fall through
            }
        }

        return radius;
    }

    public int limitMaxWidth(int widthMeasureSpec) {
        // Mirrors limitMaxHeight for the width spec.
        if (maxWidth > 0) {
            int s = View.MeasureSpec.getSize(widthMeasureSpec);
            if (s > maxWidth) {
                int newSize = maxWidth;
                int m = View.MeasureSpec.getMode(widthMeasureSpec);
                if (m == View.MeasureSpec.AT_MOST) {
                    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(newSize, View.MeasureSpec.AT_MOST);
                } else {
                    widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(newSize, View.MeasureSpec.EXACTLY);
                }
            }
        }

        return widthMeasureSpec;
    }

    public final void initBackground(TypedArray ta) {
        // Off by default; also skipped below when the host already has a background, so an XML
        // background wins.
        boolean useBackground = ta.getBoolean(RoundButtonStyleable.LayoutDelegate_useBackgroundInit, false);
        if (!useBackground) {
            return;
        }

        View host = viewRef.get();
        final Context context = host.getContext();

        // optionally set default background
        Drawable background = host.getBackground();
        if (background == null) {
            // if the view has gradient set - use it
            // otherwise apply flat color
            final int bgType = ta.getInt(RoundButtonStyleable.LayoutDelegate_bgColorType, 0);
            switch (bgType) {
                case -1: {
                    // single color for all states
                    int colorNormal = context.getResources().getColor(ColorRes2.sk_blue_color);
                    // Same color for all three states, falling back to a color resource.
                    int useColor = ta.getColor(RoundButtonStyleable.LayoutDelegate_regularColor, colorNormal);
                    setColorBackground(useColor, useColor, useColor);
                    break;
                }
                case -2: {
                    // gradient used
                    int colorNormal;
                    int colorAccent;
                    // Both gradient ends must be set; one alone falls back to both default
                    // gradient colors.
                    if (ta.hasValue(RoundButtonStyleable.LayoutDelegate_gradientStartColor) && ta.hasValue(RoundButtonStyleable.LayoutDelegate_gradientEndColor)) {
                        colorNormal = ta.getColor(RoundButtonStyleable.LayoutDelegate_gradientStartColor, 0);
                        colorAccent = ta.getColor(RoundButtonStyleable.LayoutDelegate_gradientEndColor, 0);
                    } else {
                        colorNormal = ContextCompat.getColor(viewRef.get().getContext(), ColorRes2.blue_gradient_start);
                        colorAccent = ContextCompat.getColor(viewRef.get().getContext(), ColorRes2.blue_gradient_end);
                    }
                    GradientDrawable.Orientation orientation = getGradientOrientation(ta);
                    // Three separate drawables are needed because setStateBackground puts a color
                    // filter on the pressed one, which would also tint a shared instance.
                    setStateBackground(GradientDrawableFactory.create(orientation, colorNormal, colorAccent, 0.0f), GradientDrawableFactory.create(orientation, colorNormal, colorAccent, 0.0f), GradientDrawableFactory.create(orientation, colorNormal, colorAccent, 0.0f));

                    break;
                }
                case 0:
                default: {
                    // Does nothing unless at least one state color is set; pressed and disabled
                    // fall back to the normal color.
                    if (ta.hasValue(RoundButtonStyleable.LayoutDelegate_normalColor) ||
                            ta.hasValue(RoundButtonStyleable.LayoutDelegate_pressColor) ||
                            ta.hasValue(RoundButtonStyleable.LayoutDelegate_disableColor)) {
                        int colorNormal = context.getResources().getColor(ColorRes2.sk_blue_color);
                        colorNormal = ta.getColor(RoundButtonStyleable.LayoutDelegate_normalColor, colorNormal);
                        int colorPressed = ta.getColor(RoundButtonStyleable.LayoutDelegate_pressColor, colorNormal);
                        int colorDisabled = ta.getColor(RoundButtonStyleable.LayoutDelegate_disableColor, colorNormal);
                        setColorBackground(colorNormal, colorPressed, colorDisabled);
                    }
                }
            }
        }
    }

    public final void init(View host) {
        // Held weakly, so every method that reads viewRef must handle a cleared reference.
        this.viewRef = new WeakReference<>(host);

        // pre-allocate objects used in drawing
        this.borderRect = new RectF();
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
    }

    public void setStateBackground(GradientDrawable normalDrawable, GradientDrawable pressDrawable, GradientDrawable disableDrawable) {
        View v = viewRef.get();
        if (v == null) {
            return;
        }

        // StateListDrawable picks the first matching state, so pressed is added before disabled
        // and the empty catch-all state comes last.
        StateListDrawable stateListDrawable = new StateListDrawable();
        if (pressDrawable != null) {
            // Pressed state differs from normal only by this fixed overlay color filter.
            pressDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#0D000000"), PorterDuff.Mode.OVERLAY));
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressDrawable);
        }
        if (disableDrawable != null) {
            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);
        }
        if (normalDrawable != null) {
            stateListDrawable.addState(new int[]{}, normalDrawable);
        }

        v.setBackground(stateListDrawable);
        // Making the host clickable is what lets it reach the pressed state that the list reacts
        // to.
        v.setFocusable(true);
        v.setClickable(true);
    }

    public void applyShape(int radius, int noneSide) {
        final View host = viewRef.get();

        if (host == null) {
            return;
        }

        // Stored before hasValidRadius runs, because that check reads these fields.
        this.radius = radius;
        this.noneSide = noneSide;
        this.clipEnabled = hasValidRadius();

        if (supportsOutline()) {
            // In clip mode the shadow is removed by zeroing elevation and making shadow colors
            // transparent.
            if (this.clipEnabled) {
                host.setElevation(0.0f);
                setShadowColor(Color.TRANSPARENT);
            }

            host.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                public void getOutline(View view, Outline outline) {
                    int width = view.getWidth();
                    int height = view.getHeight();

                    // Skips outline before the view has been laid out.
                    if (width == 0 || height == 0) {
                        return;
                    }

                    float localRadius = radiusOf(LayoutDelegate.this);
                    float smallerSide = Math.min(width, height);
                    // Clamps the radius to half the smaller side: 200x60 with radius 50 becomes
                    // 30.
                    if (localRadius * 2 > smallerSide) {
                        localRadius = smallerSide / 2;
                    }

                    if (isClipEnabled(LayoutDelegate.this)) {
                        // push the unrounded side out of the view so its corners are not rounded
                        int left = 0;
                        int top = 0;
                        int right = width;
                        int bottom = height;
                        if (noneSideOf(LayoutDelegate.this) == 4) { // no rounding on the left side
                            left -= (int) localRadius;
                        } else if (noneSideOf(LayoutDelegate.this) == 1) { // no rounding on the top side
                            top -= (int) localRadius;
                        } else if (noneSideOf(LayoutDelegate.this) == 2) {
                            right += (int) localRadius;
                        } else if (noneSideOf(LayoutDelegate.this) == 3) {
                            bottom += (int) localRadius;
                        }
                        outline.setRoundRect(left, top, right, bottom, localRadius);
                    } else {
                        // outline at least 1 px high
                        int localHeight = Math.max(1, height);
                        if (localRadius <= 0.0f) {
                            outline.setRect(0, 0, width, localHeight);
                        } else {
                            outline.setRoundRect(0, 0, width, localHeight, localRadius);
                        }
                    }
                }
            });

            // Clipping follows the radius value alone, so it is also on when noneSide is 0 and
            // clipEnabled is false.
            host.setClipToOutline(LayoutDelegate.this.radius == -2
                    || LayoutDelegate.this.radius == -1
                    || LayoutDelegate.this.radius > 0);
        }

        // Forces a redraw so drawBorder picks up the new radius and side.
        host.invalidate();
    }

    public final void setShadowColor(@ColorInt int color) {
        // Shadow color setters exist only from API 28, so older devices keep their default shadow.
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }

        View host = viewRef.get();
        if (host == null) {
            return; // Nothing to do here
        }

        host.setOutlineAmbientShadowColor(color);
        host.setOutlineSpotShadowColor(color);
    }

    /**
     * Sets a three state color background using state list drawable
     *
     * @param normalColor   normal state color
     * @param pressedColor  pressed state color
     * @param disabledColor disabled state color
     */
    public void setColorBackground(@ColorInt int normalColor, @ColorInt int pressedColor, @ColorInt int disabledColor) {
        View v = viewRef.get();
        if (v == null) {
            return;
        }

        StateListDrawable states = new StateListDrawable();
        ColorDrawable pDrawable = new ColorDrawable(pressedColor);
        // Same pressed-state overlay as setStateBackground, applied to a plain color drawable.
        pDrawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor("#0D000000"), PorterDuff.Mode.OVERLAY));
        states.addState(new int[]{android.R.attr.state_pressed}, pDrawable);
        // Order matters as in setStateBackground: pressed, then disabled, then the catch-all
        // normal color.
        states.addState(new int[]{-android.R.attr.state_enabled}, new ColorDrawable(disabledColor));
        states.addState(new int[]{}, new ColorDrawable(normalColor));

        v.setBackground(states);
        v.setFocusable(true);
        v.setClickable(true);
    }

    public static int radiusOf(LayoutDelegate delegate) {
        // Reads the current radius each time, so the outline provider tracks size changes and
        // setRadius.
        return delegate.getRadiusPixels();
    }

    public static boolean isClipEnabled(LayoutDelegate delegate) {
        return delegate.clipEnabled;
    }

    public static int noneSideOf(LayoutDelegate delegate) {
        return delegate.noneSide;
    }

    public static boolean supportsOutline() {
        // Always true, so applyShape always installs the outline provider and clipping.
        return true;
    }

    @Override
    public int getRadius() {
        // Returns the stored value, which may be -1 or -2, unlike getRadiusPixels.
        return radius;
    }

    public final int getScreenWidth(Context ctx) {
        DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
        // Full display width in pixels, not the parent's width.
        return metrics.widthPixels;
    }

    public final boolean hasValidRadius() {
        // Any positive or half-size radius counts, but only when one side is excluded; noneSide 0
        // keeps clipEnabled false.
        return (radius == -1
                || radius == -2
                || radius > 0) && noneSide != 0;
    }

    public void setBorderColor(int color) {
        // Expects a color resource id; does not redraw, so the host has to invalidate.
        this.borderColor = color;
    }

    public void setBorderWidth(int width) {
        this.borderWidth = width;
    }

    public void setRadius(int value) {
        // Resets noneSide to 0, which turns clipEnabled off and rounds every corner.
        applyShape(value, 0);
    }

    public void setColorBackgroundUniform(@ColorInt int color) {
        // Uses one color for normal, pressed and disabled; pressed still gets the overlay filter.
        setColorBackground(color, color, color);
    }
}
