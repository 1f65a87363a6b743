/*
 * ConstraintLayout whose background is one GradientDrawable, filled either with a solid color or
 * with a two-color gradient, plus corner and orientation options taken from styled attributes. It
 * stores color resource ids rather than resolved colors, so updateColors can resolve them again on
 * every attach after the first. A fillColor of -1 marks gradient mode: setGradientColors sets that
 * marker, and setFillColor replaces it with a real id.
 */
package com.veltarel.oilwdiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ColorRes2;
import res.Styleables;

import xt.ColorUtil;

public class GradientLayout extends ConstraintLayout {
    /**
     * Color resource ids, resolved into colors only when they are applied.
     */
    public int gradientStart, gradientEnd;
    public int[] colors = new int[2];
    /**
     * Resource id of the solid fill, or -1 while the gradient is in use.
     */
    public int fillColor = -1;
    /**
     * Lets the first onAttachedToWindow skip recoloring, because the constructor has just resolved
     * the colors.
     */
    public boolean firstAttach = true;

    public GradientDrawable drawable = new GradientDrawable();

    public GradientLayout(Context context) {
        this(context, null);
    }

    public GradientLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.GradientLayout);

        // A fill_color attribute wins; the gradient attributes are read only when it is absent.
        if (typedArray.hasValue(Styleables.GradientLayout_fill_color)) {
            fillColor = typedArray.getResourceId(Styleables.GradientLayout_fill_color, ColorRes2.sk_card_color);
            setFillColor(fillColor);
        } else {
            gradientStart = typedArray.getResourceId(Styleables.GradientLayout_gradient_start, ColorRes2.red_gradient_start);
            gradientEnd = typedArray.getResourceId(Styleables.GradientLayout_gradient_end, ColorRes2.red_gradient_end);
            setGradientColors(gradientStart, gradientEnd);
        }

        // getDimension returns pixels, and the fallback 5 is used as raw pixels, not dp.
        float radius = typedArray.getDimension(Styleables.GradientLayout_conner_radius, 5);
        int type = typedArray.getInt(Styleables.GradientLayout_conner_type, 0);
        setCornerRadiusType(radius, type);

        // Defaults to 2, which is a top-left to bottom-right gradient.
        int orientation = typedArray.getInt(Styleables.GradientLayout_gradient_orientation, 2);
        setOrientation(orientation);

        typedArray.recycle();
        // Set last, so the drawable already has its colors, corners and orientation when it
        // becomes the background.
        setBackground(drawable);
    }

    public void setGradientColors(@ColorRes int start, @ColorRes int end) {
        this.gradientStart = start;
        this.gradientEnd = end;
        this.fillColor = -1;
        if (!isInEditMode()) {
            colors[0] = ColorUtil.getColor(getContext(), start);
            colors[1] = ColorUtil.getColor(getContext(), end);
        } else {
            colors[0] = ColorUtil.getColor(getContext(), start);
            colors[1] = ColorUtil.getColor(getContext(), end);
        }
        drawable.setColors(colors);
    }

    public void setCornerRadiusType(float radius, int type) {
        // Type 0 rounds every corner. Type 1 rounds only the two top corners and type 2 only the
        // two bottom ones, each corner taking an x and a y radius, hence eight values. Any other
        // type leaves the corners unchanged.
        if (type == 0) {
            drawable.setCornerRadius(radius);
        } else if (type == 1) {
//            左上 右上 右下 左下
            drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        } else if (type == 2) {
//            左上 右上 右下 左下
            drawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        }
    }

    public final void updateColors() {
        // Does nothing in edit mode. Otherwise the fillColor marker picks solid or gradient mode,
        // and the stored ids are resolved again against the current context.
        if (!isInEditMode()) {
            if (fillColor != -1) {
                drawable.setColor(ColorUtil.getColor(getContext(), fillColor));
            } else {
                colors[0] = ColorUtil.getColor(getContext(), gradientStart);
                colors[1] = ColorUtil.getColor(getContext(), gradientEnd);
                drawable.setColors(colors);
            }
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Recolors on every attach after the first.
        if (!firstAttach) {
            updateColors();
        }
        firstAttach = false;
    }

    public void setFillColor(@ColorRes int fillColor) {
        this.fillColor = fillColor;
        if (!isInEditMode()) {
            drawable.setColor(ColorUtil.getColor(getContext(), fillColor));
        } else {
            // In edit mode the color comes straight from Resources instead of through ColorUtil.
            drawable.setColor(getResources().getColor(fillColor));
        }
    }

    public void setOrientation(int orientationType) {
        // Values 1 to 4 pick vertical or diagonal directions; 0 and any other value fall back to
        // left-to-right.
        switch (orientationType) {
            case 1:
                drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                break;
            case 2:
                drawable.setOrientation(GradientDrawable.Orientation.TL_BR);
                break;
            case 3:
                drawable.setOrientation(GradientDrawable.Orientation.TR_BL);
                break;
            case 4:
                drawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                break;
            default:
                drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                break;
        }
    }

    public void refreshBackground() {
        // Sets the same drawable object as the background again.
        setBackground(drawable);
    }
}
